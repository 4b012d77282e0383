package com.zenlerel.ui.clock

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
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
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.useCases.clock.ClockIn
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams
import com.zenlerel.domain.useCases.clock.GetClockWithSnapshot
import com.zenlerel.domain.useCases.clock.QrAlertBlackList
import com.zenlerel.domain.useCases.forms.GetPendingSubmission
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.ClockUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class ClockViewModel(
    application: Application,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val executors: AppExecutors,
    private val shiftCapUtils: ShiftCapUtils,
    private val clockIn: ClockIn,
    private val clockOutWithTravelParams: ClockOutWithTravelParams,
    private val getStore: GetStore,
    private val removeAllGeofence: RemoveAllGeofence,
    private val addGeofenceUseCase: AddGeofence,
    private val getClockWithSnapshot: GetClockWithSnapshot,
    private val qrAlertBlackList: QrAlertBlackList,
    private val appLogger: AppLogger,
    private val getPendingSubmission: GetPendingSubmission,
    private val presenceNetworkUtils: PresenceNetworkUtils
) : AndroidViewModel(application),
    GeofenceCallback {

    companion object

    /**
     * Consumed by the next travel clock-out and then cleared, so it applies to one stop only.
     */
    private var intendedStopStore: Store? = null

    private val user = MediatorLiveData<User>()
    private val currentClock = MediatorLiveData<Clock>()

    internal val travelDestination = MutableLiveData<Store>()

    private val jobTypeSelected = SingleLiveEvent<Option>()
    private val projectTypeSelected = SingleLiveEvent<Option>()
    private val exteriorServiceTypeSelected = SingleLiveEvent<Option>()
    private val assignmentSelected = SingleLiveEvent<Assignment>()
    private val shiftSelected = MutableLiveData<ShiftResponse>()

    private val autoClockOutTime = MediatorLiveData<SpannableString>()
    private val clockedIn = MediatorLiveData<Boolean>()
    private val selectedStore = MediatorLiveData<Store>()
    private val isTravelTimeExceeded = MutableLiveData<Boolean>()

    private val proofOfLocationMethod = SingleLiveEvent<String>()

    /**
     * Checks run in order notifications, location, exact alarms, and stop at the first failure
     * after posting the matching settings dialog. Below Android 6 a missing location permission
     * returns false with no dialog.
     */
    private fun canContinueWithClockIn(): Boolean {
        val simpleUser = appPreferences.getSimpleUser()
        val company = appPreferences.getCompany()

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

        // Exact alarms are checked only for employees of the "KBS" company on Android 12 and
        // later. A null AlarmManager skips the check.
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

    private val clockingInDialogEvent = SingleLiveEvent<Boolean>()
    private val clockingOutDialogEvent = SingleLiveEvent<Boolean>()
    private val oldNotSentClockDialogEvent = SingleLiveEvent<Boolean>()
    private val sameMinutePunchDialogEvent = SingleLiveEvent<Boolean>()
    private val clockOutConfirmationEvent = SingleLiveEvent<Unit>()


    /**
     * A punch within the same minute as the last one shows a warning instead of the confirmation.
     */
    fun onClockOutClick() {
        if (!isNewMinutePunch()) {
            sameMinutePunchDialogEvent.postValue(clockedIn.value)
            return
        }
        clockOutConfirmationEvent.call()
    }

    /**
     * Does nothing when no store is selected.
     */
    fun addStoreToQrBlacklist() {
        if (this.selectedStore.value != null) qrAlertBlackList.addItemToQrAlertBlacklist(
            this.selectedStore.value!!.id
        )
    }

    private fun doClockInAssignment() {
        ShiftCapAlerts.dismissAllShiftCapNotifications(getApplication())
        val store = selectedStore.value
        if (store != null) {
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
                object : SaveDataCallback<Clock> {
                    override fun onDataSaved(createdClock: Clock) {
                        // The save callback may arrive off the main thread, and LiveData.value may
                        // only be set on the main thread.
                        executors.mainThread().execute {
                            currentClock.value = createdClock
                            setClockedIn(createdClock)
                            attemptToAddGeofence(store)
                            assignmentSelected.value = null
                            proofOfLocationMethod.value = null
                            clockingInDialogEvent.value = false
                        }
                    }

                    override fun onDataNotSaved(dataError: DataError) {
                        presenceNetworkUtils.isInternetAvailable(
                            getApplication<Application>(),
                            object : PresenceNetworkUtils.InternetAvailableCallback {
                                override fun onResult(isAvailable: Boolean) {
                                    executors.mainThread().execute {
                                        clockingInDialogEvent.value = false
                                    }
                                    // Failures are logged only when the device is online.
                                    if (isAvailable) appLogger.logError(dataError.operation)
                                }
                            }
                        )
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

    /**
     * A project type overrides the job type's flag, and an exterior service type counts only when
     * no project type is set. An assignment or shift adds the geofence regardless of the job type
     * flag, but only when neither of those types is selected.
     */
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
            // Existing geofences are removed first, so only the newest store stays fenced.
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
        // The label shows only for a clock-in on the alarmed last shift while not traveling; in
        // every other case it is cleared.
        if (shift != null && shift.isAlarmSet && clock != null && clock.isClockIn && shift.id == clock.shiftId && !userIsTraveling()) {
            val beginning = getString(R.string.auto_clock_out_at)
            val finishTime = shift.getFormattedFinishesAt(getApplication())
            autoClockOutTime.value =
                SpannableString("$beginning $finishTime").apply {
                    // Only the prefix is bold. With a 15-character prefix, characters 0 to 14 are
                    // bold and the finish time stays normal.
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

    private fun setJobTypeForClockIn(clock: Clock) {
        getOptions {
            // Each selection falls back to null when no option matches the clock's value.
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
                        // In these branches the selected store and clocked-in state are not taken
                        // from this clock. Only AssignmentId triggers a clock-in, UjId only
                        // selects the shift, and CustomerId does nothing.
                        when (last.getShiftClockType()) {
                            ShiftResponse.ShiftClockType.AssignmentId -> {
                                assignmentSelected.value =
                                    user.value!!.assignments!!.find { a -> a.id == last.id }
                                doClockInAssignment()
                            }
                            ShiftResponse.ShiftClockType.UjId -> {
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

    private val clockOutErrorBroadcastRegister = SingleLiveEvent<Unit>()

    private val showSettingsDialogEvent = SingleLiveEvent<MessageDialogType>()

    private fun doClockOut(
        store: Store,
        clock: Clock,
        fromTravel: Boolean,
        shiftCapClockOutTime: String?,
        otherDestination: Boolean,
        isClockInSentCallback: SaveDataCallback<Void>?
    ) {
        // The error receiver is registered before the clock-out starts, so a failure reported
        // during it is not missed.
        clockOutErrorBroadcastRegister.call()
        // When proof of completion is required the progress dialog is not shown.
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
        // Geofence removal and shift-cap cancelling run on every path, before the branch below.
        removeAllGeofence(true)
        shiftCapUtils.cancelShiftCap(getApplication<Application>().applicationContext)
        proofOfLocationMethod.value = null

        // A travel clock-out moves on to the intended stop if set, else the travel destination. A
        // normal clock-out clears the store and opens proof. A shift-cap clock-out (time given,
        // not travel) does neither.
        when {
            fromTravel -> {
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
            shiftCapClockOutTime == null -> {
                setSelectedStore(null)
                navigateToProof(store, clock)
            }
        }
    }

    fun attemptToClockOut(fromTravel: Boolean, trackMissingSnapshots: Boolean) {
        if (trackMissingSnapshots)
            appAnalytics.trackClockOutWithMissingSnapshots()

        // An older unsent clock blocks any new clock-out until the user deals with it.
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

                // With a clock-out proof of location required and at least one method, the
                // clock-out is deferred to the proof screen instead of run here.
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

    /**
     * Returns the snapshot only while unsigned steps remain. With 2 of 3 signed it is returned;
     * with 3 of 3 the result is null.
     */
    fun getMissingSnapshot(callback: (ProofOfServiceItem?) -> Unit) {
        val curClock = currentClock.value
        if (curClock != null) {
            // Lookup runs on the disk executor; the callback always runs on the main thread. With
            // no current clock it is called immediately with null.
            executors.diskIO().execute {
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
}
