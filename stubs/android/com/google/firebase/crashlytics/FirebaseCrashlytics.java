// Stand-in for Firebase Crashlytics: crash reporting is a remote service that can't be had here and its SDK needs a Firebase project config; reports go to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new TreeMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Logs a non-fatal report with the custom keys set so far. */
    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal report, keys " + customKeys, throwable);
    }
}
