/*
 * Starts and stops the periodic ServiceRunningWorker, using one string as both its unique work
 * name and its tag. KEEP leaves an existing schedule untouched, so repeated enqueueWork() calls do
 * not reset the timer.
 */
package com.zenlerel.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

@Suppress("MagicNumber")
class ServiceRunningWorkerManager {
    companion object {
        private const val TAG = "ServiceRunningWorker"
        /**
         * The interval is in minutes and is above WorkManager's 15-minute minimum for periodic
         * work.
         */
        private const val WORKER_INTERVAL = 30L

        fun enqueueWork(context: Context) {
            val worker = PeriodicWorkRequest
                .Builder(
                    ServiceRunningWorker::class.java,
                    WORKER_INTERVAL,
                    TimeUnit.MINUTES
                )
                .addTag(TAG)
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                worker
            )
        }

        fun cancelWork(context: Context) {
            // This removes any work carrying this tag, including the periodic request enqueued
            // above.
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
