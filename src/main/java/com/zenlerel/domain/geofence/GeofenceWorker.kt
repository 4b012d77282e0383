package com.zenlerel.domain.geofence

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.domain.repository.geofence.GeofenceRepository
import com.zenlerel.domain.useCases.clock.ClockOut
import com.zenlerel.domain.useCases.clock.GetLastClockSync
import com.zenlerel.domain.useCases.geofence.GetGeofenceExitLocation
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.shiftCap.ShiftCapUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Runs the user's clock-out window after a geofence exit. If the user is still clocked in and has
 * not come back (an enter clears the exit location and cancels this work), it clocks out at the
 * exit location.
 */
class GeofenceWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val shiftCapUtils: ShiftCapUtils,
    private val geofenceRepository: GeofenceRepository,
    private val lastClockSync: GetLastClockSync,
    private val getStore: GetStore,
    private val clockOut: ClockOut,
    private val getGeofenceExitLocation: GetGeofenceExitLocation
) : Worker(appContext, params) {

    override fun doWork(): Result {
        Timber.d("Start Geofence's auto clock out")
        val currentClock = lastClockSync()
        if (currentClock == null || !currentClock.isClockIn) {
            Timber.d("Current clock is not a clock in.")
            return Result.failure()
        }
        if (getGeofenceExitLocation() == null) {
            Timber.d("Geofence's auto clock out NOT triggered.")
            return Result.failure()
        }
        val store = getStore.getStoreSync(currentClock.customerId) ?: return Result.failure()

        Timber.d("Geofence's auto clock out triggered")
        // 1. Automatically clock out, the punch takes the exit location
        clockOut(currentClock, store, true, false, null, null)
        // 2. Remove the geofence and the shift cap alarms
        geofenceRepository.removeAll(true)
        shiftCapUtils.cancelShiftCap(applicationContext)
        // 3. Notify the app of the auto clock out
        handleAutoClockOut(applicationContext)
        return Result.success()
    }

    /**
     * Ordered broadcast starting with RESULT_CANCELED: a receiver that sets RESULT_OK handles it,
     * otherwise the final receiver posts a notification.
     */
    private fun handleAutoClockOut(context: Context) {
        context.sendOrderedBroadcast(
            Intent(Geofence.GEOFENCE_AUTO_CLOCK_OUT).setPackage(context.packageName),
            null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (resultCode == Activity.RESULT_OK) {
                        Timber.i("Activity.RESULT_OK")
                    } else {
                        Timber.i("Activity.RESULT_CANCELED")
                        GeofenceNotifications.sendAutoClockOutNotification(context)
                    }
                }
            },
            null,
            Activity.RESULT_CANCELED,
            null,
            null
        )
    }
}
