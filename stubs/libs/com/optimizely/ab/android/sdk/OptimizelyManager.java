// Stand-in for Optimizely's Android SDK manager: starts its client at once from what it holds,
// fetches no datafile and sends nothing.
package com.optimizely.ab.android.sdk;

import android.content.Context;

public class OptimizelyManager {
    private final OptimizelyClient client = new OptimizelyClient();

    /** The datafile resource the app handed over, if any. */
    Integer datafileRes;

    public OptimizelyManager() {
    }

    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        this.datafileRes = datafileRes;
        if (listener != null) {
            listener.onStart(client);
        }
    }

    public OptimizelyClient getOptimizely() {
        return client;
    }
}
