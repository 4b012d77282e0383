package com.zenlerel.ui.clock

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.webkit.ValueCallback
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.clock.AlertsRepository
import com.zenlerel.domain.useCases.clock.ContainsOldNotSentClocks
import com.zenlerel.domain.useCases.clock.InitialDistance
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.SaveResetContextData
import com.zenlerel.domain.useCases.geofence.ShouldResetClockState
import com.zenlerel.domain.useCases.stipendMessage.SetStipendMessageShown
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.domain.useCases.tickets.GetAllTickets
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.ArrayList
import java.util.Date

class ClockViewModel(application: Application) : AndroidViewModel(application), GeofenceCallback {

    private val appPreferences = AppPreferences(application)
    private val ticketRepository = TicketRepository(application)

    private val getAllTickets = GetAllTickets(ticketRepository)
    private val loadStores = LoadStores(application)
    private val shouldResetClockState = ShouldResetClockState()
    private val getDistanceBetween = GetDistanceBetween()
    private val getUser = GetUser(application)
    private val setStipendMessageShown = SetStipendMessageShown(application)
    private val containsOldNotSentClocksUseCase = ContainsOldNotSentClocks()
    private val alertsRepository = AlertsRepository(application)
    private val initialDistance = InitialDistance(application)
    private val featureFlags = FeatureFlags(application)

    private val saveResetContextData = SaveResetContextData(appPreferences)

    /**
     * Declared in the order nextStartupStep checks them.
     */
    enum class StartupStep {
        ShowOvertime,    // employee overtime alert
        ShowStipend,     // stipend message
        ShowNews,        // app news dialog
        ShowLocation,    // location permission prompt
        Done             // no startup step left
    }


    val user = MediatorLiveData<User>()
    val currentClock = MediatorLiveData<Clock>()
    val nearStores = MediatorLiveData<List<Store>>()
    /**
     * Holds the near stores from the previous update, so stores that stopped being near can have
     * their markers refreshed.
     */
    private var auxiliarNearStores: List<Store>? = null
    val stores = MediatorLiveData<List<Store>>()
    val markersInfo = MediatorLiveData<List<MarkerInfo>>()
    val markersInfoUpdateEvent = MutableLiveData<List<MarkerInfo>>()
    val location = MutableLiveData<Location>()
    val travelDestination = MutableLiveData<Store>()
    val date = MutableLiveData<String>()
    val clockedIn = MediatorLiveData<Boolean>()
    val showStoresLoader = MutableLiveData<Boolean>()
    val selectedStore: MediatorLiveData<Store> = MediatorLiveData<Store>()

    private val notSentClocks = MutableLiveData<List<Clock>>()
    /**
     * Previous travel destination and selected store. Same purpose: their old markers are emitted
     * again when the value changes.
     */
    private var auxiliarTravelDestination: Store? = null
    private var auxiliarSelectedStore: Store? = null
    val showSettingsDialogEvent: SingleLiveEvent<MessageDialogType> = SingleLiveEvent()

    /**
     * Notifications count as enabled only when the system switch is on, no channel is blocked
     * and, from Android 13 on, the POST_NOTIFICATIONS permission is granted.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        val notificationManager = NotificationManagerCompat.from(getApplication<Application>())
        val notificationsEnabledInSettings = areNotificationsEnabled(notificationManager)

        if (!notificationsEnabledInSettings) return false

        // Before Android 13 there is no runtime notification permission, so the settings check
        // alone decides.
        val hasPermissionOnTiramisuPlus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApplication<Application>().checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        
        return hasPermissionOnTiramisuPlus
    }

    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        val areSystemNotificationsEnabled = notificationManager.areNotificationsEnabled()

        if (areSystemNotificationsEnabled.not()) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            // From Android O, a single channel with IMPORTANCE_NONE makes notifications count as
            // disabled. An empty channel list passes.
            val hasBlockedChannel = channels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }

            if (hasBlockedChannel != null) return false
        }

        return true
    }

    private fun checkLocationPermission(activity: Activity): Boolean {
        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

        // Each API range requests its own dialog type. Below Android M the method always returns
        // false, since location is not a runtime permission there.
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

    private fun isHighAccuracyLocationPermissionGranted(): Boolean {
        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        val backgroundLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )

        // From Android Q, high accuracy also needs background location. Before Q, fine location
        // alone is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return fineLocationPermissionStatus == PackageManager.PERMISSION_GRANTED &&
                backgroundLocationPermissionStatus == PackageManager.PERMISSION_GRANTED
        } else {
            return fineLocationPermissionStatus == PackageManager.PERMISSION_GRANTED
        }
    }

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

        // A null or non-employee user never gets the overtime step.
        if (simpleUser?.isEmployee == true && alertsRepository.isOvertimeAlertShown().not()) {
            return StartupStep.ShowOvertime
        }

        // Both must hold: the message has not been marked shown, and there is a message to show.
        // Until setStipendMessageShown succeeds, this step keeps coming back.
        if (alertsRepository.isStipendMessageShown().not() && alertsRepository.getStipendMessage() != null) {
            return StartupStep.ShowStipend
        }

        // News comes before the location prompt, and the location prompt is only checked when a
        // non-null activity is given.
        if (shouldShowNews) return StartupStep.ShowNews

        if (hasMissingLocationPermission(activity)) return StartupStep.ShowLocation

        return StartupStep.Done
    }

    /**
     * True when the fine location permission is denied. Background location permission
     * is not checked here.
     */
    private fun hasMissingLocationPermission(activity: Activity?): Boolean {
        if (activity == null) return false

        val fineLocationPermissionStatus = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        // Below Android M the permission is never reported as missing.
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
        setStipendMessageShown.invoke(
            object : LoadDataCallback<Boolean> {
                override fun onDataLoaded(data: Boolean) {
                    // The local flag is set only when the backend call succeeds. After a failure,
                    // the stipend step is offered again.
                    alertsRepository.setStipendMessageShown(true)
                    callback.onReceiveValue(true)
                    showSnackbarMessage(SnackbarMessage(R.string.stipend_sent_message))
                }

                override fun onDataNotAvailable(dataError: DataError) {
                    callback.onReceiveValue(false)
                    showSnackbarMessage(SnackbarMessage(R.string.stipend_error_message))
                }
            },
        )
    }

    internal fun loadUserStores() {
        // The loader is shown only when no store is selected yet. The UI is refreshed before the
        // load so the loader appears.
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

                    // A completed load that reports false still hides the loader, but tickets are
                    // not refreshed.
                    if (success) {
                        updateTickets()
                    }
                }

                override fun onDataNotAvailable(dataError: DataError) {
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
        // The tickets count is requested only when the proof-of-service items endpoint flag is on.
        getAllTickets.invoke(null)
        if (featureFlags.isProofOfServiceItemsEndpointEnabled()) {
            ticketRepository.checkTicketsCount()
        }
    }

    fun checkInitialDistance() {
        val clockData = currentClock.value
        val location = location.value
        val user = user.value
        val store = selectedStore.value

        // Clocked in at a store without traveling
        if (clockData?.isClockIn == true && location != null && user != null && store != null && clockData.travel == null) {
            val storeLocation = checkNotNull(clockData.storeLocation)
            val storeLatLng = LatLng(storeLocation.latitude, storeLocation.longitude)

            // The available radius is widened by 100 m before the reset check, so a radius of 150
            // m is tested as 250 m.
            val storeRadius = store.getAvailableRadiusInMeters(
                appPreferences,
                user,
            ) + 100.0

            val shouldReset = shouldResetClockState(
                storeLatLng,
                storeRadius.toFloat(),
                location,
            )
            val geofenceExitLocation = appPreferences.geofenceExitLocation

            // A reset happens right away only when no geofence exit is stored; with a stored exit,
            // the clock-out window below decides instead.
            if (shouldReset && geofenceExitLocation == null) {
                // The reset context is saved before resetClockState, from the values read at the
                // top of this method.
                saveResetContextData(storeLatLng, storeRadius, location)
                resetClockState()
            } else if (geofenceExitLocation != null) {
                val timeThresholdInSeconds = user.clockOutTimeWindowInSeconds
                val geofenceExitDate = geofenceExitLocation.timestamp
                val currentTime = System.currentTimeMillis()
                val geofenceExitDateTime = Date(geofenceExitDate)
                // The window is given in seconds; 300 s becomes 300000 ms. The reset happens only
                // once more time than that has passed since the exit.
                val timeWindowFromExitInMillis = timeThresholdInSeconds * 1000L
                val differenceMillis = currentTime - geofenceExitDateTime.time

                if (differenceMillis > timeWindowFromExitInMillis) {
                    saveResetContextData(storeLatLng, storeRadius, location)
                    resetClockState()
                }
            }
            // This runs whether or not a reset happened, but only for a clock-in without travel.
            initialDistance.resetCheckInitDistance()
        }
    }

    private fun checkTravelTime() {
        val clockData = currentClock.value
        if (clockData?.travel != null && userIsTraveling() && appPreferences.mustCheckTravelTime()) {
            val startTravelDate = PresenceDateUtils.getDateFromISO8601String(clockData.travel!!.startTravelTimestamp)
            val currentDate = Date(System.currentTimeMillis())

            // An unparseable travel start timestamp gives null, and then no clock-out happens.
            if (startTravelDate != null) {
                val differenceInMilliseconds = currentDate.time - startTravelDate.time
                // The limit is stored in minutes, so 60 minutes becomes 3600000 ms. An elapsed
                // time equal to the limit already triggers the clock-out.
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
        val clockedIn = clockedIn.value ?: false
        val distance: Double = appPreferences.maxDistanceToShowMarkers

        // With no stores or no location yet, markersInfo keeps its last value.
        if (stores.value == null || location.value == null) return

        val markers = mutableListOf<MarkerInfo>()
        val currentLocation = LatLng(location.value!!.latitude, location.value!!.longitude)

        var isMarkerOfTravelingToStoreAdded = false
        var isMarkerOfTravelingFromStoreAdded = false

        stores.value!!.forEach { store ->

            val isTravelingToStore = travelDestination.value != null && travelDestination.value?.id == store.id
            val isTravelingFromStore = currentClock.value != null && currentClock.value?.id.toString() == store.id

            val distanceBetweenStoreLatLng = getDistanceBetween(store.latLng, currentLocation)

            // A store within range (strictly less than the max distance) or involved in the travel
            // gets one marker. The flags record which travel stores were already added, so none is
            // added twice.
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
        // markersInfo always carries the full marker list. markersInfoUpdateEvent carries only the
        // markers whose state changed.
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
            markers.add(
                createMarkerInfo(
                    store = auxiliarTravelDestination!!,
                    isSelected = this.isSelectedStore(auxiliarTravelDestination!!),
                    isClockedIn = isClockedIn,
                    isNear = this.isNearStore(auxiliarTravelDestination!!),
                ),
            )
        }
        // The new destination is stored only after both markers are built. This keeps the old one
        // available for the next change.
        auxiliarTravelDestination = store
        markersInfoUpdateEvent.value = markers
    }

    /**
     * Updates the selected store on the map.
     */
    private fun updateSelectedStore() {
        val clockedIn = clockedIn.value ?: false
        if (stores.value == null) return

        val markers = mutableListOf<MarkerInfo>()

        // Add old auxiliar store marker to remove it
        if (auxiliarSelectedStore != null) {
            markers.add(
                createMarkerInfo(
                    store = auxiliarSelectedStore!!,
                    isSelected = this.isSelectedStore(auxiliarSelectedStore!!),
                    isClockedIn = clockedIn,
                    isNear = this.isNearStore(auxiliarSelectedStore!!),
                ),
            )
        }
        // The previous selection is kept so its marker is emitted alongside the new one. If stores
        // is null, the method returns before this, and the old store is still pending for the next
        // call.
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

    private fun updateNearStores(nearStoresValue: List<Store>?) {
        val clockedIn = clockedIn.value ?: false
        if (nearStoresValue == null) return

        val markers = mutableListOf<MarkerInfo>()

        val differences = mutableListOf<Store>()
        // Added/Deleted stores
        if (auxiliarNearStores != null) {
            // addedNearStores ends up as old ∩ new, and deletedNearStores as old minus that. With
            // old [A, B] and new [B, C], A is deleted, and differences becomes [A, B, C]. Both set
            // operations depend on Store equality.
            val addedNearStores = ArrayList<Store>(auxiliarNearStores!!)
            val deletedNearStores = ArrayList<Store>(auxiliarNearStores!!)
            addedNearStores.retainAll(nearStoresValue)
            deletedNearStores.removeAll(addedNearStores)
            // When there are deleteds, previous near store still appear like near store
            differences.addAll(deletedNearStores)
        }

        // The previous list is replaced only after the differences are built. A null list returns
        // earlier and keeps the previous list.
        auxiliarNearStores = nearStoresValue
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
        val clocksToSend = notSentClocks.value
        val user = user.value

        // A null user or a null or empty clock list gives false without calling the use case.
        return if (user != null && clocksToSend != null && clocksToSend.isNotEmpty()) {
            containsOldNotSentClocksUseCase.invoke(user, clocksToSend)
        } else {
            false
        }
    }
}
