package com.zenlerel.ui.clock

import android.app.Application
import android.location.Location
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.CircleOptions
import com.zenlerel.AppExecutors
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.geofence.GeofenceWorkerManager
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.clock.AlertsRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.ClockIn
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams
import com.zenlerel.domain.useCases.clock.ClockStateReset
import com.zenlerel.domain.useCases.clock.ContainsOldNotSentClocks
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.GetLocalPunchesFailedByServerDownWrong
import com.zenlerel.domain.useCases.clock.InitialDistance
import com.zenlerel.domain.useCases.clock.QrAlertBlackList
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.clock.UpdateClockProofOfCompletion
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.domain.useCases.forms.GetPendingSubmission
import com.zenlerel.domain.useCases.forms.GetRetrySubmission
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.domain.useCases.geofence.CheckForGeofenceTransition
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.geofence.RegisterGeofenceReceiver
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.geofence.SaveResetContextData
import com.zenlerel.domain.useCases.geofence.SetGeofenceCallbackSource
import com.zenlerel.domain.useCases.geofence.ShouldResetClockState
import com.zenlerel.domain.useCases.geofence.UnregisterGeofenceReceiver
import com.zenlerel.domain.useCases.location.GetCurrentLocation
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
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.ui.main.TravelSharedMethods
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent
import com.zenlerel.worker.ClockSenderWorkerManager
import javax.inject.Inject
import timber.log.Timber

/**
 * View model for the clock screen. Its init wires the location and settings callbacks, registers
 * itself as the geofence callback, and builds a chain of MediatorLiveData that derives stores,
 * markers, circles and clock state from the user, stores, location and current clock.
 */
@Suppress("TooManyFunctions")
class ClockViewModel @Inject constructor(
    application: Application,
    geofenceWorkerManager: GeofenceWorkerManager,
    private val travelSharedMethods: TravelSharedMethods,
    private val mLocationUpdatesManager: LocationUpdatesManager,
    private val mLocationSettingsManager: LocationSettingsManager,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val executors: AppExecutors,
    private val shiftCapUtils: ShiftCapUtils,
    private val ticketRepository: TicketRepository,
    private val getAllTickets: GetAllTickets,
    private val fetchConfig: FetchConfig,
    private val loadStores: LoadStores,
    private val getOptionsSync: GetOptionsSync,
    private val clockIn: ClockIn,
    private val clockStateReset: ClockStateReset,
    private val clockOutWithTravelParams: ClockOutWithTravelParams,
    private val getStoresFromBack: GetStoresFromBack,
    private val updateClockProofOfCompletion: UpdateClockProofOfCompletion,
    internal val saveStores: SaveStores,
    private val updateClock: UpdateClock,
    getLastClock: GetLastClock,
    private val getStore: GetStore,
    private val checkForGeofenceTransition: CheckForGeofenceTransition,
    setGeofenceCallbackSource: SetGeofenceCallbackSource,
    private val removeAllGeofence: RemoveAllGeofence,
    private val addGeofenceUseCase: AddGeofence,
    private val registerGeofenceReceiverUseCase: RegisterGeofenceReceiver,
    private val unregisterGeofenceReceiverUseCase: UnregisterGeofenceReceiver,
    private val shouldResetClockState: ShouldResetClockState,
    private val getDistanceBetween: GetDistanceBetween,
    private val getGeofenceStatus: GetGeofenceStatus,
    private val getClockWithSnapshot: GetClockWithSnapshot,
    private val saveCurrentLocation: SaveCurrentLocation,
    getCurrentLocation: GetCurrentLocation,
    private val saveCurrentLocationSettings: SaveCurrentLocationSettings,
    private val getUser: GetUser,
    private val getAssignmentByStore: GetAssignmentByStore,
    private val findProofOfCompletionKey: FindProofOfCompletionKey,
    private val setStipendMessageShown: SetStipendMessageShown,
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
    getRetrySubmission: GetRetrySubmission,
    private val featureFlags: FeatureFlags,
    private val presenceNetworkUtils: PresenceNetworkUtils,
    private val isInsideGeofence: GetGeofenceStatus,
    private val preFetchTipsUseCase: PreFetchTipsUseCase,
    private val saveResetContextData: SaveResetContextData
) : AndroidViewModel(application), GeofenceCallback {

    private val user = MediatorLiveData<User>()
    val userId = MediatorLiveData<String?>()
    val currentClock = MediatorLiveData<Clock?>()

    private val nearStores = MediatorLiveData<List<Store>?>()
    private var auxiliarNearStores: List<Store> = ArrayList()

    private val stores = MediatorLiveData<List<Store>>()

    val markersInfo = MediatorLiveData<List<MarkerInfo>?>()
    val markersInfoUpdateEvent = MutableLiveData<List<MarkerInfo>?>()

    val location = MutableLiveData<Location>()
    val travelDestination = MutableLiveData<Store?>()
    private val circleOptions = MediatorLiveData<ArrayList<CircleOptions>>()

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
    private val clockedIn = MediatorLiveData<Boolean>()
    private var punchButtonEnabled = MediatorLiveData<Boolean>()
    private var autoClockOutTime = MediatorLiveData<SpannableString>()
    private var currentJobTypeLabel = MediatorLiveData<String>()
    val shiftLabel = MediatorLiveData<String>()

    val readyToClockIn = MutableLiveData<Boolean>()
    val showStoresLoader = MutableLiveData<Boolean>()
    val nearStoresEmpty = MutableLiveData<Boolean>()
    val showChangeStore = MutableLiveData<Boolean>()
    val clockOutText = MutableLiveData<String>()
    val clockInText = MutableLiveData<String>()
    val selectedStore = MediatorLiveData<Store>()

    private val geofenceExitEvent = SingleLiveEvent<Unit>()
    val geofenceAutoClockOut = SingleLiveEvent<Unit>()
    val navigateToProofOfCompletionEvent = SingleLiveEvent<String>()
    var isTravelEnabled = MutableLiveData<Boolean>()

    private var isTravelTimeExceeded = MutableLiveData(false)
    private val travelStarted = MediatorLiveData<Boolean>()

    val travelBroadcastEvent = MutableLiveData<Store?>()
    val clockOutErrorBroadcastRegister = SingleLiveEvent<Unit>()
    val autoEndTravelBroadcastEvent = SingleLiveEvent<Unit>()
    val onEnterToDestinationBroadcast = SingleLiveEvent<Unit>()
    val wrongLocationDestination = SingleLiveEvent<Unit>()
    val showSameLocation = SingleLiveEvent<Unit>()
    val showAnyLocationConfirmation = SingleLiveEvent<Unit>()
    val navigateToProofOfLocationEvent = SingleLiveEvent<Unit>()
    val proofOfLocationMethod = SingleLiveEvent<ProofOfLocationMethod>()
    val showProofOfLocationRequiredAlertEvent = SingleLiveEvent<Unit>()
    val showTravelToast = SingleLiveEvent<Unit>()

    val travelingToLabel = MutableLiveData<String?>()
    val travelingToName = MutableLiveData<String?>()

    var shouldTrackUser: Boolean = true

    val notSentClocks = MutableLiveData<List<Clock>?>()
    val showSettingsDialogEvent = SingleLiveEvent<Boolean>()
    val completeConfigEvent = SingleLiveEvent<Unit>()
    val showClockInErrorAlertEvent = SingleLiveEvent<Unit>()
    val navigateToSelectShiftEvent = SingleLiveEvent<Unit>()
    val showSurveyDialogEvent = SingleLiveEvent<Boolean?>()
    val openSurveyLinkEvent = SingleLiveEvent<String?>()

    internal val displayProfileIndicator = MutableLiveData<Boolean>()

    val jobTypeSelected = SingleLiveEvent<ProjectType>()
    val projectTypeSelected = SingleLiveEvent<ShiftType?>()

    val exteriorServiceTypeSelected = SingleLiveEvent<Unit>()
    val assignmentSelected = SingleLiveEvent<Boolean>()
    val shiftSelected = MutableLiveData<ShiftType?>()
    val currentShiftTime = MutableLiveData<String?>()

    val showLocationsSelection = SingleLiveEvent<Boolean?>()
    val showMultipleSelectionEndTravel = SingleLiveEvent<Boolean?>()
    val showStoreSelection = SingleLiveEvent<Boolean?>()
    val updateMapCamera = SingleLiveEvent<Unit>()

    // Receives device location updates. Tickets are refreshed on every result, including ones that
    // end up skipped below.
    private val locationUpdatesCallback =
        object : LocationUpdatesCallback {
            override fun onLocationResult(locationResult: Location) {
                // Runs before the early return, so tickets refresh even when the location is not
                // stored.
                updateTickets()
                // Latitude or longitude unchanged: only re-check the geofences
                if (location.value != null && (location.value!!.latitude == locationResult.latitude ||
                            location.value!!.longitude == locationResult.longitude)
                ) {
                    if (location.value != null)
                        checkForGeofenceTransition.invoke(locationResult)
                    // This path skips saving the location, updating location and the
                    // initial-distance check. Near stores, circles and markers are therefore not
                    // recomputed for this result.
                    return
                }
                // Assigning location triggers setNearStores, setCircles and setMarkersInfo through
                // the sources added in init.
                location.value = locationResult // here you can safely update value
                saveCurrentLocation.invoke(locationResult, LocationSaveCallback(this@ClockViewModel))
                // Closes the dialog that init opens when the last known location is older than two
                // minutes.
                loadLocationDialogEvent.value = false
                // The initial-distance check only runs for results that change both latitude and
                // longitude.
                if (initialDistance.shouldCheckInitDistance())
                    checkInitialDistance()
                // Geofence transitions are checked only after the new location has been stored and
                // saved.
                checkForGeofenceTransition.invoke(locationResult)
            }

            override fun onLocationError(locationError: LocationError) {
                Timber.e("Location Error: %s", locationError.errorMessage())
                // Timeouts are sent to analytics only when they carry location options. Every
                // error, timeout or not, still reaches locationErrorEvent.
                if (locationError.isTimeout()) {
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
                // Settings are persisted before the UI event fires, so a screen reacting to the
                // event can read the saved settings.
                saveCurrentLocationSettings.invoke(locationSettings)
                locationSettingsEvent.value = locationSettings
            }
        }

    // Order matters here. The callbacks are registered first, then the source LiveData are
    // fetched, then the derived mediators are chained onto them. Chained mediators only receive
    // updates while something downstream has an active observer.
    init {
        isTravelEnabled.value = featureFlags.isTravelEnabled()

        mLocationUpdatesManager.setLocationResponseCallback(locationUpdatesCallback)
        mLocationSettingsManager.setLocationSettingsCallback(locationSettingsCallback)
        // Registers this view model as the GeofenceCallback target.
        setGeofenceCallbackSource.invoke(this)

        // This observer has no lifecycle owner. The indicator is true whenever a retry submission
        // exists and false when it is null.
        getRetrySubmission.invoke().observeForever { submission ->
            displayProfileIndicator.postValue(submission != null)
        }

        //Init/Fetch async request things
        fun fetchLastClock() {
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

        // Publishes the user, and derives userId from it when the user is present.
        fun fetchUser() {
            val result = getUser.getUser()
            user.addSource(result) { user: User? ->
                this.user.value = user
                // A null user is still published, but userId keeps its previous value.
                if (user == null) return@addSource
                // Vendors are identified by vendorIdent. Everyone else is identified by
                // employeeNumber.
                val userIdValue = when {
                    user.isVendor -> user.vendorIdent
                    else -> user.employeeNumber
                }
                userId.setValue(userIdValue)
            }
        }

        // These three feed every derived mediator below. They can run before the sources are
        // attached because MediatorLiveData delivers the latest value once a source is added and
        // active.
        fetchUser()
        fetchLastClock()
        fetchStores()

        //Init things using Store list
        nearStores.addSource(stores) {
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

        // Each new near-stores list may change the automatically selected store.
        selectedStore.addSource(nearStores) { nearStoresList: List<Store> ->
            autoSelectStore(nearStoresList)
        }

        // Circles are rebuilt from scratch on a change to any of seven inputs.
        circleOptions.addSource(user) {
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

        // Seeds false so circle and marker consumers have a value before the first clock is
        // loaded.
        clockedIn.value = false
        clockedIn.addSource(currentClock) { clock: Clock? ->
            setClockedIn(clock)
        }

        punchButtonEnabled.addSource(currentClock) { clock: Clock? ->
            setPunchEnabled(clock)
        }

        // Only store and location changes rebuild the full marker list. The sources below patch
        // parts of the current list.
        markersInfo.addSource(stores) {
            setMarkersInfo()
        }
        markersInfo.addSource(location) {
            setMarkersInfo()
        }
        markersInfo.addSource(selectedStore) {
            // Selection and clock-in changes only refresh the selected-store marker.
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
        // Starting or stopping travel clears the travel destination marker, whatever the boolean
        // value.
        markersInfo.addSource(travelStarted) {
            updateTravelDestination(null)
        }

        // The travel state is derived only from the current clock.
        travelStarted.addSource(currentClock) { clock: Clock? ->
            updateTravelState(clock)
        }

        // UI defaults until real data arrives: zero elapsed time, no loader, empty near stores,
        // and not ready to clock in.
        elapsedTime.value = "00:00"
        showStoresLoader.value = false
        nearStoresEmpty.value = true
        showChangeStore.value = false
        readyToClockIn.value = false
        notSentClocks.value = ArrayList<Clock>()
        // The exceeded-travel-time flag survives restarts through preferences.
        isTravelTimeExceeded.value = appPreferences.isTravelTimeExceeded()
        currentJobTypeLabel.addSource(currentClock) { clock: Clock? ->
            setCurrentJobTypeLabel(clock)
        }

        autoClockOutTime.addSource(currentClock) { clock: Clock? ->
            setAutoClockOutTime(clock)
        }

        shiftLabel.addSource(user) { user: User? ->
            setShiftLabel(user)
        }

        val deviceLocation = getCurrentLocation.invoke()
        // The limit is 2 * 60 * 1000 = 120000 ms, which is two minutes. A location saved three
        // minutes ago opens the loading dialog, and a one-minute-old one does not. With no stored
        // location the dialog is not opened here. The timestamp must be in epoch milliseconds to
        // match currentTimeMillis.
        if (deviceLocation != null && (System.currentTimeMillis() - deviceLocation.timestamp) > 2 * 60 * 1000) {
            loadLocationDialogEvent.value = true // There is an existing location but it's too old
        }

        // Runs once per view model creation. It ensures the geofence worker is scheduled and
        // pending clocks are sent.
        geofenceWorkerManager.checkGeofenceWorkerEnqueuedOrRunning()
        ClockSenderWorkerManager.sendPendingClocks(getApplication<Application>())
    }

}
