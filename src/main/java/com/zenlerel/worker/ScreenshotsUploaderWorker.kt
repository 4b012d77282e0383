/*
 * Runs the screenshot upload as one-off background work and lets callers start or stop it.
 * schedule() enqueues a uniquely named request that waits two minutes before its first run.
 * doWork() then calls the upload use case off the main thread. A false result or any exception
 * asks WorkManager to retry, with a linear backoff. unschedule() cancels by the same tag.
 */
package com.zenlerel.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlerel.domain.useCases.screenshot.UploadScreenshots
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenshotsUploaderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadScreenshots: UploadScreenshots,
): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val isUploaded = uploadScreenshots()
            if (isUploaded) Result.success() else Result.retry()
        } catch (e: Exception) {
            // Any exception also becomes a retry. With LINEAR backoff of 10 minutes, retries wait
            // about 10, 20, 30 minutes and so on.
            Result.retry()
        }
    }

    companion object {
        private const val TAG: String = "ScreenshotsUploaderWorker"

        fun schedule(context: Context) {
            val work = OneTimeWorkRequest.Builder(
                ScreenshotsUploaderWorker::class.java
            ).addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .setInitialDelay(2, TimeUnit.MINUTES)

            // REPLACE cancels a pending or running request with the same name, so calling
            // schedule() again restarts the two-minute delay.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.REPLACE,
                    work.build()
                )
        }

        fun unschedule(context: Context) {
            WorkManager
                .getInstance(context)
                .cancelAllWorkByTag(TAG)
        }
    }
}
