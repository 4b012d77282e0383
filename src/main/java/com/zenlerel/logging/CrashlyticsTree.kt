/*
 * Sends error-level Timber logs to Crashlytics as non-fatal reports, setting priority, tag and
 * message as custom keys before the exception is recorded.
 */
package com.zenlerel.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    /**
     * Timber calls log only when this returns true, so every other priority, including WARN and
     * ASSERT, is dropped.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority == Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FirebaseCrashlytics.getInstance()
            .apply {
                setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
                setCustomKey(CRASHLYTICS_KEY_TAG, tag.orEmpty())
                setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
                if (t == null) {
                    recordException(Exception(message))
                } else {
                    recordException(t)
                }
            }
    }

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
    }
}
