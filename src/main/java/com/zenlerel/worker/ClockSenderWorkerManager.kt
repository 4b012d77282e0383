/*
 * Schedules the upload of pending clocks as background work that WorkManager starts only once the
 * device has a network connection.
 */
package com.zenlerel.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class ClockSenderWorkerManager {
    companion object {
        private const val TAG = "ClockWorker"

        /**
         * Runs ClockWorker once a network is available. REPLACE keeps one request waiting at a
         * time.
         */
        fun sendPendingClocks(context: Context) {
            val worker = OneTimeWorkRequest.Builder(ClockWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .addTag(TAG)
                .build()

            // Using the same name as the unique-work key means a new call cancels the request
            // already enqueued under it and queues this one in its place.
            WorkManager.getInstance(context).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                worker
            )
        }
    }
}
