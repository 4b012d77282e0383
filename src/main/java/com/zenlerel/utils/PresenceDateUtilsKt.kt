/*
 * Exposes PresenceDateUtils parsing and formatting as extension functions on String and Date, each
 * a one-line delegation that passes its receiver and arguments through unchanged; @file:JvmName
 * fixes the class name that Java callers see.
 */
@file:JvmName("PresenceDateUtilsKt")

package com.zenlerel.utils

import android.content.Context
import java.util.Date

fun String.dateFromISO8601(): Date? {
    return this.let {
        return@let PresenceDateUtils.getDateFromISO8601String(it)
    }
}

fun String.dateFromISO8601WithMillis(): Date? {
    return this.let {
        return@let PresenceDateUtils.getDateFromFormat(it, PresenceDateUtils.FORMAT_MILLISECONDS)
    }
}

fun Date.formatted(format: String, timeZone: String? = null): String {
    return this.let {
        return@let PresenceDateUtils.formatDate(it, format, timeZone)
    }
}

/**
 * The same as formatted, with the zone fixed to UTC.
 */
fun Date.utcFormatted(format: String): String {
    return this.let {
        return@let PresenceDateUtils.formatDate(it, format, PresenceDateUtils.TIMEZONE_UTC)
    }
}

fun Date.iso8601(): String {
    return this.let {
        return@let PresenceDateUtils.getISO8601StringForDate(it)
    }
}

fun String.dateFromString(format: String, timeZone: String? = null): Date? {
    return this.let {
        return@let PresenceDateUtils.getDateFromFormat(it, format, timeZone)
    }
}

/**
 * Gives the time of day only, following the device's 12 or 24-hour setting.
 */
fun Date.formattedForDevice(context: Context, includeAmPm: Boolean = true): String {
    return this.let {
        return@let PresenceDateUtils.formatTimeForDevice(context, it, includeAmPm)
    }
}
