// Stand-in for Firebase Analytics: records events, user properties and settings, sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events as logged: name and parameters. */
    final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    /** User properties; a null value clears the property. */
    final Map<String, String> userProperties = new HashMap<>();
    String userId;
    String currentScreen;
    String currentScreenClass;
    boolean collectionEnabled = true;
    long minimumSessionDurationMillis;
    long sessionTimeoutDurationMillis;
    /** Made on this device when first asked for, as the real instance id is; reset clears it. */
    private String appInstanceId;

    private FirebaseAnalytics() {
    }

    /**
     * The context is not used and no measurement service starts here, whereas the library builds
     * its instance from that context.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            events.add(new AbstractMap.SimpleImmutableEntry<>(name, params == null ? null : new Bundle(params)));
        }
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        currentScreenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setMinimumSessionDuration(long milliseconds) {
        minimumSessionDurationMillis = milliseconds;
    }

    public synchronized void setSessionTimeoutDuration(long milliseconds) {
        sessionTimeoutDurationMillis = milliseconds;
    }

    public synchronized Task<String> getAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
        }
        return Tasks.forResult(appInstanceId);
    }

    /** Clears what was recorded and the instance id. */
    public synchronized void resetAnalyticsData() {
        events.clear();
        userProperties.clear();
        userId = null;
        appInstanceId = null;
    }
}
