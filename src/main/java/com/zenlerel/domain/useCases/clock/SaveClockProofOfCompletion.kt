/*
 * Builds a ClockProofOfCompletion that links a clock to a store, stamps it with the current time
 * and saves it, together with the filled proof form, through the local data source. The caller's
 * callback is answered only after that save finishes. On success the result is logged and tracked,
 * and then the pending-clock sender worker is started so that the proof can be uploaded. On
 * failure the error is logged and tracked, and no worker is started.
 */
package com.zenlerel.domain.useCases.clock

import android.content.Context
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfCompletion
import com.zenlerel.data.model.Store
import com.zenlerel.ui.proofofcompletion.ProofImageItem
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.worker.ClockSenderWorkerManager
import javax.inject.Inject

class SaveClockProofOfCompletion @Inject constructor(
    private val localDataSource: AppLocalDataSource,
    private val appLogger: AppLogger,
    private val appAnalytics: AppAnalytics,
    private val context: Context
) {
    operator fun invoke(
        proofForm: ProofOfCompletion,
        clock: Clock,
        store: Store,
        proofImageItems: List<ProofImageItem>?,
        proofQuestionItems: List<ProofQuestionItem>?,
        saveDataCallback: SaveDataCallback<ClockProofOfCompletion>
    ) {
        // New ClockProofOfCompletion Request using the generated data
        val proof = ClockProofOfCompletion().apply {
            clockId = clock.id
            // The store supplies both customerId and parentGroupId, while the clock contributes
            // only its id.
            customerId = store.id
            parentGroupId = store.parentGroupId
            // Either item list may be null, and both are handed to the proof's add methods as
            // given.
            addProofImageItems(proofImageItems)
            addProofQuestionItems(proofQuestionItems)
            // submitAt is the moment of saving, as an ISO 8601 string, not the time of the clock
            // itself.
            submitAt = PresenceDateUtils.getISO8601StringForCurrentDate()
        }
        localDataSource.saveClockProofOfCompletion(
            proofForm,
            proof,
            object : SaveDataCallback<ClockProofOfCompletion> {
                override fun onDataSaved(data: ClockProofOfCompletion?) {
                    appLogger.logInfo("ClockProofOfCompletion saved!", data)
                    appAnalytics.trackClockProofOfCompletionCreation(clock, proof)
                    // The caller is told of success before the worker is started, so its callback
                    // does not depend on the upload happening.
                    saveDataCallback.onDataSaved(data)

                    // Start worker to try send it
                    ClockSenderWorkerManager.sendPendingClocks(context)
                }

                override fun onDataNotSaved(dataError: DataError?) {
                    appLogger.logError(dataError)
                    // No worker is started on this path, so nothing new is queued for upload.
                    saveDataCallback.onDataNotSaved(dataError)
                    appAnalytics.trackClockProofOfCompletionCreationError(clock, proof)
                }
            })
    }
}
