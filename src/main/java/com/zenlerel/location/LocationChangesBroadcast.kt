/*
 * Reacts to location broadcasts by reporting GPS state to ShiftUptimeTracker. On Android Q and
 * later it handles only broadcasts whose provider-name extra is the GPS provider; on older
 * versions it handles every broadcast. The current LocationSettings choose the tracker call:
 * non-null settings run the clocked-in GPS check, and null settings record that location is
 * disabled.
 */
package com.zenlerel.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import com.zenlerel.domain.uptime.ShiftUptimeTracker

class LocationChangesBroadcast(
    private val shiftUptimeTracker: ShiftUptimeTracker,
    private val locationSettingsManager: LocationSettingsManager,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A null context ends handling before the settings are read.
        if (context == null) {
            return
        }
        val locationSettings = locationSettingsManager.getLocationSettings()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val property: Any? = extras.get(LocationManager.EXTRA_PROVIDER_NAME)
                    if (property != null && property == LocationManager.GPS_PROVIDER) {
                        sendAnalytics(locationSettings)
                        return
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            sendAnalytics(locationSettings)
        }
    }

    private fun sendAnalytics(locationSettings: LocationSettings?) {
        if (locationSettings != null) {
            shiftUptimeTracker.checkGpsStateIfClockedInWithAnalytics()
        } else {
            shiftUptimeTracker.trackLocationDisabledWithAnalytics()
        }
    }
}
