/*
 * Formats Date values into display and wire strings and parses strings back into Date, using a new
 * SimpleDateFormat built on each call from the pattern constants in this object. The device-aware
 * formatters pick a 24-hour or 12-hour pattern from the system setting, then pass it to
 * formatDate, the common formatting path, which turns a null Date into an empty string. ISO 8601
 * text is written and read with the US locale and the UTC zone. The relative-time, duration and
 * minute or day checks are built on those parsers and on formatDate.
 */
package com.zenlerel.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import com.zenlerel.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object PresenceDateUtils {

    @JvmField
    val TIMEZONE_UTC = "UTC"

    @JvmField
    val FORMAT_YEAR = "yyyy"
    @JvmField
    val FORMAT_DAY = "yyyy-MM-dd"
    @JvmField
    val FORMAT_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    @JvmField
    val FORMAT_DAY_OF_WEEK = "EEE"
    @JvmField
    val FORMAT_DATE_RANGE_YEAR = "MMM dd, yyyy"

    @JvmField
    val FORMAT_MONTH_DAY = "MMM dd"

    /**
     * Holds the same pattern text as FORMAT_MONTH_DAY under a second name.
     */
    @JvmField
    val FORMAT_DATE_RANGE = "MMM dd"
    @JvmField
    val FORMAT_CLOCK_DATE = "EEEE, MMM dd"
    @JvmField
    val FORMAT_CLOCK_TIME = "hh:mm"
    @JvmField
    val FORMAT_CLOCK_TIME_MARKER = "a"
    @JvmField
    val FORMAT_CLOCK_TIME_12 = "hh:mm a"
    @JvmField
    val FORMAT_CLOCK_TIME_24 = "HH:mm"
    /**
     * Format for punch history dates
     * MMM DD hh:mm a
     */
    @JvmField
    val FORMAT_PUNCH_HISTORY_DATE = "MMM dd hh:mm a"

    /**
     * Format for punch history dates in debug mode showing seconds
     * MMM DD hh:mm:ss a
     */
    private val FORMAT_PUNCH_HISTORY_DATE_DEBUG = "MMM dd hh:mm:ss a"

    @JvmField
    val FORMAT_ELAPSED_TIME = "HH:mm:ss"
    @JvmField
    val FORMAT_ELAPSED_TIME_NO_SECONDS = "HH:mm"

    /**
     * Default format
     * MM-dd-yyyy hh:mm:ss
     */
    private val FORMAT_DEFAULT = "MM-dd-yyyy hh:mm:ss"


    /**
     * SO date format
     * yyyy-MM-dd
     */
    @JvmField
    val SO_DATE_FORMAT = "yyyy-MM-dd"

    /**
     * SO string format
     * MMM dd, yyyy
     */
    @JvmField
    val SO_STRING_FORMAT = "MMM dd, yyyy"

    /**
     * Select Shift Available Format
     */
    @JvmField
    val FORMAT_SELECT_SHIFT_AVAILABLE = "E hh:mm a"
    @JvmField
    val FORMAT_SELECT_SHIFT_HOUR = "hh:mm a"


    @JvmStatic
    fun is24HourFormat(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    @JvmStatic
    fun shouldShowAmPmMarker(context: Context): Boolean {
        return !is24HourFormat(context)
    }

    /**
     * The device's 24-hour setting wins over includeAmPm, so includeAmPm only matters on a 12-hour
     * device, where false gives a bare hh:mm such as 03:45 with no marker.
     */
    @JvmStatic
    fun formatTimeForDevice(context: Context, date: Date?, includeAmPm: Boolean = true): String {
        if (date == null)
            return ""

        val format = when {
            is24HourFormat(context) -> FORMAT_CLOCK_TIME_24
            includeAmPm -> FORMAT_CLOCK_TIME_12
            else -> FORMAT_CLOCK_TIME
        }

        return formatDate(date, format)
    }

    @JvmStatic
    fun formatPunchDateForDevice(context: Context, date: Date?): String {
        if (date == null)
            return ""

        // Both branches share the month and day prefix, and only the clock part follows the device
        // setting, e.g. Mar 05 15:45 versus Mar 05 03:45 PM.
        val format = if (is24HourFormat(context)) {
            "MMM dd HH:mm"
        } else {
            "MMM dd hh:mm a"
        }

        return formatDate(date, format)
    }

    @JvmStatic
    fun formatShiftHourForDevice(context: Context, date: Date?): String {
        if (date == null)
            return ""

        val format = if (is24HourFormat(context)) {
            FORMAT_CLOCK_TIME_24
        } else {
            FORMAT_CLOCK_TIME_12
        }

        return formatDate(date, format)
    }

    @JvmStatic
    fun formatShiftAvailableForDevice(context: Context, date: Date?): String {
        if (date == null)
            return ""

        // E is the short weekday name, so a 24-hour device gets text like Tue 15:00.
        val format = if (is24HourFormat(context)) {
            "E HH:mm"
        } else {
            FORMAT_SELECT_SHIFT_AVAILABLE
        }

        return formatDate(date, format)
    }


    /**
     * Format for end user
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, pattern: String, timeZone: String? = null): String {
        if (date != null) {
            // A new formatter on each call means no instance is shared between callers, and the
            // default locale makes month and weekday names follow the device language.
            val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            // With no zone the formatter uses the device default zone; TimeZone.getTimeZone
            // resolves an unrecognized ID to GMT.
            if (timeZone != null) {
                dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            }
            return dateFormat.format(date)
        }
        return ""
    }

    @JvmStatic
    fun formatDate(date: Date): String {
        // Uses FORMAT_DEFAULT in the device zone.
        return formatDate(date, FORMAT_DEFAULT)
    }

    @JvmStatic
    fun formatCurrentDate(): String {
        val date = Date()
        return formatDate(date)
    }

    /**
     * Format Punch Date String
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatPunchDateString(dateString: String?, debug: Boolean): String {
        return if (dateString != null) {
            // An unparseable string gives a null date, which formatDate turns into an empty
            // string, so null and bad input both return "".
            val date = getDateFromISO8601String(dateString)
            val dateFormatString = if (debug) FORMAT_PUNCH_HISTORY_DATE_DEBUG else FORMAT_PUNCH_HISTORY_DATE
            formatDate(date, dateFormatString)
        } else ""
    }

    /**
     * Create ISO 8601 String of current time
     */
    @JvmStatic
    fun getISO8601StringForCurrentDate(): String {
        val date = Date()
        return getISO8601StringForDate(date)
    }

    /**
     * Create ISO 8601 String of current time with milliseconds
     */
    @JvmStatic
    fun getISO8601StringForCurrentDateWithMillis(): String {
        val date = Date()
        // The pattern ends in a literal 'Z' rather than a zone field, so setting UTC here is what
        // makes that suffix accurate.
        val dateFormat = SimpleDateFormat(FORMAT_MILLISECONDS, Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone(TIMEZONE_UTC)
        return dateFormat.format(date)
    }

    /**
     * Create ISO 8601 String from Date
     * TimeZone: UTC
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getISO8601StringForDate(date: Date): String {
        val dateFormat = SimpleDateFormat(FORMAT_ISO, Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone(TIMEZONE_UTC)
        return dateFormat.format(date)
    }


    /**
     * Get Date from ISO String
     * TimeZone: UTC
     * Format: "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getDateFromISO8601String(iso8601: String?): Date? {
        if (iso8601 != null) {
            // Only the whole-second form is accepted, so fractional seconds fail at the dot and
            // return null; SimpleDateFormat.parse ignores any text after the matched pattern.
            val formatter = SimpleDateFormat(FORMAT_ISO, Locale.US)
            formatter.timeZone = TimeZone.getTimeZone(TIMEZONE_UTC)

            try {
                return formatter.parse(iso8601)
            } catch (e: ParseException) {
                e.printStackTrace()
                Timber.e(e)
            }

        }
        // Null input and parse failures both end here.
        return null
    }

    @JvmStatic
    fun getRelativeTime(start: String?, end: String?): String {
        val startDate = getDateFromISO8601String(start)
        val endDate = getDateFromISO8601String(end)
        return if (startDate != null && endDate != null) {
            // Milliseconds from start to end; a negative span yields an empty string in the
            // overload below.
            val diff = endDate.time - startDate.time
            getRelativeTime(diff)
        } else ""
    }

    @JvmStatic
    fun getRelativeTime(diff: Long): String {
        // Integer division drops remainders, e.g. 5,430,000 ms is 5430 s, 1 hour and 30 minutes,
        // giving "1 h 30 min". Seconds are discarded, so any span under a minute, or any negative
        // one, returns an empty string.
        val diffSeconds = diff / 1000
        val diffHours = diffSeconds / 3600
        val diffMinutes = diffSeconds % 3600 / 60

        val result = StringBuilder()
        if (diffHours > 0) {
            result.append(diffHours.toString() + " h")
        }
        if (diffMinutes > 0) {
            if (diffHours > 0)
                result.append(" ")
            result.append(diffMinutes.toString() + " min")
        }

        return result.toString()
    }

    fun getDurationShort(start: Date?, end: Date?): String {
        if (start != null && end != null) {
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.time = start
            endCalendar.time = end
            // Zeroing seconds and milliseconds counts the calendar minutes crossed rather than the
            // time elapsed: 10:00:59 to 10:01:01 gives 1m, while 10:00:01 to 10:00:59 gives 0m.
            startCalendar.set(Calendar.SECOND, 0)
            endCalendar.set(Calendar.SECOND, 0)
            startCalendar.set(Calendar.MILLISECOND, 0)
            endCalendar.set(Calendar.MILLISECOND, 0)
            val diff = endCalendar.time.time - startCalendar.time.time
            // For example, 90 minutes gives "1h 30m", 120 gives "2h" and 45 gives "45m".
            val minutes = diff / (1000 * 60)
            val hour = minutes / 60
            val min = minutes % 60

            // Under an hour: minutes only
            if (hour == 0L)
                return "" + min + "m"

            return if (min == 0L) {
                hour.toString() + "h"
            } else "" + hour + "h " + min + "m"
        }
        // Returns an empty string if either date is null.
        return ""
    }


    @JvmStatic
    fun getDateFromFormat(date: String?, format: String, timeZone: String? = null): Date? {
        var startDate: Date? = null
        // Parses with the device locale; without a zone, the text is read in the device default
        // zone. A null string or a ParseException returns null.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        if (timeZone != null) {
            formatter.timeZone = TimeZone.getTimeZone(timeZone)
        }

        try {
            startDate = if (date != null) formatter.parse(date) else null
        } catch (e: ParseException) {
            e.printStackTrace()
            Timber.e(e)
        }

        return startDate
    }
    
    @JvmStatic
    fun getDateFromFormat(date: String?, format: String): Date? {
        return getDateFromFormat(date, format, null)
    }

    @JvmStatic
    fun isLongerThanTime(timestamp: Long, seconds: Int): Boolean {
        val now = Date()
        // A timestamp in the future returns false. Multiplying by 1000L widens to Long before the
        // product, so large second counts do not overflow Int; e.g. seconds 60 and a timestamp 61
        // s old gives true.
        return now.time > timestamp && now.time - timestamp > seconds * 1000L
    }

    /**
     * Format Duration in Ms to Hours & Minutes format
     * 1 Hour 15 Minutes
     * 2 Hours 5 Minutes
     */
    @JvmStatic
    fun formatDuration(time: Long, context: Context): String {
        var result = ""
        // min is the minutes left over within the hour and hours is the whole hours, e.g.
        // 4,500,000 ms gives hours 1 and min 15. A singular or plural resource is picked for each
        // part, and anything under a minute gives an empty string.
        val min = time / (1000 * 60) % 60
        val hours = time / (1000 * 60 * 60)

        if (hours == 1L) {
            result = String.format(context.getString(R.string.hour), hours)
        } else if (hours > 1) {
            result = String.format(context.getString(R.string.hours), hours)
        }

        if (min > 0) {
            if (result.isNotEmpty())
                result += " "
            if (min == 1L) {
                result += String.format(context.getString(R.string.minute), min)
            } else {
                result += String.format(context.getString(R.string.minutes), min)
            }
        }

        return result
    }

    @JvmStatic
    fun formatHour(hour: Double, context: Context): String {
        // Fractional hours become milliseconds and are truncated, e.g. 1.25 becomes 4,500,000 ms.
        val ms: Long = (hour * 60 * 60 * 1000).toLong()
        return formatDuration(ms, context)
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun isNewMinute(iso8601Date: String?): Boolean {
        // A null or unparseable string gives a null date, which the overload counts as a new
        // minute.
        val date = getDateFromISO8601String(iso8601Date)
        val now = Date()
        return isNewMinute(date, now)
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun isNewMinute(from: Date?, to: Date): Boolean {
        // Both dates are cut to minute precision in the device zone and compared as text; a null
        // from formats to an empty string, so it always counts as new.
        val fromString = formatDate(from, FORMAT_MINUTE_CHECK)
        val toString = formatDate(to, FORMAT_MINUTE_CHECK)
        return fromString != toString
    }


    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun isNewDay(from: Date?, to: Date?): Boolean {
        // The same text comparison at day precision: two nulls compare equal and return false, and
        // a single null returns true.
        val fromString = formatDate(from, FORMAT_DAY)
        val toString = formatDate(to, FORMAT_DAY)
        return fromString != toString
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun actualTime(): Long {
        val date = Date()
        return date.time
    }


    /**
     * These are declared after the methods that use them, but they are read only when those
     * methods run, after the object has been initialized.
     */
    private val FORMAT_MINUTE_CHECK = "yyyy-MM-dd'T'HH:mm"
    private val FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
