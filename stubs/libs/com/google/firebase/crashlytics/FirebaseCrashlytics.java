// Stand-in for Firebase Crashlytics: records exceptions, log lines, the user id and custom keys, sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    final List<Throwable> recordedExceptions = new ArrayList<>();
    final List<String> logs = new ArrayList<>();
    final Map<String, String> customKeys = new HashMap<>();
    String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        // A null throwable is added to the list here, while Crashlytics logs a warning and ignores
        // it.
        recordedExceptions.add(throwable);
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
