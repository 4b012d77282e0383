package com.zenlerel.ui.clock

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.Travel
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.useCases.clock.ClockIn
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.surveyLink.OpenSurveyLink
import com.zenlerel.domain.useCases.surveyLink.ShouldShowSurveyAlert
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class ClockViewModel @Inject constructor(
    application: Application,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val executors: AppExecutors,
    private val shouldShowSurveyAlert: ShouldShowSurveyAlert,
    private val openSurveyLink: OpenSurveyLink,
    private val clockIn: ClockIn,
    private val updateClock: UpdateClock,
    private val getStore: GetStore,
    private val addGeofenceUseCase: AddGeofence,
    private val removeAllGeofence: RemoveAllGeofence,
    private val getDistanceBetween: GetDistanceBetween
) : AndroidViewModel(application), GeofenceCallback {

    val user = MediatorLiveData<User>()
    private val currentClock = MediatorLiveData<Clock>()
    private val nearStores: MediatorLiveData<List<Store>> = MediatorLiveData()
    private val stores: MediatorLiveData<List<Store>> = MediatorLiveData()
    private val location = MutableLiveData<Location?>()
    val travelDestination = MutableLiveData<Store?>()

    private val snackbarEvent = SingleLiveEvent<SnackbarMessage?>()
    private val sameMinuteTravelEvent = SingleLiveEvent<Int?>()
    private val sameMinuteStopTravelEvent = SingleLiveEvent<Int?>()

    private val time = MutableLiveData("")
    private val currentJobTypeLabel = MediatorLiveData<String?>()
    private val currentShiftTime = MutableLiveData<String?>()
    private val shiftLabel = MediatorLiveData<String>()
    private val clockedIn = MediatorLiveData<Boolean>()
    private val punchButtonEnabled = MediatorLiveData<Boolean>()
    private val clockOutText = MutableLiveData("")
    private val clockInText = MutableLiveData("")
    private val selectedStore = MediatorLiveData<Store>()
    private val isTravelTimeExceeded = MutableLiveData<Boolean?>(false)
    private val travelBroadcastEvent = MutableLiveData<Boolean?>()
    private val autoEndTravelBroadcastEvent = SingleLiveEvent<Boolean?>()
    private val showTravelToast = SingleLiveEvent<Unit>()
    private val notSentClocks = MutableLiveData<List<Clock>>()
    private val openSurveyLinkEvent = SingleLiveEvent<Store>()

    private val travelStarted = MediatorLiveData<Boolean>()
    private val showLocationsSelection = SingleLiveEvent<List<Store>>()
    private val showStoreSelection = SingleLiveEvent<List<Store>>()


    /** Update the job type label and the shift start time shown for the [clock]. */
    private fun setCurrentJobTypeLabel(clock: Clock?) {
        // A clock without a customer shows no job type label and no shift time.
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

                // An exterior service type takes precedence over a project type; the result reads
                // like "Job - Service".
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
                // The start time is shown only when the stored last shift is the shift of this
                // clock.
                currentShiftTime.value =
                    appPreferences.lastShift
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
        user?.let {
            // Vendor users see the job label; all other user types see the shift label.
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
        // Store taps are ignored while clocked in or when no id is given.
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
        // An unset value counts as not clocked in.
        return clockedIn.value ?: false
    }

    private fun showSnackbarMessage(message: SnackbarMessage) {
        snackbarEvent.value = message
    }

    /**
     * Without a current clock there is no earlier punch, so a punch is allowed.
     */
    private fun isNewMinutePunch(): Boolean {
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
        // The store must have a survey link, or this throws.
        openSurveyLink.invoke(context, store.id, store.surveyLink!!)
    }

    fun setClockedIn(clock: Clock?) {
        // A null clock counts as clocked out.
        clockedIn.value = clock?.isClockIn ?: false
        if (clockedIn.value == true) {
            // clockedIn is true only when clock is non-null, so the non-null assertion cannot
            // throw here.
            getStore.getStore(clock!!.customerId, object : LoadDataCallback<Store> {
                override fun onDataLoaded(data: Store) {
                    if (shouldShowSurveyAlert() && data.surveyLink!=null) {
                        getShowSurveyDialogEvent().value=data
                        // Records when the alert was shown so shouldShowSurveyAlert can throttle
                        // later alerts.
                        appPreferences.lastTimeSurveyAlertWasShown =
                            Calendar.getInstance().timeInMillis
                    }

                    Timber.i("Store of current clock selected")
                    // The location service is started only if it is not already running, so
                    // clocking in again does not start a second one.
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

        // The clock UI is refreshed whether or not a store was found.
        updateClockUI()
    }

    fun checkShiftCapClockOut() {
        appPreferences.lastShift?.let { shift ->
            if (shift.isAlarmSet) {
                currentClock.value?.apply {
                    // The shift cap applies only to a clock-in on the stored last shift while the
                    // user is not traveling.
                    if (isClockIn && shift.id == shiftId && !userIsTraveling()) {
                        val currentTime = System.currentTimeMillis()

                        // Clock-out happens only strictly after the shift finish time.
                        if (currentTime > shift.finishesAtTime) {
                            doShiftCapClockOut()
                        }
                    }
                }
            }
        }
    }

    /**
     * A punch is blocked within the same minute as the last punch, and otherwise needs a selected
     * store.
     */
    private fun setPunchEnabled(clock: Clock?) = if (isNewMinutePunch()) {
        punchButtonEnabled.value = selectedStore.value != null
        clockInText.setValue(getString(R.string.clock_in));
        clockOutText.setValue(getString(R.string.clock_out));
    } else {
        punchButtonEnabled.value = false
        val calendar = Calendar.getInstance()
        // Seconds left until the next minute, from 1 to 60: at 45 seconds past the minute this is
        // 15.
        val seconds = 60 - calendar.get(Calendar.SECOND)

        clockInText.value = "${getString(R.string.clock_in)} ${getApplication<Application>().getString(R.string.available_in_seconds,seconds)}"
        clockOutText.value = "${getString(R.string.clock_out)} ${getApplication<Application>().getString(R.string.available_in_seconds,seconds)}"
    }

    /**
     * Without a travel on the current clock, stopping travel is never held back by the minute
     * rule.
     */
    private fun isNewMinuteTravel(): Boolean {
        val clock = currentClock.value
        return if (clock?.travel != null) {
            PresenceDateUtils.isNewMinute(clock.travel?.startTravelTimestamp)
        } else {
            true
        }
    }

    /** Run the time related actions every second. */
    fun addTimerRunnable() {
        Timber.d("Adding ClockViewModel Runnable.")
        // Reposts itself every second until the shared handler's callbacks are removed, so each
        // call adds another repeating tick.
        val runnable = object : Runnable {
            override fun run() {
                handleTimeActions(Calendar.getInstance().time)
                HANDLER.postDelayed(this, 1000L)
            }
        }
        HANDLER.post(runnable)
    }

    fun removeHandlerCallbacksAndMessages() {
        // The handler lives in the companion object, so this clears callbacks queued by every
        // instance, not only this one.
        HANDLER.removeCallbacksAndMessages(null)
    }

    fun setNotSentClocks(clocks: List<Clock>?) {
        // postValue lets this be called from a background thread.
        notSentClocks.postValue(clocks)
    }

    fun switchTravelMode() {
        // Throws if travelStarted has never received a value.
        if (travelStarted.value!!) {
            if (isNewMinuteTravel()) {
                attemptToStopTravel()
            } else {
                val calendar = Calendar.getInstance()
                val seconds = 60 - calendar.get(Calendar.SECOND)
                sameMinuteStopTravelEvent.value = seconds
            }
        } else {
            // Once travel time is exceeded, a new travel cannot start; only a toast is shown.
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

    private fun cancelTravel() {
        // Travel preferences are reset before the clock is saved, so they are cleared even if
        // saving fails.
        appPreferences.checkTravelTime = false
        appPreferences.resetIsTravelBlocked()
        appPreferences.travelDestinationId = null
        isTravelTimeExceeded.value = false

        val clock = currentClock.value
        if (clock != null) {
            appAnalytics.trackCancelTravel(clock.travel, "end_travel_at_origin")
            // Travel is removed from the clock before updateClock, so the saved clock carries no
            // travel.
            clock.travel = null
            travelBroadcastEvent.value = false
            autoEndTravelBroadcastEvent.value = false
            updateClock(clock, object : SaveDataCallback<Clock?> {
                override fun onDataSaved(data: Clock?) {
                    travelDestination.postValue(null)
                    checkShiftCapClockOut()
                    // Assumes a saved clock is returned; the job type is set on the main thread
                    // because the callback may run elsewhere.
                    executors.mainThread().execute { setJobTypeForClockIn(data!!) }
                }

                override fun onDataNotSaved(error: DataError?) {
                }
            })
        }
    }

    fun cancelTravelFromSameLocation() {
        // cancelTravel sets LiveData values directly, which must happen on the main thread.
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
        // The selection is offered only once nearby stores have loaded.
        if(nearStores.value!=null) {
            showStoreSelection.value = nearStores.value
        }

    }

    fun filterStoresByDistanceAndOrigin(stores: List<Store>): List<Store> {
        val filteredStores = ArrayList<Store>()
        // Miles become meters by dividing by 0.00062137 miles per meter: 10 miles gives about
        // 16,093 meters.
        val maxDistance =
            appPreferences.maxMilesToTravel / 0.00062137 // Convert the maximum miles to travel into meters
        // With no known location the whole input list comes back unfiltered and unsorted,
        // including the selected store.
        val latLng = location.value?.let { LatLng(it.latitude, location.value!!.longitude) }
                ?: return stores // In case we do not have the location then for simplicity just show everything

        // Filter the stores by the max distance
        for (store in stores) {
            val distance = getDistanceBetween(store.latLng, latLng)
            // While no store is selected, every store is skipped, so the result is empty whenever
            // a location is known.
            if (selectedStore.value!=null && store.id != selectedStore.value!!.id && distance < maxDistance) {
                filteredStores.add(store)
            }
        }

        // Order the filtered stores
        return orderByDistance(latLng, ArrayList<Store>(filteredStores))
    }

    /**
     * Sorts the passed list in place and returns that same list, nearest first, recomputing both
     * distances on every comparison.
     */
    private fun orderByDistance(currentLocation: LatLng, stores: MutableList<Store>): List<Store> {
        val comparator = Comparator<Store> { store1: Store, store2: Store ->
            val distance1 = getDistanceBetween(currentLocation, store1.latLng)
            val distance2 = getDistanceBetween(currentLocation, store2.latLng)
            distance1.compareTo(distance2)
        }
        stores.sortWith(comparator)
        return stores
    }

    fun startTravel(store: Store) {
        // Destination and the travel-time check are stored before the clock is sent, so they
        // persist even if the update fails.
        appPreferences.travelDestinationId = store.id
        appPreferences.checkTravelTime = true

        // Now build the travel
        val travel = Travel()
        travel.storeId = store.id
        travel.startTravelTimestamp = PresenceDateUtils.getISO8601StringForCurrentDate()
        travel.setDeviceLocation(appPreferences.currentLocation)
        travel.travelingTo = store

        // Update the clock with the travel and send it
        val clock = currentClock.value
        if (clock != null) {
            clock.travel = travel
        }
        if (clock != null) {
            appAnalytics.trackStartTravel(clock, travel)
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
        // Old geofences and the stored exit location are cleared before the single destination
        // geofence is added.
        removeAllGeofence(true)
        appPreferences.clearGeofenceExitLocation()
        addGeofenceUseCase(store, user.value, 1)
    }

    companion object {
        /**
         * The no-argument constructor binds to the looper of the thread that first loads the
         * companion object.
         */
        private val HANDLER = Handler()
    }

}
