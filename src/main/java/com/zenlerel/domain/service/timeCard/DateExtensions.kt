/*
 * String extensions that parse server date text with SimpleDateFormat and reformat it for display.
 * The yyyy-MM-dd helpers throw on bad input, while formatHourForDevice and toDay catch failures
 * and return "-" or an empty string.
 */
package com.zenlerel.domain.service.timeCard

import android.content.Context
import com.zenlerel.utils.PresenceDateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.formatMonthDay(locale: Locale = Locale.getDefault()): String {
    val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(this)
    val format = SimpleDateFormat("MMM d", locale)
    // Drops periods that some locales add to month abbreviations, then capitalises the first
    // letter, so "mar." becomes "Mar".
    return format.format(date!!).replace(".", "")
        .replaceFirstChar { charValue ->
            charValue
                .uppercase(Locale.ROOT)
        }
}

fun String.formatHourForDevice(context: Context, locale: Locale = Locale.getDefault()): String {
    val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    return try {
        return PresenceDateUtils.formatTimeForDevice(context, serverFormat.parse(this))
    } catch (e: Exception) {
        e.printStackTrace()
        return "-"
    }
}

fun String.formatYear(locale: Locale = Locale.getDefault()): String {
    val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(this)
    val format = SimpleDateFormat("yyyy", locale)
    return format.format(date!!)
}

fun String.toDay(locale: Locale = Locale.getDefault()): String {
    return try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale).parse(this)
        val format = SimpleDateFormat("EEE",locale)
        // Short weekday name in the given locale, uppercased with root rules, such as "MON" in
        // English.
        return format.format(date!!).uppercase(Locale.ROOT)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

fun String.getFormattedZDate(): Date? {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        // The 'Z' is matched as literal text, so UTC is set explicitly; input that does not match
        // throws ParseException.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.parse(this)
}
