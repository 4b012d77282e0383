package com.zenlerel.ui.clock

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Option
import com.zenlerel.data.model.ProofOfCompletionIndex
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams
import com.zenlerel.domain.useCases.clock.ClockStateReset
import com.zenlerel.domain.useCases.clock.InitialDistance
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.geofence.RegisterGeofenceReceiver
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.geofence.UnregisterGeofenceReceiver
import com.zenlerel.domain.useCases.options.GetOptionsSync
import com.zenlerel.domain.useCases.proofOfCompletion.FindProofOfCompletionKey
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.ClockUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceStringUtils
import com.zenlerel.utils.SingleLiveEvent
import com.zenlerel.utils.formatted
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.time.DurationFormatUtils
import timber.log.Timber

class ClockViewModel(
    application: Application,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val executors: AppExecutors,
    private val shiftCapUtils: ShiftCapUtils,
    // Use cases
    private val getOptionsSync: GetOptionsSync,
    private val clockStateReset: ClockStateReset,
    private val clockOutWithTravelParams: ClockOutWithTravelParams,
    private val updateClock: UpdateClock,
    private val getStore: GetStore,
    private val removeAllGeofence: RemoveAllGeofence,
    private val registerGeofenceReceiverUseCase: RegisterGeofenceReceiver,
    private val unregisterGeofenceReceiverUseCase: UnregisterGeofenceReceiver,
    private val findProofOfCompletionKey: FindProofOfCompletionKey,
    private val initialDistance: InitialDistance,
    private val appLogger: AppLogger
) :
    AndroidViewModel(application),
    GeofenceCallback {
    companion object

    private val user: MediatorLiveData<User> = MediatorLiveData()
    private val currentClock: MediatorLiveData<Clock> = MediatorLiveData()
    private val nearStores: MediatorLiveData<List<Store>> = MediatorLiveData()

    internal val travelDestination = MutableLiveData<Store>()
    private val date = MutableLiveData<String>()
    private val time = MutableLiveData<String>()
    private val timeMarker = MutableLiveData<String>()
    private val showAmPmMarker = MutableLiveData<Boolean>()

    private val clockInDate = MutableLiveData<String?>()
    private val clockInTimeMarker = MutableLiveData<String?>()
    private val clockInTime = MutableLiveData<String?>()

    private val elapsedTime = MutableLiveData<String?>()

    private val assignmentSelected = SingleLiveEvent<Assignment?>()
    private val shiftSelected = MutableLiveData<ShiftResponse?>()
    private val currentJobTypeLabel = MediatorLiveData<String?>()
    private val currentShiftTime = MutableLiveData<String?>()

    private val clockedIn = MediatorLiveData<Boolean>()
    private val readyToClockIn = MutableLiveData<Boolean>()
    private val showChangeStore = MutableLiveData<Boolean>()

    private val selectedStore = MediatorLiveData<Store>()
    private val isTravelTimeExceeded = MutableLiveData<Boolean>()
    private val travelBroadcastEvent = MutableLiveData<Boolean?>()
    private val autoEndTravelBroadcastEvent = SingleLiveEvent<Boolean?>()
    private val onEnterToDestinationBroadcast = SingleLiveEvent<Boolean?>()
    private val proofOfLocationMethod = SingleLiveEvent<String?>()

    private val showClockInErrorAlertEvent = SingleLiveEvent<ClockInOutErrorData>()

    private val travelStarted = MediatorLiveData<Boolean>()

    /**
     * Requires a non-null current clock. The proof-of-location method is cleared first, so this
     * clock-out never carries one.
     */
    private fun doShiftCapClockOut() {
        val clock: Clock? = currentClock.value
        proofOfLocationMethod.postValue(null)
        getStore.getStore(
            clock!!.getCustomerId(),
            object : LoadDataCallback<Store> {
                override fun onDataLoaded(store: Store) {
                    val lastShift: ShiftResponse? = appPreferences.getLastShift()
                    // If the saved shift is gone, the clock-out is stamped with the current time
                    // and analytics records the missing shift.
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
                        // Clocks out at the shift's scheduled end rather than now, so a late
                        // trigger does not add time past the shift.
                        doClockOut(
                            store,
                            clock,
                            false,
                            lastShift.getFinishesAt(),
                            false,
                            null
                        )
                    }
                }

                // When the store cannot be loaded, no clock-out happens; the failure is only
                // logged.
                override fun onDataNotAvailable(dataError: DataError?) {
                    Timber.e("Store of current clock not available")
                    if (dataError != null) {
                        appLogger.logError(dataError.getOperation())
                    }
                }
            }
        )
    }

    /**
     * Travel preferences and travel UI events are reset before the store lookup, so they are
     * cleared even if the lookup fails or there is no current clock.
     */
    fun doClockOutWithoutLocation(becauseAnyStore: Boolean) {
        appPreferences.setCheckTravelTime(false)
        appPreferences.resetIsTravelBlocked()
        appPreferences.setTravelDestinationId(null)
        setSelectedStore(null)
        isTravelTimeExceeded.setValue(false)
        travelBroadcastEvent.setValue(false)
        autoEndTravelBroadcastEvent.setValue(false)
        onEnterToDestinationBroadcast.value = false
        val clock = currentClock.value
        if (becauseAnyStore) {
            appAnalytics.trackCancelTravel(
                clock?.getTravel(),
                "end_travel_in_any_location"
            )
        } else {
            appAnalytics.trackCancelTravel(clock?.getTravel(), "time_ended")
        }
        clock?.apply {
            getStore.getStore(
                getCustomerId(),
                object : LoadDataCallback<Store> {
                    override fun onDataLoaded(store: Store) {
                        // Passes whatever proof-of-location method is currently held, unlike the
                        // shift-cap path, which clears it first.
                        clockOutWithTravelParams.invoke(
                            clock,
                            store,
                            false,
                            true,
                            proofOfLocationMethod.value,
                            null,
                            true,
                            true,
                            becauseAnyStore,
                            false
                        )
                        // Geofences are removed and the shift cap is cancelled before the clock is
                        // saved, and travel is cleared next, so the stored clock has no travel.
                        removeAllGeofence(true)
                        shiftCapUtils.cancelShiftCap(getApplication<Application>())
                        // doesn't have travel
                        setTravel(null)
                        updateClock.invoke(
                            clock,
                            object : SaveDataCallback<Void?> {
                                // resetClockState loads the store a second time and only runs
                                // after the save succeeds.
                                override fun onSaveDataLoaded(result: Void?) {
                                    resetClockState()
                                }

                                override fun onDataNotAvailable(dataError: DataError?) {
                                    Timber.e("Cannot store CLOCK-OUT in database")
                                    // Emits false so observers of the auto-end-travel event learn
                                    // the clock-out was not saved.
                                    autoEndTravelBroadcastEvent.setValue(false)
                                    if (dataError != null) {
                                        appLogger.logError(dataError.getOperation())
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

    /**
     * Does nothing unless proof of completion is required. In that case the clock must be
     * non-null. Either outcome marks the user clocked out; when no key is found, the key "default"
     * is sent instead.
     */
    private fun navigateToProof(
        store: Store,
        clock: Clock?
    ) {
        if (ClockUtils.isProofOfCompletionRequired(store, clock)) {
            findProofOfCompletionKey(
                store.getParentGroupId(),
                clock!!.getFullJobCode(),
                object :
                    LoadDataCallback<ProofOfCompletionIndex> {
                        override fun onDataLoaded(proofOfCompletion: ProofOfCompletionIndex) {
                            appLogger.logInfo("Proof of Completion Key Found!", proofOfCompletion)
                            getNavigateToProofOfCompletionEvent().value = proofOfCompletion.getProofOfCompletionKey()
                            getClockedIn().value = false
                        }

                        override fun onDataNotAvailable(dataError: DataError?) {
                            if (dataError != null) {
                                appLogger.logError(dataError.getOperation())
                            }
                            getNavigateToProofOfCompletionEvent().value = "default"
                            getClockedIn().value = false
                        }
                    }
            )
        }
    }

    /**
     * Requires a non-null current clock. If the store cannot be loaded, the clock state and
     * geofences are left as they were.
     */
    private fun resetClockState() {
        val clock: Clock? = currentClock.value
        getStore.getStore(
            clock!!.getCustomerId(),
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
        // The receiver is registered only while travel has not started; a null value counts as not
        // started.
        if (travelStarted.value == null || !travelStarted.value!!) {
            registerGeofenceReceiverUseCase.invoke()
        }
    }

    fun unregisterGeofenceReceiver() {
        unregisterGeofenceReceiverUseCase.invoke()
    }

    /**
     * Refreshes the displayed date and time and, while clocked in, the elapsed time since the
     * punch.
     */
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
            if (isClockIn()) {
                val clockInDate =
                    PresenceDateUtils.getDateFromISO8601String(getPunchAt())
                clockInDate?.apply {
                    val diffTime = Calendar.getInstance().timeInMillis - time
                    // Clamps to zero when the punch time is ahead of the device clock, so a
                    // negative duration is never shown.
                    val clockedInMillis = if (diffTime < 0) 0L else diffTime
                    // Hours do not wrap at a day: 5,400,000 ms shows "01:30", and 26 hours shows
                    // "26:00".
                    elapsedTime.setValue(
                        DurationFormatUtils.formatDuration(
                            clockedInMillis,
                            "HH:mm"
                        )
                    )
                }
            }
        }
        // Runs on every refresh, even when clocked out or when there is no clock.
        setPunchEnabled(clock)
    }

    private fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    private fun getString(
        resId: Int,
        vararg formatArgs: Any?
    ): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    /**
     * Uses postValue, so it can be called off the main thread.
     */
    fun showTooFarFromStoreError(error: String) {
        val errorData: ClockInOutErrorData = createClockInErrorData(error)
        showClockInErrorAlertEvent.postValue(errorData)
    }

    fun createClockInErrorData(errorMessage: String): ClockInOutErrorData {
        val assignment: Assignment? = assignmentSelected.value
        val jobType = "N/A"
        // Falls back from department name to skill code to "N/A"; with no assignment it is "N/A".
        val jobTitle =
            if (assignment != null) assignment.departmentName ?: (
                assignment.skillCode
                    ?: jobType
            ) else jobType
        val date = Date().formatted("MMM dd hh:mm a")
        val selectedStore: Store? = selectedStore.value
        // Produces "address (id)", or "- (-)" when no store is selected.
        val storeInfo = (
            selectedStore?.address ?: "-"
        ) +
            " (" + (selectedStore?.getId() ?: "-") + ")"
        val user: User? = user.value
        // Vendors get their vendor ident and crew id in the message. Everyone else, including a
        // null user, gets the employee number, with "-" for missing values.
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
        if (assignment != null) {
            appAnalytics.trackAssignmentSelection(assignment)
        }
        // A null selection still triggers the clock-in flow; only non-null selections are tracked.
        assignmentSelected.value = assignment
        doClockInAssignment()
    }

    private fun getColor(resId: Int): Int {
        return ContextCompat.getColor(getApplication(), resId)
    }

    private fun setCurrentClock(clock: Clock?) {
        currentClock.value = clock

        // Relies on userIsTraveling() meaning the clock and its travel are non-null; otherwise the
        // !! calls throw.
        if (userIsTraveling()) {
            travelDestination.value = clock!!.getTravel()!!.getTravelingTo()
            appPreferences.setCheckInitDistance(false)
        }
        checkTravelTime()
        checkShiftCapClockOut()
        // A null clock counts as clocked out, so user stores are reloaded.
        if (clock == null || !clock.isClockIn()) {
            // When we are clocked out we reload user stores
            loadUserStores()
        }
        if (initialDistance.shouldCheckInitDistance()) {
            checkInitialDistance()
        }
        updateClockUI()
    }

    fun updateClockUI() {
        // A null clockedIn counts as clocked out. When it is true, the current clock must be
        // non-null.
        val clocked = clockedIn.value ?: false
        val app = getApplication<Application>()
        val is24HourFormat = PresenceDateUtils.is24HourFormat(app)
        showAmPmMarker.setValue(!is24HourFormat)
        if (clocked) {
            showChangeStore.value = false
            val clockInDate = PresenceDateUtils.getDateFromISO8601String(
                currentClock.value!!.getPunchAt()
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
            // The change-store option needs more than one nearby store and a selected store. For
            // example, two nearby stores plus a selection shows it, but a single nearby store
            // hides it.
            val hasManyStore = (nearStores.value?.size ?: 0) > 1 && selectedStore.value != null

            // Clears shift and job details and resets the elapsed time so stale values from a
            // previous clock-in are not shown.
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
        // getOptionsSync blocks, so it runs on the IO dispatcher, and the result is handed back on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = getOptionsSync()
                executors.mainThread().execute { action(list) }
            } catch (cancellationException: CancellationException) {
                // Rethrown so cancelling viewModelScope stops the work instead of being treated as
                // a failure.
                throw cancellationException
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e("Menu data not available")
                // On any other failure the action still runs once, with an empty list.
                executors.mainThread().execute { action(emptyList()) }
            }
        }
    }
}
