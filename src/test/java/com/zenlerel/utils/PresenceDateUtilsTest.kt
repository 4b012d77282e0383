/*
 * Checks the hour and duration wording of PresenceDateUtils and that its current-time timestamp is
 * written in UTC. It runs under a plain Application instead of the app's own.
 */
package com.zenlerel.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenceDateUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun formatHourUsesSingularAndPluralAndDropsZeroParts() {
        // 1.25 hours is 1 hour 15 minutes. 7,260,000 ms is 121 minutes, which gives 2 hours and a
        // singular 1 minute. 59,000 ms is under a minute, so nothing is left and the result is an
        // empty string.
        assertEquals("1 hour 15 minutes", PresenceDateUtils.formatHour(1.25, context))
        assertEquals("2 hours 1 minute", PresenceDateUtils.formatDuration(7_260_000, context))
        assertEquals("", PresenceDateUtils.formatDuration(59_000, context))
    }

    @Test
    fun currentDateWithMillisIsWrittenInUtc() {
        val zone = TimeZone.getDefault()
        // With a default zone other than UTC, a timestamp written in local time would fail the
        // check below.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            val written = PresenceDateUtils.getISO8601StringForCurrentDateWithMillis()
            val utc = SimpleDateFormat(PresenceDateUtils.FORMAT_MILLISECONDS, Locale.US)
            utc.timeZone = TimeZone.getTimeZone(PresenceDateUtils.TIMEZONE_UTC)
            // Parsed as UTC, the string must lie within a minute of now; written in Chicago time,
            // it would be hours off.
            assertTrue(written, Math.abs(utc.parse(written)!!.time - System.currentTimeMillis()) < 60_000)
        } finally {
            // Restores the default zone so that later tests in the same JVM keep theirs.
            TimeZone.setDefault(zone)
        }
    }
}
