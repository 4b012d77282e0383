/*
 * Runs when the travel time limit runs out: it ends the travel and clocks the user out without a
 * location check, then tells the user. The clock-out first resets the travel preferences and
 * cancels the travel work chain. It then loads the last clock and its store through callbacks
 * before calling the clock-out use case, removing geofences, cancelling the shift cap and saving
 * the clock with its travel cleared. The notice goes out as an in-app broadcast when the app is in
 * the foreground, and otherwise as a system notification carrying the end message from the input
 * data.
 */
package com.zenlerel.ui.main

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.UpdateClock
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.travel.TravelNotifications
import com.zenlerel.ui.main.TravelSharedMethods.Companion.TRAVEL_MESSAGE_SHOW
import com.zenlerel.ui.main.TravelSharedMethods.Companion.endWarning
import com.zenlerel.ui.main.TravelSharedMethods.Companion.messageType
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class EndWarningWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private var travelSharedMethods: TravelSharedMethods,
    var appAnalytics: AppAnalytics,
    var appPreferences: AppPreferences,
    var shiftCapUtils: ShiftCapUtils,
    private val removeAllGeofence: RemoveAllGeofence,
    private val getLastClock: GetLastClock,
    private val clockOutWithTravelParams: ClockOutWithTravelParams,
    private val updateClock: UpdateClock,
    private val getStore: GetStore,
    private val appLogger: AppLogger
) : Worker(context, params) {

    companion object {
        /**
         * Key for the end message; TravelWorkManager puts all three workers' keys into the same
         * Data, so each worker reads only its own key.
         */
        const val TIME_KEY = "end_warning_time_key"
    }

    /**
     * The clock-out is started before the notice, and doWork reports success whatever the
     * clock-out outcome, so a failed clock-out is never retried by WorkManager.
     */
    override fun doWork(): Result {
        doClockOutWithoutLocation()
        // A missing message becomes an empty notification body rather than failing the work.
        val message = inputData.getString(TIME_KEY) ?: ""
        // In the foreground, pending travel notifications are cleared and the open screen is told
        // by broadcast; in the background a system notification takes their place.
        if (AppUtils.isAppOnForeground(applicationContext)) {
            TravelNotifications.clearTravelNotifications(applicationContext)
            sendBroadcast()
        } else {
            TravelNotifications.sendNotification(
                applicationContext,
                applicationContext.getString(
                    R.string.travel_end_notification_title
                ),
                message
            )
        }
        return Result.success()
    }

    /**
     * Uses the same action as the two warning workers and differs only in the messageType extra,
     * so one receiver can tell the three notices apart.
     */
    private fun sendBroadcast() {
        val intent = Intent().apply {
            action = TRAVEL_MESSAGE_SHOW
            putExtra(messageType, endWarning)
        }
        applicationContext.sendBroadcast(intent)
    }

    /**
     * These resets happen first and unconditionally, so the travel time check and destination are
     * cleared even when no clock or store is found later.
     */
    private fun doClockOutWithoutLocation() {
        appPreferences.setCheckTravelTime(false)
        appPreferences.travelDestinationId = null
        // Cancels all work carrying the travel tag.
        travelSharedMethods.unregisterTravelReceiver()

        // The cancel-travel analytics event is sent for any loaded result, with a null travel when
        // the clock is null; only a clock with a customer id goes on to clock-out.
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(clock: Clock?) {
                appAnalytics.trackCancelTravel(clock?.travel, "time_ended")
                clock?.let {
                    clock.customerId?.let { customerId ->
                        getStore.getStore(customerId, object : LoadDataCallback<Store> {
                            override fun onDataLoaded(store: Store) {
                                // A travel that ran out of time: a canceled travel, not near the
                                // store, not because of any store and with no other destination.
                                clockOutWithTravelParams(
                                    clockIn = it,
                                    store = store,
                                    isAutoClockout = false,
                                    isNotNearTravelClockOut = true,
                                    proofOfLocationMethod = null,
                                    shiftCapClockOutTime = null,
                                    fromTravel = true,
                                    canceledTravel = true,
                                    becauseAnyStore = false,
                                    otherDestination = false
                                )

                                // Geofences and the shift cap are cleared only after the clock-out
                                // call, and the travel is removed from the in-memory clock before
                                // it is saved.
                                removeAllGeofence(clean = true)
                                shiftCapUtils.cancelShiftCap(applicationContext)
                                it.travel = null
                                // Both the save result and the save error are ignored.
                                updateClock(it, object : SaveDataCallback<Clock> {
                                    override fun onDataSaved(data: Clock?) {
                                    }

                                    override fun onDataNotSaved(dataError: DataError?) {
                                    }
                                })
                            }

                            // A missing store only logs: the preference resets above stay in
                            // place, but no clock-out happens and the clock keeps its travel.
                            override fun onDataNotAvailable(dataError: DataError?) {
                                Timber.e("Store of current clock not available")
                                dataError?.let { error -> appLogger.logError(error.operation) }
                            }
                        })
                    }
                }
            }

            // A failed load of the last clock is ignored, leaving only the preference resets and
            // the cancelled work.
            override fun onDataNotAvailable(dataError: DataError?) {
            }
        })
    }
}
