/*
 * Schedules and cancels the alarms that drive ShiftCapBroadcastReceiver. setUpShiftCapAlarms
 * checks a shift's dates and length, stores it as the last shift with its isAlarmSet flag, and, if
 * it qualifies, calls setupAlarms. setupAlarms sets an exact clock-out alarm at the shift's
 * finish, plus one warning alarm per configured minute count still in the future. The alarms are
 * told apart by request code, so cancelAlarms rebuilds the same PendingIntents from the same
 * warning list to cancel them.
 */
package com.zenlerel.shiftCap

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver.Companion.ACTION_CLOCKOUT
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver.Companion.ACTION_NOTIFY_CLOCKOUT_NEAR
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver.Companion.ACTION_NOTIFY_SHIFT_DURATION
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver.Companion.KEY_ACTION
import com.zenlerel.shiftCap.ShiftCapBroadcastReceiver.Companion.KEY_MINUTES_LEFT
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ShiftCapUtils @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val mAppPreferences: AppPreferences
) {

    /**
     * PendingIntent matching ignores extras, so only the request code of 200 plus order keeps each
     * warning alarm separate.
     */
    private fun createClockOutNearPendingIntent(
        context: Context,
        timeNotification: String,
        order: Int
    ): PendingIntent {
        val intent = Intent(context, ShiftCapBroadcastReceiver::class.java)
        intent.putExtra(KEY_MINUTES_LEFT, timeNotification)
        val action = ACTION_NOTIFY_CLOCKOUT_NEAR + order
        intent.putExtra(KEY_ACTION, action)
        return PendingIntent.getBroadcast(context, action, intent, IntentUtils.pendingIntentFlags)
    }

    private fun createClockOutPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, ShiftCapBroadcastReceiver::class.java)
        intent.putExtra(KEY_ACTION, ACTION_CLOCKOUT)
        return PendingIntent.getBroadcast(context, ACTION_CLOCKOUT, intent, IntentUtils.pendingIntentFlags)
    }

    /**
     * Returns false for null, empty or unparsable ISO 8601 strings.
     */
    private fun isValidDate(date: String?): Boolean {
        return if (date == null || date.isEmpty()) {
            false
        } else PresenceDateUtils.getDateFromISO8601String(date) != null
    }

    fun setUpShiftCapAlarms(context: Context, shift: ShiftResponse, showDurationDialog: Boolean = true) {
        if (!isValidDate(shift.startsAt) || !isValidDate(shift.finishesAt)) {
            appAnalytics.trackShiftCapNotValidDates(shift)
            return
        }
        val startDate = shift.startsAtTime
        val endDate = shift.finishesAtTime
        // For example, a shift from 08:00 to 16:00 gives 28800 seconds.
        val durationInSeconds = (endDate - startDate) / 1000
        val shiftEndTime = PresenceDateUtils.getDateFromISO8601String(shift.finishesAt)
        // Alarms are set only for a shift that has not ended, has a positive length and is no
        // longer than the configured maximum.
        if (shiftEndTime!!.after(Date()) && durationInSeconds <= mAppPreferences.shiftCapMaxSecondsEnabled && durationInSeconds > 0) {
            // The previous last shift is read before being overwritten, so a repeat setup for the
            // same shift id can be tracked.
            val lastShift = mAppPreferences.getLastShift()
            shift.isAlarmSet = true
            mAppPreferences.setLastShift(shift)
            setupAlarms(context, shift, showDurationDialog)
            if (lastShift != null && lastShift.id == shift.id) {
                appAnalytics.trackShiftCapReturnFromBreak(lastShift)
            }
        } else {
            // Shifts that don't qualify are still stored, with the flag cleared.
            shift.isAlarmSet = false
            mAppPreferences.setLastShift(shift)
        }
    }

    fun setupAlarms(context: Context, shift: ShiftResponse, showDurationDialog: Boolean = true) {
        if(showDurationDialog) {
            // This explicit broadcast makes the receiver show the shift-duration reminder
            // immediately.
            val intent = Intent(context, ShiftCapBroadcastReceiver::class.java)
            intent.putExtra(KEY_ACTION, ACTION_NOTIFY_SHIFT_DURATION)
            context.sendBroadcast(intent)
        }
        appAnalytics.trackShiftCapDurationShowed(shift)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Because it reuses the same request code, this call replaces any earlier clock-out alarm.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            shift.finishesAtTime,
            createClockOutPendingIntent(context.applicationContext)
        )
        appAnalytics.trackShiftCapAlarmsCreated(shift)
        val warningMinutes = mAppPreferences.getShiftCapWarningsMinutes()
        var order = 0
        for (minutes in warningMinutes) {
            // The value stays 0 when an entry can't be parsed.
            var minutesInt = 0
            try {
                minutesInt = minutes.toInt()
            } catch (nfe: NumberFormatException) {
                Timber.e("Could not parse ", nfe)
            }
            // Example: with 20 minutes left and warnings of 30 and 10, the 30 is skipped and the
            // 10 is set at finish minus 10 minutes with order 0. The order counter only advances
            // when an alarm is set.
            if (shift.finishesAtTime - System.currentTimeMillis() > minutesInt * 60 * 1000) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    shift.finishesAtTime - minutesInt * 60 * 1000,
                    createClockOutNearPendingIntent(context.applicationContext, minutes, order++)
                )
            }
        }
    }

    fun cancelAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        //region Cancel Clockout Near alarm
        var order = 0
        val warningMinutes = mAppPreferences.getShiftCapWarningsMinutes()
        for (minutes in warningMinutes) {
            try {
                // Each cancel has its own try block, so one failure doesn't stop the remaining
                // warnings from being cancelled.
                alarmManager.cancel(
                    createClockOutNearPendingIntent(
                        context,
                        minutes,
                        order++
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        //endregion

        //region Cancel Clockout alarm
        alarmManager.cancel(createClockOutPendingIntent(context))
        //endregion
    }

    fun cancelShiftCap(context: Context) {
        // Does nothing when no last shift is stored.
        val shift = mAppPreferences.getLastShift()
        if (shift != null) {
            cancelAlarms(context)
            ShiftCapAlerts.dismissAllShiftCapNotifications(context)
        }
    }
}
