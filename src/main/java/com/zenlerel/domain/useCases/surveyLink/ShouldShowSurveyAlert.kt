/*
 * Decides whether the survey alert should show by turning the stored last-shown time and the
 * current time into calendars in the default time zone. It answers true when their year or
 * calendar quarter differs. Any exception during the check yields false, so the alert stays
 * hidden.
 */
package com.zenlerel.domain.useCases.surveyLink

import com.zenlerel.data.preference.AppPreferences

import java.util.Calendar

import javax.inject.Inject

private const val UNEXPECTED_MONTH_ERROR = "Invalid Month"

class ShouldShowSurveyAlert @Inject constructor(
    private val appPreferences: AppPreferences
) {
    operator fun invoke(): Boolean {
        return try {
            isDifferentQuarter(appPreferences.lastTimeSurveyAlertWasShown)
        } catch (err: Exception) {
            false
        }
    }

    private fun getQuarterFromCalendar(calendar: Calendar): Int {
        // Calendar.MONTH counts from zero, so adding one gives 1..12; for example, May (4) becomes
        // 5 and falls in quarter 2.
        val month = calendar.get(Calendar.MONTH) + 1

        return when (month) {
            in 1..3 -> 1
            in 4..6 -> 2
            in 7..9 -> 3
            in 10..12 -> 4
            else -> throw IllegalArgumentException(UNEXPECTED_MONTH_ERROR)
        }
    }

    private fun getCalendarFromTimestamp(timestampInMilliseconds: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestampInMilliseconds
        return calendar
    }

    private fun isDifferentQuarter(storedDate: Long): Boolean {
        val sharedPreferencesDate = getCalendarFromTimestamp(storedDate)
        val sharedPreferencesDateQuarter = getQuarterFromCalendar(sharedPreferencesDate)
        val currentDate = Calendar.getInstance()
        val currentDateQuarter = getQuarterFromCalendar(currentDate)

        // Year is compared as well, so February of one year and January of the next (both quarter
        // 1) still count as different.
        return sharedPreferencesDate.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR) ||
                sharedPreferencesDateQuarter != currentDateQuarter
    }
}
