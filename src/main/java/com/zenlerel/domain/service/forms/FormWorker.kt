/*
 * Runs background work on the IO dispatcher that uploads form images and then submissions. Three
 * cases count as failure: the image upload returns false, the submission result fails, or a
 * non-cancellation exception is thrown. Each one enqueues a new run 30 seconds later under the
 * same unique name and returns failure, so retries come from rescheduling rather than from
 * WorkManager backoff. The companion's schedule and unschedule both use TAG as the unique work
 * name and the tag.
 */
package com.zenlerel.domain.service.forms

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.zenlerel.data.model.forms.RetrySubmissionException
import com.zenlerel.domain.useCases.forms.UploadFormImages
import com.zenlerel.domain.useCases.forms.UploadSubmissions
import com.zenlerel.utils.isApplicationOnForeground

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadFormImages: UploadFormImages,
    private val uploadSubmissions: UploadSubmissions
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val uploadFormImageResult = uploadFormImages()
                // Only an explicit false stops here; any other result goes on to the submissions
                // upload.
                if (uploadFormImageResult == false) {
                    schedule(applicationContext, withDelay = true)
                    return@withContext Result.failure()
                } else {
                    // An empty onSuccess falls through to the success return below, while
                    // onFailure exits early.
                    uploadSubmissions().fold(onSuccess = {}, onFailure = { throwable ->
                        checkRetrySubmissionException(throwable)
                        schedule(applicationContext, withDelay = true)
                        return@withContext Result.failure()
                    })
                }

                return@withContext Result.success()
            } catch (e: Exception) {
                // Cancellation is rethrown so that stopping the coroutine is not treated as an
                // upload failure that reschedules.
                if (e is CancellationException) throw e
                // Other exceptions are not rethrown. Retrying depends on the delayed request queued
                // here, because Result.failure makes WorkManager drop this run.
                e.printStackTrace()
                schedule(applicationContext, withDelay = true)
                return@withContext Result.failure()
            }
        }
    }

    /**
     * A review notification is shown only for RetrySubmissionException while the app is not in the
     * foreground; otherwise nothing happens.
     */
    private fun checkRetrySubmissionException(throwable: Throwable) {
        if (throwable is RetrySubmissionException && !applicationContext.isApplicationOnForeground()) {
            FormAlerts.showReviewSubmissionNotification(applicationContext, throwable.submission)
        }
    }

    companion object {
        /**
         * The simple class name serves as both the unique work name and the tag for every request.
         */
        private val TAG: String = FormWorker::class.java.simpleName

        /**
         * By default the run starts with no delay and REPLACE swaps out any existing work under
         * TAG; with replace false, KEEP retains existing work and drops this request.
         */
        fun schedule(context: Context, withDelay: Boolean = false, replace: Boolean = true) {
            val builder = OneTimeWorkRequest.Builder(FormWorker::class.java).addTag(TAG)

            if (withDelay) {
                builder.setInitialDelay(30L, TimeUnit.SECONDS)
            }

            val policy = if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP

            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, policy, builder.build())
        }

        fun unschedule(context: Context) {
            // Every request from schedule carries TAG, so this cancels all of them.
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
