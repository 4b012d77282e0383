package com.zenlerel.ui.clock

import android.app.Activity
import android.app.Application
import android.location.Location
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.model.GeofenceStatusResult
import com.zenlerel.domain.useCases.clock.QrAlertBlackList
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.stores.GetAssignmentByStore
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationSettingsManager
import com.zenlerel.location.LocationUpdatesManager
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.CalendarUtil
import com.zenlerel.utils.SingleLiveEvent
import timber.log.Timber

/**
 * ViewModel behind the clock screen. It tracks the user, stores, location and current clock, and
 * drives the map markers and geofence circles and the clock-in/clock-out flow. All LiveData writes
 * here use setValue or postValue, and setValue calls must run on the main thread.
 */
class ClockViewModel(application: Application) : AndroidViewModel(application), GeofenceCallback {

    private val mLocationUpdatesManager: LocationUpdatesManager
    private val mLocationSettingsManager: LocationSettingsManager

    private val appAnalytics: AppAnalytics
    private val appPreferences: AppPreferences
    private val executors: AppExecutors
    private val getStore: GetStore
    private val getGeofenceStatus: GetGeofenceStatus
    private val getAssignmentByStore: GetAssignmentByStore
    private val qrAlertBlackList: QrAlertBlackList
    private val appLogger: AppLogger
    private val isInsideGeofence: GetGeofenceStatus

    private val user: MediatorLiveData<User>
    private val currentClock: MediatorLiveData<Clock>
    private val nearStores: MediatorLiveData<List<Store>>
    private val stores: MediatorLiveData<List<Store>>
    private val location: MutableLiveData<Location>
    val travelDestination: MutableLiveData<Store>
    private val circleOptions: MediatorLiveData<java.util.ArrayList<CircleOptions>>
    private val oldNotSentClockDialogEvent: SingleLiveEvent<Boolean>
    private val sameMinutePunchDialogEvent: SingleLiveEvent<Boolean>
    private val clockedIn: MediatorLiveData<Boolean>
    private val nearStoresEmpty: MutableLiveData<Boolean>
    private val selectedStore: MediatorLiveData<Store>
    private val isTravelTimeExceeded: MutableLiveData<Boolean>

    private val navigateToProofOfLocationEvent: SingleLiveEvent<Store>
    private val proofOfLocationMethod: SingleLiveEvent<String>

    private val showProofOfLocationRequiredAlertEvent: SingleLiveEvent<Store>
    private val navigateToSelectShiftEvent: SingleLiveEvent<Store>

    private var manuallySelected: Boolean = false

    private fun createMarkerInfo(store: Store, isSelected: Boolean, isClockedIn: Boolean, isNear: Boolean): MarkerInfo {
        val info = MarkerInfo()

        var isTravelingToStore = false
        if (travelDestination.value != null) {
            if (userIsTraveling() && travelDestination.value!!.id == store.id) {
                isTravelingToStore = true
            }
        } else {
            // With no explicit travel destination, the first near store counts as the destination
            // while traveling. setNearStores sorts that list by ascending distance, so index 0 is
            // the nearest store.
            if (userIsTraveling() && nearStores.value != null && nearStores.value!!.isNotEmpty()) {
                if (nearStores.value!![0].id == store.id) {
                    isTravelingToStore = true
                }
            }
        }

        info.setTag(store.id)
        info.setTitle(store.name)
        info.setLatLng(store.latLng)

        // Marker priority is selected, then travel destination, then near. A store matching none
        // of these keeps the default MarkerInfo settings.
        if (isSelected) {
            info.setSelected(true)
            info.setHueColor(if (isClockedIn) BitmapDescriptorFactory.HUE_GREEN else 0f)
            info.setResId(if (isClockedIn) R.drawable.ic_marker_clockedin else R.drawable.ic_marker_selected)
            info.setZIndex(1f)
        } else if (isTravelingToStore) {
            info.setSelected(true)
            info.setHueColor(0f)
            info.setResId(R.drawable.ic_marker_selected)
            info.setZIndex(1f)
        } else if (isNear && (!isClockedIn || userIsTraveling())) {
            info.setHueColor(20f)
            info.setResId(R.drawable.ic_marker_near)
            info.setZIndex(.5f)
        }

        return info
    }

    private fun isNearStore(store: Store?): Boolean {
        if (store == null) return false

        val newNearStores: List<Store> = nearStores.value ?: ArrayList()

        var disNear = false
        for (newNearStore in newNearStores) {
            if (disNear || newNearStore.id == store.id) {
                disNear = true
                break
            }
        }

        return disNear
    }

    private fun setCircles() {
        val model = user.value
        val currentLocation = location.value
        val newStores = stores.value

        // With no user, no location or no stores, circleOptions keeps its previous circles.
        if (model == null || currentLocation == null || newStores == null || newStores.isEmpty()) {
            return
        }

        val circleOptionList = java.util.ArrayList<CircleOptions>()

        // When clocked in but not traveling, only the selected store's circle is drawn. When
        // clocked in with no selected store, circleOptions is left unchanged.
        if (clockedIn.value != null && clockedIn.value!!) {
            val newSelectedStore = selectedStore.value
            if (!userIsTraveling() && newSelectedStore != null) {
                val circle = CircleOptions()
                        .strokeWidth(5f)
                        .strokeColor(getColor(R.color.geofenceClockedStroke))
                        .fillColor(getColor(R.color.geofenceClockedFill))
                        .center(LatLng(newSelectedStore.latitude, newSelectedStore.longitude))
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

    private fun getStores(stores: List<Store>, user: User, clockedStore: Store?, currentLocation: Location): java.util.ArrayList<CircleOptions> {
        val circleOptionList = java.util.ArrayList<CircleOptions>()
        val maxDistanceToShowMarkers = appPreferences.maxDistanceToShowMarkers

        var isStoreIciCreated = false
        var isStoreDestinoCreated = false

        for (store in stores) {
            var isTravelingToStore = false
            var isClockedInStore = false

            if (travelDestination.value != null) {
                isTravelingToStore = travelDestination.value!!.id == store.id
            }

            if (currentClock.value != null) {
                isClockedInStore = currentClock.value!!.id.toString() == store.id
            }

            val geofenceStatusResult = getGeofenceStatus(store.latLng, store.radiusInMeters, currentLocation)

            // A store is drawn if it is closer than maxDistanceToShowMarkers, is the travel
            // destination, is the clocked store, or contains the user, even when it is far away.
            if (geofenceStatusResult.distance < maxDistanceToShowMarkers || isTravelingToStore || isClockedInStore || geofenceStatusResult.isInside) {
                if (isTravelingToStore) {
                    isStoreDestinoCreated = true
                }

                if (isClockedInStore) {
                    isStoreIciCreated = true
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

        // During travel, the selected store and the trip's destination are added as plain circles
        // if the distance filter skipped them. This keeps both ends of the trip on the map.
        if (userIsTraveling() && currentClock.value != null && currentClock.value!!.travel != null && selectedStore.value != null) {
            if (!isStoreIciCreated && selectedStore.value != null) {
                circleOptionList.add(getNormalCircle(selectedStore.value!!, user))
            }

            if (!isStoreDestinoCreated && currentClock.value!!.travel!!.travelingTo != null) {
                circleOptionList.add(getNormalCircle(currentClock.value!!.travel!!.travelingTo!!, user))
            }
        }

        return circleOptionList
    }

    /**
     * Green and red circles use zIndex 1 and near circles 0.5. Normal circles keep the default, so
     * highlighted circles draw on top of overlapping plain ones.
     */
    private fun getGreenCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceClockedStroke))
                .fillColor(getColor(R.color.geofenceClockedFill))
                .center(LatLng(store.latitude, store.longitude))
                .zIndex(1f)
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getNormalCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.primary_25))
                .fillColor(getColor(R.color.primary_light_20))
                .center(LatLng(store.latitude, store.longitude))
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getRedCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceDestinationStroke))
                .fillColor(getColor(R.color.geofenceDestinationFill))
                .center(LatLng(store.latitude, store.longitude))
                .zIndex(1f)
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun getNearCircle(store: Store, user: User): CircleOptions {
        return CircleOptions()
                .strokeWidth(5f)
                .strokeColor(getColor(R.color.geofenceNearStroke))
                .fillColor(getColor(R.color.geofenceNearFill))
                .zIndex(.5f)
                .center(LatLng(store.latitude, store.longitude))
                .radius(store.getAvailableRadiusInMeters(appPreferences, user).toDouble())
    }

    private fun setNearStores() {
        val stores = stores.value
        val user = user.value
        val currentLocation = location.value

        if (stores == null || currentLocation == null || user == null) {
            return
        }

        // The geofence checks run on the process executor over the stores, user and location
        // captured at call time. Results are published on the main thread because setValue is used
        // there. This loop writes store.distance onto the shared Store objects.
        val runnable = Runnable {
            val newNearStores: MutableList<Store> = ArrayList()

            for (store in stores) {
                val radius = store.getAvailableRadiusInMeters(appPreferences, user)
                val geofenceStatusResult = getGeofenceStatus(store.latLng, radius, currentLocation)

                if (geofenceStatusResult.isInside) {
                    store.distance = geofenceStatusResult.distance
                    newNearStores.add(store)
                }
            }

            newNearStores.sortWith(Comparator { lhs: Store, rhs: Store -> lhs.distance.compareTo(rhs.distance) })

            executors.mainThread().execute {
                // While traveling, an empty near list is not reported as empty.
                nearStoresEmpty.value = newNearStores.size == 0 && !userIsTraveling()
                nearStores.value = newNearStores
            }
        }
        executors.process().execute(runnable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        mLocationUpdatesManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Starts receiving location updates
     */
    fun getLocationUpdates(activity: Activity?, options: LocationOptions) {
        // Always requests continuous updates, overriding whatever the caller set on options.
        options.setSingleUpdate(false)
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

    /**
     * Selecting the store that is already selected (same id, or null again) is a no-op, so neither
     * analytics nor a UI refresh fires.
     */
    fun setSelectedStore(store: Store?) {
        if (!isSelectedStore(store)) {
            if (store != null) {
                appAnalytics.trackChangeStore(store, getNearStoresCount())
            }
            selectedStore.value = store
            updateClockUI()
        }
    }

    private fun isSelectedStore(store: Store?): Boolean {
        val currentStore = selectedStore.value
        return if (currentStore != null && store != null) {
            currentStore.id == store.id
        } else currentStore == null && store == null
    }

    /**
     * Automatically selects a store from the current near store list
     */
    private fun autoSelectStore(nearStores: List<Store>) {
        val currentClock = currentClock.value

        // While clocked in, the selected store is left alone so the clocked store stays selected.
        if (currentClock != null && currentClock.isClockIn) {
            Timber.i("autoSelectStore dismissed, user is clocked in")
            return
        }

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

        // A single near store is auto-selected when nothing near is currently selected. When the
        // user did not pick manually and several stores are near, the selection is cleared so they
        // must choose.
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

    fun handleProofOfLocationSuccess(method: String?) {
        val clockInOrClockOut = if (isClockedIn()) "clock-out" else "clock-in"

        val store = selectedStore.value
        if (store != null && method != null) {
            appAnalytics.trackProofOfLocationSuccess(store, method, clockInOrClockOut)
        }

        // The method is kept before the clock action. It is cleared again if the clock's store
        // cannot be loaded.
        proofOfLocationMethod.value = method

        if (isClockedIn()) {
            val clock = currentClock.value
            // isClockedIn() being true is taken to mean currentClock is non-null here. The store
            // is loaded by the clock's customerId.
            getStore.getStore(clock!!.customerId, object : LoadDataCallback<Store>() {
                override fun onDataLoaded(store: Store) {
                    doClockOut(store, clock, fromTravel = false, shiftCapClockOutTime = null, otherDestination = false, isClockInSentCallback = null)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                    proofOfLocationMethod.value = null
                    if (dataError != null) appLogger.logError(dataError.operation)
                }
            })
        } else {
            showClockInMenu()
        }
    }

    fun handleProofOfLocationError(method: String?, error: String?) {
        val clockInOrClockOut = if (isClockedIn()) "clock-out" else "clock-in"
        val store = selectedStore.value
        if (store != null && method != null) {
            appAnalytics.trackProofOfLocationError(store, method, error, clockInOrClockOut)
        }
    }

    private fun showClockInMenu() {
        // For this company value, a store with exactly one assignment skips shift selection and
        // uses that assignment directly. Load failures are only logged, and nothing opens.
        // selectedStore must be non-null.
        if (appPreferences.company == "HSS") {
            getAssignmentByStore(selectedStore.value!!.id, object : LoadDataCallback<List<Assignment>>() {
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
            val userLocation = appPreferences.currentLocation

            // Uses the location saved in preferences, not the live location LiveData. With no
            // saved location the user counts as outside, and only the analytics error is tracked.
            val geofenceStatusResult: GeofenceStatusResult? = userLocation?.let { isInsideGeofence(store.latLng, store.getAvailableRadiusInMeters(appPreferences, user.value!!), userLocation.toLocation()) }

            if (geofenceStatusResult != null && geofenceStatusResult.isInside) {
                navigateToSelectShiftEvent.setValue(selectedStore.value)
            } else {
                appAnalytics.trackOpenSelectShiftError(store)
            }
        }
    }

    fun onClockInClick(fromTravel: Boolean) {
        // A clock-in started from travel keeps the travel-time-exceeded flag. Any other clock-in
        // resets it in both preferences and LiveData.
        if (!fromTravel) {
            appPreferences.isTravelTimeExceeded = false
            isTravelTimeExceeded.value = false
        }

        // A clock-in left open from an earlier day blocks everything else, including the
        // already-clocked-in check below.
        if (containsOldNotSentClock()) {
            oldNotSentClockDialogEvent.postValue(true)
            return
        }

        if (clockedIn.value == true) {
            return
        }

        // A punch in the same minute as the last one shows a dialog instead. The dialog receives
        // clockedIn.value, which may be null.
        if (!isNewMinutePunch()) {
            sameMinutePunchDialogEvent.postValue(clockedIn.value)
            return
        }

        proofOfLocationMethod.value = null

        if (selectedStore.value != null && canContinueWithClockIn()) {
            val store = selectedStore.value
            // Proof of location comes first when the store requires it. Stores listed in
            // qrAlertBlacklist skip the explanatory alert and go straight to proof.
            if (store!!.isProofOfLocationRequired && !qrAlertBlackList.qrAlertBlacklist.contains(selectedStore.value!!.id)) {
                showProofOfLocationRequiredAlertEvent.postValue(selectedStore.value)
            } else if (store.isProofOfLocationRequired) {
                navigateToProofOfLocationEvent.postValue(selectedStore.value)
            } else {
                showClockInMenu()
            }
        }
    }

    fun selectAssignment(assignment: Assignment) {
        getStore.getStore(assignment.store, object : LoadDataCallback<Store>() {
            override fun onDataLoaded(store: Store) {
                if (isClockedIn()) {
                    // Switching assignment while clocked in clocks out first. Only once that
                    // reports back does the new store get selected and the clock-in run, posted to
                    // the main thread executor. A failed store load does nothing.
                    doClockOut(store, currentClock.value!!, fromTravel = false, shiftCapClockOutTime = null, otherDestination = true) { v ->
                        setSelectedStore(store)
                        executors.mainThread().execute {
                            doClockIn(true, assignment)
                        }
                    }
                } else {
                    setSelectedStore(store)
                    doClockIn(true, assignment)
                }
            }

            override fun onDataNotAvailable(dataError: DataError?) {

            }
        })
    }

    private fun getColor(resId: Int): Int {
        return ResourcesCompat.getColor(this.getApplication<Application>().resources, resId, null)
    }

    private fun containsOldNotSentClock(): Boolean {
        if (currentClock.value == null) {
            return false
        }

        // Counts as old only when it is a clock-in whose userTime is not today.
        return currentClock.value!!.isClockIn && !CalendarUtil.isToday(currentClock.value!!.userTime)
    }

    private fun canContinueWithClockIn(): Boolean {
        // canClockInAllOtherDay skips the geofence test, and the location is then never read.
        // Otherwise user and the saved location must be non-null, or the !! throws.
        return appPreferences.canClockInAllOtherDay || getGeofenceStatus(selectedStore.value!!.latLng, selectedStore.value!!.getAvailableRadiusInMeters(appPreferences, user.value!!), appPreferences.currentLocation!!.toLocation()).isInside
    }

    /**
     * Assigning each LiveData its own value makes it notify its observers again, even when nothing
     * changed. This redraws the markers without new data. setCircles runs after stores is re-sent
     * and before user.
     */
    fun updateClockUI() {
        nearStores.value = nearStores.value
        stores.value = stores.value
        setCircles()
        user.value = user.value
    }

    private fun getNearStoresCount(): Int {
        val managedStores = nearStores.value
        var eligibleStores = 0
        if (managedStores != null) {
            for (store in managedStores) {
                // Recounts the near stores still inside their radius at the saved preference
                // location. A non-empty list needs user and the saved location to be non-null.
                val geofenceStatusResult = getGeofenceStatus(store.latLng, store.getAvailableRadiusInMeters(appPreferences, user.value!!), appPreferences.currentLocation!!.toLocation())

                if (geofenceStatusResult.isInside) {
                    eligibleStores++
                }
            }
        }
        return eligibleStores
    }

}
