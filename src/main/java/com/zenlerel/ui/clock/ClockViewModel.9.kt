package com.zenlerel.ui.clock

import android.app.Application
import android.location.Location
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.CircleOptions
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.domain.useCases.clock.GetLocalPunchesFailedByServerDownWrong
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.clock.UpdateClockProofOfCompletion
import com.zenlerel.domain.useCases.proof.GetLocalProofsFailedByServerDownWrong
import com.zenlerel.domain.useCases.stores.GetStoresFromBack
import com.zenlerel.domain.useCases.travel.GetTravelWarningTime
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.location.LocationError
import com.zenlerel.location.LocationSettings
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.SingleLiveEvent
import com.zenlerel.worker.OnCompleteListener

class ClockViewModel(
    application: Application
) : AndroidViewModel(application), GeofenceCallback {

    companion object {}

    enum class StartupStep { ShowOvertime, ShowStipend, ShowNews, ShowLocation, Done }

    private val appAnalytics: AppAnalytics
    private val appPreferences: AppPreferences
    private val getStoresFromBack: GetStoresFromBack
    private val updateClockProofOfCompletion: UpdateClockProofOfCompletion
    private val updateClock: UpdateClock
    private val getUser: GetUser
    private val getLocalPunchesFailedByServerDownWrong: GetLocalPunchesFailedByServerDownWrong
    private val getLocalProofsFailedByServerDownWrong: GetLocalProofsFailedByServerDownWrong
    private val getTravelWarningTime: GetTravelWarningTime
    private val featureFlags: FeatureFlags

    val currentClock = MediatorLiveData<Clock>()

    val markersInfo = MediatorLiveData<List<MarkerInfo>>()

    val markersInfoUpdateEvent = MutableLiveData<List<MarkerInfo>>()

    val location = MutableLiveData<Location>()

    val circleOptions = MediatorLiveData<ArrayList<CircleOptions>>()

    val locationErrorEvent = SingleLiveEvent<LocationError>()

    val locationSettingsEvent = SingleLiveEvent<LocationSettings>()

    val snackbarEvent = SingleLiveEvent<SnackbarMessage>()

    val loadLocationDialogEvent = SingleLiveEvent<Boolean>()

    val clockingInDialogEvent = SingleLiveEvent<Boolean>()

    val clockingOutDialogEvent = SingleLiveEvent<Boolean>()

    val oldNotSentClockDialogEvent = SingleLiveEvent<Boolean>()

    val sameMinutePunchDialogEvent = SingleLiveEvent<Boolean>()

    val sameMinuteTravelEvent = SingleLiveEvent<Int>()

    val sameMinuteStopTravelEvent = SingleLiveEvent<Int>()

    val clockOutConfirmationEvent = SingleLiveEvent<Unit>()

    val showEndTravelConfirmationEvent = SingleLiveEvent<Unit>()

    val date = MutableLiveData<String>()

    val time = MutableLiveData<String>()

    val timeMarker = MutableLiveData<String>()

    val showAmPmMarker = MutableLiveData<Boolean>()

    val clockInDate = MutableLiveData<String>()

    val clockInTimeMarker = MutableLiveData<String>()

    val clockInTime = MutableLiveData<String>()

    val elapsedTime = MutableLiveData<String>()

    val currentJobTypeLabel = MediatorLiveData<String>()

    val currentShiftTime = MutableLiveData<String>()

    val autoClockOutTime = MediatorLiveData<SpannableString>()

    val shiftLabel = MediatorLiveData<String>()

    val showMultipleSelectionEndTravel = SingleLiveEvent<SingleChoiceDialogEvent>()

    val clockedIn = MediatorLiveData<Boolean>()

    val punchButtonEnabled = MediatorLiveData<Boolean>()

    val nearStoresEmpty = MutableLiveData<Boolean>()

    val readyToClockIn = MutableLiveData<Boolean>()

    val showStoresLoader = MutableLiveData<Boolean>()

    val showChangeStore = MutableLiveData<Boolean>()

    val clockOutText = MutableLiveData<String>()

    val clockInText = MutableLiveData<String>()

    val selectedStore = MediatorLiveData<Store>()

    val geofenceExitEvent = SingleLiveEvent<Unit>()

    val geofenceAutoClockOut = SingleLiveEvent<Unit>()

    val navigateToProofOfCompletionEvent = SingleLiveEvent<String>()

    val clockOutErrorBroadcastRegister = SingleLiveEvent<Unit>()

    val autoEndTravelBroadcastEvent = SingleLiveEvent<Boolean>()

    val onEnterToDestinationBroadcast = SingleLiveEvent<Boolean>()

    val showSameLocation = SingleLiveEvent<Unit>()

    val showAnyLocationConfirmation = SingleLiveEvent<Unit>()

    val navigateToProofOfLocationEvent = SingleLiveEvent<Store>()

    val showProofOfLocationRequiredAlertEvent = SingleLiveEvent<Store>()

    val showTravelToast = SingleLiveEvent<Unit>()

    var shouldTrackUser = false

    private var clocksFixServerDone = false

    private var clocksProofOfCompletionFixServerDone = false

    private var clocksSentCount = 0

    private var clocksProofOfCompletionSentCount = 0

    val showSettingsDialogEvent = SingleLiveEvent<MessageDialogType>()

    val completeConfigEvent = SingleLiveEvent<Unit>()

    val showClockInErrorAlertEvent = SingleLiveEvent<ClockInOutErrorData>()

    val navigateToSelectShiftEvent = SingleLiveEvent<Store>()

    val showSurveyDialogEvent = SingleLiveEvent<Store>()

    val openSurveyLinkEvent = SingleLiveEvent<Store>()

    val showLocationsSelection = SingleLiveEvent<List<Store>>()

    val showStoreSelection = SingleLiveEvent<List<Store>>()

    val displayProfileIndicator = MutableLiveData<Boolean>()

    // Marks the punches and proofs that failed in a fixed time range as unsent so they are sent again
    fun changeDateOfFailedPunchesAndProofs() {

        // Reloads the punches whose failure falls inside a fixed window, given as two ISO-8601 UTC
        // instants, and queues each one to be sent again.
        getLocalPunchesFailedByServerDownWrong(
            "2022-04-14T17:11:08Z",
            "2022-04-16T01:00:00Z",
            object : LoadDataCallback<List<Clock>> {
                override fun onDataLoaded(data: List<Clock>) {
                    // Counts the items loaded, not the items saved; a failed update still counts
                    // toward the analytics total.
                    clocksSentCount = data.size
                    // With an empty list no update callback runs, so this branch does not set
                    // clocksFixServerDone and does not reach checkToSendAnalytic.
                    data.forEach { clock ->
                        clock.sent = false
                        clock.failed = false
                        clock.retries = 0
                        updateClock(clock, object : SaveDataCallback {
                            override fun onDataSaved() {
                                clocksFixServerDone = true
                                checkToSendAnalytic()
                            }

                            // A failed save still marks this branch done, so the analytics check
                            // never waits on one bad record.
                            override fun onDataNotSaved(dataError: DataError) {
                                clocksFixServerDone = true
                                checkToSendAnalytic()
                            }
                        })
                    }
                }

                // If nothing can be loaded, this branch still counts as done, so the proofs branch
                // can report alone.
                override fun onDataNotAvailable(dataError: DataError) {
                    clocksFixServerDone = true
                    checkToSendAnalytic()
                }
            })

        // Same reset as the punches above, applied to proofs of completion over the same window.
        getLocalProofsFailedByServerDownWrong(
            "2022-04-14T17:11:08Z",
            "2022-04-16T01:00:00Z",
            object : LoadDataCallback<List<ClockProofOfCompletion>> {
                override fun onDataLoaded(data: List<ClockProofOfCompletion>) {
                    // Counts the proofs loaded, not the proofs whose update completed.
                    clocksProofOfCompletionSentCount = data.size
                    // With an empty list no onComplete runs, so this branch does not set
                    // clocksProofOfCompletionFixServerDone from here.
                    data.forEach { proofOfCompletion ->
                        proofOfCompletion.sent = false
                        proofOfCompletion.failed = false
                        proofOfCompletion.retries = 0
                        // There is no failure callback here, so onComplete is the only signal that
                        // this branch is done.
                        updateClockProofOfCompletion(proofOfCompletion, true, object : OnCompleteListener {
                            override fun onComplete() {
                                clocksProofOfCompletionFixServerDone = true
                                checkToSendAnalytic()
                            }
                        })
                    }
                }

                override fun onDataNotAvailable(dataError: DataError) {
                    clocksProofOfCompletionFixServerDone = true
                    checkToSendAnalytic()
                }
            })

        // Set without any condition on the loads or updates, so a failed pass is still recorded as
        // done.
        appPreferences.fixServerDownFailedDone = true
    }

    /**
     * Reports at most once per pair of flags. Both branches must be done, and at least one of them
     * must have loaded something. For example, counts of 0 and 0 send nothing, and counts of 3 and
     * 0 send (3, 0).
     */
    private fun checkToSendAnalytic() {
        // Each update callback can call this again, so the event can fire more than once after
        // both flags are true.
        if (clocksProofOfCompletionFixServerDone && clocksFixServerDone) {
            if (clocksSentCount > 0 || clocksProofOfCompletionSentCount > 0) {
                appAnalytics.trackSendFailedClockServerDown(clocksSentCount, clocksProofOfCompletionSentCount)
            }
        }
    }

    /**
     * Passes both outcomes straight through to the caller unchanged.
     */
    fun getStoresForTravel(callback: LoadDataCallback<UserStores>) {
        getStoresFromBack(
            object : LoadDataCallback<UserStores> {
                override fun onDataLoaded(data: UserStores) {
                    callback.onDataLoaded(data)
                }

                override fun onDataNotAvailable(dataError: DataError) {
                    callback.onDataNotAvailable(dataError)
                }
            }
        )
    }

    fun getTravelTime(type: TravelWarningType) : String {
        return getTravelWarningTime.invoke(type)
    }

    fun trackEmptyStores() = appAnalytics.trackEmptyStores(selectedStore.value)

    fun isSkipSnapshotConfirmationEnabled() = featureFlags.isSkipSnapshotConfirmationEnabled()

    /**
     * For example, 5 minutes is 5 × 60 × 1000 = 300000 ms. A very large input overflows Long
     * without any check.
     */
    private fun minutesToMilliseconds(minutes : Long) : Long {
        return minutes * 60 * 1000
    }

    private var intendedStopStore : Store? = null
    /**
     * Clears the stop store that was picked, so a later flow starts without a stored stop target.
     */
    fun cleanIntendedLocation() {
        intendedStopStore = null
    }

    fun getUser(): MediatorLiveData<User> = user

    fun getUserId(): MediatorLiveData<String> = userId

    fun isTravelEnabled(): MutableLiveData<Boolean> = isTravelEnabled

    fun isTravelTimeExceeded(): MutableLiveData<Boolean> = isTravelTimeExceeded

    fun getTravelBroadcastEvent() = travelBroadcastEvent

    fun getWrongLocationDestination() = wrongLocationDestination

    fun getTravelingToLabel() = travelingToLabel

    fun getTravelingToName() = travelingToName

    fun getTravelStarted() = travelStarted

    fun getUpdateMapCamera() = updateMapCamera

    /**
     * The flag is only ever set to true here, and this method gives no way to clear it.
     */
    fun setManuallySelected() {
        manuallySelected = true
    }
}
