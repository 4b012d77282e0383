package com.zenlerel.ui.clock

import android.app.Application
import android.location.Location
import android.os.Handler
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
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
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.main.TravelSharedMethods
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model for the clock screen. It holds the clock, store, travel, shift and map state as
 * LiveData, and implements GeofenceCallback. All collaborators come from Hilt through the
 * constructor.
 */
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
    private val saveResetContextData: SaveResetContextData
) : AndroidViewModel(application), GeofenceCallback {
    companion object {
        /**
         * Request keys for store selection and for travel store selection. They must keep
         * different values so a returned result can be told apart.
         */
        const val KEY_SELECT_STORE: Int = 3
        const val KEY_SELECT_STORE_TRAVEL: Int = 4

        /**
         * Built when the companion is first initialized and shared by every instance. The
         * no-argument Handler binds to the Looper of the thread doing that first access, and
         * throws if that thread has none, so the class must first be touched on a Looper thread
         * such as main.
         */
        private val HANDLER = Handler()
        /**
         * Text shown for elapsed time before any time has been counted.
         */
        private const val INITIAL_ELAPSED_TIME = "00:00"
        private const val MAX_LOCATION_AGE = 120_000L
        private const val CLOCK_IN_RESPONSE_LIMIT = 5000
    }

    private var auxiliarSelectedStore: Store? = null
    private var auxiliarTravelDestination: Store? = null
    internal var clocksFixServerDone: Boolean = false
    internal var clocksProofOfCompletionFixServerDone: Boolean = false
    private var clocksProofOfCompletionSentCount: Int = 0
    private var clocksSentCount: Int = 0
    private var intendedStopStore: Store? = null
    private var manuallySelected: Boolean = false

    private val mLocationUpdatesManager: LocationUpdatesManager
    private val mLocationSettingsManager: LocationSettingsManager

    private val isInsideGeofence: GetGeofenceStatus

    private val user: MediatorLiveData<User>
    private val userId: MediatorLiveData<String>
    private val currentClock: MediatorLiveData<Clock>
    private val nearStores: MediatorLiveData<List<Store>>
    // Plain field kept beside the nearStores LiveData. It is not observable, so changes to it
    // notify no observer.
    private var auxiliarNearStores: List<Store>? = null
    private val stores: MediatorLiveData<List<Store>>
    private val markersInfo: MediatorLiveData<List<MarkerInfo>>
    private val markersInfoUpdateEvent: MutableLiveData<List<MarkerInfo>>
    private val location: MutableLiveData<Location>
    internal val travelDestination: MutableLiveData<Store>
    private val circleOptions: MediatorLiveData<ArrayList<CircleOptions>>

    // Observable flags for the travel feature. The first says whether travel is enabled and the
    // second whether travel time is exceeded.
    private val isTravelEnabled: MutableLiveData<Boolean>
    private val isTravelTimeExceeded: MutableLiveData<Boolean>

    // Holds an action to run later. It is null when nothing is waiting.
    private var pendingStopTravelAction: (() -> Unit)? = null

    private val locationErrorEvent: SingleLiveEvent<LocationError>
    private val locationSettingsEvent: SingleLiveEvent<LocationSettings>
    private val snackbarEvent: SingleLiveEvent<SnackbarMessage>
    private val loadLocationDialogEvent: SingleLiveEvent<Boolean>
    private val clockingInDialogEvent: SingleLiveEvent<Boolean>
    private val clockingOutDialogEvent: SingleLiveEvent<Boolean>
    private val oldNotSentClockDialogEvent: SingleLiveEvent<Boolean>
    private val sameMinutePunchDialogEvent: SingleLiveEvent<Boolean>
    private val sameMinuteTravelEvent: SingleLiveEvent<Int>
    private val sameMinuteStopTravelEvent: SingleLiveEvent<Int>
    private val clockOutConfirmationEvent: SingleLiveEvent<Unit>
    private val showEndTravelConfirmationEvent: SingleLiveEvent<Unit>
    private val date: MutableLiveData<String>
    private val time: MutableLiveData<String>
    private val timeMarker: MutableLiveData<String>
    private val showAmPmMarker: MutableLiveData<Boolean>

    private val clockInDate: MutableLiveData<String>
    private val clockInTimeMarker: MutableLiveData<String>
    private val clockInTime: MutableLiveData<String>

    private val elapsedTime: MutableLiveData<String>

    private val jobTypeSelected: SingleLiveEvent<Option>
    private val projectTypeSelected: SingleLiveEvent<Option>
    private val exteriorServiceTypeSelected: SingleLiveEvent<Option>
    private val assignmentSelected: SingleLiveEvent<Assignment>
    private val shiftSelected: MutableLiveData<ShiftResponse>
    private val currentJobTypeLabel: MediatorLiveData<String>
    private val currentShiftTime: MutableLiveData<String>
    private val autoClockOutTime: MediatorLiveData<SpannableString>
    private val shiftLabel: MediatorLiveData<String>
    private val showMultipleSelectionEndTravel: SingleLiveEvent<SingleChoiceDialogEvent>

    private val clockedIn: MediatorLiveData<Boolean>
    private val punchButtonEnabled: MediatorLiveData<Boolean>
    private val nearStoresEmpty: MutableLiveData<Boolean>
    private val readyToClockIn: MutableLiveData<Boolean>
    private val showStoresLoader: MutableLiveData<Boolean>
    private val showChangeStore: MutableLiveData<Boolean>
    private val clockOutText: MutableLiveData<String>
    private val clockInText: MutableLiveData<String>
    private val selectedStore: MediatorLiveData<Store>

    private val geofenceExitEvent: SingleLiveEvent<Unit>
    private val geofenceAutoClockOut: SingleLiveEvent<Unit>
    private val navigateToProofOfCompletionEvent: SingleLiveEvent<String>

    private val travelBroadcastEvent: MutableLiveData<Boolean>
    private val clockOutErrorBroadcastRegister: SingleLiveEvent<Unit>
    private val autoEndTravelBroadcastEvent: SingleLiveEvent<Boolean>
    private val onEnterToDestinationBroadcast: SingleLiveEvent<Boolean>

    private val wrongLocationDestination: SingleLiveEvent<Store>
    private val showSameLocation: SingleLiveEvent<Unit>
    private val showAnyLocationConfirmation: SingleLiveEvent<Unit>

    private val navigateToProofOfLocationEvent: SingleLiveEvent<Store>
    private val proofOfLocationMethod: SingleLiveEvent<String>
    private val showProofOfLocationRequiredAlertEvent: SingleLiveEvent<Store>

    private val showTravelToast: SingleLiveEvent<Unit>

    private val travelingToLabel: MutableLiveData<String>
    private val travelingToName: MutableLiveData<String>

    // Starts false, so a fix that arrives before tracking is switched on never triggers the travel
    // distance check.
    private var shouldTrackUser: Boolean = false

    private val notSentClocks: MutableLiveData<List<Clock>>

    private val showSettingsDialogEvent: SingleLiveEvent<MessageDialogType>

    private val completeConfigEvent: SingleLiveEvent<Unit>

    private val showClockInErrorAlertEvent: SingleLiveEvent<ClockInOutErrorData>

    private val navigateToSelectShiftEvent: SingleLiveEvent<Store>

    private val showSurveyDialogEvent: SingleLiveEvent<Store>

    private val openSurveyLinkEvent: SingleLiveEvent<Store>

    // Handles one location result. On success the fix is published first, then the camera bounds,
    // the saved location, the debug mock and travel tracking are updated, and finally updates are
    // stopped. On failure only the error event fires.
    private val locationUpdatesCallback: LocationUpdatesCallback = object : LocationUpdatesCallback {
        override fun onLocationUpdatesResult(result: Result<Location>) {
            result
                .onSuccess { location ->
                    this@ClockViewModel.location.value = location
                    // The new fix is already in location when this runs, so anything reading
                    // location from here on sees it.
                    updateCameraBounds()
                    saveCurrentLocation(location.toCurrentLocation())

                    // The mock is applied only when the debug option is on, and after the real fix
                    // has been saved.
                    if (debugOptions.mockLocation) {
                        // Receives the same Location object that was just published and saved.
                        mockLocation(location)
                    }

                    // While this is false, fixes still move the camera and are saved, but no
                    // distance is computed, no travel broadcast is sent and checkExitTravel is not
                    // called.
                    if (shouldTrackUser) {
                        getDistanceBetween.execute(location).run {
                            // The comparison is inclusive. With a threshold of 100, a distance of
                            // exactly 100 reports true, and 100.1 reports false.
                            travelBroadcastEvent.value = (this <= featureFlags.getStoreRadiusThreshold())
                        }
                        checkExitTravel()
                    }
                    // Updates are stopped after each successful fix, so each request yields one
                    // location. Another fix needs a fresh call to getLocationUpdates.
                    stopLocationUpdates(true)
                }
                .onFailure {
                    // The cast assumes every failure delivered here is a LocationError. Any other
                    // Throwable would raise a ClassCastException inside the callback instead of
                    // reaching the error event.
                    locationErrorEvent.value = it as LocationError
                }
        }
    }

    // Receives the result of the location settings check. Only a success leads on to location
    // updates. A failure ends the request at the error event.
    private val locationSettingsCallback = object : LocationSettingsCallback {
        override fun onLocationSettingsResult(result: Result<LocationSettings?>) {
            result
                .onSuccess {
                    // A null settings value skips the settings event, but location updates are
                    // still requested below.
                    it?.let { settings -> locationSettingsEvent.value = settings }
                    // Updates are requested on every successful settings check, whether or not
                    // settings were returned.
                    getLocationUpdates(true)
                }
                .onFailure {
                    locationErrorEvent.value = it as LocationError
                }
        }
    }

    // Observable travel state. Its type allows it to be driven from other LiveData sources.
    private val travelStarted: MediatorLiveData<Boolean>

    private val showLocationsSelection: SingleLiveEvent<List<Store>>

    private val showStoreSelection: SingleLiveEvent<List<Store>>

    private val updateMapCamera: SingleLiveEvent<LatLngBounds>

    private val displayProfileIndicator: MutableLiveData<Boolean>

}

/**
 * Private to this file, so it is usable only by code in this file.
 */
private enum class AuthorizationType {
    CLOCK_IN, TRAVEL, PUNCH_ERROR
}
