/*
 * Turns a page of audit submission windows into display data and keeps the pagination unchanged.
 * Each window's endAt is parsed with getFormattedZDate and read in that window's own timezone to
 * build a date label, an end time, today and tomorrow flags, a 23:59 end-of-day flag, a
 * remaining-time string and whether to show it. The helpers share no state; each re-parses endAt
 * and compares it with the clock at call time.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.model.audits.AuditsData
import com.zenlerel.domain.service.timeCard.getFormattedZDate
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.capitalizeWords
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class AuditsDueResponse(
    @SerializedName("submissionWindows")
    @Expose
    val submissionWindows: List<AuditsDTO>,

    @SerializedName("pagination")
    @Expose
    val pagination: AuditsPagination
) {
    /**
     * Maps windows in server order; endAt must parse, since the !! on its parsed date throws
     * otherwise.
     */
    fun toAuditViewDataList(): AuditsData {
        val list = this.submissionWindows.map { dto ->
            AuditViewData(
                dto.id,
                dto.formId.toString(),
                dto.title,
                null,
                getDate(dto.endAt, dto.timezone),
                isToday(dto.endAt, dto.timezone),
                isTomorrow(dto.endAt, dto.timezone),
                dto.siteName,
                dto.customerId,
                dto.maxPunchDistance,
                false,
                false,
                dto.lat.toDouble(),
                dto.lng.toDouble(),
                0.0,
                dto.submissionsCount,
                showRemaining(dto.endAt, dto.timezone, dto.limitWithTimeslots),
                remainingTime(dto.endAt),
                isEndOfDay(
                    dto.endAt.getFormattedZDate()!!,
                    dto.timezone
                ),
                getEndAtTime(dto.endAt, dto.timezone)
            )
        }
        return AuditsData(list, pagination)
    }

    private fun isToday(
        dateString: String,
        timezone: String
    ): Boolean {
        return isWithinDaysDifference(dateString, 0, timezone)
    }

    private fun isTomorrow(
        dateString: String,
        timezone: String
    ): Boolean {
        return isWithinDaysDifference(dateString, 1, timezone)
    }

    /**
     * True when the window ends less than 1440 minutes from now and is either slot-limited with an
     * end other than 23:59 local, or ends tomorrow. A window ending at 18:00 local in 90 minutes
     * with slots gives true; an ended window gives a negative difference and passes the time test.
     */
    private fun showRemaining(
        dateString: String,
        timezone: String,
        limitWithTimeslots: Boolean
    ): Boolean {
        val calendarDate = dateString.getFormattedZDate() ?: return false
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
        // Whole minutes, truncated toward zero by Long division.
        val diffMinutes = ((calendarDate.time - currentDate.time) / (60 * 1000)).toInt()
        return ((limitWithTimeslots && !isEndOfDay(calendarDate, timezone)) || isTomorrow(dateString, timezone)) && diffMinutes < MINUTES_IN_A_DAY
    }

    /**
     * Compares calendar days in the given zone, not elapsed time: 0 means the same local day, 1
     * the next.
     */
    private fun isWithinDaysDifference(
        dateString: String,
        daysDifference: Int,
        timezone: String
    ): Boolean {
        val calendarDate = dateString.getFormattedZDate() ?: return false

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = calendarDate
        // Shifts the instant by the zone offset so the UTC fields read as the local wall clock
        // before truncating to midnight.
        calendar.timeInMillis += TimeZone.getTimeZone(timezone).getOffset(calendar.timeInMillis)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val today = Calendar.getInstance(TimeZone.getTimeZone(timezone))
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        val yearDifference = calendar.get(Calendar.YEAR) - today.get(Calendar.YEAR)
        var dayDifference = calendar.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)

        // Across a year boundary only adjacent days are handled: with today day 365 of a 365-day
        // year and the target day 1, 1 - 365 + 365 = 1; the reverse gives 365 - 1 - 365 = -1. Any
        // other year gap returns false.
        if (yearDifference != 0) {
            when {
                yearDifference == 1 && today.getActualMaximum(Calendar.DAY_OF_YEAR) == today.get(
                    Calendar.DAY_OF_YEAR
                ) -> {
                    dayDifference += today.getActualMaximum(Calendar.DAY_OF_YEAR)
                }

                yearDifference == -1 && calendar.getActualMaximum(Calendar.DAY_OF_YEAR) == calendar.get(
                    Calendar.DAY_OF_YEAR
                ) -> {
                    dayDifference -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                }

                else -> {
                    return false
                }
            }
        }

        return dayDifference == daysDifference
    }

    /**
     * Milliseconds left until endAt, negative once past, formatted by
     * PresenceDateUtils.getRelativeTime; empty if endAt fails to parse.
     */
    private fun remainingTime(dateString: String): String {
        val calendarDate = dateString.getFormattedZDate() ?: return ""
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
        val diffMillis = calendarDate.time - currentDate.time
        return PresenceDateUtils.getRelativeTime(diffMillis)
    }

    /**
     * Null when endAt doesn't parse; otherwise a weekday, month, day and year label in the
     * window's zone.
     */
    private fun getDate(
        dateString: String,
        timezone: String
    ): String? {
        val calendarDate = dateString.getFormattedZDate()
        return calendarDate?.let {
            formatCustomDateLegacy(calendarDate, timezone)
        }
    }

    /**
     * Only an end at 23:59 local counts; seconds aren't formatted, so 23:59:30 also matches.
     */
    private fun isEndOfDay(
        date: Date,
        timezone: String
    ): Boolean {
        val formattedTime = formatCustomDateLegacy(date, "HH:mm", timezone)
        return formattedTime == "23:59"
    }

    /**
     * TimeZone.getTimeZone falls back to GMT for unknown IDs; a new formatter is built on each
     * call.
     */
    private fun formatCustomDateLegacy(
        date: Date,
        format: String,
        timezone: String
    ): String {
        val format = SimpleDateFormat(format, Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone(timezone)
        }
        return format.format(date)
    }

    private fun formatCustomDateLegacy(
        date: Date,
        timezone: String
    ): String {
        return formatCustomDateLegacy(date, "EEEE, MMM d, yyyy", timezone).capitalizeWords()
    }

    /**
     * End time with the zone's short name, empty if endAt fails to parse.
     */
    private fun getEndAtTime(
        dateString: String,
        timezone: String
    ): String {
        val calendarDate = dateString.getFormattedZDate() ?: return ""
        return formatCustomDateLegacy(calendarDate, "HH:mm z", timezone)
    }


    companion object {
        private const val MINUTES_IN_A_DAY = 1440 // 24 hours * 60 minutes
    }
}
