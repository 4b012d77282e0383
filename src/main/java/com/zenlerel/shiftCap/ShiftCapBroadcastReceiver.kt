/*
 * Reacts to the shift-cap alarms by reading an integer action and an optional minutes-left string
 * from the intent. Depending on the action, it clocks the user out, reminds them how long the
 * shift has left, or warns that automatic clock-out is near. The clock-out path runs on a
 * background executor because it calls synchronous lookups, while the reminder paths run on the
 * receiving thread. For every message, a foreground app gets an in-app broadcast carrying the
 * message type, and otherwise a notification is posted through ShiftCapAlerts.
 */
package com.zenlerel.shiftCap

import android.content.Context
import android.content.Intent
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.clock.ClockOut
import com.zenlerel.domain.useCases.clock.GetLastClockSync
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.ui.main.TravelSharedMethods
import com.zenlerel.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.lang3.time.DurationFormatUtils

@AndroidEntryPoint
class ShiftCapBroadcastReceiver : Hilt_ShiftCapBroadcastReceiver() {

    @Inject
    lateinit var getLastClockSync: GetLastClockSync

    @Inject
    lateinit var getStore: GetStore

    @Inject
    lateinit var clockOut: ClockOut

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var removeAllGeofence: RemoveAllGeofence

    @Inject
    lateinit var travelSharedMethods: TravelSharedMethods

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class fills the injected fields inside its onReceive, so this
        // call must come before any field is used.
        super.onReceive(context, intent)
        // ShiftCapUtils adds this extra only to clock-out-near alarms, so it is null for the other
        // actions.
        val minutesLeft = intent.getStringExtra(KEY_MINUTES_LEFT)
        // A missing action yields -1, which matches no branch and is below 200, so the receiver
        // does nothing.
        val action = intent.getIntExtra(KEY_ACTION, -1)

        when (action) {
            ACTION_CLOCKOUT -> {
                appExecutors.process().execute {
                    val lastClock = getLastClockSync.invoke()
                    val lastShift = appPreferences.getLastShift()
                    // Clock-out proceeds only when the latest clock event is a clock-in for the
                    // stored last shift, so a stale alarm or an already clocked-out user is
                    // ignored.
                    if (lastShift != null && lastClock != null && lastClock.isClockIn && lastClock.shiftId == lastShift.id) {
                        //If the user is traveling he shouldn't be clocked out
                        if (!travelSharedMethods.userIsTraveling(lastClock)) {
                            val store = getStore.getStoreSync(lastClock.customerId )!!
                            // The clock-out time passed is the shift's scheduled finish, not the
                            // moment the alarm fired.
                            clockOut.invoke(
                                lastClock,
                                store,
                                false,
                                false,
                                null,
                                lastShift.finishesAt
                            )
                            removeAllGeofence.invoke(true)
                            val title = context.getString(R.string.shift_cap_shift_is_over_title)
                            val body = context.getString(R.string.shift_cap_your_shift_is_over_message)
                            // When the app is visible, the UI is told through a broadcast instead
                            // of a notification, and the title and body go unused.
                            if (AppUtils.isAppOnForeground(context)) {
                                sendBroadcast(context.applicationContext, ACTION_NOTIFY_CLOCKOUT_DONE)
                            } else {
                                ShiftCapAlerts.showShiftCapNotification(
                                    context.applicationContext,
                                    title,
                                    body,
                                    ACTION_NOTIFY_CLOCKOUT_DONE
                                )
                            }
                        }
                    }
                }
            }
            // ShiftCapUtils.setupAlarms sends this action right away, and it is skipped once the
            // stored shift's finish time has passed.
            ACTION_NOTIFY_SHIFT_DURATION -> {
                val lastShift = appPreferences.getLastShift()
                val time = System.currentTimeMillis()
                if (lastShift != null && lastShift.finishesAtTime >= time) {
                    if (AppUtils.isAppOnForeground(context)) {
                        sendBroadcast(context.applicationContext, ACTION_NOTIFY_SHIFT_DURATION)
                    } else {
                        // The remaining time is formatted as hours and minutes, so 90 minutes left
                        // becomes "01:30".
                        val title =
                            "${context.getString(R.string.shift_cap_hello)} ${context.getString(R.string.shift_cap_you_are_clocked_in)} ${
                                context.getString(
                                    R.string.shift_cap_your_shift_ends_in_hours,
                                    DurationFormatUtils.formatDuration(lastShift.finishesAtTime - time, "HH:mm")
                                )
                            }"
                        val body =
                            context.getString(R.string.shift_cap_all_work_time_must_be_recorded)
                        ShiftCapAlerts.showShiftCapNotification(
                            context.applicationContext,
                            title,
                            body,
                            action,
                            minutesLeft
                        )
                    }
                }
            }
            else -> {
                // Warning alarms use 200 plus an order index (200, 201, ...), so every value from
                // 200 up lands here. The in-app broadcast folds them into one message type, while
                // the notification keeps the distinct action.
                if (action >= ACTION_NOTIFY_CLOCKOUT_NEAR) {
                    if (AppUtils.isAppOnForeground(context)) {
                        sendBroadcast(context.applicationContext, ACTION_NOTIFY_CLOCKOUT_NEAR)
                    } else {
                        val title = context.getString(R.string.shift_cap_your_shift_ends_in_minutes, minutesLeft)
                        val body = context.getString(R.string.shift_cap_the_system_will_clock_you_out_in_minutes, minutesLeft)
                        ShiftCapAlerts.showShiftCapNotification(
                            context.applicationContext,
                            title,
                            body,
                            action,
                            minutesLeft
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends an implicit broadcast with the show-message action, which foreground UI can listen for
     * to learn which message to display.
     */
    private fun sendBroadcast(context: Context, messageType: Int) {
        val localIntent = Intent()
        localIntent.action = ACTION_SHOW_SHIFT_CAP_MESSAGE
        localIntent.putExtra(KEY_SHIFT_CAP_MESSAGE_TYPE, messageType)
        context.sendBroadcast(localIntent)
    }

    /**
     * These action codes also serve as PendingIntent request codes in ShiftCapUtils.
     * Clock-out-near must stay the highest, because the receiver's else branch relies on the value
     * being 200 or more.
     */
    companion object {
        const val ACTION_SHOW_SHIFT_CAP_MESSAGE = "show_shift_cap_message"
        const val KEY_SHIFT_CAP_MESSAGE_TYPE = "shit_cap_message_type"
        const val ACTION_CLOCKOUT = 100
        const val ACTION_NOTIFY_SHIFT_DURATION = 101
        const val ACTION_NOTIFY_CLOCKOUT_DONE = 102
        const val ACTION_NOTIFY_CLOCKOUT_NEAR = 200
        const val KEY_MINUTES_LEFT = "minutes_left"
        const val KEY_ACTION = "action"
    }
}
