/*
 * Runs the clock screen. It holds the user, the last clock, the stores, the device location and
 * the travel state as LiveData. MediatorLiveData sources wired in init derive the near stores, the
 * selected store, the map markers and the geofence circles from these. Location results arrive
 * through a callback that saves them, checks geofence transitions and may reset the clock state
 * when the user is away from the clocked store. Punch clicks pass through permission, same-minute
 * and proof-of-location checks before reaching the clock-in and clock-out use cases, and their
 * callbacks write back into currentClock and clockedIn. Travel attaches a Travel to the current
 * clock and ends by clocking out from travel, which can be followed by a clock-in at the
 * destination; the screen reacts to SingleLiveEvent values.
 */
package com.zenlerel.ui.clock

import android.app.Application
import android.location.Location
import android.os.Handler
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.zenlerel.AppExecutors
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.Option
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.clock.AlertsRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.ClockIn
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams
import com.zenlerel.domain.useCases.clock.ClockStateReset
import com.zenlerel.domain.useCases.clock.ContainsOldNotSentClocks
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot
import com.zenlerel.domain.useCases.clock.GetLocalPunchesFailedByServerDownWrong
import com.zenlerel.domain.useCases.clock.InitialDistance
import com.zenlerel.domain.useCases.clock.QrAlertBlackList
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.clock.UpdateClockProofOfCompletion
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.domain.useCases.forms.GetPendingSubmission
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.domain.useCases.geofence.CheckForGeofenceTransition
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.geofence.RegisterGeofenceReceiver
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.geofence.SaveResetContextData
import com.zenlerel.domain.useCases.geofence.ShouldResetClockState
import com.zenlerel.domain.useCases.geofence.UnregisterGeofenceReceiver
import com.zenlerel.domain.useCases.location.MockLocation
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.domain.useCases.location.SaveCurrentLocationSettings
import com.zenlerel.domain.useCases.options.GetOptionsSync
import com.zenlerel.domain.useCases.proof.GetLocalProofsFailedByServerDownWrong
import com.zenlerel.domain.useCases.proofOfCompletion.FindProofOfCompletionKey
import com.zenlerel.domain.useCases.stipendMessage.SetStipendMessageShown
import com.zenlerel.domain.useCases.stores.GetAssignmentByStore
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.stores.GetStoresFromBack
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.domain.useCases.stores.SaveStores
import com.zenlerel.domain.useCases.surveyLink.OpenSurveyLink
import com.zenlerel.domain.useCases.surveyLink.ShouldShowSurveyAlert
import com.zenlerel.domain.useCases.tickets.GetAllTickets
import com.zenlerel.domain.useCases.tips.PreFetchTipsUseCase
import com.zenlerel.domain.useCases.travel.GetTravelWarningTime
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.location.LocationError
import com.zenlerel.location.LocationSettings
import com.zenlerel.location.LocationSettingsCallback
import com.zenlerel.location.LocationSettingsManager
import com.zenlerel.location.LocationUpdatesCallback
import com.zenlerel.location.LocationUpdatesManager
import com.zenlerel.location.LocationUtils
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.main.TravelSharedMethods
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.style.StyleSpan
import android.webkit.ValueCallback
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.Geofence
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.ProofOfCompletionIndex
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Travel
import com.zenlerel.data.model.UserStores
import com.zenlerel.domain.geofence.GeofenceWorkerManager
import com.zenlerel.domain.model.GeofenceStatusResult
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.forms.GetRetrySubmission
import com.zenlerel.domain.useCases.geofence.SetGeofenceCallbackSource
import com.zenlerel.domain.useCases.location.GetCurrentLocation
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.ui.dialog.choice.ChoiceDialogOption
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.ClockUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceStringUtils
import com.zenlerel.utils.formatted
import com.zenlerel.worker.ClockSenderWorkerManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.time.DurationFormatUtils
import timber.log.Timber

/**
 * Implements GeofenceCallback so geofence exits and auto clock-outs reach the screen as events;
 * init registers this instance through setGeofenceCallbackSource. getGeofenceStatus and
 * isInsideGeofence are both GetGeofenceStatus instances, and only navigateToSelectShift uses the
 * second one.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class ClockViewModel @Inject constructor(
    application: Application,
    private val getAllTickets: GetAllTickets,
    private val fetchConfig: FetchConfig,
    private val loadStores: LoadStores,
    private val getOptionsSync: GetOptionsSync,
    internal val saveStores: SaveStores,
    private val getStore: GetStore,
    private val getStoresFromBack: GetStoresFromBack,
    private val clockIn: ClockIn,
    private val clockStateReset: ClockStateReset,
    private val clockOutWithTravelParams: ClockOutWithTravelParams,
    private val updateClockProofOfCompletion: UpdateClockProofOfCompletion,
    private val updateClock: UpdateClock,
    private val getClockWithSnapshot: GetClockWithSnapshot,
    private val saveCurrentLocation: SaveCurrentLocation,
    private val saveCurrentLocationSettings: SaveCurrentLocationSettings,
    private val getUser: GetUser,
    private val appAnalytics: AppAnalytics,
    private val executors: AppExecutors,
    private val getAssignmentByStore: GetAssignmentByStore,
    private val ticketRepository: TicketRepository,
    private val findProofOfCompletionKey: FindProofOfCompletionKey,
    private val setStipendMessageShown: SetStipendMessageShown,
    private val appPreferences: AppPreferences,
    private val containsOldNotSentClocksUseCase: ContainsOldNotSentClocks,
    private val alertsRepository: AlertsRepository,
    private val qrAlertBlackList: QrAlertBlackList,
    private val mockLocation: MockLocation,
    private val initialDistance: InitialDistance,
    private val debugOptions: DebugOptions,
    private val appLogger: AppLogger,
    private val getLocalPunchesFailedByServerDownWrong: GetLocalPunchesFailedByServerDownWrong,
    private val getLocalProofsFailedByServerDownWrong: GetLocalProofsFailedByServerDownWrong,
    private val getTravelWarningTime: GetTravelWarningTime,
    private val shouldShowSurveyAlert: ShouldShowSurveyAlert,
    private val openSurveyLink: OpenSurveyLink,
    private val getPendingSubmission: GetPendingSubmission,
    private val featureFlags: FeatureFlags,
    private val registerGeofenceReceiverUseCase: RegisterGeofenceReceiver,
    private val unregisterGeofenceReceiverUseCase: UnregisterGeofenceReceiver,
    private val checkForGeofenceTransition: CheckForGeofenceTransition,
    private val shiftCapUtils: ShiftCapUtils,
    private val travelSharedMethods: TravelSharedMethods,
    private val removeAllGeofence: RemoveAllGeofence,
    private val addGeofenceUseCase: AddGeofence,
    private val shouldResetClockState: ShouldResetClockState,
    private val getDistanceBetween: GetDistanceBetween,
    private val getGeofenceStatus: GetGeofenceStatus,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val preFetchTipsUseCase: PreFetchTipsUseCase,
    geofenceWorkerManager: GeofenceWorkerManager,
    private val mLocationUpdatesManager: LocationUpdatesManager,
    private val mLocationSettingsManager: LocationSettingsManager,
    getLastClock: GetLastClock,
    setGeofenceCallbackSource: SetGeofenceCallbackSource,
    getCurrentLocation: GetCurrentLocation,
    getRetrySubmission: GetRetrySubmission,
    private val isInsideGeofence: GetGeofenceStatus,
    private val saveResetContextData: SaveResetContextData
) : AndroidViewModel(application), GeofenceCallback {
    companion object {
        const val KEY_SELECT_STORE: Int = 3
        /**
         * Set as the key of the dialog event built by showMultipleDestinationsModal, so the screen
         * can tell an end-travel store choice apart from other single-choice dialogs.
         */
        const val KEY_SELECT_STORE_TRAVEL: Int = 4

        /**
         * Lives in the companion, so every instance of this view model shares it;
         * removeHandlerCallbacksAndMessages clears every callback posted to it, not only those of
         * the current instance.
         */
        private val HANDLER = Handler()
        private const val INITIAL_ELAPSED_TIME = "00:00"
        /**
         * Two minutes in milliseconds; init shows the load-location dialog when the last known
         * device location is older than this.
         */
        private const val MAX_LOCATION_AGE = 120_000L
        private const val CLOCK_IN_RESPONSE_LIMIT = 5000
    }

    // Previously selected store, kept so updateSelectedStore can redraw its marker as unselected
    // once the selection moves.
    private var auxiliarSelectedStore: Store? = null
    // Previous travel destination, kept so updateTravelDestination can redraw its marker after the
    // destination changes or is cleared.
    private var auxiliarTravelDestination: Store? = null
    // Set by each callback of the clock repair branch in changeDateOfFailedPunchesAndProofs;
    // checkToSendAnalytic reports only after this and the proof flag are both true.
    internal var clocksFixServerDone: Boolean = false
    // Proof repair counterpart of clocksFixServerDone; the proof branch hands this view model to
    // its update callback, and the callback also leaves this flag readable by checkToSendAnalytic.
    internal var clocksProofOfCompletionFixServerDone: Boolean = false
    // Number of proofs found for repair, reported together with clocksSentCount by
    // checkToSendAnalytic.
    private var clocksProofOfCompletionSentCount: Int = 0
    private var clocksSentCount: Int = 0
    // Near store the user was warned about as a different stop; stopInSelectedStore prefers it
    // over travelDestination, and doClockOut from travel selects it and then clears it.
    private var intendedStopStore: Store? = null
    // While true, autoSelectStore keeps a current selection even when several near stores appear;
    // setManuallySelected sets it after a travel clock-out, and every branch of autoSelectStore
    // that changes the selection resets it.
    private var manuallySelected: Boolean = false

    private val user = MediatorLiveData<User>()
    // Derived from user: the vendor identifier for vendors, otherwise the employee number.
    private val userId: MediatorLiveData<String> = MediatorLiveData()
    // Last clock from the local source; clockedIn, travel state, labels, auto clock-out text and
    // near stores all recompute when it changes.
    val currentClock = MediatorLiveData<Clock>()
    // Stores whose geofence contains the device, sorted by ascending distance; computed off the
    // main thread by setNearStores.
    private val nearStores: MediatorLiveData<List<Store>> = MediatorLiveData()
    // Near store list seen by the previous updateNearStores call, used to find stores that dropped
    // out.
    private var auxiliarNearStores: List<Store>? = null
    private val stores: MediatorLiveData<List<Store>> = MediatorLiveData()
    // Full marker list, rebuilt only by setMarkersInfo; partial redraws go through
    // markersInfoUpdateEvent and leave this value untouched.
    val markersInfo = MediatorLiveData<List<MarkerInfo>>()
    // Partial marker updates: only the markers whose look may have changed, such as old and new
    // selection or destination.
    val markersInfoUpdateEvent = MutableLiveData<List<MarkerInfo>>()
    val location = MutableLiveData<Location>()
    // Store the user travels to; set from the clock's travel in setCurrentClock or by
    // setSelectedEndTravelStore.
    internal val travelDestination = MutableLiveData<Store>()
    val circleOptions = MediatorLiveData<ArrayList<CircleOptions>>()

    private val isTravelEnabled: MutableLiveData<Boolean> = MutableLiveData()
    // Mirrors appPreferences.isTravelTimeExceeded; while true, switchTravelMode shows the travel
    // toast instead of starting travel.
    private val isTravelTimeExceeded = MutableLiveData<Boolean>()

    // End-travel action waiting for the user's confirmation; see showEndTravelConfirmation.
    private var pendingStopTravelAction: (() -> Unit)? = null

    val locationErrorEvent = SingleLiveEvent<LocationError>()
    val locationSettingsEvent = SingleLiveEvent<LocationSettings>()
    val snackbarEvent = SingleLiveEvent<SnackbarMessage>()
    val loadLocationDialogEvent = SingleLiveEvent<Boolean>()
    val clockingInDialogEvent = SingleLiveEvent<Boolean>()
    val clockingOutDialogEvent = SingleLiveEvent<Boolean>()
    val oldNotSentClockDialogEvent = SingleLiveEvent<Boolean>()
    val sameMinutePunchDialogEvent = SingleLiveEvent<Boolean>()
    // Carries the seconds left in the current minute, after which a new travel may start.
    val sameMinuteTravelEvent = SingleLiveEvent<Int>()
    // Carries the seconds left in the current minute, after which travel may be stopped.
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

    // These five selections feed attemptToAddGeofence, which uses them to decide whether to add a
    // geofence after clock-in; assignmentSelected also supplies the assignment identifier to
    // clockIn.
    private val jobTypeSelected = SingleLiveEvent<Option>()
    private val projectTypeSelected = SingleLiveEvent<Option>()
    private val exteriorServiceTypeSelected = SingleLiveEvent<Option>()
    private val assignmentSelected = SingleLiveEvent<Assignment>()
    private val shiftSelected = MutableLiveData<ShiftResponse>()
    val currentJobTypeLabel = MediatorLiveData<String>()
    val currentShiftTime = MutableLiveData<String>()
    val autoClockOutTime = MediatorLiveData<SpannableString>()
    val shiftLabel = MediatorLiveData<String>()
    val showMultipleSelectionEndTravel = SingleLiveEvent<SingleChoiceDialogEvent>()

    // Set to false in init so Boolean reads have a value before the first clock arrives.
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

    val travelBroadcastEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val clockOutErrorBroadcastRegister = SingleLiveEvent<Unit>()
    val autoEndTravelBroadcastEvent = SingleLiveEvent<Boolean>()
    val onEnterToDestinationBroadcast = SingleLiveEvent<Boolean>()

    val wrongLocationDestination: SingleLiveEvent<Store> = SingleLiveEvent()
    val showSameLocation = SingleLiveEvent<Unit>()
    val showAnyLocationConfirmation = SingleLiveEvent<Unit>()

    val navigateToProofOfLocationEvent = SingleLiveEvent<Store>()
    // Method reported by a successful proof of location; clockIn and clockOutWithTravelParams
    // receive it, and it is cleared after each punch attempt.
    private val proofOfLocationMethod = SingleLiveEvent<String>()
    val showProofOfLocationRequiredAlertEvent = SingleLiveEvent<Store>()

    val showTravelToast = SingleLiveEvent<Unit>()

    private val travelingToLabel: MutableLiveData<String> = MutableLiveData()
    private val travelingToName: MutableLiveData<String> = MutableLiveData()

    var shouldTrackUser = false

    // Filled through setNotSentClocks; containsOldNotSentClock checks it before clock-in and
    // clock-out.
    private val notSentClocks = MutableLiveData<List<Clock>>()

    val showSettingsDialogEvent = SingleLiveEvent<MessageDialogType>()

    val completeConfigEvent = SingleLiveEvent<Unit>()

    val showClockInErrorAlertEvent = SingleLiveEvent<ClockInOutErrorData>()

    val navigateToSelectShiftEvent = SingleLiveEvent<Store>()

    val showSurveyDialogEvent = SingleLiveEvent<Store>()

    val openSurveyLinkEvent = SingleLiveEvent<Store>()

    private val locationUpdatesCallback =
        object : LocationUpdatesCallback {
            // Tickets are refreshed on every result, even when the location then counts as
            // unchanged.
            override fun onLocationResult(locationResult: Location) {
                updateTickets()
                // Latitude or longitude unchanged: only re-check the geofences
                if (location.value != null && (location.value!!.latitude == locationResult.latitude ||
                            location.value!!.longitude == locationResult.longitude)
                ) {
                    // In that case the location is not stored or saved, and no initial distance
                    // check runs.
                    if (location.value != null)
                        checkForGeofenceTransition.invoke(locationResult)
                    return
                }
                location.value = locationResult // here you can safely update value
                // Persists the location; the callback object receives this view model.
                saveCurrentLocation.invoke(locationResult, ClockViewModelLocationResultCallback(this@ClockViewModel))
                // A fresh location closes the loading dialog that init may have opened for a stale
                // one.
                loadLocationDialogEvent.value = false
                // Runs only while the initial distance flag is set; checkInitialDistance clears it
                // once it has checked a clocked-in state.
                if (initialDistance.shouldCheckInitDistance())
                    checkInitialDistance()
                // Runs after location.value is updated, so geofence handling sees the new
                // position.
                checkForGeofenceTransition.invoke(locationResult)
            }

            // Timeouts are tracked only when their options are known; every error, timeout or not,
            // reaches the screen through locationErrorEvent.
            override fun onLocationError(locationError: LocationError) {
                Timber.e("Location Error: %s", locationError.errorMessage())
                if (locationError.isTimeout) {
                    locationError.locationOptions?.let {
                        appAnalytics.trackLocationTimeout(it)
                    }
                }
                locationErrorEvent.value = locationError
            }
        }

    private val locationSettingsCallback =
        object : LocationSettingsCallback {
            override fun onLocationSettings(locationSettings: LocationSettings) {
                // Settings are saved before the screen is told, so readers of the saved settings
                // match what the screen shows.
                saveCurrentLocationSettings.invoke(locationSettings)
                locationSettingsEvent.value = locationSettings
            }
        }

    // Follows currentClock through updateTravelState: true while userIsTraveling reports the clock
    // as traveling.
    val travelStarted: MediatorLiveData<Boolean> = MediatorLiveData()

    val showLocationsSelection = SingleLiveEvent<List<Store>>()

    val showStoreSelection = SingleLiveEvent<List<Store>>()

    val updateMapCamera: SingleLiveEvent<LatLngBounds> = SingleLiveEvent()

    val displayProfileIndicator = MutableLiveData<Boolean>()

    // Observed with observeForever in init and released in onCleared; without the removal the
    // observer would outlive this view model.
    private val retrySubmission = getRetrySubmission.invoke()
    // postValue lets the source emit from any thread; a non-null submission turns the profile
    // indicator on.
    private val retrySubmissionObserver = Observer<Any?> { submission ->
        displayProfileIndicator.postValue(submission != null)
    }

    // Callbacks are registered before the data fetches start, so results that arrive early already
    // have a receiver.
    init {
        // Read once at creation; a later change of the flag does not reach isTravelEnabled.
        isTravelEnabled.value = featureFlags.isTravelEnabled()

        mLocationUpdatesManager.setLocationResponseCallback(locationUpdatesCallback)
        mLocationSettingsManager.setLocationSettingsCallback(locationSettingsCallback)
        setGeofenceCallbackSource.invoke(this)

        retrySubmission.observeForever(retrySubmissionObserver)

        //Init/Fetch async request things
        fun fetchLastClock() {
            // Each emission runs setCurrentClock, which also checks travel time, shift cap and
            // initial distance and may reload stores.
            val result = getLastClock.getLastClockData()
            currentClock.addSource(result) { clock: Clock? ->
                setCurrentClock(clock)
            }
        }

        fun fetchStores() {
            val result = getStore.getStores()
            stores.addSource(result) { items: List<Store> ->
                setStores(items)
            }
        }

        fun fetchUser() {
            val result = getUser.getUser()
            // The mediator is set even to null, but userId keeps its last value for a null user.
            user.addSource(result) { user: User? ->
                this.user.value = user
                if (user == null) return@addSource
                // Example: a vendor user yields vendorIdent; any other user yields employeeNumber.
                val userIdValue = when {
                    user.isVendor -> user.vendorIdent
                    else -> user.employeeNumber
                }
                userId.setValue(userIdValue)
            }
        }

        fetchUser()
        fetchLastClock()
        fetchStores()

        //Init things using Store list
        nearStores.addSource(stores) {
            // setNearStores returns early until stores, user and location are all non-null, so
            // these four sources only produce a list once all are known.
            setNearStores()
        }

        nearStores.addSource(user) {
            setNearStores()
        }
        nearStores.addSource(location) {
            setNearStores()
        }
        nearStores.addSource(currentClock) {
            setNearStores()
        }

        // Every new near store list may change the selection through autoSelectStore, which does
        // nothing while clocked in.
        selectedStore.addSource(nearStores) { nearStoresList: List<Store> ->
            autoSelectStore(nearStoresList)
        }

        circleOptions.addSource(user) {
            // Circles are redrawn from seven sources; setCircles returns early until user,
            // location and a non-empty store list exist.
            setCircles()
        }
        circleOptions.addSource(location) {
            setCircles()
        }
        circleOptions.addSource(stores) {
            setCircles()
        }
        circleOptions.addSource(nearStores) {
            setCircles()
        }
        circleOptions.addSource(clockedIn) {
            setCircles()
        }
        circleOptions.addSource(travelDestination) {
            setCircles()
        }
        circleOptions.addSource(selectedStore) {
            setCircles()
        }

        // The source below then replaces this with the clock's isClockIn, or false for a null
        // clock.
        clockedIn.value = false
        clockedIn.addSource(currentClock) { clock: Clock? ->
            setClockedIn(clock)
        }

        punchButtonEnabled.addSource(currentClock) { clock: Clock? ->
            setPunchEnabled(clock)
        }

        markersInfo.addSource(stores) {
            // Only stores and location changes rebuild the full marker list; the other sources
            // emit partial updates.
            setMarkersInfo()
        }
        markersInfo.addSource(location) {
            setMarkersInfo()
        }
        markersInfo.addSource(selectedStore) {
            updateSelectedStore()
        }
        markersInfo.addSource(clockedIn) {
            updateSelectedStore()
        }
        markersInfo.addSource(nearStores) { list ->
            updateNearStores(list)
        }
        markersInfo.addSource(travelDestination) { store: Store? ->
            updateTravelDestination(store)
        }
        markersInfo.addSource(travelStarted) {
            // Passing null redraws the previous destination marker now that travel state changed,
            // and forgets it.
            updateTravelDestination(null)
        }

        travelStarted.addSource(currentClock) { clock: Clock? ->
            updateTravelState(clock)
        }

        elapsedTime.value = "00:00"
        showStoresLoader.value = false
        nearStoresEmpty.value = true
        showChangeStore.value = false
        readyToClockIn.value = false
        notSentClocks.value = ArrayList<Clock>()
        // Restored from preferences so a travel limit reached earlier still blocks new travel
        // after the screen is recreated.
        isTravelTimeExceeded.value = appPreferences.isTravelTimeExceeded
        currentJobTypeLabel.addSource(currentClock) { clock: Clock? ->
            setCurrentJobTypeLabel(clock)
        }

        autoClockOutTime.addSource(currentClock) { clock: Clock? ->
            setAutoClockOutTime(clock)
        }

        shiftLabel.addSource(user) { user: User? ->
            setShiftLabel(user)
        }

        // A missing last location shows no dialog; a location older than MAX_LOCATION_AGE does,
        // until the next fresh result closes it.
        val deviceLocation = getCurrentLocation.invoke()
        if (deviceLocation != null && (System.currentTimeMillis() - deviceLocation.timestamp) > MAX_LOCATION_AGE) {
            loadLocationDialogEvent.value = true // There is an existing location but it's too old
        }

        // Runs on each creation: makes sure the geofence worker is scheduled and starts sending
        // any clocks still pending.
        geofenceWorkerManager.checkGeofenceWorkerEnqueuedOrRunning()
        ClockSenderWorkerManager.sendPendingClocks(getApplication<Application>())
    }

    override fun onCleared() {
        // Removed before super.onCleared, matching the observeForever call in init.
        retrySubmission.removeObserver(retrySubmissionObserver)
        super.onCleared()
    }

    // nextStartupStep checks these in declaration order and returns the first one still pending.
    enum class StartupStep {
        ShowOvertime,    // employee overtime alert
        ShowStipend,     // stipend message
        ShowNews,        // app news dialog
        ShowLocation,    // location permission prompt
        Done             // no startup step left
    }

    /**
     * Notifications count as enabled only when the system switch is on, no channel is blocked
     * and, from Android 13 on, the POST_NOTIFICATIONS permission is granted.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        val notificationManager = NotificationManagerCompat.from(getApplication<Application>())
        val notificationsEnabledInSettings = areNotificationsEnabled(notificationManager)

        if (!notificationsEnabledInSettings) return false

        val hasPermissionOnTiramisuPlus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApplication<Application>().checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        
        return hasPermissionOnTiramisuPlus
    }

    // From Android O on, a single channel set to IMPORTANCE_NONE makes this false even when app
    // notifications are on in general.
    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        val areSystemNotificationsEnabled = notificationManager.areNotificationsEnabled()

        if (areSystemNotificationsEnabled.not()) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            val hasBlockedChannel = channels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }

            if (hasBlockedChannel != null) return false
        }

        return true
    }

    // Returns true when a permission dialog was requested; each API band emits its own dialog
    // type, and below M it always returns false with no dialog.
    private fun checkLocationPermission(activity: Activity): Boolean {
        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (fineLocationPermissionStatus == PackageManager.PERMISSION_DENIED) {
                showSettingsDialogEvent.value = MessageDialogType.REQUEST_LOCATION_PERMISSION_30
                return true
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (fineLocationPermissionStatus == PackageManager.PERMISSION_DENIED) {
                showSettingsDialogEvent.value = MessageDialogType.REQUEST_LOCATION_PERMISSION_29
                return true
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fineLocationPermissionStatus == PackageManager.PERMISSION_DENIED) {
                showSettingsDialogEvent.value = MessageDialogType.REQUEST_LOCATION_PERMISSION_23
                return true
            }
        }

        return false
    }

    // From Q on, background location must be granted as well; for example, fine granted but
    // background denied on API 30 gives false and blocks clock-in.
    private fun isHighAccuracyLocationPermissionGranted(): Boolean {
        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        val backgroundLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return fineLocationPermissionStatus == PackageManager.PERMISSION_GRANTED &&
                backgroundLocationPermissionStatus == PackageManager.PERMISSION_GRANTED
        } else {
            return fineLocationPermissionStatus == PackageManager.PERMISSION_GRANTED
        }
    }

    // After this, nextStartupStep skips ShowOvertime.
    fun markOvertimeAlertShown() {
        alertsRepository.setOvertimeAlertShown()
    }

    /**
     * Retrieves the stipend message to be shown to the user.
     *
     * This function fetches the stipend message from the alerts repository.
     *
     * @return The stipend message as a [LocalizedString], or null if no stipend message
     * is available.
     */
    fun getStipendMessage(): LocalizedString? {
        return alertsRepository.getStipendMessage()
    }

    /**
     * Requests the location settings dialog when fine location permission is denied.
     *
     * @return true if the dialog was requested, false otherwise or when [activity] is null.
     */
    fun showLocationPermissionDialogIfNeeded(activity: Activity?): Boolean {
        if (activity == null) return false
        return checkLocationPermission(activity)
    }

    /**
     * Resolves which startup step the user should see next.
     *
     * Each call re-evaluates the current state and returns the earliest step that
     * has not been satisfied yet.
     *
     * @param activity Used to check location permission state; null skips that check.
     * @param shouldShowNews Whether the news dialog should be shown.
     * @return The next [StartupStep] to present, or [StartupStep.Done].
     */
    fun nextStartupStep(activity: Activity?, shouldShowNews: Boolean): StartupStep {
        val simpleUser = getUser.getSimpleUser()

        // Only employees see the overtime alert; a null user or a non-employee moves on to the
        // stipend check.
        if (simpleUser?.isEmployee == true && alertsRepository.isOvertimeAlertShown().not()) {
            return StartupStep.ShowOvertime
        }

        // Example: an employee who has seen the overtime alert but not the stipend message, with a
        // stipend message present, gets ShowStipend.
        if (alertsRepository.isStipendMessageShown().not() && alertsRepository.getStipendMessage() != null) {
            return StartupStep.ShowStipend
        }

        // News comes before the location prompt, so a missing permission is asked only after news
        // is handled.
        if (shouldShowNews) return StartupStep.ShowNews

        if (hasMissingLocationPermission(activity)) return StartupStep.ShowLocation

        return StartupStep.Done
    }

    /**
     * True when the fine location permission is denied. Background location permission
     * is not checked here.
     */
    private fun hasMissingLocationPermission(activity: Activity?): Boolean {
        // Unlike checkLocationPermission, this emits no dialog event; it only reports the state.
        if (activity == null) return false

        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            fineLocationPermissionStatus == PackageManager.PERMISSION_DENIED
        ) {
            true
        } else {
            false
        }
    }

    private fun setStores(items: List<Store>?) {
        stores.value = items
    }

    /**
     * Marks the stipend message as shown in the backend.
     *
     * On success the flag is also stored locally. [callback] receives whether the call
     * succeeded, and a snackbar reports the result.
     */
    fun setStipendMessageShown(callback: ValueCallback<Boolean>) {
        // The callback gets the result before the snackbar is shown; on success the local flag is
        // set first, so nextStartupStep stops returning ShowStipend.
        setStipendMessageShown.invoke(
            object : LoadDataCallback<Boolean> {
                override fun onDataLoaded(data: Boolean) {
                    alertsRepository.setStipendMessageShown(true)
                    callback.onReceiveValue(true)
                    showSnackbarMessage(SnackbarMessage(R.string.stipend_sent_message))
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    callback.onReceiveValue(false)
                    showSnackbarMessage(SnackbarMessage(R.string.stipend_error_message))
                }
            },
        )
    }

    internal fun loadUserStores() {
        // The loader shows only when no store is selected, so a refresh with a selection in place
        // does not blank the screen.
        if (selectedStore.value == null) {
            showStoresLoader.value = true
            updateClockUI()
        }
        loadStores.loadStores(
            "origin_3",
            object : LoadDataCallback<Boolean> {
                override fun onDataLoaded(success: Boolean) {
                    showStoresLoader.value = false
                    updateClockUI()

                    // Tickets are refreshed only when loading reports success; a false result or a
                    // failure just hides the loader.
                    if (success) {
                        updateTickets()
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    showStoresLoader.value = false
                    updateClockUI()
                }
            },
        )
    }

    /**
     * Refreshes the tickets and, when the feature is enabled, the tickets count.
     */
    private fun updateTickets() {
        // Fetches all tickets; the tickets count is checked only behind its feature flag.
        getAllTickets.invoke(null)
        if (featureFlags.isProofOfServiceItemsEndpointEnabled()) {
            ticketRepository.checkTicketsCount()
        }
    }

    // Resets the clock state when a clocked-in, non-traveling user is found away from the clocked
    // store. With a recorded geofence exit, time since the exit decides. Example:
    // clockOutTimeWindowInSeconds 300 gives a 300,000 ms window; an exit 6 minutes ago (360,000
    // ms) resets, one 4 minutes ago does not.
    fun checkInitialDistance() {
        val clockData = currentClock.value
        val location = location.value
        val user = user.value
        val store = selectedStore.value

        // Clocked in at a store without traveling
        if (clockData?.isClockIn == true && location != null && user != null && store != null && clockData.travel == null) {
            // Throws when the clock has no store location, so a clock in this state must carry
            // one.
            val storeLocation = checkNotNull(clockData.storeLocation)
            val storeLatLng = LatLng(storeLocation.latitude, storeLocation.longitude)

            // The reset radius is the store's available radius plus Clock.CLOCK_RESET_MARGIN, so a
            // small drift past the edge does not reset.
            val storeRadius = store.getAvailableRadiusInMeters(
                appPreferences,
                user,
            ) + Clock.CLOCK_RESET_MARGIN

            val shouldReset = shouldResetClockState(
                storeLatLng,
                storeRadius.toFloat(),
                location,
            )
            val geofenceExitLocation = appPreferences.geofenceExitLocation

            // shouldReset counts only while no exit is recorded; once an exit location exists, the
            // time window alone decides.
            if (shouldReset && geofenceExitLocation == null) {
                saveResetContextData(storeLatLng, storeRadius, location)
                resetClockState()
            } else if (geofenceExitLocation != null) {
                val timeThresholdInSeconds = user.clockOutTimeWindowInSeconds
                val geofenceExitDate = geofenceExitLocation.timestamp
                val currentTime = System.currentTimeMillis()
                val geofenceExitDateTime = Date(geofenceExitDate)
                val timeWindowFromExitInMillis = timeThresholdInSeconds * 1000L
                val differenceMillis = currentTime - geofenceExitDateTime.time

                if (differenceMillis > timeWindowFromExitInMillis) {
                    saveResetContextData(storeLatLng, storeRadius, location)
                    resetClockState()
                }
            }
            // Cleared after any check in this branch, so later location results do not repeat it;
            // when the branch is skipped the flag stays set.
            initialDistance.resetCheckInitDistance()
        }
    }

    // Ends travel by clocking out without a location once the travel time limit is reached.
    // Example: travelEndTimeInMinutes 60 gives 3,600,000 ms, so a travel started 61 minutes ago
    // clocks out with becauseAnyStore false.
    private fun checkTravelTime() {
        val clockData = currentClock.value
        if (clockData?.travel != null && userIsTraveling() && appPreferences.mustCheckTravelTime()) {
            val startTravelDate = PresenceDateUtils.getDateFromISO8601String(clockData.travel!!.startTravelTimestamp)
            val currentDate = Date(System.currentTimeMillis())

            // An unparseable start timestamp skips the check entirely.
            if (startTravelDate != null) {
                val differenceInMilliseconds = currentDate.time - startTravelDate.time
                if (differenceInMilliseconds >= minutesToMilliseconds(appPreferences.travelEndTimeInMinutes)) {
                    doClockOutWithoutLocation(false)
                }
            }
        }
    }

    /**
     * Updates the markers information on the map.
     * Adds markers for the stores in [stores] closer than the max marker distance, and for the
     * stores involved in the current travel.
     */
    private fun setMarkersInfo() {
        // Falls back to false so the marker styles still resolve before the first clock arrives.
        val clockedIn = clockedIn.value ?: false
        val distance: Double = appPreferences.maxDistanceToShowMarkers.toDouble()

        // Returning keeps the previous marker list until both stores and location are known.
        if (stores.value == null || location.value == null) return

        val markers = mutableListOf<MarkerInfo>()
        val currentLocation = LatLng(location.value!!.latitude, location.value!!.longitude)

        var isMarkerOfTravelingToStoreAdded = false
        var isMarkerOfTravelingFromStoreAdded = false

        stores.value!!.forEach { store ->

            val isTravelingToStore = travelDestination.value != null && travelDestination.value?.id == store.id
            // The clock id is compared as a string with the store id.
            val isTravelingFromStore = currentClock.value != null && currentClock.value?.id.toString() == store.id

            val distanceBetweenStoreLatLng = getDistanceBetween(store.latLng, currentLocation)

            // Stores farther than the marker distance are still shown when they are the travel
            // origin or destination.
            if (distanceBetweenStoreLatLng < distance || isTravelingToStore || isTravelingFromStore) {
                if (isTravelingToStore) {
                    isMarkerOfTravelingToStoreAdded = true
                }
                if (isTravelingFromStore) {
                    isMarkerOfTravelingFromStoreAdded = true
                }
                markers.add(createMarkerInfo(
                    store = store,
                    isSelected = isSelectedStore(store),
                    isClockedIn = clockedIn,
                    isNear = isNearStore(store),
                ))
            }
        }

        // Add markers of the stores traveled from and to when they were not added above
        if (userIsTraveling() && currentClock.value != null && currentClock.value?.travel != null && selectedStore.value != null) {
            if (!isMarkerOfTravelingFromStoreAdded) {
                val traveledFromStore = selectedStore.value!!
                markers.add(createMarkerInfo(
                    store = traveledFromStore,
                    isSelected = isSelectedStore(selectedStore.value!!),
                    isClockedIn = clockedIn,
                    isNear = isNearStore(selectedStore.value!!),
                ))
            }
            if (!isMarkerOfTravelingToStoreAdded) {
                val travelToStore = checkNotNull(currentClock.value)
                    .travel?.travelingTo
                if(travelToStore != null) {
                    markers.add(createMarkerInfo(
                        store = travelToStore,
                        isSelected = isSelectedStore(currentClock.value!!.travel!!.travelingTo!!),
                        isClockedIn = clockedIn,
                        isNear = isNearStore(currentClock.value!!.travel!!.travelingTo!!),
                    ))
                }
            }
        }
        markersInfo.value = markers
    }

    /**
     * Updates the travel destination markers on the map.
     *
     * Emits marker info for the new destination and for the previous one, so both get
     * refreshed.
     *
     * @param store The new travel destination, or null if there is none.
     */
    private fun updateTravelDestination(store: Store?) {
        // Falls back to false so markers can be built before clockedIn has a value.
        val isClockedIn = clockedIn.value ?: false
        val markers = mutableListOf<MarkerInfo>()
        if (store != null) {
            markers.add(
                createMarkerInfo(
                    store = store,
                    isSelected = this.isSelectedStore(store),
                    isClockedIn = isClockedIn,
                    isNear = this.isNearStore(store),
                ),
            )
        }
        // Add old auxiliar store marker to remove it
        if (auxiliarTravelDestination != null) {
            // Built against the current selection and near list, so the old destination gets its
            // normal look back.
            markers.add(
                createMarkerInfo(
                    store = auxiliarTravelDestination!!,
                    isSelected = this.isSelectedStore(auxiliarTravelDestination!!),
                    isClockedIn = isClockedIn,
                    isNear = this.isNearStore(auxiliarTravelDestination!!),
                ),
            )
        }
        // Remembered after both markers are built, so the next call can redraw this one.
        auxiliarTravelDestination = store
        markersInfoUpdateEvent.value = markers
    }

    /**
     * Updates the selected store on the map.
     */
    private fun updateSelectedStore() {
        val clockedIn = clockedIn.value ?: false
        // Without stores there is nothing to redraw, and auxiliarSelectedStore stays as it was.
        if (stores.value == null) return

        val markers = mutableListOf<MarkerInfo>()

        // Add old auxiliar store marker to remove it
        if (auxiliarSelectedStore != null) {
            // isSelectedStore compares with the new selection, so the old store renders unselected
            // unless it is the same store again.
            markers.add(
                createMarkerInfo(
                    store = auxiliarSelectedStore!!,
                    isSelected = this.isSelectedStore(auxiliarSelectedStore!!),
                    isClockedIn = clockedIn,
                    isNear = this.isNearStore(auxiliarSelectedStore!!),
                ),
            )
        }
        auxiliarSelectedStore = selectedStore.value

        selectedStore.value?.let {
            markers.add(
                createMarkerInfo(
                    store = it,
                    isSelected = true,
                    isClockedIn = clockedIn,
                    isNear = this.isNearStore(it),
                ),
            )
        }
        markersInfoUpdateEvent.value = markers
    }

    // Emits markers for stores that left the near list plus all current near stores. Example:
    // previous [A, B, C] and new [B, D]: retainAll leaves [B], removeAll leaves [A, C], so A, C, B
    // and D are redrawn, with A and C now shown as not near.
    private fun updateNearStores(nearStoresValue: List<Store>?) {
        val clockedIn = clockedIn.value ?: false
        if (nearStoresValue == null) return

        val markers = mutableListOf<MarkerInfo>()

        val differences = mutableListOf<Store>()
        // Added/Deleted stores
        if (auxiliarNearStores != null) {
            val addedNearStores = ArrayList<Store>(auxiliarNearStores!!)
            val deletedNearStores = ArrayList<Store>(auxiliarNearStores!!)
            addedNearStores.retainAll(nearStoresValue)
            deletedNearStores.removeAll(addedNearStores)
            // When there are deleteds, previous near store still appear like near store
            differences.addAll(deletedNearStores)
        }

        auxiliarNearStores = nearStoresValue
        // Current near stores are always redrawn, even when unchanged.
        differences.addAll(nearStoresValue)

        differences.forEach { store ->
            markers.add(
                createMarkerInfo(
                    store = store,
                    isSelected = this.isSelectedStore(store),
                    isClockedIn = clockedIn,
                    isNear = this.isNearStore(store),
                ),
            )
        }

        markersInfoUpdateEvent.value = markers
    }

    private fun containsOldNotSentClock(): Boolean {
        // Both the user and a non-empty list of unsent clocks are needed; otherwise no clock
        // counts as old.
        val clocksToSend = notSentClocks.value
        val user = user.value

        return if (user != null && clocksToSend != null && clocksToSend.isNotEmpty()) {
            containsOldNotSentClocksUseCase.invoke(user, clocksToSend)
        } else {
            false
        }
    }

    // Styles one marker. A selected store wins, then the travel destination, then a near store.
    // Near styling applies only when not clocked in or while traveling; otherwise the marker keeps
    // the MarkerInfo defaults.
    private fun createMarkerInfo(store: Store, isSelected: Boolean, isClockedIn: Boolean, isNear: Boolean): MarkerInfo {
        val info = MarkerInfo()

        var isTravelingToStore = false
        if (travelDestination.value != null) {
            if (userIsTraveling() && travelDestination.value!!.id == store.id) {
                isTravelingToStore = true
            }
        } else {
            // Without a set destination, the nearest near store (index 0, since the list is sorted
            // by distance) is styled as the destination while traveling.
            if (userIsTraveling() && nearStores.value != null && nearStores.value!!.isNotEmpty()) {
                if (nearStores.value!![0].id == store.id) {
                    isTravelingToStore = true
                }
            }
        }

        info.tag = store.id
        info.title = store.name
        info.latLng = store.latLng

        if (isSelected) {
            info.isSelected = true
            // Green with the clocked-in icon when clocked in, red with the selected icon
            // otherwise; zIndex 1 draws it above near markers at 0.5.
            info.hueColor = if (isClockedIn) BitmapDescriptorFactory.HUE_GREEN else MarkerInfo.HUE_RED
            info.resId = if (isClockedIn) R.drawable.ic_marker_clockedin else R.drawable.ic_marker_selected
            info.zIndex = 1f
        } else if (isTravelingToStore) {
            info.isSelected = true
            info.hueColor = MarkerInfo.HUE_RED
            info.resId = R.drawable.ic_marker_selected
            info.zIndex = 1f
        } else if (isNear && (!isClockedIn || userIsTraveling())) {
            info.hueColor = MarkerInfo.HUE_LIGHT_RED
            info.resId = R.drawable.ic_marker_near
            info.zIndex = .5f
        }

        return info
    }

    private fun isNearStore(store: Store?): Boolean {
        if (store == null) return false

        // Membership is by id against the current near list; a null list counts as empty.
        val newNearStores: List<Store> = nearStores.value ?: ArrayList()

        var isNear = false
        for (newNearStore in newNearStores) {
            if (isNear || newNearStore.id == store.id) {
                isNear = true
                break
            }
        }

        return isNear
    }

    // Clocked in and not traveling: only a green circle for the selected store. Traveling with a
    // selection: circles from getStores with that store as the clocked one. Clocked in with no
    // selection: circles are left as they were. Not clocked in: getStores with no clocked store.
    private fun setCircles() {
        val model = user.value
        val currentLocation = location.value
        val newStores = stores.value

        if (model == null || currentLocation == null || newStores == null || newStores.isEmpty()) {
            return
        }

        val circleOptionList = java.util.ArrayList<CircleOptions>()

        if (clockedIn.value != null && clockedIn.value!!) {
            val newSelectedStore = selectedStore.value
            if (!userIsTraveling() && newSelectedStore != null) {
                val circle = CircleOptions()
                        .strokeWidth(5f)
                        .strokeColor(getColor(R.color.geofenceClockedStroke))
                        .fillColor(getColor(R.color.geofenceClockedFill))
                        .center(LatLng(newSelectedStore.latitude.toDouble(), newSelectedStore.longitude.toDouble()))
                        .radius(newSelectedStore.getAvailableRadiusInMeters(appPreferences, model).toDouble())

                circleOptionList.add(circle)
                circleOptions.value = circleOptionList
                return
            } else if (userIsTraveling() && newSelectedStore != null) {
                circleOptions.value = getStores(newStores, model, newSelectedStore, currentLocation)
            }
            return
        }

        circleOptions.value = getStores(newStores, model, null, currentLocation)
    }

    // Builds circles for stores within marker distance, inside their geofence, or involved in
    // travel. The clocked store is green when inside, the destination from preferences red when
    // inside, other inside stores use the near style, and the rest are normal. Without a clocked
    // store, only the selected store inside turns red.
    private fun getStores(stores: List<Store>, user: User, clockedStore: Store?, currentLocation: Location): java.util.ArrayList<CircleOptions> {
        val circleOptionList = java.util.ArrayList<CircleOptions>()
        val maxDistanceToShowMarkers = appPreferences.maxDistanceToShowMarkers

        var isClockedStoreCreated = false
        var isDestinationStoreCreated = false

        for (store in stores) {
            var isTravelingToStore = false
            var isClockedInStore = false

            if (travelDestination.value != null) {
                isTravelingToStore = travelDestination.value!!.id == store.id
            }

            if (currentClock.value != null) {
                isClockedInStore = currentClock.value!!.id.toString() == store.id
            }

            // Inclusion uses store.radiusInMeters, while the circles drawn below use
            // getAvailableRadiusInMeters.
            val geofenceStatusResult = getGeofenceStatus(store.latLng, store.radiusInMeters.toFloat(), currentLocation)

            if (geofenceStatusResult.distance < maxDistanceToShowMarkers || isTravelingToStore || isClockedInStore || geofenceStatusResult.isInside) {
                if (isTravelingToStore) {
                    isDestinationStoreCreated = true
                }

                if (isClockedInStore) {
                    isClockedStoreCreated = true
                }

                if (clockedStore != null) {
                    if (store.id == clockedStore.id) {
                        if (geofenceStatusResult.isInside) {
                            circleOptionList.add(getGreenCircle(store, user))
                        } else {
                            circleOptionList.add(getNormalCircle(store, user))
                        }
                    } else if (store.id == appPreferences.travelDestinationId) {
                        if (geofenceStatusResult.isInside) {
                            circleOptionList.add(getRedCircle(store, user))
                        } else {
                            circleOptionList.add(getNormalCircle(store, user))
                        }
                    } else {
                        if (geofenceStatusResult.isInside) {
                            circleOptionList.add(getNearCircle(store, user))
                        } else {
                            circleOptionList.add(getNormalCircle(store, user))
                        }
                    }
                } else {
                    if (selectedStore.value != null && selectedStore.value!!.id == store.id && geofenceStatusResult.isInside) {
                        circleOptionList.add(getRedCircle(store, user))
                    } else if (geofenceStatusResult.isInside) {
                        circleOptionList.add(getNearCircle(store, user))
                    } else {
                        circleOptionList.add(getNormalCircle(store, user))
                    }
                }
            }
        }

        // As in setMarkersInfo, the origin and traveling-to stores get a normal circle while
        // traveling if the loop skipped them.
        if (userIsTraveling() && currentClock.value != null && currentClock.value!!.travel != null && selectedStore.value != null) {
            if (!isClockedStoreCreated && selectedStore.value != null) {
                circleOptionList.add(getNormalCircle(selectedStore.value!!, user))
            }

            if (!isDestinationStoreCreated && currentClock.value!!.travel!!.travelingTo != null) {
                circleOptionList.add(getNormalCircle(currentClock.value!!.travel!!.travelingTo!!, user))
            }
        }

        return circleOptionList
    }

    // zIndex 1 draws green and red circles above near circles (0.5) and normal circles (default).
    private fun getGreenCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceClockedStroke))
                .fillColor(getColor(R.color.geofenceClockedFill))
                .center(LatLng(store.latitude.toDouble(), store.longitude.toDouble()))
                .zIndex(1f)
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getNormalCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.primary_25))
                .fillColor(getColor(R.color.primary_light_20))
                .center(LatLng(store.latitude.toDouble(), store.longitude.toDouble()))
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getRedCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceDestinationStroke))
                .fillColor(getColor(R.color.geofenceDestinationFill))
                .center(LatLng(store.latitude.toDouble(), store.longitude.toDouble()))
                .zIndex(1f)
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getNearCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceNearStroke))
                .fillColor(getColor(R.color.geofenceNearFill))
                .zIndex(.5f)
                .center(LatLng(store.latitude.toDouble(), store.longitude.toDouble()))
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    // Filters stores to those whose geofence contains the location, on the process executor, then
    // publishes on the main thread because setValue requires it.
    private fun setNearStores() {
        val stores = stores.value
        val user = user.value
        val currentLocation = location.value

        if (stores == null || currentLocation == null || user == null) {
            return
        }

        val runnable = Runnable {
            val newNearStores: MutableList<Store> = ArrayList()

            for (store in stores) {
                val radius = store.getAvailableRadiusInMeters(appPreferences, user)
                val geofenceStatusResult = getGeofenceStatus(store.latLng, radius.toFloat(), currentLocation)

                if (geofenceStatusResult.isInside) {
                    // Writes the distance onto the shared Store object, which the sort below and
                    // later readers rely on.
                    store.distance = geofenceStatusResult.distance
                    newNearStores.add(store)
                }
            }

            // Ascending order: distances 40 and 12 give [12, 40], so index 0 is always the nearest
            // store.
            newNearStores.sortWith(Comparator { lhs: Store, rhs: Store -> lhs.distance.compareTo(rhs.distance) })

            executors.mainThread().execute {
                // Stays false while traveling, so the empty-stores state is not shown during
                // travel.
                nearStoresEmpty.value = newNearStores.size == 0 && !userIsTraveling()
                nearStores.value = newNearStores
            }
        }
        executors.process().execute(runnable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Lets the manager handle the result of its location resolution request.
        mLocationUpdatesManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Starts receiving location updates
     */
    fun getLocationUpdates(activity: Activity?, options: LocationOptions) {
        // Always forced to continuous updates, whatever the caller passed.
        options.isSingleUpdate = false
        mLocationUpdatesManager.getLocation(activity, options)
    }

    fun stopLocationUpdates() {
        mLocationUpdatesManager.stopLocationUpdates()
    }

    /**
     * Check if the location settings are active
     */
    fun checkLocationSettings() {
        mLocationSettingsManager.checkSettings()
    }

    /**
     * Register a receiver for location changes (GPS On / Off)
     */
    fun registerLocationSettingsReceiver() {
        mLocationSettingsManager.registerSettingsReceiver()
    }

    /**
     * Unregister location receiver
     */
    fun unregisterLocationSettingsReceiver() {
        mLocationSettingsManager.unregisterSettingsReceiver()
    }

    fun setSelectedStore(store: Store?) {
        // Reselecting the same id, or null when nothing is selected, does nothing, so no analytics
        // or UI update is sent twice.
        if (!isSelectedStore(store)) {
            if (store != null) {
                // Analytics also receive how many near stores contain the saved location.
                appAnalytics.trackChangeStore(store, getNearStoresCount())
            }
            selectedStore.value = store
            updateClockUI()
        }
    }

    private fun isSelectedStore(store: Store?): Boolean {
        // Stores match by id; two nulls count as the same selection.
        val currentStore = selectedStore.value
        return if (currentStore != null && store != null) {
            currentStore.id == store.id
        } else currentStore == null && store == null
    }

    /**
     * Automatically selects a store from the current near store list
     */
    private fun autoSelectStore(nearStores: List<Store>) {
        // Selection is locked while clocked in; setClockedIn chooses the clock's store instead.
        val currentClock = currentClock.value

        if (currentClock != null && currentClock.isClockIn) {
            Timber.i("autoSelectStore dismissed, user is clocked in")
            return
        }

        // The current store counts as excluded when nothing is selected or it is no longer in the
        // near list.
        var isCurrentExcluded = selectedStore.value == null

        if (!isCurrentExcluded) {
            var isCurrentStoreIn = false
            for (store in nearStores) {
                if (isCurrentStoreIn || store.id == selectedStore.value!!.id) {
                    isCurrentStoreIn = true
                    break
                }
            }
            isCurrentExcluded = !isCurrentStoreIn
        }

        // Example: nothing selected and near [A] selects A. A selected with near [A, B] and no
        // manual choice clears it, so the user picks. An empty near list clears it. A selected
        // store that left a list of two or more also clears.
        if (isCurrentExcluded && nearStores.size == 1) {
            setSelectedStore(nearStores[0])
            updateClockUI()
            manuallySelected = false
        } else if (!isCurrentExcluded && nearStores.size > 1 && !manuallySelected) {
            setSelectedStore(null)
            manuallySelected = false
        } else if (nearStores.isEmpty()) {
            setSelectedStore(null)
            manuallySelected = false
        } else if (!isNearStore(selectedStore.value)) {
            setSelectedStore(null)
            manuallySelected = false
        }
    }

    // The method is stored before any punch so the following clock-in or clock-out sends it. When
    // clocked in, this loads the clock's store and clocks out; otherwise it opens the clock-in
    // flow.
    fun handleProofOfLocationSuccess(method: String?) {
        val clockInOrClockOut = if (isClockedIn()) "clock-out" else "clock-in"

        val store = selectedStore.value
        if (store != null && method != null) {
            appAnalytics.trackProofOfLocationSuccess(store, method, clockInOrClockOut)
        }

        proofOfLocationMethod.value = method

        if (isClockedIn()) {
            val clock = currentClock.value
            getStore.getStore(clock!!.customerId, object : LoadDataCallback<Store> {
                override fun onDataLoaded(store: Store) {
                    doClockOut(store, clock, fromTravel = false, shiftCapClockOutTime = null, otherDestination = false, isClockInSentCallback = null)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                    // Without the store the clock-out does not happen, so the method is dropped
                    // rather than carried into a later punch.
                    proofOfLocationMethod.value = null
                    if (dataError != null) appLogger.logError(dataError.operation)
                }
            })
        } else {
            showClockInMenu()
        }
    }

    fun handleProofOfLocationError(method: String?, error: String?) {
        // Only reports the failure to analytics; no punch state changes.
        val clockInOrClockOut = if (isClockedIn()) "clock-out" else "clock-in"
        val store = selectedStore.value
        if (store != null && method != null) {
            appAnalytics.trackProofOfLocationError(store, method, error, clockInOrClockOut)
        }
    }

    private fun showClockInMenu() {
        // For one fixed company code, assignments for the store are loaded and a single assignment
        // clocks in directly, skipping shift selection; zero or several go to shift selection.
        if (appPreferences.company == "HSS") {
            getAssignmentByStore(selectedStore.value!!.id, object : LoadDataCallback<List<Assignment>> {
                override fun onDataLoaded(data: List<Assignment>) {
                    if (data.size == 1) {
                        selectAssignment(data[0])
                    } else {
                        navigateToSelectShift()
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    if (dataError != null) appLogger.logError(dataError.operation)
                }
            })
        } else {
            navigateToSelectShift()
        }
    }

    private fun navigateToSelectShift() {
        val store = selectedStore.value
        if (store != null && user.value != null) {
            // Uses the location saved in preferences, not the location LiveData; with no saved
            // location or outside the geofence, only an analytics error is tracked and no
            // navigation happens.
            val userLocation = appPreferences.currentLocation

            val geofenceStatusResult: GeofenceStatusResult? = userLocation?.let { isInsideGeofence(store.latLng, store.getAvailableRadiusInMeters(appPreferences, user.value!!).toFloat(), userLocation.toLocation()) }

            if (geofenceStatusResult != null && geofenceStatusResult.isInside) {
                navigateToSelectShiftEvent.setValue(selectedStore.value)
            } else {
                appAnalytics.trackOpenSelectShiftError(store)
            }
        }
    }

    fun onClockInClick(fromTravel: Boolean) {
        // A manual clock-in clears the travel limit flag; a clock-in that follows a travel stop
        // keeps it.
        if (!fromTravel) {
            appPreferences.isTravelTimeExceeded = false
            isTravelTimeExceeded.value = false
        }

        // Checks run in order: old unsent clocks, already clocked in, same minute, permissions,
        // then proof of location; the first failing check ends the attempt.
        if (containsOldNotSentClock()) {
            oldNotSentClockDialogEvent.postValue(true)
            return
        }

        if (clockedIn.value == true) {
            return
        }

        if (!isNewMinutePunch()) {
            // Posts the clockedIn value so the dialog can word itself for clock-in or clock-out.
            sameMinutePunchDialogEvent.postValue(clockedIn.value)
            return
        }

        proofOfLocationMethod.value = null

        if (selectedStore.value != null && canContinueWithClockIn()) {
            val store = selectedStore.value
            // A store requiring proof of location shows the alert first, unless its id is in the
            // blacklist filled by addStoreToQrBlacklist, in which case the proof-of-location
            // screen opens directly.
            if (store!!.isProofOfLocationRequired && !qrAlertBlackList.qrAlertBlacklist.contains(selectedStore.value!!.id)) {
                showProofOfLocationRequiredAlertEvent.postValue(selectedStore.value)
            } else if (store.isProofOfLocationRequired) {
                navigateToProofOfLocationEvent.postValue(selectedStore.value)
            } else {
                showClockInMenu()
            }
        }
    }

    private fun getNearStoresCount(): Int {
        // Counts near stores whose available-radius geofence contains the location saved in
        // preferences.
        val managedStores = nearStores.value
        var eligibleStores = 0
        if (managedStores != null) {
            for (store in managedStores) {
                val geofenceStatusResult = getGeofenceStatus(store.latLng, store.getAvailableRadiusInMeters(appPreferences, user.value!!).toFloat(), appPreferences.currentLocation!!.toLocation())

                if (geofenceStatusResult.isInside) {
                    eligibleStores++
                }
            }
        }
        return eligibleStores
    }

    // Checks notifications, then high-accuracy location, then exact alarms. The alarm check
    // applies only to employees of one fixed company code on Android S or later. The first failure
    // emits its settings dialog and returns false.
    private fun canContinueWithClockIn(): Boolean {
        val simpleUser = appPreferences.simpleUser
        val company = appPreferences.company

        if (!isNotificationPermissionGranted()) {
            showSettingsDialogEvent.value = MessageDialogType.REQUEST_NOTIFICATION_PERMISSION
            return false
        }

        if (!isHighAccuracyLocationPermissionGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                showSettingsDialogEvent.value =
                    MessageDialogType.REQUEST_LOCATION_PERMISSION_30
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                showSettingsDialogEvent.value =
                    MessageDialogType.REQUEST_LOCATION_PERMISSION_29
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                showSettingsDialogEvent.value =
                    MessageDialogType.REQUEST_LOCATION_PERMISSION_23
            return false
        }

        if (simpleUser != null && simpleUser.isEmployee && company != null && company == "KBS") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager =
                    getApplication<Application>().applicationContext.getSystemService(
                        Context.ALARM_SERVICE
                    ) as AlarmManager?
                if (alarmManager != null) {
                    if (!alarmManager.canScheduleExactAlarms()) {
                        showSettingsDialogEvent.value = MessageDialogType.REQUEST_SET_EXACT_ALARM
                        return false
                    }
                }
            }
        }
        return true
    }


    fun onClockOutClick() {
        // Blocks a second punch in the same minute; otherwise only the confirmation event is
        // emitted and nothing is clocked out here.
        if (!isNewMinutePunch()) {
            sameMinutePunchDialogEvent.postValue(clockedIn.value)
            return
        }
        clockOutConfirmationEvent.call()
    }

    fun addStoreToQrBlacklist() {
        // Once added, later clock-ins at this store skip the proof-of-location alert and go
        // straight to the proof screen.
        if (this.selectedStore.value != null) qrAlertBlackList.addItemToQrAlertBlacklist(
            this.selectedStore.value!!.id
        )
    }

    private fun doClockInAssignment() {
        // Shift cap notifications are dismissed before a new clock-in starts.
        ShiftCapAlerts.dismissAllShiftCapNotifications(getApplication())
        val store = selectedStore.value
        if (store != null) {
            // Null when clocking in without an assignment.
            val assignmentIdent =
                if (assignmentSelected.value != null) assignmentSelected.value!!.assignmentIdent else null

            clockingInDialogEvent.value = true

            clockIn(
                store,
                null,
                null,
                null,
                proofOfLocationMethod.value,
                false,
                assignmentIdent,
                null,
                null,
                null,
                null,
                null,
                object : SaveDataCallback<Clock?> {
                    override fun onDataSaved(createdClock: Clock?) {
                        // The callback may not run on the main thread, so LiveData updates are
                        // moved there.
                        executors.mainThread().execute {
                            currentClock.value = createdClock
                            setClockedIn(createdClock)
                            // Must run before assignmentSelected is cleared on the next line,
                            // because attemptToAddGeofence reads that selection.
                            attemptToAddGeofence(store)
                            assignmentSelected.value = null
                            proofOfLocationMethod.value = null
                            clockingInDialogEvent.value = false
                        }
                    }

                    override fun onDataNotSaved(dataError: DataError?) {
                        // The dialog closes only after the connectivity check; the error is logged
                        // only when the internet is reachable.
                        presenceNetworkUtils.isInternetAvailable(
                            getApplication<Application>(),
                            object : PresenceNetworkUtils.InternetAvailableCallback {
                                override fun isAvailable(isAvailable: Boolean) {
                                    executors.mainThread().execute {
                                        clockingInDialogEvent.value = false
                                    }
                                    if (isAvailable) appLogger.logError(dataError?.operation)
                                }
                            }
                        )
                        // Selections and the method are cleared on failure too, so a retry starts
                        // clean.
                        assignmentSelected.value = null
                        proofOfLocationMethod.value = null
                    }
                }
            )
        }
        // otherwise the user is not near a jobsite
        else {
            showSnackbarMessage(
                SnackbarMessage(
                    R.string.not_near_jobsite
                )
            )
        }
    }

    // A project type overrides the job type's geofence setting, and the exterior service type
    // counts only without a project type. With neither, an assignment or shift adds the geofence
    // regardless of the job type. Example: job type enabled and project type disabled gives no
    // geofence. Existing geofences are removed before adding.
    internal fun attemptToAddGeofence(store: Store) {
        var shouldAddGeofence = false

        if (jobTypeSelected.value != null) {
            shouldAddGeofence = jobTypeSelected.value!!.geofenceEnabled
        }
        if (projectTypeSelected.value != null) {
            shouldAddGeofence = projectTypeSelected.value!!.geofenceEnabled
        } else if (exteriorServiceTypeSelected.value != null) {
            shouldAddGeofence = exteriorServiceTypeSelected.value!!.geofenceEnabled
        } else if (assignmentSelected.value != null || shiftSelected.value != null) {
            removeAllGeofence(true)
            addGeofenceUseCase.invoke(
                store,
                user.value,
                2
            )
            return
        }
        if (!shouldAddGeofence) return
        removeAllGeofence(true)
        addGeofenceUseCase.invoke(store, user.value, 2)
    }

    private fun setAutoClockOutTime(clock: Clock?) {
        val shift = appPreferences.getLastShift()
        // Shown only when clocked in on the alarm-set last shift and not traveling; otherwise
        // cleared to null.
        if (shift != null && shift.isAlarmSet && clock != null && clock.isClockIn && shift.id == clock.shiftId && !userIsTraveling()) {
            val beginning = getString(R.string.auto_clock_out_at)
            val finishTime = shift.getFormattedFinishesAt(getApplication())
            autoClockOutTime.value =
                SpannableString("$beginning $finishTime").apply {
                    // Bold covers only the prefix text; the finish time after the space stays
                    // plain.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0, beginning.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
            autoClockOutTime.value = null
        }
    }

    // Restores job, project and exterior selections by matching option values against the clock.
    // It then loads the clock's store and either auto clocks in for an alarm-set assignment shift
    // or reselects the store and restores clocked-in state and geofence.
    private fun setJobTypeForClockIn(clock: Clock) {
        getOptions {
            jobTypeSelected.value = it.firstOrNull { job ->
                job.value == (clock.punchJobType?.jobCode ?: "")
            }
            projectTypeSelected.value =
                it.firstOrNull { projectType -> projectType.value == clock.projectType }
            exteriorServiceTypeSelected.value = it.firstOrNull { exteriorService ->
                exteriorService.value == clock.exteriorServiceType
            }

            getStore.getStore(clock.customerId, object : LoadDataCallback<Store> {
                override fun onDataLoaded(store: Store) {
                    val last = appPreferences.getLastShift()
                    //WE NEED TO CHECK IF WE HAVE ALREADY CLOCKED IN BY USING AUTO CLOCK IN
                    if (user.value != null && last != null && last.isAlarmSet && user.value!!.assignments != null && user.value!!.assignments!!.find
                            { a -> a.id == last.id } != null &&
                        ((last.shouldGeofence() && clockedIn.value != true) || (!appPreferences.getIsAutoClockBlocked()) && last.isWithinMinutesUntilShiftBeyondDeadlineToClockIn(
                            5, last
                        ))
                    ) {
                        when (last.getShiftClockType()) {
                            ShiftResponse.ShiftClockType.AssignmentId -> {
                                assignmentSelected.value =
                                    user.value!!.assignments!!.find { a -> a.id == last.id }
                                doClockInAssignment()
                            }
                            ShiftResponse.ShiftClockType.UjId -> {
                                // For this shift type only the shift is stored; no clock-in starts
                                // here.
                                shiftSelected.value = last
                            }
                            ShiftResponse.ShiftClockType.CustomerId -> {
                            }
                        }
                    } else {
                        setSelectedStore(store)
                        setClockedIn(clock)
                        attemptToAddGeofence(store)
                    }

                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                    if (dataError != null) appLogger.logError(dataError.operation)
                }
            })
        }
    }


    private fun doClockOut(
        store: Store,
        clock: Clock,
        fromTravel: Boolean,
        shiftCapClockOutTime: String?,
        otherDestination: Boolean,
        isClockInSentCallback: SaveDataCallback<Void>?
    ) {
        // The broadcast registration event is sent before the clock-out starts.
        clockOutErrorBroadcastRegister.call()
        // When proof of completion is required, the clocking-out dialog is skipped because
        // navigateToProof opens the proof flow instead.
        if (!ClockUtils.isProofOfCompletionRequired(store, clock)) {
            clockingOutDialogEvent.value = true
        }
        clockOutWithTravelParams(
            clock,
            store,
            false,
            fromTravel,
            proofOfLocationMethod.value,
            shiftCapClockOutTime,
            fromTravel,
            false,
            false,
            otherDestination
        )
        // Runs right after the clock-out request is issued, without waiting for it to finish:
        // geofences removed, shift cap canceled, method cleared.
        removeAllGeofence(true)
        shiftCapUtils.cancelShiftCap(getApplication<Application>().applicationContext)
        proofOfLocationMethod.value = null

        when {
            fromTravel -> {
                // From travel: clocked-out state is set at once, then the intended stop (or else
                // the destination) is selected and marked manual so autoSelectStore keeps it; the
                // callback then runs, usually a clock-in.
                clockedIn.value = false
                if (intendedStopStore != null) {
                    setSelectedStore(intendedStopStore)
                    intendedStopStore = null
                } else if (travelDestination.value != null) {
                    setSelectedStore(travelDestination.value!!)
                }
                setManuallySelected()
                if (isClockInSentCallback != null) isClockInSentCallback.onDataSaved(null)
            }
            // A plain clock-out clears the selection and opens proof of completion; a shift cap
            // clock-out (time given) does neither.
            shiftCapClockOutTime == null -> {
                setSelectedStore(null)
                navigateToProof(store, clock)
            }
        }
    }

    // Checks old unsent clocks, clears travel block flags unless from travel, then loads the
    // clock's store. Proof of location is demanded only when the store lists at least one method
    // and requires it for clock-out; otherwise doClockOut runs directly.
    fun attemptToClockOut(fromTravel: Boolean, trackMissingSnapshots: Boolean) {
        if (trackMissingSnapshots)
            appAnalytics.trackClockOutWithMissingSnapshots()

        if (containsOldNotSentClock()) {
            oldNotSentClockDialogEvent.postValue(true)
            return
        }

        val curClock = currentClock.value
        proofOfLocationMethod.value = null

        // Clear travel blocked flags when not clocking out from travel
        if (!fromTravel) {
            appPreferences.resetIsTravelBlocked()
            isTravelTimeExceeded.value = false
        }

        // Fetch the store of the current clock to check its proof of location requirements
        getStore.getStore(curClock!!.customerId, object : LoadDataCallback<Store> {
            override fun onDataLoaded(store: Store) {
                val pol = store.proofOfLocation
                val supportedMethods = pol?.supportedMethods

                if (pol != null && supportedMethods != null && supportedMethods.isNotEmpty() && pol.clockOutRequired) {
                    navigateToProofOfLocationEvent.postValue(store)
                } else {
                    doClockOut(store, curClock, false, null, false, null)
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Store of current clock not available")
                if (dataError != null) appLogger.logError(dataError.operation)
            }
        })
    }

    fun getMissingSnapshot(callback: (ProofOfServiceItem?) -> Unit) {
        val curClock = currentClock.value
        if (curClock != null) {
            executors.diskIO().execute {
                // Reads the snapshot on the disk executor. Example: 2 of 3 steps signed returns
                // the snapshot; 3 of 3 returns null. The callback always runs on the main thread,
                // or right away when there is no clock.
                val result = getClockWithSnapshot(curClock.id)?.snapshot.let {
                    if (it != null && it.signedCount < it.steps)
                        it
                    else
                        null
                }
                executors.mainThread().execute {
                    callback(result)
                }
            }
        } else {
            callback(null)
        }
    }

    // Reports false with no current clock or on any error; cancellation is rethrown so the
    // coroutine ends normally with viewModelScope.
    fun hasPendingSubmission(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val curClock = currentClock.value
                if (curClock == null) {
                    callback(false)
                    return@launch
                }

                val submission = getPendingSubmission(curClock.id)
                callback(submission != null)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                callback(false)
            }
        }
    }

    // Clocks out with the last shift's finish time as the clock-out time. If the shift is gone,
    // the current time is used and the case is tracked. A non-null time makes doClockOut keep the
    // selection and skip the proof navigation.
    private fun doShiftCapClockOut() {
        val clock: Clock? = currentClock.value
        proofOfLocationMethod.postValue(null)
        getStore.getStore(
            clock!!.customerId,
            object : LoadDataCallback<Store> {
                override fun onDataLoaded(store: Store) {
                    val lastShift: ShiftResponse? = appPreferences.getLastShift()
                    if (lastShift == null) {
                        doClockOut(
                            store,
                            clock,
                            false,
                            PresenceDateUtils.getISO8601StringForCurrentDate(),
                            false,
                            null
                        )
                        appAnalytics.trackShiftCapShiftNotFoundInColckOut(
                            "The app tried to do a clcokout, but the shift was deleted"
                        )
                    } else {
                        doClockOut(
                            store,
                            clock,
                            false,
                            lastShift.finishesAt,
                            false,
                            null
                        )
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                    if (dataError != null) {
                        appLogger.logError(dataError.operation)
                    }
                }
            }
        )
    }

    fun doClockOutWithoutLocation(becauseAnyStore: Boolean) {
        // Travel preferences, selection and travel events are reset before the clock is touched,
        // so the screen leaves travel mode even if the store lookup fails.
        appPreferences.setCheckTravelTime(false)
        appPreferences.resetIsTravelBlocked()
        appPreferences.travelDestinationId = null
        setSelectedStore(null)
        isTravelTimeExceeded.setValue(false)
        travelBroadcastEvent.setValue(false)
        autoEndTravelBroadcastEvent.setValue(false)
        onEnterToDestinationBroadcast.value = false
        val clock = currentClock.value
        // Analytics record the reason: ending at any location versus the travel time running out.
        if (becauseAnyStore) {
            appAnalytics.trackCancelTravel(
                clock?.travel,
                "end_travel_in_any_location"
            )
        } else {
            appAnalytics.trackCancelTravel(clock?.travel, "time_ended")
        }
        // Inside apply, customerId and travel refer to the clock; the use case receives the method
        // through this@ClockViewModel because the callback object has no such field.
        clock?.apply {
            getStore.getStore(
                customerId,
                object : LoadDataCallback<Store> {
                    override fun onDataLoaded(store: Store) {
                        clockOutWithTravelParams.invoke(
                            clock,
                            store,
                            false,
                            true,
                            this@ClockViewModel.proofOfLocationMethod.value,
                            null,
                            true,
                            true,
                            becauseAnyStore,
                            false
                        )
                        removeAllGeofence(true)
                        shiftCapUtils.cancelShiftCap(getApplication<Application>())
                        // doesn't have travel
                        travel = null
                        // The clock is saved without travel, and only a successful save resets the
                        // clock state.
                        updateClock.invoke(
                            clock,
                            object : SaveDataCallback<Clock?> {
                                override fun onDataSaved(data: Clock?) {
                                    resetClockState()
                                }

                                override fun onDataNotSaved(dataError: DataError?) {
                                    Timber.e("Cannot store CLOCK-OUT in database")
                                    autoEndTravelBroadcastEvent.setValue(false)
                                    if (dataError != null) {
                                        appLogger.logError(dataError.operation)
                                    }
                                }
                            }
                        )
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        Timber.e("Store of current clock not available")
                        if (dataError != null) {
                            appLogger.logError(dataError.operation)
                        }
                    }
                }
            )
        }
    }

    private fun navigateToProof(
        store: Store,
        clock: Clock?
    ) {
        // Only stores and clocks that require proof of completion navigate; the key comes from the
        // store's parent group and the clock's full job code.
        if (ClockUtils.isProofOfCompletionRequired(store, clock)) {
            findProofOfCompletionKey(
                store.parentGroupId,
                clock!!.getFullJobCode(),
                object :
                    LoadDataCallback<ProofOfCompletionIndex> {
                        override fun onDataLoaded(proofOfCompletion: ProofOfCompletionIndex) {
                            appLogger.logInfo("Proof of Completion Key Found!", proofOfCompletion)
                            navigateToProofOfCompletionEvent.value = proofOfCompletion.proofOfCompletionKey
                            clockedIn.value = false
                        }

                        override fun onDataNotAvailable(dataError: DataError?) {
                            if (dataError != null) {
                                appLogger.logError(dataError.operation)
                            }
                            // A failed key lookup still navigates, with the fallback key, and
                            // clockedIn is set false in both outcomes.
                            navigateToProofOfCompletionEvent.value = "default"
                            clockedIn.value = false
                        }
                    }
            )
        }
    }

    private fun resetClockState() {
        // Resets the clock for its store, then removes geofences and clears the selection; a
        // failed store lookup leaves everything as it was.
        val clock: Clock? = currentClock.value
        getStore.getStore(
            clock!!.customerId,
            object : LoadDataCallback<Store> {
                override fun onDataLoaded(store: Store) {
                    clockStateReset.invoke(clock, store)
                    removeAllGeofence(true)
                    setSelectedStore(null)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                }
            }
        )
    }

    fun registerGeofenceReceiver() {
        // Skipped while travel is running, so the receiver is registered only when not traveling.
        if (travelStarted.value == null || !travelStarted.value!!) {
            registerGeofenceReceiverUseCase.invoke()
        }
    }

    fun unregisterGeofenceReceiver() {
        unregisterGeofenceReceiverUseCase.invoke()
    }

    // Runs once per second from addTimerRunnable: updates the clock face and, while clocked in,
    // the elapsed time. Example: clocked in 2 h 5 min ago shows 02:05; HH keeps counting past 24
    // because no day field is in the pattern. A punch time in the future shows 00:00.
    private fun handleTimeActions(currentTime: Date?) {
        val app = getApplication<Application>()
        val is24HourFormat = PresenceDateUtils.is24HourFormat(app)
        showAmPmMarker.setValue(!is24HourFormat)
        date.value = PresenceStringUtils.capitalizeFully(
            PresenceDateUtils.formatDate(
                currentTime,
                getString(R.string.format_short_date)
            )
        )
        time.value =
            PresenceDateUtils.formatTimeForDevice(app, currentTime, false)
        timeMarker.value = if (is24HourFormat) "" else PresenceDateUtils.formatDate(currentTime, "a")

        val clock: Clock? = currentClock.value
        clock?.apply {
            if (isClockIn) {
                val clockInDate =
                    PresenceDateUtils.getDateFromISO8601String(punchAt)
                clockInDate?.apply {
                    val diffTime = Calendar.getInstance().timeInMillis - time
                    val clockedInMillis = if (diffTime < 0) 0L else diffTime
                    elapsedTime.setValue(
                        DurationFormatUtils.formatDuration(
                            clockedInMillis,
                            "HH:mm"
                        )
                    )
                }
            }
        }
        // Called every tick so the "available in seconds" countdown on the punch buttons stays
        // current.
        setPunchEnabled(clock)
    }

    internal fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    private fun getString(
        resId: Int,
        vararg formatArgs: Any?
    ): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    fun showTooFarFromStoreError(error: String) {
        val errorData: ClockInOutErrorData = createClockInErrorData(error)
        showClockInErrorAlertEvent.postValue(errorData)
    }

    // Builds the note text for a clock-in error. The job title falls back from departmentName to
    // skillCode to "N/A". Store info reads "address (id)" with "-" for missing parts, e.g. a store
    // with no address and id 12 gives "- (12)". Vendors and employees get different templates.
    fun createClockInErrorData(errorMessage: String): ClockInOutErrorData {
        val assignment: Assignment? = assignmentSelected.value
        val jobType = "N/A"
        val jobTitle =
            if (assignment != null) assignment.departmentName ?: (
                assignment.skillCode
                    ?: jobType
            ) else jobType
        val date = Date().formatted("MMM dd hh:mm a")
        val selectedStore: Store? = selectedStore.value
        val storeInfo = (
            selectedStore?.address ?: "-"
        ) +
            " (" + (selectedStore?.id ?: "-") + ")"
        val user: User? = user.value
        val message: String = if (user != null && user.isVendor) {
            getString(
                R.string.note_dialog_content_vendor,
                date,
                storeInfo,
                jobTitle,
                user.vendorIdent ?: "-",
                user.crewId ?: "-"
            )
        } else {
            getString(
                R.string.note_dialog_content_employee,
                date,
                storeInfo,
                jobTitle,
                user?.employeeNumber ?: "-"
            )
        }
        return ClockInOutErrorData(errorMessage, message)
    }

    fun selectAssignment(assignment: Assignment?) {
        // Analytics only for a real assignment; null still clocks in without one.
        if (assignment != null) {
            appAnalytics.trackAssignmentSelection(assignment)
        }
        assignmentSelected.value = assignment
        doClockInAssignment()
    }

    private fun getColor(resId: Int): Int {
        return ContextCompat.getColor(getApplication(), resId)
    }

    // The value is set first so userIsTraveling and the checks below read the new clock. While
    // traveling, the destination comes from the clock's travel and the initial distance check is
    // disabled. A null or clocked-out clock reloads the user's stores.
    private fun setCurrentClock(clock: Clock?) {
        currentClock.value = clock

        if (userIsTraveling()) {
            travelDestination.value = clock!!.travel!!.travelingTo
            appPreferences.checkInitDistance = false
        }
        checkTravelTime()
        checkShiftCapClockOut()
        if (clock == null || !clock.isClockIn) {
            // When we are clocked out we reload user stores
            loadUserStores()
        }
        if (initialDistance.shouldCheckInitDistance()) {
            checkInitialDistance()
        }
        updateClockUI()
    }

    fun updateClockUI() {
        // Clocked in: shows the punch date and time from punchAt and hides change-store. Otherwise
        // it clears shift and job labels and resets elapsed time. Change-store shows only with a
        // selection and more than one near store.
        val clocked = clockedIn.value ?: false
        val app = getApplication<Application>()
        val is24HourFormat = PresenceDateUtils.is24HourFormat(app)
        showAmPmMarker.setValue(!is24HourFormat)
        if (clocked) {
            showChangeStore.value = false
            val clockInDate = PresenceDateUtils.getDateFromISO8601String(
                currentClock.value!!.punchAt
            )
            this.clockInDate.setValue(
                PresenceDateUtils.formatDate(clockInDate, "EEEE, MMM dd")
            )
            clockInTime.setValue(
                PresenceDateUtils.formatTimeForDevice(
                    app,
                    clockInDate,
                    false
                )
            )
            clockInTimeMarker.value = if (is24HourFormat) "" else PresenceDateUtils.formatDate(clockInDate, "a")
        } else {
            val hasStore = selectedStore.value != null
            val hasManyStore = (nearStores.value?.size ?: 0) > 1 && selectedStore.value != null

            shiftSelected.value = null
            readyToClockIn.value = hasStore
            showChangeStore.value = hasManyStore
            currentJobTypeLabel.value = null
            currentShiftTime.value = null
            elapsedTime.value = "00:00"
        }
        setPunchEnabled(currentClock.value)
    }

    private fun getOptions(action: (List<Option>) -> Unit) {
        // Loads options on the IO dispatcher and runs the action on the main thread. A failure
        // passes an empty list, so callers still run and clear their labels.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = getOptionsSync()
                executors.mainThread().execute { action(list) }
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e("Menu data not available")
                executors.mainThread().execute { action(emptyList()) }
            }
        }
    }

    /** Update the job type label and the shift start time shown for the [clock]. */
    private fun setCurrentJobTypeLabel(clock: Clock?) {
        // A clock without customerId clears both labels at once, without loading options.
        if (clock == null || clock.customerId == null) {
            currentJobTypeLabel.value = null
            currentShiftTime.value = null
            return
        }
        getOptions { options ->
            if (clock.isClockIn && options.isNotEmpty()) {
                var label = clock.punchJobType?.jobCode ?: ""
                var secondLabel = options.firstOrNull {
                    it.value == label
                }?.prompt?.cleanedPrompt ?: ""

                // The exterior service type takes precedence over the project type. Example: job
                // prompt "Install" with exterior prompt "Roof" gives "Install - Roof".
                val thirdLabel = if (clock.exteriorServiceType != null) {
                    options.firstOrNull {
                        it.value == clock.exteriorServiceType
                    }?.prompt?.cleanedPrompt

                } else {
                    if (clock.projectType != null) {
                        options.firstOrNull {
                            it.value == clock.projectType
                        }?.prompt?.cleanedPrompt
                    } else {
                        null
                    }
                }
                thirdLabel?.let {
                    secondLabel="$secondLabel - $it"
                }
                currentJobTypeLabel.value = secondLabel
                // Shift start time shows only when the last shift's id matches the clock's
                // shiftId.
                currentShiftTime.value =
                    appPreferences.getLastShift()
                        ?.takeIf {
                            it.id == clock.shiftId
                        }?.getFormattedStartsAt(getApplication())
            } else {
                currentJobTypeLabel.value = null
                currentShiftTime.value = null
            }
        }
    }

    private fun setShiftLabel(user: User?) {
        // A null user leaves the label unchanged.
        user?.let {
            if (it.userType == "vendor") {
                shiftLabel.value = getString(R.string.job)
            } else {
                shiftLabel.value = getString(R.string.shift)
            }
        }
    }

    /**
     * Retrieve the store that the user is trying to enter by clicking the map.
     */
    fun onStoreMarkerClick(storeId: String?) {
        // Ignored while clocked in or without an id. A store outside the near list is not
        // selected, and the snackbar names it; a failed lookup does nothing.
        if (!isClockedIn()&& storeId!=null) {
            getStore.getStore(storeId, object : LoadDataCallback<Store> {
                override fun onDataLoaded(data: Store) {
                    if (isNearStore(data)) {
                        setSelectedStore(data)
                    } else {
                        val message = String.format(getString(R.string.not_near_this_jobsite), data.name)
                        showSnackbarMessage(SnackbarMessage(message))
                    }
                }

                override fun onDataNotAvailable(error: DataError?) = Unit
            })
        }
    }

    private  fun isClockedIn(): Boolean {
        return clockedIn.value ?: false
    }

    private fun showSnackbarMessage(message: SnackbarMessage) {
        snackbarEvent.value = message
    }

    private fun isNewMinutePunch(): Boolean {
        // With no clock, any minute counts as new.
        val clock = currentClock.value ?: return true
        return PresenceDateUtils.isNewMinute(clock.punchAt)
    }
    /**
     * Open the Survey Link for the [store].
     */
    fun openSurveyLinkCalled(store: Store) {
        openSurveyLinkEvent.value = store
    }

    fun openSurveyLink(context: Context, store: Store) {
        openSurveyLink.invoke(context, store.id, store.surveyLink!!)
    }

    fun setClockedIn(clock: Clock?) {
        // For a clocked-in clock, the store is loaded to show the survey alert when due and start
        // the location service if it is not running, and then the store is selected. An
        // arrived-at-destination punch selects the travel destination instead. The UI is updated
        // in every case.
        clockedIn.value = clock?.isClockIn ?: false
        if (clockedIn.value == true) {
            getStore.getStore(clock!!.customerId, object : LoadDataCallback<Store> {
                override fun onDataLoaded(data: Store) {
                    if (shouldShowSurveyAlert() && data.surveyLink!=null) {
                        showSurveyDialogEvent.value=data
                        // The shown time is saved so shouldShowSurveyAlert can space out later
                        // alerts.
                        appPreferences.lastTimeSurveyAlertWasShown =
                            Calendar.getInstance().timeInMillis
                    }

                    Timber.i("Store of current clock selected")
                    if (!AppUtils.isLocationUpdateServiceRunning(getApplication())) {
                        appAnalytics.trackLocationServiceStarting(null)
                        LocationUpdatesService.startService(getApplication(), data.name?:"")
                    }
                    setSelectedStore(data)
                }

                override fun onDataNotAvailable(error: DataError?) = Timber.e("Store of current clock not available")
            })
        } else if (clock != null && clock.punchReason != null && clock.punchReason == "travel_arrived_at_destination" && travelDestination.value!=null) {
            // Retrieve the destination store for arrived clocks
            setSelectedStore(travelDestination.value)
        }

        updateClockUI()
    }

    // Clocks out at the shift's finish when clocked in on the alarm-set last shift, not traveling,
    // and the current time is past finishesAtTime.
    fun checkShiftCapClockOut() {
        appPreferences.getLastShift()?.let { shift ->
            if (shift.isAlarmSet) {
                currentClock.value?.apply {
                    if (isClockIn && shift.id == shiftId && !userIsTraveling()) {
                        val currentTime = System.currentTimeMillis()

                        if (currentTime > shift.finishesAtTime) {
                            doShiftCapClockOut()
                        }
                    }
                }
            }
        }
    }

    // In the punch's own minute the button is disabled with a countdown. Example: at second 45 the
    // text shows 15 seconds; at second 0 it shows 60. Otherwise it is enabled only when a store is
    // selected.
    private fun setPunchEnabled(clock: Clock?) = if (isNewMinutePunch()) {
        punchButtonEnabled.value = selectedStore.value != null
        clockInText.setValue(getString(R.string.clock_in));
        clockOutText.setValue(getString(R.string.clock_out));
    } else {
        punchButtonEnabled.value = false
        val calendar = Calendar.getInstance()
        val seconds = 60 - calendar.get(Calendar.SECOND)

        clockInText.value = "${getString(R.string.clock_in)} ${getApplication<Application>().getString(R.string.available_in_seconds,seconds)}"
        clockOutText.value = "${getString(R.string.clock_out)} ${getApplication<Application>().getString(R.string.available_in_seconds,seconds)}"
    }

    private fun isNewMinuteTravel(): Boolean {
        // Without travel on the clock any minute counts as new.
        val clock = currentClock.value
        return if (clock?.travel != null) {
            PresenceDateUtils.isNewMinute(clock.travel?.startTravelTimestamp)
        } else {
            true
        }
    }

    /** Run the time related actions every second. */
    fun addTimerRunnable() {
        // Each call starts another self-repeating runnable on the shared HANDLER, so calling twice
        // doubles the ticks until removeHandlerCallbacksAndMessages is called.
        Timber.d("Adding ClockViewModel Runnable.")
        val runnable = object : Runnable {
            override fun run() {
                handleTimeActions(Calendar.getInstance().time)
                HANDLER.postDelayed(this, 1000L)
            }
        }
        HANDLER.post(runnable)
    }

    fun removeHandlerCallbacksAndMessages() {
        HANDLER.removeCallbacksAndMessages(null)
    }

    fun setNotSentClocks(clocks: List<Clock>?) {
        // postValue lets callers set this from any thread; the value lands on the main thread
        // later.
        notSentClocks.postValue(clocks)
    }

    fun switchTravelMode() {
        // While traveling, stopping is allowed only after the travel's start minute. Otherwise new
        // travel is blocked by the travel limit or by a punch in the same minute, and the event
        // carries the seconds left.
        if (travelStarted.value!!) {
            if (isNewMinuteTravel()) {
                attemptToStopTravel()
            } else {
                val calendar = Calendar.getInstance()
                val seconds = 60 - calendar.get(Calendar.SECOND)
                sameMinuteStopTravelEvent.value = seconds
            }
        } else {
            if (isTravelTimeExceeded.value==true) {
                showTravelToast.call()
                return
            }
            if (isNewMinutePunch()) {
                showDestinationLocations()
            } else {
                val calendar = Calendar.getInstance()
                val seconds = 60 - calendar.get(Calendar.SECOND)
                sameMinuteTravelEvent.value = seconds
            }

        }
    }

    // Clears travel preferences and the clock's travel, then saves the clock. After the save it
    // clears the destination, rechecks the shift cap and restores job selections and store on the
    // main thread. A failed save changes nothing further.
    private fun cancelTravel() {
        appPreferences.setCheckTravelTime(false)
        appPreferences.resetIsTravelBlocked()
        appPreferences.travelDestinationId = null
        isTravelTimeExceeded.value = false

        val clock = currentClock.value
        if (clock != null) {
            appAnalytics.trackCancelTravel(clock.travel, "end_travel_at_origin")
            clock.travel = null
            travelBroadcastEvent.value = false
            autoEndTravelBroadcastEvent.value = false
            updateClock(clock, object : SaveDataCallback<Clock?> {
                override fun onDataSaved(data: Clock?) {
                    travelDestination.postValue(null)
                    checkShiftCapClockOut()
                    executors.mainThread().execute { setJobTypeForClockIn(data!!) }
                }

                override fun onDataNotSaved(error: DataError?) {
                }
            })
        }
    }

    fun cancelTravelFromSameLocation() {
        // Runs on the main executor because cancelTravel sets LiveData values with setValue.
        executors.mainThread().execute {
            cancelTravel()
        }
    }

    /**
     * Display destination location options to stop travel on the map.
     * Visible stores are destination options, except the selectedStore, when traveling.
     */
    private fun showDestinationLocations() {
        // Filter Stores by Distance
        showLocationsSelection.postValue(filterStoresByDistanceAndOrigin(stores.value ?: listOf()))
    }


    fun showStoreSelection() {
        // A null near list emits nothing.
        if(nearStores.value!=null) {
            showStoreSelection.value = nearStores.value
        }

    }

    // Keeps stores within the travel distance, in meters, other than the selected store, nearest
    // first. Without a location every store is returned unfiltered; without a selected store
    // nothing passes, and the list is empty.
    fun filterStoresByDistanceAndOrigin(stores: List<Store>): List<Store> {
        val filteredStores = ArrayList<Store>()
        val maxDistance =
            appPreferences.maxMilesToTravel / LocationUtils.MILES_IN_A_METER // Convert the maximum miles to travel into meters
        val latLng = location.value?.let { LatLng(it.latitude, location.value!!.longitude) }
                ?: return stores // In case we do not have the location then for simplicity just show everything

        // Filter the stores by the max distance
        for (store in stores) {
            val distance = getDistanceBetween(store.latLng, latLng)
            if (selectedStore.value!=null && store.id != selectedStore.value!!.id && distance < maxDistance) {
                filteredStores.add(store)
            }
        }

        // Order the filtered stores
        return orderByDistance(latLng, ArrayList<Store>(filteredStores))
    }

    private fun orderByDistance(currentLocation: LatLng, stores: MutableList<Store>): List<Store> {
        // Distances are recomputed on each comparison; the list is sorted in place and returned.
        val comparator = Comparator<Store> { store1: Store, store2: Store ->
            val distance1 = getDistanceBetween(currentLocation, store1.latLng)
            val distance2 = getDistanceBetween(currentLocation, store2.latLng)
            distance1.compareTo(distance2)
        }
        stores.sortWith(comparator)
        return stores
    }

    fun startTravel(store: Store) {
        // The destination id and the travel time check are stored first, so destinationIsNear and
        // checkTravelTime work even before the clock is saved.
        appPreferences.travelDestinationId = store.id
        appPreferences.setCheckTravelTime(true)

        // Now build the travel
        val travel = Travel()
        travel.storeId = store.id
        travel.startTravelTimestamp = PresenceDateUtils.getISO8601StringForCurrentDate()
        // The origin position is the location last saved in preferences.
        travel.deviceLocation = appPreferences.currentLocation
        travel.travelingTo = store

        // Update the clock with the travel and send it
        val clock = currentClock.value
        if (clock != null) {
            clock.travel = travel
        }
        if (clock != null) {
            appAnalytics.trackStartTravel(clock, travel)
            // Both save callbacks are empty, so a failed save is not reported here.
            updateClock(clock, object : SaveDataCallback<Clock?> {
                override fun onDataSaved(data: Clock?) {
                }

                override fun onDataNotSaved(error: DataError?) {
                }
            })
        }

        showTwoLocationsOnMap(store.latLng)
        travelBroadcastEvent.value = true
        autoEndTravelBroadcastEvent.value = true
        // Geofences are replaced by one around the destination; the stored exit location is
        // cleared so checkInitialDistance does not rely on an exit from before travel.
        removeAllGeofence(true)
        appPreferences.clearGeofenceExitLocation()
        addGeofenceUseCase(store, user.value, 1)
    }

    /* region Stop Travel */

    private fun attemptToStopTravel() {
        // At the destination: confirm, stop travel and clock in there. Several near stores: let
        // the user pick. One near store: the origin shows same-location, another store is flagged
        // as a wrong destination and kept as the intended stop. No near stores: ask to end travel
        // anywhere. With no near list nothing happens.
        if (destinationIsNear()) {
            showEndTravelConfirmation {
                stopTravel(
                    false,
                    object : SaveDataCallback<Void?> {
                        override fun onDataSaved(data: Void?) {
                            onClockInClick(true)
                        }

                        override fun onDataNotSaved(dataError: DataError?) {}
                    }
                )
            }
        } else if (thereIsMultipleNearStores()) {
            showMultipleDestinationsModal()
        } else {
            if (thereIsOneNearStore()) {
                val storeNear = nearStores.value!![0]!!
                if (isInitialStore(storeNear)) {
                    showSameLocation.call()
                } else {
                    intendedStopStore = storeNear
                    wrongLocationDestination.postValue(storeNear)
                }
            } else {
                if (noStoresNear()) {
                    showAnyLocationConfirmation.call()
                }
            }
        }
    }

    private fun showEndTravelConfirmation(action: () -> Unit) {
        // The action waits until executePendingStopTravelAction runs it after the user confirms.
        pendingStopTravelAction = action
        showEndTravelConfirmationEvent.call()
    }

    fun executePendingStopTravelAction() {
        // Cleared after running, so a repeated call does nothing.
        pendingStopTravelAction?.invoke()
        pendingStopTravelAction = null
    }

    fun stopInSelectedStore(selectedFromList: Boolean) {
        // The intended stop wins over the destination; with neither, nothing happens.
        val stopStore = intendedStopStore ?: travelDestination.value ?: return
        val isSameLocation = isInitialStore(stopStore)

        if (!isSameLocation) {
            // Not chosen from the list: the user is warned about the wrong destination; chosen:
            // travel stops as another destination and a clock-in follows.
            if (!selectedFromList) {
                wrongLocationDestination.postValue(stopStore)
            } else {
                stopTravel(true, object : SaveDataCallback<Void?> {
                    override fun onDataSaved(data: Void?) {
                        onClockInClick(true)
                    }

                    override fun onDataNotSaved(dataError: DataError?) {}
                })
            }
        } else {
            showSameLocation.call()
        }
    }

    private fun showMultipleDestinationsModal() {
        // Options list the current near stores, keyed so the screen routes the answer as an
        // end-travel choice.
        val data = SingleChoiceDialogEvent()
        data.key = KEY_SELECT_STORE_TRAVEL
        data.title = getString(R.string.select_travel_store_type_title)
        data.options = optionsForStores
        showMultipleSelectionEndTravel.value = data
    }

    private val nearStoresSize: Int
        get() = nearStores.value?.size ?: 0

    private fun thereIsOneNearStore(): Boolean {
        return nearStoresSize == 1
    }

    private fun thereIsMultipleNearStores(): Boolean {
        return nearStoresSize > 1
    }

    fun stopTravel(
        otherDestination: Boolean,
        isClockInSentCallback: SaveDataCallback<Void?>
    ) {
        // Clears the destination, turns travel broadcasts off and registers the geofence receiver,
        // then adds the travel duration to the accumulated total. Example: start 10:00, now 10:25
        // adds 1,500,000 ms; the exceeded flag is then re-read.
        appPreferences.travelDestinationId = null

        travelBroadcastEvent.value = false
        autoEndTravelBroadcastEvent.value = false
        registerGeofenceReceiver()

        val clock = currentClock.value!!
        val storeId = clock.customerId

        val startTravelTime = PresenceDateUtils.getDateFromISO8601String(clock.travel?.startTravelTimestamp)?.time
        val endTravelTime = PresenceDateUtils.getDateFromISO8601String(PresenceDateUtils.getISO8601StringForCurrentDate())?.time

        if (startTravelTime != null && endTravelTime != null) {
            appPreferences.addAccumulatedTravelTime(endTravelTime - startTravelTime)
        }

        isTravelTimeExceeded.value = appPreferences.isTravelTimeExceeded

        if (!otherDestination) {
            appAnalytics.trackStopTravelOnSelectedLocation(clock.travel, false)
        } else {
            // With several near stores the intended stop is reported; with exactly one near store,
            // that store is reported.
            if (nearStores.value != null && nearStores.value!!.size > 1 && intendedStopStore != null) {
                appAnalytics.trackStopTravelOnAnotherLocation(
                    clock.travel,
                    intendedStopStore?.name,
                )
            } else if (nearStores.value != null && nearStores.value!!.size == 1) {
                appAnalytics.trackStopTravelOnAnotherLocation(
                    clock.travel,
                    nearStores.value!![0].name,
                )
            }
        }

        // The clock-out from travel runs in the store callback, so the state changes in doClockOut
        // come later than the lines below.
        getStore.getStore(storeId, object : LoadDataCallback<Store> {

            override fun onDataLoaded(store: Store) {
                doClockOut(
                    store,
                    clock,
                    true,
                    null,
                    otherDestination,
                    isClockInSentCallback,
                )
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Store of current clock not available")
                proofOfLocationMethod.setValue(null)

                if (dataError != null) {
                    appLogger.logError(dataError.operation)
                }
            }

        })

        // Runs as soon as the store request is issued, without waiting for it to finish.
        appPreferences.setCheckTravelTime(false)
    }

    private fun noStoresNear(): Boolean {
        // A null near list does not count as empty.
        return nearStores.value != null && nearStores.value!!.isEmpty()
    }

    private val optionsForStores: ArrayList<ChoiceDialogOption<Any?>>
        /**
         * Get stores info to show in the end travel store selection dialog
         */
        get() {
            // Rebuilt from the current near stores on every access; a store without a name gets an
            // empty label.
            val options = ArrayList<ChoiceDialogOption<Any?>>()

            for (store in nearStores.value ?: ArrayList()) {
                val storeName = store.name ?: ""
                options.add(ChoiceDialogOption(storeName, store, false))
            }

            return options
        }
    // endregion

    private fun isInitialStore(store: Store?): Boolean {
        // Origin matching is by name, not id, against the current clock's store name; with no
        // clock it is false.
        val storeName = if (currentClock.value != null)
            currentClock.value!!.storeName
        else
            null

        return currentClock.value != null && store?.name == storeName
    }

    private fun destinationIsNear(): Boolean {
        // Uses the destination id stored in preferences rather than the travelDestination
        // LiveData.
        val travelDestinationId = appPreferences.travelDestinationId

        if (nearStores.value != null && travelDestinationId != null) {
            for (location in nearStores.value!!) {
                if (location.id == travelDestinationId) return true
            }
        }

        return false
    }

    fun setSelectedEndTravelStore(store: Store) {
        // Changing this redraws destination markers and circles through the mediator sources.
        travelDestination.value = store
    }

    private fun updateTravelState(currentClock: Clock?) {
        // While traveling the label holds the destination address plus a " - city" suffix when the
        // destination is known; the name is set only when present.
        if (userIsTraveling()) {
            travelStarted.setValue(true)

            if (currentClock?.travel?.travelingTo != null) {
                travelingToLabel.value = String.format(
                    getString(R.string.traveling_to_value),
                    currentClock.travel!!.travelingTo!!.address, " - " + currentClock.travel!!.travelingTo!!.city
                )
            } else {
                travelingToLabel.value = String.format(
                    getString(R.string.traveling_to_value),
                    currentClock?.travel?.travelingTo?.address, ""
                )
            }

            val name = currentClock?.travel?.travelingTo?.name
            name?.let {
                travelingToName.value = currentClock?.travel?.travelingTo?.name ?: ""
            }
        } else {
            travelStarted.value = false
        }
    }

    fun userIsTraveling(): Boolean {
        // Traveling is decided by TravelSharedMethods from the current clock alone.
        return travelSharedMethods.userIsTraveling(currentClock.value)
    }

    private fun showTwoLocationsOnMap(source: LatLng) {
        // Bounds include the destination and the clock's store location, so the camera shows both.
        val builder = LatLngBounds.Builder()
        builder.include(source)
        builder.include(currentClock.value!!.storeLocation!!.latLng)
        updateMapCamera.setValue(builder.build())
    }
    /* endregion */

    /* region GeofenceCallback methods */
    override fun onTransition(transition: Int) {
        // Only exit transitions reach the screen; enter and dwell are ignored here.
        if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            geofenceExitEvent.call()
        }
    }

    override fun onAutoClockOut() {
        geofenceAutoClockOut.call()
    }
    //endregion

    // region get configuration
    fun checkConfig() {
        // Completion is signalled on success and on failure alike; cancellation is rethrown.
        viewModelScope.launch {
            try {
                fetchConfig(false)
                completeConfigEvent.call()
            }catch (e: CancellationException){
                throw e
            }catch (e: Throwable){
                completeConfigEvent.call()
            }
        }
        // Tips prefetch runs in its own coroutine, so it neither waits for the config nor delays
        // it.
        viewModelScope.launch {
            preFetchTipsUseCase()
        }
    }
    //endregion

    // Marks the punches and proofs that failed in a fixed time range as unsent so they are sent again
    fun changeDateOfFailedPunchesAndProofs() {

        // Each matching clock is reset to unsent with zero retries and saved; every save outcome
        // sets the done flag and calls checkToSendAnalytic.
        getLocalPunchesFailedByServerDownWrong(
            "2022-04-14T17:11:08Z",
            "2022-04-16T01:00:00Z",
            object : LoadDataCallback<List<Clock>> {
                override fun onDataLoaded(data: List<Clock>) {
                    clocksSentCount = data.size
                    data.forEach { clock ->
                        clock.sent = false
                        clock.failed = false
                        clock.retries = 0
                        updateClock(clock, object : SaveDataCallback<Clock?> {
                            override fun onDataSaved(data: Clock?) {
                                clocksFixServerDone = true
                                checkToSendAnalytic()
                            }

                            override fun onDataNotSaved(dataError: DataError?) {
                                clocksFixServerDone = true
                                checkToSendAnalytic()
                            }
                        })
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    clocksFixServerDone = true
                    checkToSendAnalytic()
                }
            })

        // Proofs are reset the same way, and their update callback receives this view model; a
        // lookup failure marks the branch done at once.
        getLocalProofsFailedByServerDownWrong(
            "2022-04-14T17:11:08Z",
            "2022-04-16T01:00:00Z",
            object : LoadDataCallback<List<ClockProofOfCompletion>> {
                override fun onDataLoaded(data: List<ClockProofOfCompletion>) {
                    clocksProofOfCompletionSentCount = data.size
                    data.forEach { proofOfCompletion ->
                        proofOfCompletion.sent = false
                        proofOfCompletion.failed = false
                        proofOfCompletion.retries = 0
                        // Success and error both mark this branch done.
                        updateClockProofOfCompletion(proofOfCompletion, true, ClockViewModelChangeDateOfFailedPunchesProofCallback(this@ClockViewModel))
                    }
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    clocksProofOfCompletionFixServerDone = true
                    checkToSendAnalytic()
                }
            })

        // Set right after both lookups are requested, without waiting for them to finish.
        appPreferences.setFixServerDownFailedDone(true)
    }

    internal fun checkToSendAnalytic() {
        // Reports only after both branches are done and at least one item was found. Example: 3
        // clocks and 0 proofs are tracked; 0 and 0 send nothing.
        if (clocksProofOfCompletionFixServerDone && clocksFixServerDone) {
            if (clocksSentCount > 0 || clocksProofOfCompletionSentCount > 0) {
                appAnalytics.trackSendFailedClockServerDown(clocksSentCount, clocksProofOfCompletionSentCount)
            }
        }
    }

    fun getStoresForTravel(callback: LoadDataCallback<UserStores>) {
        // Forwards both outcomes unchanged to the caller's callback.
        getStoresFromBack(
            object : LoadDataCallback<UserStores> {
                override fun onDataLoaded(data: UserStores) {
                    callback.onDataLoaded(data)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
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

    private fun minutesToMilliseconds(minutes : Long) : Long {
        // Example: 60 minutes gives 60 × 60 × 1000 = 3,600,000 ms.
        return minutes * 60 * 1000
    }

    fun cleanIntendedLocation() {
        intendedStopStore = null
    }

    fun getUser(): MediatorLiveData<User> = user

    fun getUserId(): MediatorLiveData<String> = userId

    fun isTravelEnabled(): MutableLiveData<Boolean> = isTravelEnabled

    fun isTravelTimeExceeded(): MutableLiveData<Boolean> = isTravelTimeExceeded

    fun getTravelingToLabel() = travelingToLabel

    fun getTravelingToName() = travelingToName

    fun setManuallySelected() {
        // Keeps the next autoSelectStore from clearing a selection only because several stores are
        // near.
        manuallySelected = true
    }

}

private enum class AuthorizationType {
    CLOCK_IN, TRAVEL, PUNCH_ERROR
}
