// Stand-in for the AppsFlyer SDK: records its key, start and stop, and the events logged while it
// runs; reports no attribution and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    String devKey;
    AppsFlyerConversionListener conversionListener;
    boolean started;
    boolean stopped;
    final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public synchronized void start(Context context) {
        started = true;
        stopped = false;
    }

    /** Stopping makes the SDK drop every later event. */
    public synchronized void stop(boolean shouldStop, Context context) {
        stopped = shouldStop;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started && !stopped) {
            events.add(new AbstractMap.SimpleImmutableEntry<>(eventName,
                    eventValues == null ? null : new HashMap<>(eventValues)));
        }
    }
}
