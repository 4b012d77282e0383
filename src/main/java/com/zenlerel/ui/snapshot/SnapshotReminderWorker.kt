/*
 * Runs as a background job that posts the snapshot reminder notification five minutes after it is
 * scheduled. schedule enqueues a one-time request tagged with TAG and records an analytics event.
 * cancel removes every queued or running job with that tag. Each schedule call adds a separate
 * request, so repeated calls can queue several reminders.
 */
package com.zenlerel.ui.snapshot

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.utils.AppAnalyticsInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit

class SnapshotReminderWorker @AssistedInject constructor(@Assisted context: Context,
                                                         @Assisted params: WorkerParameters) : Worker(context, params) {

    /**
     * Always reports success, so WorkManager never retries a reminder.
     */
    override fun doWork(): Result {
        SnapshotAlerts.showSnapshotReminderNotification(applicationContext)
        return Result.success()
    }

    companion object {

        private const val TAG = "SnapshotReminderWorker"

        fun schedule(context: Context) {
            val reminderRequest = OneTimeWorkRequest.Builder(SnapshotReminderWorker::class.java)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .addTag(TAG)
                    .build()
            WorkManager.getInstance(context).enqueue(reminderRequest)
            // Analytics comes from a Hilt entry point, because this static method has no injected
            // fields.
            EntryPointAccessors.fromApplication(context, AppAnalyticsInterface::class.java).appAnalytics.trackSnapshotReminderScheduled()
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
