/*
 * Records clock punches and uploads the proof-of-completion records that go with them. A punch
 * flows from doClock into ClockMapper, and the mapped Clock returns through a callback. A clock-in
 * that did not come from travel is sent to the server, then linked to a proof-of-service item and
 * shift, then saved locally. Every other mapped clock is saved locally at once. Separately,
 * sendClockProofOfCompletions drains a queue one record at a time: it uploads each record's unsent
 * images first, then the record itself. Each success re-enters the queue, so one call can walk the
 * whole backlog.
 */
package com.zenlerel.domain.service.clock

import android.content.Context
import com.zenlerel.data.ImageUploaderFactory
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.clock.service.ClockRemoteService
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.ApiResponse
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockMapper
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockWithSnapshot
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.ShiftUptimeMetrics
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.TicketLocation
import com.zenlerel.data.model.Travel
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.domain.service.stores.StoresService
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.worker.OnCompleteListener
import java.io.File
import java.net.SocketTimeoutException
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Injected coordinator with no mutable fields of its own; all state it changes lives in
 * appPreferences, localDataSource, clockRepository or shiftUptimeTracker, so two instances act on
 * the same stored data.
 */
class ClockService @Inject constructor(
    private val context: Context,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val shiftCapUtils: ShiftCapUtils,
    private val clockRepository: ClockRepository,
    private val localDataSource: AppLocalDataSource,
    private val clockRemoteService: ClockRemoteService,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val appLogger: AppLogger,
    private val storesService: StoresService,
    private val imageUploaderFactory: ImageUploaderFactory,
    private val getDistanceBetween: GetDistanceBetween,
    private val getGeofenceStatus: GetGeofenceStatus,
    private val shiftUptimeTracker: ShiftUptimeTracker
) {

    /**
     * Short entry point that pulls job code, project and service types, assignment, shift ids and
     * proof ids from an optional earlier clock-in, then calls the full doClock overload. It always
     * passes null for proofOfServiceItem and soNumber.
     */
    fun doClock(
        punchType: String,
        clockIn: Clock?,
        store: Store,
        isAutoClockout: Boolean,
        isNotNearClockOut: Boolean,
        proofOfLocationMethod: String?,
        shiftCapClockOutTime: String?,
        fromTravel: Boolean,
        canceledTravel: Boolean,
        becauseAnyStore: Boolean,
        otherDestination: Boolean,
        saveDataCallback: SaveDataCallback<Clock>?
    ) {
        // Viso details are built only when clockIn exists and has a nonzero visoDetailsId: id 7
        // gives VisoDetailsResponse(7), while a null clockIn, a null id or an id of 0 all give
        // null.
        val visoResponse = clockIn?.let {
            it.visoDetailsId?.let { detailsId ->
                if (detailsId != 0) VisoDetailsResponse(detailsId)
                else null
            }
        }

        // The earlier clock-in's travel is carried forward only when isNotNearClockOut is true and
        // that clock-in has a travel; in every other case travel is passed as null.
        if (isNotNearClockOut && clockIn?.travel != null) {
            // Because clockIn?.travel was checked non-null, Kotlin treats clockIn as non-null
            // here, so its fields are read without safe calls and canceledTravel is passed through
            // unchanged.
            doClock(
                punchType,
                store,
                clockIn.punchJobType?.jobCode,
                clockIn.projectType,
                clockIn.exteriorServiceType,
                isAutoClockout,
                clockIn.travel,
                proofOfLocationMethod,
                shiftCapClockOutTime,
                clockIn,
                fromTravel,
                canceledTravel,
                becauseAnyStore = becauseAnyStore,
                otherDestination = otherDestination,
                clockIn.assignmentIdent,
                clockIn.shiftIds,
                null,
                null,
                clockIn.servicePerformanceId,
                clockIn.proofOfServiceItemId,
                visoResponse,
                saveDataCallback
            )
        } else {
            // clockIn may be null on this path, so every value taken from it is read with a safe
            // call; without an earlier clock-in, the job code, types, assignment, shift ids and
            // proof ids all arrive as null.
            doClock(
                punchType,
                store,
                clockIn?.punchJobType?.jobCode,
                clockIn?.projectType,
                clockIn?.exteriorServiceType,
                isAutoClockout,
                null,
                proofOfLocationMethod,
                shiftCapClockOutTime,
                clockIn,
                fromTravel,
                canceledTravel = fromTravel,
                becauseAnyStore = becauseAnyStore,
                otherDestination = otherDestination,
                clockIn?.assignmentIdent,
                clockIn?.shiftIds,
                null,
                null,
                clockIn?.servicePerformanceId,
                clockIn?.proofOfServiceItemId,
                visoResponse,
                saveDataCallback
            )
        }
    }

    /**
     * Full punch path. It stops location updates for any punch other than clock-in and has
     * ClockMapper build the Clock asynchronously. It then either sends the Clock to the server
     * before saving it, for a clock-in not from travel, or saves it locally straight away.
     * saveDataCallback hears about success or failure on either path, and may be null.
     */
    fun doClock(
        punchType: String,
        store: Store,
        jobCodeValue: String?,
        projectTypeValue: String?,
        exteriorServiceTypeValue: String?,
        isAutoClockOut: Boolean,
        travel: Travel?,
        proofOfLocationMethod: String?,
        shiftCapClockOutTime: String?,
        clockIn: Clock?,
        fromTravel: Boolean,
        canceledTravel: Boolean,
        becauseAnyStore: Boolean,
        otherDestination: Boolean,
        assignmentId: String?,
        shiftIds: LongArray?,
        proofOfServiceItem: ProofOfServiceItem?,
        soNumber: String?,
        servicePerformanceId: String?,
        proofOfServiceItemId: String?,
        visoDetails: VisoDetailsResponse?,
        saveDataCallback: SaveDataCallback<Clock>?
    ) {

        // The match is on the exact string "clock-in"; any other punch type stops the location
        // updates service, and the analytics event is recorded before the stop.
        if (punchType != "clock-in") {
            appAnalytics.trackLocationServiceStopping1()
            LocationUpdatesService.stopService(context)
        }

        // shiftId falls back to 0L when there is no earlier clock-in. The proof-of-service id
        // prefers the id of the proofOfServiceItem object over the separate proofOfServiceItemId
        // string, so passing both uses the object's id.
        ClockMapper.map(
            store,
            punchType,
            jobCodeValue,
            projectTypeValue,
            exteriorServiceTypeValue,
            isAutoClockOut,
            proofOfLocationMethod,
            appPreferences,
            travel,
            shiftCapClockOutTime,
            context,
            appLogger,
            localDataSource,
            fromTravel,
            canceledTravel,
            becauseAnyStore,
            otherDestination,
            assignmentId,
            shiftIds,
            clockIn?.shiftId ?: 0L,
            servicePerformanceId,
            proofOfServiceItem?.id ?: proofOfServiceItemId,
            soNumber,
            visoDetails,
            object : LoadDataCallback<Clock?> {
                // The geofence exit location is cleared on every successful mapping, even when the
                // mapped clock is null. A null clock ends here without any call to
                // saveDataCallback.
                override fun onDataLoaded(clock: Clock?) {
                    clearGeofenceExitLocation()
                    if (clock != null) {
                        // Only a clock-in that did not come from travel goes to the server here.
                        // Clock-outs, state resets and travel clock-ins take the else branch below
                        // and are saved locally only.
                        if (clock.isClockIn && !fromTravel) {
                            // getUptimeMetricsForTracking returns non-null only when the clock
                            // reports isClockOut or isClockStateReset, so for a plain clock-in the
                            // metrics argument is null.
                            appAnalytics.trackClockCreation(
                                appPreferences.shouldCheckLocationCount(),
                                appPreferences.getLocationCount(),
                                clock,
                                clockIn,
                                store,
                                getUptimeMetricsForTracking(clock, clockIn)
                            )
                            appAnalytics.trackClockRequest(clock)

                            if (visoDetails != null)
                                appAnalytics.trackVisoQuestionsAnswered(visoDetails)
                            // On success, the Clock gets its proof-of-service link, viso title,
                            // sent flag and shift, then is saved. On failure, the error is
                            // classified for analytics and the caller is told the clock was not
                            // saved.
                            clockRemoteService.sendClock(
                                clock,
                                object : LoadDataCallback<ApiResponse> {
                                    override fun onDataLoaded(result: ApiResponse) {
                                        // An item passed in by the caller wins over one returned
                                        // by the server. Its existing location, if any, takes the
                                        // store's city and address; it is then stored locally and
                                        // its id becomes the clock's snapshotId. A null location
                                        // is left null.
                                        if (proofOfServiceItem != null) {
                                            proofOfServiceItem.location?.city = store.city
                                            proofOfServiceItem.location?.address1 = store.address
                                            localDataSource.insertProofOfServiceItem(
                                                proofOfServiceItem
                                            )
                                            clock.snapshotId = proofOfServiceItem.id
                                        } else if (result.proofOfServiceItem != null) {
                                            result.proofOfServiceItem?.also { proofItem ->
                                                if (proofItem.location == null) {
                                                    val location = TicketLocation()
                                                    location.customerId = store.id
                                                    location.lat = store.latitude.toDouble()
                                                    location.lng = store.longitude.toDouble()
                                                    location.address1 = store.address
                                                    location.city = store.city
                                                    location.name = store.name
                                                    proofItem.location = location
                                                }
                                                localDataSource.insertProofOfServiceItem(proofItem)
                                                clock.snapshotId = proofItem.id
                                            }
                                        }

                                        // The caller is notified before visoTitle, sent and
                                        // shiftId are set and before the local save. The Clock
                                        // reference it receives is the same object, and that
                                        // object keeps changing after this call.
                                        saveDataCallback?.onDataSaved(clock)
                                        // The viso title is copied only when there is at least one
                                        // question and a title object; the title's text may itself
                                        // be null.
                                        visoDetails?.also { visoDetails ->
                                            if (visoDetails.questions.isNotEmpty() && visoDetails.title != null) {
                                                clock.visoTitle = visoDetails.title?.text
                                            }
                                        }
                                        // sent is set before clockRepository.saveClock, so the
                                        // stored record shows the server accepted it.
                                        clock.sent = true

                                        // Metrics are read before handleShiftUptimeForClock starts
                                        // or clears the tracker, so they reflect the tracker state
                                        // before that change; the local-only branch below keeps
                                        // the same order.
                                        val uptimeMetrics = getUptimeMetricsForTracking(clock, clockIn)

                                        // On this path the clock is a clock-in, so this starts
                                        // shift uptime tracking, but only after the server
                                        // accepted the punch.
                                        handleShiftUptimeForClock(clock)

                                        appAnalytics.trackClockRequestSuccess(clock)

                                        // Shift handling runs only for a clock-in whose response
                                        // carries tabletop data. Without tabletop data, the stored
                                        // last shift is left as it was.
                                        if (clock.isClockIn && result.tabletopResponse?.data != null) {
                                            // tabletopExist requires both a time slip and a shift,
                                            // and that check is what makes the !! reads on the
                                            // following lines hold.
                                            val tabletopExist = result.tabletopResponse?.data?.timeSlip != null &&
                                                    result.tabletopResponse?.data?.timeSlip?.shift != null
                                            if (tabletopExist) {
                                                // The clock takes the server shift's id, replacing
                                                // the value ClockMapper built from the earlier
                                                // clock-in, or 0L when there was none.
                                                clock.shiftId = result.tabletopResponse?.data?.timeSlip?.shift!!.id
                                                val shift =
                                                    result.tabletopResponse?.data?.timeSlip!!.shift
                                                // Dates are normalised before the shift is used for
                                                // alarms or stored as the last shift, so both
                                                // consumers see the fixed format.
                                                shift!!.fixDatesFormat()
                                                // The stored user is only consulted for shift-cap
                                                // stores; for any other store simpleUser is null and
                                                // the else branch runs.
                                                val simpleUser = if (store.shiftCap) simpleUser else null
                                                // Alarms are set when the store is shift-capped, a
                                                // stored user exists and is an employee, and the
                                                // shift is either not auto-created or auto-created
                                                // with a service order. An auto-created shift
                                                // without a service order falls to the else branch.
                                                // The third argument is true when no
                                                // proof-of-service item was linked above.
                                                if (store.shiftCap && simpleUser != null &&
                                                    simpleUser.isEmployee &&
                                                        (!shift.isAutoCreated ||
                                                                (shift.isAutoCreated && shift.serviceOrder != null))
                                                ) {
                                                    shiftCapUtils.setUpShiftCapAlarms(
                                                        context,
                                                        shift,
                                                        clock.snapshotId == null
                                                    )
                                                } else {
                                                    // Without alarms, the shift is stored with
                                                    // isAlarmSet false, so later readers of the last
                                                    // shift can tell that no alarm was scheduled.
                                                    shift.isAlarmSet = false
                                                    appPreferences.setLastShift(shift)
                                                }
                                            } else {
                                                // A tabletop response with no time slip or shift
                                                // clears any previously stored shift.
                                                shiftNotFound()
                                            }
                                        }

                                        // Saved after the server accepted it, with no callback,
                                        // because saveDataCallback was already notified above; a
                                        // local save failure is not reported to the caller.
                                        clockRepository.saveClock(
                                            clock,
                                            clockIn,
                                            store,
                                            visoDetails,
                                            null,
                                            uptimeMetrics
                                        )
                                    }

                                    // saveDataCallback.onDataNotSaved runs right after the
                                    // internet check is started, not after its answer, so the
                                    // caller learns of the failure before the analytics
                                    // classification below has run.
                                    override fun onDataNotAvailable(
                                        dataNotAvailable: DataError?
                                    ) {
                                        // The connectivity check answers asynchronously and only
                                        // decides which analytics event is sent and whether stores
                                        // are reloaded; it does not retry the clock.
                                        presenceNetworkUtils.isInternetAvailable(
                                            context,
                                            object :
                                                PresenceNetworkUtils.InternetAvailableCallback {
                                                override fun isAvailable(isInternetAvailable: Boolean) {
                                                    if (isInternetAvailable) {
                                                        // Bad requests are split three ways: duplicated
                                                        // clock, invalid clock, or otherwise a code that
                                                        // prefers the tabletop error's code over the generic
                                                        // apiError's code. With both present, the tabletop
                                                        // code is tracked.
                                                        if (dataNotAvailable?.isApiBadRequest == true) {
                                                            if (dataNotAvailable.isDuplicatedClockError) {
                                                                appAnalytics.trackDuplicatedClockError(clock)
                                                            } else if (dataNotAvailable.isApiInvalidClockError) {
                                                                appAnalytics.trackClockInvalidError(clock)
                                                            } else {
                                                                val errorCode: String? =
                                                                    dataNotAvailable.apiErrorTabletop?.error?.code
                                                                        ?: (if (dataNotAvailable.apiError != null) dataNotAvailable.apiError?.error?.code else null)

                                                                appAnalytics.trackClockRequestError(
                                                                    clock,
                                                                    errorCode
                                                                )
                                                            }
                                                        } else {
                                                            // Any failure that is not a bad request, including a
                                                            // null error, tracks the error's own code, or
                                                            // "unknown-error" when it has none.
                                                            val errorCode: String? =
                                                                dataNotAvailable?.errorCode
                                                                    ?: "unknown-error"
                                                            appAnalytics.trackClockRequestError(
                                                                clock,
                                                                errorCode
                                                            )
                                                        }

                                                        // Stores are reloaded after any failure that
                                                        // happened while online, whatever its type; no
                                                        // reload happens when offline.
                                                        storesService.load(
                                                            REFRESH_STORES_ORIGIN_1,
                                                            true,
                                                            null
                                                        )
                                                    } else {
                                                        // Offline failures are tracked as "no-internet", and
                                                        // the stores are not reloaded.
                                                        appAnalytics.trackClockRequestError(
                                                            clock,
                                                            "no-internet"
                                                        )
                                                    }
                                                }
                                            }
                                        )

                                        saveDataCallback?.onDataNotSaved(dataNotAvailable)
                                    }
                                }
                            )
                        } else {
                            // Calculate uptime metrics for tracking (clock-out events)
                            val uptimeMetrics = getUptimeMetricsForTracking(clock, clockIn)
                            
                            // Handle shift uptime tracking for clock-out
                            handleShiftUptimeForClock(clock)
                            
                            // Local-only path. Success is passed to the caller as
                            // onDataSaved(null), not the Clock, unlike the server path, which
                            // passes the Clock itself.
                            clockRepository.saveClock(
                                clock,
                                clockIn,
                                store,
                                visoDetails,
                                object : SaveDataCallback<Void?> {
                                    override fun onDataSaved(data: Void?) {
                                        saveDataCallback?.onDataSaved(null)
                                    }
                                    override fun onDataNotSaved(error: DataError?) {
                                        saveDataCallback?.onDataNotSaved(error)
                                    }
                                },
                                uptimeMetrics
                            )
                        }
                    }
                }

                // A mapping failure is reported to saveDataCallback.
                override fun onDataNotAvailable(error: DataError?) {
                    saveDataCallback?.onDataNotSaved(error)
                }
            },
            getGeofenceStatus,
            getDistanceBetween
        )
    }

    /**
     * Reads the clock and its snapshot from local storage only, with no server lookup.
     */
    fun getClockWithSnapshot(id: Long): ClockWithSnapshot? {
        return localDataSource.getClockWithSnapshot(id)
    }

    /**
     * Starts or continues the upload chain. It loads the unsent proofs and handles only the first.
     * The chain moves on because a successful send or image upload calls this method again.
     */
    fun sendClockProofOfCompletions(completeListener: OnCompleteListener) {
        appLogger.logInfo("Attempt to send remaining ClockProofOfCompletions")
        clockRepository.getClockProofOfCompletionsNotSent(object :
            LoadDataCallback<List<ClockProofOfCompletion>?> {
            override fun onDataLoaded(clockProofOfCompletions: List<ClockProofOfCompletion>?) {
                if (!clockProofOfCompletions.isNullOrEmpty()) {
                    // Only the head of the list is processed per pass. The list is re-read on
                    // every pass, so the next item is whatever the repository then reports as not
                    // sent. A null or empty list ends the chain without calling completeListener.
                    sendClockProofOfCompletion(clockProofOfCompletions[0], completeListener)
                }
            }

            // A load failure is treated as an empty queue and reported to the listener as success.
            override fun onDataNotAvailable(error: DataError?) {
                appLogger.logInfo("No ClockProofOfCompletions to send")
                completeListener.onCompleteSuccessfully()
            }
        })
    }

    fun clearGeofenceExitLocation() {
        appPreferences.clearGeofenceExitLocation()
    }

    /**
     * Called when a clock-in response carries tabletop data but no time slip shift, so no stale
     * shift stays stored.
     */
    private fun shiftNotFound() {
        appPreferences.clearLastShift()
    }

    /**
     * Read fresh from preferences on every access, so it reflects the latest stored user without
     * any caching here.
     */
    val simpleUser: SimpleUser?
        get() = appPreferences.simpleUser

    /**
     * One of three outcomes per call. A proof already marked sending is only logged, and the
     * listener is not called. A proof with unsent images uploads its first image instead, so
     * images always go before the proof. Otherwise lastSent is stamped and stored, and the proof
     * is sent from the save callback.
     */
    fun sendClockProofOfCompletion(
        proof: ClockProofOfCompletion,
        completeListener: OnCompleteListener
    ) {
        if (proof.isSending) {
            appLogger.logInfo("Already sending last ClockProofOfCompletion!", proof)
        } else if (proof.hasClockImagesNotSent()) {
            // hasClockImagesNotSent returned true just above, which is what the !! relies on.
            val firstClockImageNotSent = proof.getFistClockImageNotSent()!!
            sendImage(firstClockImageNotSent, completeListener)
        } else {
            // Runs only after the lastSent stamp has been persisted, so the network send never
            // starts for a proof whose attempt was not recorded.
            val callback = object : SaveDataCallback<ClockProofOfCompletion> {
                override fun onDataSaved(clockProofOfCompletion: ClockProofOfCompletion?) {
                    appLogger.logInfo("Sending ClockProofOfCompletion", clockProofOfCompletion)

                    // Assumes the repository hands back the saved proof; a null here would throw
                    // before any request is made.
                    appAnalytics.trackClockProofOfCompletionRequest(clockProofOfCompletion!!)

                    clockRemoteService.addClockProofOfCompletion(
                        clockProofOfCompletion,
                        object : LoadDataCallback<ApiResponse> {
                            override fun onDataLoaded(result: ApiResponse) {
                                // Retries are counted on success too, so the count is the number
                                // of attempts made, not only the failures.
                                clockProofOfCompletion.increaseRetries()
                                clockProofOfCompletion.sent = true
                                // Saved with keepSending true, so once the update is stored the
                                // chain re-enters sendClockProofOfCompletions for the next unsent
                                // proof.
                                updateClockProofOfCompletion(clockProofOfCompletion, true, completeListener)
                                appAnalytics.trackClockProofOfCompletionRequestSuccess(clockProofOfCompletion)
                                appLogger.logInfo("ClockProofOfCompletion sent", clockProofOfCompletion)

                                completeListener.onCompleteSuccessfully()
                            }

                            override fun onDataNotAvailable(dataNotAvailable: DataError?) {
                                presenceNetworkUtils.isInternetAvailable(
                                    context,
                                    object : PresenceNetworkUtils.InternetAvailableCallback {
                                        override fun isAvailable(isInternetAvailable: Boolean) {
                                            if (isInternetAvailable) {
                                                // The retry count grows for any failure except
                                                // server-down or invalid-client-version responses; a
                                                // null error also counts as an attempt.
                                                if (dataNotAvailable == null ||
                                                    (!dataNotAvailable.isServerDownResponse && !dataNotAvailable.isInvalidClientVersion)
                                                ) {
                                                    clockProofOfCompletion.increaseRetries()
                                                }
                                                // Permanent failures are bad requests that are not
                                                // invalid-client-version, or proof-punch-not-found.
                                                // && binds tighter than ||, so a bad request with an
                                                // invalid client version is not marked failed and
                                                // takes the retry path.
                                                if (dataNotAvailable != null &&
                                                    (dataNotAvailable.isApiBadRequest && !dataNotAvailable.isInvalidClientVersion ||
                                                            dataNotAvailable.isProofPunchNotFoundError)
                                                ) {
                                                    clockProofOfCompletion.failed = true
                                                    // The note records the reason: a fixed marker for an
                                                    // invalid clock or a missing proof punch, otherwise
                                                    // the API's error message.
                                                    if (dataNotAvailable.isApiInvalidClockError) {
                                                        clockProofOfCompletion.note = "INVALID_CLOCK_PROOF_OF_COMPLETION"
                                                        appAnalytics.trackClockProofOfCompletionInvalidError(clockProofOfCompletion)
                                                    } else if (dataNotAvailable.isProofPunchNotFoundError) {
                                                        clockProofOfCompletion.note = "PROOF_PUNCH_NOT_FOUND_ERROR"
                                                        appAnalytics.trackProofClockOutNotFound(clockProofOfCompletion)
                                                    } else {
                                                        clockProofOfCompletion.note = dataNotAvailable.apiErrorMessage
                                                        appAnalytics.trackClockProofOfCompletionRequestError(
                                                            clockProofOfCompletion,
                                                            dataNotAvailable?.errorCode
                                                        )
                                                    }
                                                } else {
                                                    // Transient failures mark the proof failed only once
                                                    // tooManyRetries reports the limit reached; until
                                                    // then it stays queued for another attempt.
                                                    if (clockProofOfCompletion.tooManyRetries()) {
                                                        clockProofOfCompletion.failed = true
                                                        clockProofOfCompletion.note = "TOO_MANY_RETRIES"
                                                    }
                                                    appAnalytics.trackClockProofOfCompletionRequestError(
                                                        clockProofOfCompletion,
                                                        dataNotAvailable?.errorCode
                                                    )
                                                }
                                                // The log text reads like "ClockProofOfCompletion
                                                // send failed 3 times", using the retry count after
                                                // any increment above.
                                                appLogger.logError(
                                                    java.lang.String.format(
                                                        "%s %s %s",
                                                        "ClockProofOfCompletion send failed",
                                                        clockProofOfCompletion.retries, "times"
                                                    ),
                                                    dataNotAvailable
                                                )
                                                // Saved with keepSending false, so the chain stops
                                                // at this proof instead of moving on to the next
                                                // one.
                                                updateClockProofOfCompletion(
                                                    clockProofOfCompletion,
                                                    false,
                                                    completeListener
                                                )
                                                // The online failure path reloads stores with its
                                                // own origin string, unlike the clock path, which
                                                // uses REFRESH_STORES_ORIGIN_1.
                                                storesService.load(
                                                    "origin_4",
                                                    true,
                                                    null
                                                )
                                            } else {
                                                // Offline, the proof is saved with its retries
                                                // unchanged, so time without a connection does not
                                                // use up the retry limit.
                                                updateClockProofOfCompletion(
                                                    clockProofOfCompletion,
                                                    false,
                                                    completeListener
                                                )
                                                appAnalytics.trackClockProofOfCompletionRequestError(
                                                    clockProofOfCompletion,
                                                    "No Internet"
                                                )
                                                appLogger.logError("Send ClockProofOfCompletion failed - No Internet")
                                            }
                                        }
                                    }
                                )

                                // The listener hears about the error right away, before the
                                // asynchronous internet check decides how the proof is updated.
                                completeListener.onCompleteWithError()
                            }
                        }
                    )
                }

                // If the lastSent stamp cannot be stored, the failure is only logged; no request
                // is made and the listener is never called.
                override fun onDataNotSaved(dataNotAvailable: DataError?) {
                    appLogger.logError(dataNotAvailable)
                    appLogger.logError("ClockProofOfCompletion attempt to send fail on update ClockProofOfCompletion state.")
                }
            }
            // The attempt time is stamped in ISO 8601 before the proof is persisted and sent.
            proof.lastSent = PresenceDateUtils.getISO8601StringForCurrentDate()
            updateClockProofOfCompletion(proof, callback)
        }
    }

    /**
     * Uploads one proof image to the configured bucket under a fresh path. On success it stores
     * the URL and restarts the proof queue. On failure it updates retry and failure state, and the
     * queue is not restarted.
     */
    private fun sendImage(clockImage: ClockImage, onCompleteListener: OnCompleteListener) {
        // The date becomes three path segments in yyyy/MM/dd form. A random UUID file name with a
        // .jpeg extension follows, so repeated attempts for the same image upload to different
        // paths.
        val date = PresenceDateUtils.formatDate(Date(), "yyyy/MM/dd")
        val bucketName = appPreferences.formImagesBucket
        val completePath = ("proof-of-completion/images/" + date + File.separator
                + UUID.randomUUID().toString() + ".jpeg")

        // An image already marked sending is only logged; the listener is not called and nothing
        // is uploaded.
        if (clockImage.isSending) {
            appLogger.logInfo("Already sending last ClockImage!", clockImage)
        } else {
            val callback = object : SaveDataCallback<ClockImage> {
                // The saved image arrives here as a nullable value that shadows the parameter, so
                // every later step checks this copy rather than the original argument.
                override fun onDataSaved(clockImage: ClockImage?) {
                    appLogger.logInfo("Sending ClockImage", clockImage)

                    if (clockImage != null) {
                        appAnalytics.trackClockImageRequest(clockImage)
                    }

                    val imagePath = clockImage?.path
                    var file: File? = null
                    if (imagePath != null) {
                        file = File(imagePath)
                    }
                    // An upload needs both a saved image and a path; a missing path falls to the
                    // else branch, which marks the image failed.
                    if (file != null && clockImage != null) {
                        imageUploaderFactory.getImageUploader().addImage(
                            bucketName,
                            completePath,
                            file,
                            object : LoadDataCallback<String> {
                                override fun onDataLoaded(url: String) {
                                    // As with proofs, retries are counted on success too; sent and
                                    // the returned URL are set before the image is persisted.
                                    clockImage.increaseRetries()
                                    clockImage.sent = true
                                    clockImage.url = url
                                    appAnalytics.trackClockImageRequestSuccess(clockImage)
                                    appLogger.logInfo("ClockImage Sent", clockImage)
                                    // Once the success state is stored, the whole queue restarts
                                    // from the top, so the next unsent image, or the proof itself
                                    // when none remain, is handled next.
                                    updateClockImage(
                                        clockImage,
                                        object : SaveDataCallback<ClockImage> {
                                            override fun onDataSaved(savedClockImage: ClockImage?) {
                                                sendClockProofOfCompletions(onCompleteListener)
                                            }

                                            // If the success state cannot be stored, the chain
                                            // stops and the listener gets an error, even though
                                            // the upload itself succeeded.
                                            override fun onDataNotSaved(dataNotAvailable: DataError?) {
                                                onCompleteListener.onCompleteWithError()
                                                appLogger.logError(dataNotAvailable)
                                                appLogger.logError("ClockImage attempt to send fail at update ClockImage state")
                                            }
                                        }
                                    )
                                }

                                override fun onDataNotAvailable(dataNotAvailable: DataError?) {
                                    presenceNetworkUtils.isInternetAvailable(
                                        context,
                                        object :
                                            PresenceNetworkUtils.InternetAvailableCallback {
                                            override fun isAvailable(isInternetAvailable: Boolean) {
                                                if (isInternetAvailable) {
                                                    // Same retry rule as for proofs: server-down and
                                                    // invalid-client-version responses do not count, and
                                                    // a null error does.
                                                    if (dataNotAvailable == null ||
                                                        (!dataNotAvailable.isServerDownResponse &&
                                                                !dataNotAvailable.isInvalidClientVersion)
                                                    ) {
                                                        clockImage.increaseRetries()
                                                    }
                                                    // Permanent failures are bad requests that are not
                                                    // invalid-client-version, or image-not-found. An
                                                    // invalid clock gets its own note; any other
                                                    // permanent failure marks the image URL as missing
                                                    // and keeps the API message as the note.
                                                    if (dataNotAvailable != null &&
                                                        (dataNotAvailable.isApiBadRequest && !dataNotAvailable.isInvalidClientVersion ||
                                                                dataNotAvailable.isImageNotFoundError)
                                                    ) {
                                                        clockImage.failed = true
                                                        if (dataNotAvailable.isApiInvalidClockError) {
                                                            clockImage.note =
                                                                "INVALID_CLOCK_IMAGE"
                                                            appAnalytics.trackClockImageInvalidError(
                                                                clockImage
                                                            )
                                                        } else {
                                                            clockImage.setMissingImageUrl()
                                                            clockImage.note =
                                                                dataNotAvailable.apiErrorMessage
                                                            appAnalytics.trackClockImageRequestError(
                                                                clockImage,
                                                                dataNotAvailable.apiErrorMessage
                                                            )
                                                        }
                                                    } else {
                                                        // For transient failures, a socket timeout is
                                                        // tracked as "timeout", any other error uses its
                                                        // throwable's message, and a null error tracks null.
                                                        if (clockImage.tooManyRetries()) {
                                                            clockImage.failed = true
                                                            clockImage.note =
                                                                "TOO_MANY_RETRIES"
                                                        }
                                                        var errorMessage: String? = null
                                                        if (dataNotAvailable != null) {
                                                            if (dataNotAvailable.throwable is SocketTimeoutException) {
                                                                errorMessage = "timeout"
                                                            } else {
                                                                errorMessage = dataNotAvailable.throwable?.message
                                                            }
                                                        }
                                                        appAnalytics.trackClockImageRequestError(
                                                            clockImage,
                                                            errorMessage
                                                        )
                                                    }
                                                    appLogger.logError(
                                                        java.lang.String.format(
                                                            "%s %s %s",
                                                            "ClockImage send failed",
                                                            clockImage.retries, "times"
                                                        ),
                                                        dataNotAvailable
                                                    )
                                                    // Persisted without restarting the chain, so the
                                                    // next attempt waits for a later call to
                                                    // sendClockProofOfCompletions.
                                                    updateClockImage(clockImage)
                                                } else {
                                                    // Offline, the image is saved with its retries
                                                    // unchanged and tracked as "internet-not-available".
                                                    updateClockImage(clockImage)
                                                    appAnalytics.trackClockImageRequestError(
                                                        clockImage,
                                                        "internet-not-available"
                                                    )
                                                    appLogger.logError("Send ClockImage failed - No Internet")
                                                }
                                            }
                                        }
                                    )

                                    // Reported at once, before the asynchronous connectivity check
                                    // decides how the image is updated.
                                    onCompleteListener.onCompleteWithError()
                                }
                            }
                        )
                    } else {
                        // Without a path, the image is marked failed and missing and saved with
                        // its retries left as they were.
                        if (clockImage != null) {
                            clockImage.failed = true
                            clockImage.setMissingImageUrl()
                            updateClockImage(clockImage)
                        }
                        // The error is tracked even when the saved image came back null; in that
                        // case nothing is persisted.
                        appAnalytics.trackClockImageRequestError(
                            clockImage,
                            "image-path-not-available"
                        )
                        appLogger.logError("Send ClockImage failed - No path")
                        onCompleteListener.onCompleteWithError()
                    }
                }

                // If the lastSent stamp cannot be stored, the failure is only logged; no upload
                // starts and the listener is never called.
                override fun onDataNotSaved(dataNotAvailable: DataError?) {
                    appLogger.logError(dataNotAvailable)
                    appLogger.logError("ClockImage attempt to send fail on update ClockImage state.")
                }
            }
            // The attempt time is stored before the upload, and the upload itself starts from the
            // save callback.
            clockImage.lastSent = PresenceDateUtils.getISO8601StringForCurrentDate()
            updateClockImage(clockImage, callback)
        }
    }

    /**
     * Saves the image without continuing the chain: the result is only logged, and the caller does
     * not wait on it.
     */
    private fun updateClockImage(clockImage: ClockImage) {
        updateClockImage(
            clockImage,
            object : SaveDataCallback<ClockImage> {
                override fun onDataSaved(data: ClockImage?) {
                    appLogger.logInfo("ClockImage updated!", clockImage)
                }

                override fun onDataNotSaved(dataNotAvailable: DataError?) {
                    appLogger.logError(dataNotAvailable)
                }
            }
        )
    }

    /**
     * Every image state change goes through clockRepository; the callback decides what happens
     * after the save.
     */
    private fun updateClockImage(
        clockImage: ClockImage,
        callback: SaveDataCallback<ClockImage>
    ) {
        clockRepository.updateClockImage(clockImage, callback)
    }

    /**
     * Sends an already built Clock straight to the server, without mapping it, saving it locally
     * or tracking analytics.
     */
    fun sendClock(clock: Clock, loadDataCallback: LoadDataCallback<ApiResponse>) {
        clockRemoteService.sendClock(clock, loadDataCallback)
    }

    /**
     * Persists the proof, then re-enters the queue only when keepSending is true. A failed save is
     * only logged, which stops the chain without telling completeListener.
     */
    fun updateClockProofOfCompletion(
        proof: ClockProofOfCompletion,
        keepSending: Boolean,
        completeListener: OnCompleteListener
    ) {
        updateClockProofOfCompletion(proof,
            object : SaveDataCallback<ClockProofOfCompletion> {
                override fun onDataSaved(data: ClockProofOfCompletion?) {
                    appLogger.logInfo(
                        "ClockProofOfCompletion updated!", proof
                    )

                    if (keepSending) {
                        sendClockProofOfCompletions(completeListener)
                    }
                }

                override fun onDataNotSaved(dataNotAvailable: DataError?) {
                    appLogger.logError(dataNotAvailable)
                }
            }
        )
    }

    /**
     * Every proof state change goes through clockRepository; callers choose what the save callback
     * does next.
     */
    private fun updateClockProofOfCompletion(
        clockProofOfCompletion: ClockProofOfCompletion,
        callback: SaveDataCallback<ClockProofOfCompletion>
    ) {
        clockRepository.updateClockProofOfCompletion(clockProofOfCompletion, callback)
    }

    /**
     * Handle shift uptime tracking for clock events
     */
    private fun handleShiftUptimeForClock(clock: Clock) {
        // isClockIn is checked first, and a clock that is neither a clock-in, a clock-out nor a
        // reset leaves the tracker untouched.
        when {
            clock.isClockIn -> {
                // Start tracking shift uptime on clock-in
                shiftUptimeTracker.startShiftUptimeTracking()
            }
            clock.isClockOut || clock.isClockStateReset -> {
                // Clear uptime tracking data on clock-out or clock-state-reset
                shiftUptimeTracker.clearShiftUptimeTracking()
            }
        }
    }

    /**
     * Get uptime metrics for clock tracking
     */
    private fun getUptimeMetricsForTracking(clock: Clock, clockIn: Clock? = null): ShiftUptimeMetrics? {
        // Metrics exist only for clock-outs and resets. The start time is the earlier clock-in's
        // punchAt, which is null when no clock-in was passed. The tracker's result is copied field
        // by field into a new ShiftUptimeMetrics, and a null result from the tracker gives null.
        return if (clock.isClockOut || clock.isClockStateReset) {
            val calculatedMetrics = shiftUptimeTracker.calculateShiftUptimeMetrics(
                clockIn?.punchAt,
                clock.punchAt,
                clock.isGeofenceClockOut
            )
            
            calculatedMetrics?.let {
                ShiftUptimeMetrics(
                    it.totalShiftDurationSeconds,
                    it.gpsOffTimeSeconds,
                    it.deviceOffTimeSeconds,
                    it.totalOfflineTimeSeconds,
                    it.onlineTimeSeconds,
                    it.onlinePercentage,
                    it.serverShiftDurationSeconds
                )
            }
        } else null
    }

    /**
     * REFRESH_STORES_ORIGIN_1 tags the stores reload after a failed clock send; the
     * proof-of-completion failure path passes its own literal instead.
     */
    companion object {
        const val REFRESH_STORES_ORIGIN_1: String = "origin_1"
    }
}
