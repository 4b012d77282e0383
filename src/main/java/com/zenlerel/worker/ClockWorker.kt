package com.zenlerel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.domain.useCases.clock.SendClock
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Sends the pending clocks, then the pending proofs of completion, through SendClock. A clock that
 * can't be sent stays stored and is sent on the next run.
 */
class ClockWorker @AssistedInject constructor(
    @Assisted localContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendClock: SendClock
) : Worker(localContext, workerParams) {

    override fun doWork(): Result {
        // The send runs on the repositories' callbacks; each sent clock enqueues the next run.
        sendClock.sendClocks(object : OnCompleteListener {
            override fun onCompleteSuccessfully() {
                Timber.d("Pending clocks sent")
            }

            override fun onCompleteWithError() {
                Timber.d("Pending clocks not sent, kept for a later run")
            }
        })
        return Result.success()
    }
}
