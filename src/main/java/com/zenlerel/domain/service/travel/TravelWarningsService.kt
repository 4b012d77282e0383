/*
 * Turns the stored travel warning thresholds, in minutes, into text for the user. getTimeFor gives
 * a localized duration in hours and minutes, while getMaxTimeFor adds a threshold to the current
 * time and formats that clock time for the device. Both read the thresholds from preferences on
 * every call, so a changed setting applies at once.
 */
package com.zenlerel.domain.service.travel

import android.content.Context
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.utils.PresenceDateUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

class TravelWarningsService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences
) : TravelService {

    override fun getTimeFor(type: TravelWarningType): String {
        val timeInMinutes: Long = when (type) {
            TravelWarningType.USER_FIRST_TRAVEL_WARNING -> appPreferences.firstTravelWarningInMinutes
            TravelWarningType.USER_SECOND_TRAVEL_WARNING -> appPreferences.secondTravelWarningInMinutes
            TravelWarningType.USER_TRAVEL_EXCEEDED -> appPreferences.travelEndTimeInMinutes
        }
        return getTimeFor(timeInMinutes)
    }

    override fun getMaxTimeFor(type: TravelWarningType): String = when (type) {
        TravelWarningType.USER_FIRST_TRAVEL_WARNING -> calculateMaxTimeFor(appPreferences.firstTravelWarningInMinutes)
        TravelWarningType.USER_SECOND_TRAVEL_WARNING -> calculateMaxTimeFor(appPreferences.secondTravelWarningInMinutes)
        // The exceeded case uses only the gap between the second warning and the end: with the
        // second warning at 90 and the end at 120 minutes, the clock time is now plus 30 minutes.
        TravelWarningType.USER_TRAVEL_EXCEEDED -> {
            val remainingTimeInMinutes =
                appPreferences.travelEndTimeInMinutes - appPreferences.secondTravelWarningInMinutes
            calculateMaxTimeFor(remainingTimeInMinutes)
        }
    }

    /**
     * Splits the minutes into hours and leftover minutes and picks the singular word only at
     * exactly 1: 125 gives "2 hours 5 minutes", 60 gives just the hour part, and 0 falls through
     * to the last branch.
     */
    private fun getTimeFor(timeInMinutes: Long): String {
        val hours = timeInMinutes / 60
        val minutes = timeInMinutes % 60
        val hour =
            if (hours == 1L) context.getString(R.string.time_hour_singular) else context.getString(
                R.string.time_hour_plural
            )
        val minute =
            if (minutes == 1L) context.getString(R.string.time_minute_singular) else context.getString(
                R.string.time_minute_plural
            )

        return when {
            hours > 0L && minutes > 0L -> "$hours $hour $minutes $minute"
            hours > 0L -> "$hours $hour"
            minutes > 0L -> "$minutes $minute"
            else -> "0 $minute"
        }
    }

    private fun calculateMaxTimeFor(timeInMinutes: Long): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, timeInMinutes.toInt())
        return PresenceDateUtils.formatTimeForDevice(context = context, calendar.time)
    }
}
