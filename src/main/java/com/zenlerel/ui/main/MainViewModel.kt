/*
 * Backs the main screen by combining tickets, stores, the current user and live device location
 * into a list of nearby stores and a list of nearby tickets. It also turns broadcasts about travel
 * warnings, entry into the travel destination geofence and shift caps into LiveData events for the
 * screen. The init block connects repository and use-case LiveData to MediatorLiveData fields. A
 * change to stores, user or location recomputes the nearby stores, and a change to the nearby
 * stores, the tickets or the user recomputes the nearby tickets. Each broadcast receiver is a
 * field that the screen registers and unregisters through a matching pair of methods. The news
 * flow keeps an index into the loaded items and shows one dialog per dismissal.
 */
package com.zenlerel.ui.main

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.Geofence
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.model.Origin
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.model.UserType
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.TimeCards
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.data.ClearData
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.location.MockLocation
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.domain.useCases.news.ShowNewsIfNeeded
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.travel.GetTravelMaxTime
import com.zenlerel.domain.useCases.travel.GetTravelWarningTime
import com.zenlerel.domain.useCases.updateEvent.GetUpdateEvent
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.location.LocationError
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUpdatesCallback
import com.zenlerel.location.LocationUpdatesManager
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver
import com.zenlerel.travel.TravelNotifications
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.login.NewsDialogData
import com.zenlerel.ui.travel.TravelMessageDialogData
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.SingleLiveEvent
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ticketRepository and getUpdateEvent are used only while the object is constructed, so they are
 * not kept as properties.
 */
@HiltViewModel
class MainViewModel @Inject constructor(app: Application,
                                        private val locationUpdatesManager: LocationUpdatesManager,
                                        private val travelWorkManager: TravelWorkManager,
                                        private val travelSharedMethods: TravelSharedMethods,
                                        private val preferences: AppPreferences,
                                        val appAnalytics: AppAnalytics,
                                        val userRepository: UserRepository,
                                        ticketRepository: TicketRepository,
                                        private val getGeofenceStatus: GetGeofenceStatus,
                                        private val getTravelWarningTime: GetTravelWarningTime,
                                        private val getTravelMaxTime: GetTravelMaxTime,
                                        private val showNewsIfNeeded: ShowNewsIfNeeded,
                                        private val getLastClock: GetLastClock,
                                        private val getStore: GetStore,
                                        private val saveCurrentLocation: SaveCurrentLocation,
                                        private val getUser: GetUser,
                                        private val sendDiagnosticEntry: SendDiagnosticEntry,
                                        private val mockLocation: MockLocation,
                                        private val debugOptions: DebugOptions,
                                        private val appLogger: AppLogger,
                                        getUpdateEvent: GetUpdateEvent,
                                        private val featureFlags: FeatureFlags,
                                        private val clearData: ClearData,
                                        private val shiftUptimeTracker: ShiftUptimeTracker) :
    AndroidViewModel(app) {

    val navigateToLoginEvent = SingleLiveEvent<Unit>()
    val newsEvent = SingleLiveEvent<Unit>()
    // Unlike the events around it, this is a plain MutableLiveData, so the last travel dialog data
    // is kept and handed again to any observer that subscribes later.
    val showTravelMessage = MutableLiveData<TravelMessageDialogData>()
    val showAutoEndTravelMessage = SingleLiveEvent<Unit>()
    val clockInToTravelDestinationEvent = SingleLiveEvent<Store>()
    val showShiftCapMessage = SingleLiveEvent<Int>()

    // Filled in two ways: by the one-off getUser callback in init and by the getUser() LiveData
    // source. Both post, so the most recently posted user is kept.
    private val user = MediatorLiveData<User>()
    val showClockInErrorAlertEvent = SingleLiveEvent<ClockInOutErrorData>()

    // Set on every location fix. It is also a source of nearStores, so each fix triggers a new
    // nearby-store calculation.
    val location = MutableLiveData<Location>()
    private val ticketsList = MediatorLiveData<List<ProofOfServiceItem>>()
    // For a user who is not an employee this holds the full ticket list. For an employee it holds
    // only the tickets at nearby stores.
    private val nearTicketsList = MediatorLiveData<List<ProofOfServiceItem>>()
    val tickets: LiveData<List<ProofOfServiceItem>>
        get() = ticketsList
    val nearTickets: LiveData<List<ProofOfServiceItem>>
        get() = nearTicketsList

    private val stores = MediatorLiveData<List<Store>>()
    // Holds only stores within their own radius of the user, sorted from nearest to farthest.
    private val nearStores = MediatorLiveData<List<Store>>()
    val showNewsDialogEvent = SingleLiveEvent<NewsDialogData>()
    val newsFlowCompletedEvent = SingleLiveEvent<Unit>()

    // Index of the news item currently shown. checkNews resets it to 0 when it loads a non-empty
    // list, and onNewsDialogDismissed advances it.
    private var newsIndex = 0

    val showDiagnosticLogSentEvent = SingleLiveEvent<String>()
    // True while a diagnostic upload is running. It starts as false at the end of init, and both
    // callback branches of sendDiagnostic set it back to false.
    val sendingLogs = MutableLiveData<Boolean>()

    private var newsList: List<NewsItem> = listOf()

    val snackBarEvent = SingleLiveEvent<SnackbarMessage>()
    val showSubmissionSuccessDialog = SingleLiveEvent<Submission?>()

    val showWaiverRevoke = SingleLiveEvent<Unit>()

    val showDialogOverlay = MutableLiveData<Boolean>()

    val triggerClockOutEvent = SingleLiveEvent<Unit>()

    // Each fix is saved before it is published to location. A location error is only logged, so
    // location keeps its last value.
    private val locationUpdatesCallback = object : LocationUpdatesCallback {
        override fun onLocationResult(locationResult: Location) {
            saveCurrentLocation(locationResult, null)
            location.value = locationResult
        }

        override fun onLocationError(locationError: LocationError) {
            Timber.e("Location Error: %s", locationError.errorMessage())
        }
    }

    val updateEvent: SingleLiveEvent<Unit>

    init {
        // Connects this object's callback to the shared manager, so updates started later by
        // getLocationUpdates arrive here.
        locationUpdatesManager.setLocationResponseCallback(locationUpdatesCallback)
        updateEvent = getUpdateEvent.invoke()

        // One-off user load. A failure is ignored, so user stays empty until the LiveData source
        // added below emits.
        getUser.getUser(object : LoadDataCallback<User> {
            override fun onDataLoaded(data: User) {
                user.postValue(data)
            }

            override fun onDataNotAvailable(dataError: DataError?) {
            }
        })

        // Base sources are added first (tickets, stores, user), then the derived lists. A
        // MediatorLiveData pulls its sources only while it has an active observer, so the nearby
        // lists update only while something observes them.
        ticketsList.addSource(ticketRepository.getTickets()) { tickets: List<ProofOfServiceItem> -> this.setTickets(tickets) }
        stores.addSource(getStore.getStores()) { items: List<Store> -> setStores(items) }
        // Null users from the source are dropped, so a null emission never clears a user that is
        // already set.
        user.addSource(getUser.getUser()) { user: User? -> user?.let { setUser(it) } }
        nearStores.addSource(stores) { this.setNearStores() }
        nearStores.addSource(user) { this.setNearStores() }
        nearStores.addSource(location) { this.setNearStores() }
        nearTicketsList.addSource(nearStores) { this.setNearTickets() }
        nearTicketsList.addSource(ticketsList) { this.setNearTickets() }
        nearTicketsList.addSource(user) { this.setNearTickets() }
        sendingLogs.value = false
    }

    // The messageType extra selects the dialog. FIRST_WARNING pairs the first-warning text with
    // the exceeded text. SECOND_WARNING also adds the maximum travel time. Intents without
    // messageType are ignored.
    private val showAutoEndTravelMessageBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.tag("Receivers registration").d("Show Auto end travel Message")
            if (intent.getStringExtra("messageType") != null) {
                val messageDialogData: TravelMessageDialogData
                if (intent.getStringExtra("messageType") == "FIRST_WARNING") {
                    val message = getTravelWarningTime(TravelWarningType.USER_FIRST_TRAVEL_WARNING)
                    val travelTerminatedMessage = getTravelWarningTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
                    messageDialogData = TravelMessageDialogData(MessageDialogType.USER_FIRST_TRAVEL_WARNING,
                        message,
                        travelTerminatedMessage)
                    // setValue works here because a receiver registered without a handler runs
                    // onReceive on the main thread.
                    showTravelMessage.setValue(messageDialogData)
                } else if (intent.getStringExtra("messageType") == "SECOND_WARNING") {
                    val message = getTravelWarningTime(TravelWarningType.USER_SECOND_TRAVEL_WARNING)
                    val travelTerminatedMessage = getTravelWarningTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
                    val maxTravelTime = getTravelMaxTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
                    messageDialogData = TravelMessageDialogData(MessageDialogType.USER_SECOND_TRAVEL_WARNING,
                        message,
                        travelTerminatedMessage,
                        maxTravelTime)
                    showTravelMessage.setValue(messageDialogData)
                } else {
                    // Any other non-null type, including unknown strings, shows the exceeded
                    // dialog, which uses the exceeded text for both its message and its terminated
                    // message.
                    val travelTerminatedMessage = getTravelWarningTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
                    messageDialogData = TravelMessageDialogData(MessageDialogType.USER_TRAVEL_EXCEEDED,
                        travelTerminatedMessage,
                        travelTerminatedMessage)
                    showTravelMessage.setValue(messageDialogData)
                }
            }
        }
    }

    private val onEnterToDestinationGeofenceBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.tag("Receivers registration").d("On Enter To Destination Geofence Receiver")
            // The action is compared without regard to case. A missing transition extra defaults
            // to -1, which never equals the enter constant, so such intents do nothing.
            if (intent.action.equals("com.zenlerel.GEOFENCE_EVENT_JIS", ignoreCase = true)) {
                val geofenceTransition =
                    intent.getIntExtra("com.zenlerel.GEOFENCE_TRANSITION_JIS",
                        -1)
                val geofencesIds =
                    intent.getStringArrayListExtra("com.zenlerel.GEOFENCE_TRANSITION_IDS_JIS")
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    val travelDestinationId = preferences.travelDestinationId
                    // Only an entry whose ID list contains the stored travel destination id
                    // counts. Entries into other geofences are ignored, and the receiver stays
                    // registered.
                    if (geofencesIds != null && geofencesIds.contains(travelDestinationId)) {
                        // The clock lookup for analytics runs on its own. The message and the
                        // unregistration below do not wait for it.
                        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
                            override fun onDataLoaded(data: Clock?) {
                                appAnalytics.trackTravelDestinationGeofenceEntered(data)
                            }

                            override fun onDataNotAvailable(dataError: DataError?) {
                                Timber.e("Error getting clock for travel destination geofence analytics: %s",
                                    dataError?.operation)
                            }
                        })

                        showInDestinationMessage()
                        // Because the receiver is removed after the first match, later entries
                        // produce no message until registerOnEnterToDestinationGeofenceBroadcast
                        // is called again.
                        unregisterOnEnterToGeofenceBroadcast()
                    }
                }
            }
        }
    }

    // When the app is in the foreground, an in-app event is raised. Otherwise a system
    // notification carries the destination title and message.
    private fun showInDestinationMessage() {
        if (AppUtils.isAppOnForeground(getApplication())) {
            showAutoEndTravelMessage.call()
        } else {
            val title = getApplication<Application>().getString(R.string.user_detected_inside_destination_title)
            TravelNotifications.sendNotification(
                getApplication(),
                title,
                getApplication<Application>().getString(R.string.user_detected_inside_destination_message)
            )
        }
    }

    private val showShiftCapMessageBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra(ShiftCapBroadcastReceiver.KEY_SHIFT_CAP_MESSAGE_TYPE)) {
                // postValue hands the value to the main thread later. If two broadcasts arrive
                // before that happens, only the last message type is delivered.
                showShiftCapMessage.postValue(intent.getIntExtra(ShiftCapBroadcastReceiver.KEY_SHIFT_CAP_MESSAGE_TYPE,0))
            }
        }
    }

    // The receiver is registered on the application context with RECEIVER_NOT_EXPORTED, so only
    // broadcasts sent from within this app reach it. Pair it with
    // unregisterShiftCapMessageBroadcast.
    fun registerShiftCapMessageBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ShiftCapBroadcastReceiver.ACTION_SHOW_SHIFT_CAP_MESSAGE)
        ContextCompat.registerReceiver(getApplication<Application>(),
            showShiftCapMessageBroadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
    // Catching it means this can be called twice, or before registering, without failing.
    fun unregisterShiftCapMessageBroadcast() {
        try {
            getApplication<Application>().unregisterReceiver(showShiftCapMessageBroadcastReceiver)
        } catch (iae: IllegalArgumentException) {
            //NOT OP
        }
    }

    // Starts the travel worker with the three message texts. This method itself registers no
    // broadcast receiver.
    fun registerTravelReceiver(firstMessage: String, secondMessage: String, endMessage: String) {
        travelWorkManager.startTravelWorker(firstMessage, secondMessage, endMessage)
    }

    // Listens only for the TRAVEL_MESSAGE_SHOW action, and only for broadcasts from this app. The
    // travel messages reach showAutoEndTravelMessageBroadcast this way.
    fun registerTravelMessageBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("TRAVEL_MESSAGE_SHOW")
        ContextCompat.registerReceiver(getApplication<Application>(),
            showAutoEndTravelMessageBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterTravelMessageBroadcast() {
        try {
            getApplication<Application>().unregisterReceiver(showAutoEndTravelMessageBroadcast)
        } catch (iae: IllegalArgumentException) {
            //NOT OP
        }
    }

    fun unregisterTravelReceiver() {
        travelSharedMethods.unregisterTravelReceiver()
    }

    // Must be called before the destination can be detected. The receiver removes itself after the
    // first matching entry.
    fun registerOnEnterToDestinationGeofenceBroadcast() {
        Timber.tag("Receivers registration").d("Register Enter to Destination Geofence Receiver")
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenlerel.GEOFENCE_EVENT_JIS")
        ContextCompat.registerReceiver(getApplication<Application>(),
            onEnterToDestinationGeofenceBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterOnEnterToGeofenceBroadcast() {
        try {
            getApplication<Application>().unregisterReceiver(onEnterToDestinationGeofenceBroadcast)
        } catch (iae: IllegalArgumentException) {
            //NOT OP
        }
    }

    fun unregisterAutoEndTravelReceiver() {
        travelSharedMethods.unregisterAutoEndTravelReceiver()
    }

    // The method and the injected property share the name getStore. Inside it, getStore.getStore
    // refers to the property, so this is not a recursive call.
    fun getStore(storeId: String, callback: LoadDataCallback<Store>) {
        getStore.getStore(storeId, callback)
    }

    // Uses setValue, so callers must be on the main thread.
    fun clockInToTravelDestination(store: Store) {
        clockInToTravelDestinationEvent.setValue(store);
    }

    // Forces continuous updates by changing the caller's options object in place, so the caller
    // sees isSingleUpdate set to false afterwards.
    fun getLocationUpdates(activity: Activity?, options: LocationOptions) {
        options.isSingleUpdate = false
        locationUpdatesManager.getLocation(activity, options)
    }

    fun stopLocationUpdates() {
        locationUpdatesManager.stopLocationUpdates()
    }

    fun logout() {
        clearData()
        navigateToLoginEvent.call()
    }

    private fun setTickets(tickets: List<ProofOfServiceItem>) {
        ticketsList.postValue(tickets)
    }

    // With no user the result is an empty list. A user who is not an employee gets the full ticket
    // list unfiltered. For an employee, the result is empty until both lists are known; after that
    // only tickets whose location customerId matches a nearby store id are kept. Example: nearby
    // stores A and C with tickets at A, B and C gives the tickets at A and C.
    private fun setNearTickets() {
        val stores = nearStores.value
        val tickets = ticketsList.value
        val user = user.value
        if (user == null) {
            nearTicketsList.postValue(ArrayList())
            return
        }
        if (!user.isEmployee) {
            nearTicketsList.postValue(tickets)
            return
        }
        if (stores == null || tickets == null) {
            nearTicketsList.postValue(ArrayList())
            return
        }
        val filteredTickets: MutableList<ProofOfServiceItem> = ArrayList()
        val storesIds: MutableList<String> = ArrayList()
        for (store in stores) {
            storesIds.add(store.id)
        }
        for (ticket in tickets) {
            // For employees, every ticket must have a location. A ticket whose location is null
            // throws here.
            if (storesIds.contains(ticket.location!!.customerId)) {
                filteredTickets.add(ticket)
            }
        }
        nearTicketsList.postValue(filteredTickets)
    }

    // Does nothing until stores, location and user are all known, so nearStores keeps its previous
    // value until then. Each store's radius comes from preferences and the user. Stores within
    // that radius are kept, and their distance is written onto the shared Store object before
    // sorting nearest first. Example: radius 100, distances 40, 150 and 90 give the stores at 40
    // and 90, in that order.
    private fun setNearStores() {
        val stores = stores.value
        val user = user.value
        val userLocation = location.value
        if (stores != null && userLocation != null && user != null) {
            val nearStoresList: MutableList<Store> = ArrayList()
            for (store in stores) {
                val radius = store.getAvailableRadiusInMeters(preferences, user)
                val geofenceStatus =
                    getGeofenceStatus(store.latLng, radius.toFloat(), userLocation)
                val distance = geofenceStatus.distance
                // A store exactly on the edge of its radius is included.
                if (distance <= radius) {
                    store.distance = distance
                    nearStoresList.add(store)
                }
            }
            nearStoresList.sortWith { s1: Store, s2: Store ->
                s1.distance.compareTo(s2.distance)
            }
            nearStores.setValue(nearStoresList)
        }
    }

    private fun setStores(items: List<Store>) {
        // Uses setValue, unlike setUser and setTickets, which post.
        stores.setValue(items)
    }

    private fun setUser(user: User) {
        this.user.postValue(user)
    }

    // The service is moved to the foreground only when the last clock has a store name, and that
    // name is passed to it. context must not be null in that case. A null clock or a failed load
    // leaves the service unchanged.
    fun setLocationServiceAsForeground(context: Context?) {
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                if (data != null && data.storeName != null) {
                    LocationUpdatesService.bringServiceToForeground(context!!, data.storeName!!)
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {

            }
        })
    }

    // Does nothing when no user has loaded. The user type is captured when the call is made.
    // Success publishes the email to showDiagnosticLogSentEvent, and failure shows a retry
    // snackbar. Analytics records both outcomes with the menu origin.
    fun sendDiagnostic(name: String?, email: String, description: String) {
        val value = user.value

        if (value != null) {
            val userType = if (value.isEmployee) UserType.EMPLOYEE else UserType.VENDOR
            // setValue requires the main thread, and the callbacks below also call setValue, so
            // they must be invoked on the main thread too.
            sendingLogs.value = true

            sendDiagnosticEntry(name,
                email,
                description,
                object : LoadDataCallback<String?> {
                    override fun onDataLoaded(data: String?) {
                        sendingLogs.value = false
                        showDiagnosticLogSentEvent.value = email
                        appAnalytics.trackHelpCenterReport(Origin.MENU, userType, false, true, null)
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        sendingLogs.value = false
                        showSnackBarMessage(SnackbarMessage(R.string.oops_error_try_again,
                            SnackbarMessage.SNACKBAR_ERROR))
                        appAnalytics.trackHelpCenterReport(Origin.MENU,
                            userType,
                            false,
                            false,
                            dataError!!.apiErrorMessage)
                    }
                })
        }
    }

    private fun showSnackBarMessage(message: SnackbarMessage) {
        snackBarEvent.setValue(message)
    }

    fun resetTimeCardPinTTL() {
        TimeCards.resetPin(userRepository)
    }

    fun setBackgroundTimeCardPinTTL() {
        TimeCards.setBackgroundPinTtl(userRepository)
    }

    val isHelpCenterEnabled: Boolean
        get() = featureFlags.isHelpCenterEnabled

    // Only raises newsEvent. Loading and showing the news happens in checkNews.
    fun requestNewsCheck() {
        newsEvent.call()
    }

    // An empty result ends the flow at once. Otherwise the new list replaces any earlier one and
    // display starts again from the first item.
    fun checkNews() {
        showNewsIfNeeded { items ->
            if (items.isEmpty()) {
                newsFlowCompletedEvent.call()
            } else {
                newsList = items
                newsIndex = 0
                showCurrentNews()
            }
        }
    }

    // Example with three items: dismissals move the index from 0 to 1 to 2, showing each item. The
    // third dismissal makes it 3, which equals the size, so the flow completes.
    fun onNewsDialogDismissed() {
        newsIndex++
        if (newsIndex < newsList.size) {
            showCurrentNews()
        } else {
            newsFlowCompletedEvent.call()
        }
    }

    // The guard handles an empty or used-up list. isLast is true only for the final index.
    private fun showCurrentNews() {
        if (newsIndex >= newsList.size) return
        val item = newsList[newsIndex]
        showNewsDialogEvent.setValue(
            NewsDialogData(
                title = item.getTitle(),
                message = item.message?.text,
                isLast = newsIndex == newsList.size - 1
            )
        )
    }

    fun showSubmissionSuccessDialog(submission: Submission?) {
        // postValue lets this be called from a background thread.
        showSubmissionSuccessDialog.postValue(submission)
    }

    // Tracking and the GPS check start only when the last clock is a clock-in. A null clock or a
    // failed load does nothing.
    fun initializeShiftUptimeTracking() {
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(data: Clock?) {
                data?.let {
                    if (it.isClockIn) {
                        shiftUptimeTracker.initializeShiftUptimeTrackingIfNeeded()
                        shiftUptimeTracker.checkGpsStateIfClockedInWithAnalytics()
                    }
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {}
        })
    }

    val isSkipSnapshotConfirmationEnabled: Boolean
        get() = featureFlags.isSkipSnapshotConfirmationEnabled()
}
