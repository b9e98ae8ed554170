// Stand-in for Optimizely's Android SDK client: answers variations and features only from the
// experiments it was given (none unless a test gives some), records impressions and events,
// sends nothing.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.config.Variation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OptimizelyClient {
    /** Experiment key to its variations; a user is bucketed into one by the user id. */
    final Map<String, List<Variation>> experiments = new HashMap<>();
    final Set<String> enabledFeatures = new HashSet<>();
    /** Activations as experiment key and user id. */
    final List<String[]> impressions = new ArrayList<>();
    /** Tracked events as event key and user id. */
    final List<String[]> events = new ArrayList<>();

    OptimizelyClient() {
    }

    public synchronized Variation activate(String experimentKey, String userId) {
        Variation variation = getVariation(experimentKey, userId);
        if (variation != null) {
            impressions.add(new String[] {experimentKey, userId});
        }
        return variation;
    }

    public synchronized Variation getVariation(String experimentKey, String userId) {
        List<Variation> variations = experiments.get(experimentKey);
        if (variations == null || variations.isEmpty()) {
            return null;
        }
        return variations.get(Math.floorMod((experimentKey + userId).hashCode(), variations.size()));
    }

    public synchronized boolean isFeatureEnabled(String featureKey, String userId) {
        return enabledFeatures.contains(featureKey);
    }

    public synchronized void track(String eventKey, String userId) {
        events.add(new String[] {eventKey, userId});
    }
}
