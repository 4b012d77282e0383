/*
 * Uploads locally stored clocks first and then their proofs of completion, one record per run.
 * sendClocks asks the repository for an unsent clock. If there is one, sendClock stamps lastSent
 * and saves it, then fills in the distance, shift and viso fields, sends it through ClockService
 * and writes the outcome back to the repository. Only when no clock is pending does
 * sendClockProofOfCompletions send the first unsent proof. A successful clock send saves the clock
 * and restarts the sender worker, so runs repeat until nothing is pending. Each clock outcome is
 * also broadcast with the clockOutCompleted action.
 */
package com.zenlerel.domain.useCases.clock

import android.content.Context
import android.content.Intent
import com.google.maps.android.SphericalUtil
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.domain.service.clock.ClockService
import com.zenlerel.domain.service.stores.StoresService
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.worker.ClockSenderWorkerManager
import com.zenlerel.worker.OnCompleteListener
import javax.inject.Inject

class SendClock @Inject constructor(
    private val appLogger: AppLogger,
    private val appAnalytics: AppAnalytics,
    private val clockRepository: ClockRepository,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val clockService: ClockService,
    private val storesService: StoresService,
    private val context: Context
) {
    /**
     * Tries to upload a "pending" Clock
     */
    fun sendClocks(completeListener: OnCompleteListener) {
        appLogger.logInfo("Attempt to send remaining Clocks")
        // The repository yields a single Clock here. A null clock ends the run without calling
        // completeListener, while "not available" moves on to the proof step.
        clockRepository.getNotSentClocks(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(clock: Clock?) {
                clock?.run {
                    sendClock(this, completeListener)
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                appLogger.logInfo("No Clocks to send")
                sendClockProofOfCompletions(completeListener)
            }
        })
    }

    /**
     * Workflow Step 2, send pending ClockProofOfCompletions, complete successfully if none.
     */
    private fun sendClockProofOfCompletions(completeListener: OnCompleteListener) {
        appLogger.logInfo("Attempt to send remaining ClockProofOfCompletions")
        clockRepository.getClockProofOfCompletionsNotSent(
            object : LoadDataCallback<List<ClockProofOfCompletion>?> {
                override fun onDataLoaded(data: List<ClockProofOfCompletion>?) {
                    // A null or empty list does nothing and leaves completeListener uncalled.
                    // Otherwise only the first proof is sent, and ClockService is given
                    // completeListener to report the result.
                    if (data != null && data.isNotEmpty()) {
                        // Send the ClockProofOfCompletion
                        clockService.sendClockProofOfCompletion(
                            data[0],
                            completeListener
                        )
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    appLogger.logInfo("No ClockProofOfCompletions to send")
                    completeListener.onCompleteSuccessfully()
                }
            })
    }


    /**
     * Workflow Step 1, send a pending Clock
     */
    private fun sendClock(clock: Clock, completeListener: OnCompleteListener) {
        // When isSending is set, nothing is sent and completeListener is not called.
        if (clock.isSending) {
            // Already sending a request...
            appLogger.logInfo("Already sending last Clock!", clock)
        } else {
            // This callback runs only after the clock, with its new lastSent, has been stored, so
            // the network send always follows a saved state.
            val saveDataCallback: SaveDataCallback<Clock> = object : SaveDataCallback<Clock> {
                override fun onDataSaved(savedClock: Clock?) {
                    appLogger.logInfo("Sending Clock", savedClock)

                    // The distance is the spherical distance in meters between the device and
                    // store coordinates; for example, two points 0.001 degrees of latitude apart
                    // give about 111.0. A missing device location gives 0.0, and storeLocation
                    // must be present whenever deviceLocation is.
                    savedClock!!.distanceToStoreInMeters =
                        if (savedClock.deviceLocation != null) {
                            SphericalUtil.computeDistanceBetween(
                                savedClock.deviceLocation!!.latLng,
                                savedClock.storeLocation!!.latLng
                            )
                        } else 0.0

                    // A shiftId of 0 leaves shiftIds untouched. Any other value becomes a
                    // one-element array, so 42 gives [42].
                    if (savedClock.shiftId != 0L) {
                        savedClock.shiftIds = longArrayOf(savedClock.shiftId)
                    }
                    // visoDetails is built only when visoDetailsId is neither null nor 0, and it
                    // wraps that id.
                    if (savedClock.visoDetailsId != null
                        && savedClock.visoDetailsId != 0
                    ) {
                        savedClock.visoDetails =
                            VisoDetailsResponse(savedClock.visoDetailsId!!)
                    }
                    appAnalytics.trackClockRequest(savedClock)
                    clockService.sendClock(savedClock, object : LoadDataCallback<ApiResponse> {
                        override fun onDataLoaded(data: ApiResponse) {
                            // Even a success raises the retry count. The server's id is kept as
                            // presenceServiceId, and updateClock with keepSending true restarts
                            // the worker for the next record. completeListener is not called on
                            // this path.
                            savedClock.increaseRetries()
                            savedClock.sent = true
                            savedClock.presenceServiceId = data.id
                            updateClock(savedClock, true)
                            sendCompletedClockOutBroadcast(isError = false, dataError = null)
                            appAnalytics.trackClockRequestSuccess(savedClock)
                            appLogger.logInfo("Clock sent", savedClock)
                        }

                        override fun onDataNotAvailable(dataError: DataError?) {
                            // A failure is classified only after connectivity is checked, so a
                            // send that fails while offline is neither counted as a retry nor
                            // marked failed.
                            presenceNetworkUtils.isInternetAvailable(context,
                                object : PresenceNetworkUtils.InternetAvailableCallback {
                                    override fun isAvailable(isAvailable: Boolean) {
                                        if (isAvailable) {
                                            // Retries are counted for null or ordinary errors, but
                                            // not for server-down or invalid-client-version
                                            // responses, so those clocks stay pending without
                                            // moving toward tooManyRetries.
                                            if (dataError == null || (!dataError.isServerDownResponse && !dataError.isInvalidClientVersion)) {
                                                savedClock.increaseRetries()
                                            }
                                            // A bad request leaves the pending state in one of
                                            // three ways. An invalid client version skips this
                                            // block and takes the retry branch below instead.
                                            if (dataError != null && dataError.isApiBadRequest && !dataError.isInvalidClientVersion) {
                                                // A duplicate is treated as delivered: sent is set,
                                                // failed is cleared, and the server's id is taken
                                                // from the error's extra field. The !! calls require
                                                // apiError and its error to exist whenever
                                                // isDuplicatedClockError is true.
                                                if (dataError.isDuplicatedClockError) {
                                                    savedClock.sent = true
                                                    savedClock.failed = false
                                                    savedClock.note =
                                                        "DUPLICATED_CLOCK_SUCCESSFUL"
                                                    val extra = dataError.apiError!!.error!!.extra
                                                    if (extra != null) {
                                                        savedClock.presenceServiceId = extra.toLong()
                                                    }
                                                    appAnalytics.trackDuplicatedClockError(
                                                        savedClock
                                                    )
                                                } else if (dataError.isApiInvalidClockError) {
                                                    savedClock.failed = true
                                                    savedClock.note = "INVALID_CLOCK"
                                                    appAnalytics.trackClockInvalidError(savedClock)
                                                } else {
                                                    // Any other bad request is marked failed, with the
                                                    // API's error message as its note.
                                                    savedClock.failed = true
                                                    savedClock.note = dataError.apiErrorMessage
                                                    appAnalytics.trackClockRequestError(
                                                        savedClock,
                                                        dataError.apiErrorTabletop?.error?.code
                                                    )
                                                }
                                            } else {
                                                // All other errors keep the clock pending until
                                                // tooManyRetries is true. At that point the clock is
                                                // marked failed with the note TOO_MANY_RETRIES.
                                                if (savedClock.tooManyRetries()) {
                                                    savedClock.failed = true
                                                    savedClock.note = "TOO_MANY_RETRIES"
                                                }
                                                appAnalytics.trackClockRequestError(
                                                    savedClock,
                                                    dataError?.errorCode ?: "unknown-error"
                                                )
                                            }
                                            // The logged count already includes the increment
                                            // above, when one was made.
                                            appLogger.logError(
                                                String.format(
                                                    "Clock send failed %s times",
                                                    savedClock.retries
                                                ), dataError
                                            )
                                            // keepSending is false, so after a failure the new
                                            // state is saved but the worker is not restarted.
                                            updateClock(savedClock, false)
                                            // A null dataError or a duplicate is broadcast as
                                            // success, and any other error is broadcast with its
                                            // message.
                                            if (dataError != null && !dataError.isDuplicatedClockError) {
                                                // Send error message only if it's not a duplicatedClock
                                                sendCompletedClockOutBroadcast(true, dataError)
                                            } else {
                                                // Send a successfully of the shift Clock out request
                                                sendCompletedClockOutBroadcast(false, null)
                                            }
                                            // The stores are reloaded after every failure that
                                            // happens while the internet is available, duplicates
                                            // included.
                                            storesService.load("origin_2", true, null)
                                        } else {
                                            // No internet available, wait for next try
                                            sendCompletedClockOutBroadcast(false, null)
                                            // While offline the clock is saved unchanged apart
                                            // from lastSent, and completeListener reports an
                                            // error. None of the online outcomes in this method
                                            // call completeListener.
                                            updateClock(savedClock, false)

                                            appAnalytics.trackClockRequestError(
                                                savedClock,
                                                "no-internet"
                                            )
                                            appLogger.logError("Send Clock failed - No Internet")
                                            completeListener.onCompleteWithError()
                                        }
                                    }
                                })
                        }
                    })
                }

                // If saving lastSent fails, nothing is sent and completeListener is never called.
                override fun onDataNotSaved(dataError: DataError?) {
                    appLogger.logError(dataError)
                    appLogger.logError("Clock attempt to send fail on update clock state.")
                }
            }

            // lastSent is stamped before the save, so the stored clock records the attempt time
            // even if the send fails afterwards.
            clock.lastSent = PresenceDateUtils.getISO8601StringForCurrentDate()

            saveUpdatedClock(clock, saveDataCallback)
        }
    }

    /**
     * keepSending is true only after a successful send. The worker restarts only once this save
     * completes, so the next run reads the updated sent flag.
     */
    private fun updateClock(clock: Clock, keepSending: Boolean) {
        // Update clock...
        val saveDataCallback: SaveDataCallback<Clock> = object : SaveDataCallback<Clock> {
            override fun onDataSaved(data: Clock?) {
                appLogger.logInfo("Clock updated!", clock)
                if (keepSending) {
                    // Restart Workers to send the remaining Clocks
                    ClockSenderWorkerManager.sendPendingClocks(context)
                }
            }

            override fun onDataNotSaved(dataError: DataError?) {
                appLogger.logError(dataError)
            }
        }
        saveUpdatedClock(clock, saveDataCallback)
    }

    /**
     * Both the save before sending and the update after sending go through this one repository
     * call.
     */
    private fun saveUpdatedClock(
        clock: Clock,
        saveDataCallback: SaveDataCallback<Clock>
    ) {
        clockRepository.updateClock(clock, saveDataCallback)
    }

    /**
     * Sends a broadcast with the ClockOut error status to any listener interested about it.
     *
     * @param isError   boolean telling if it was a error or not
     * @param dataError the error whose message is to be displayed if any
     */
    private fun sendCompletedClockOutBroadcast(isError: Boolean, dataError: DataError?) {
        // Receivers listen for the com.zenlerel.clockOutCompleted action. clock_out_is_error is
        // always present, while clock_out_error_message is added only for errors.
        val intent = Intent("com.zenlerel.clockOutCompleted")
        if (isError && dataError != null) {
            // An empty API message falls back to the default clock-out internet error string.
            val errorMessage = if (dataError.apiErrorMessage.isEmpty()) {
                context.getString(R.string.clock_out_default_internet_error)
            } else {
                dataError.apiErrorMessage
            }
            intent.putExtra("clock_out_error_message", errorMessage)
        }
        intent.putExtra("clock_out_is_error", isError)
        context.sendBroadcast(intent)
    }
}
