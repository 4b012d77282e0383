/*
 * Supplies the current epoch time in milliseconds from a Google Play services trusted-time client
 * once one exists, and otherwise from the device clock. initializeClient creates the client
 * asynchronously, so getCurrentTime returns device time until the completion listener has stored
 * the client.
 */
package com.zenlerel.domain.time

import android.content.Context
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrustedTimeProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var trustedTimeClient: TrustedTimeClient? = null

    fun getCurrentTime(): Long {
        return trustedTimeClient?.computeCurrentUnixEpochMillis() ?: System.currentTimeMillis()
    }

    fun initializeClient(
        onTimeOffsetCheck: ((Long) -> Unit)? = null
    ) {
        // With a client already present, the callback runs at once instead of waiting for a new
        // client.
        if (trustedTimeClient != null) {
            onTimeOffsetCheck?.invoke(getCurrentTime())
            return
        }

        TrustedTime.createClient(context).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                trustedTimeClient = task.result
                onTimeOffsetCheck?.invoke(getCurrentTime())
            } else {
                Timber.w(task.exception, "Failed to create TrustedTimeClient")
            }
        }
    }
}
