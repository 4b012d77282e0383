/*
 * Schedules a GpsStateCheckWorker as unique periodic work every 15 minutes, and cancels it again.
 * Scheduling and cancelling are matched through TAG.
 */
package com.zenlerel.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

@Suppress("MagicNumber")
object GpsStateCheckWorkerManager {
    /**
     * TAG is both the unique work name and the tag, so cancelling by tag reaches the work enqueued
     * under that name.
     */
    private const val TAG = "GpsStateCheckWorker"
    /**
     * In minutes, the shortest period WorkManager allows.
     */
    private const val WORKER_INTERVAL = 15L

    fun scheduleGpsStateCheck(context: Context) {
        val worker = PeriodicWorkRequest
            .Builder(GpsStateCheckWorker::class.java, WORKER_INTERVAL, TimeUnit.MINUTES)
            .addTag(TAG)
            .build()

        // KEEP leaves a check already scheduled for this shift untouched.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            worker
        )
    }

    fun cancelGpsStateCheck(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }
}
