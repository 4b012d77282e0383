/*
 * Reads the device's location and airplane-mode state into a LocationSettings snapshot and passes
 * it to one registered callback. Two broadcast receivers call checkSettings whenever airplane mode
 * or the location providers change. A caller sets the callback, then registers the receivers, and
 * unregisters them when done. No snapshot is produced without location permission or on devices
 * lacking the location feature.
 */
package com.zenlerel.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import com.zenlerel.utils.PresenceNetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class LocationSettingsManager @Inject constructor(
        @ApplicationContext private val context: Context,
        private val presenceNetworkUtils: PresenceNetworkUtils,
        private val shiftUptimeTracker: ShiftUptimeTracker
) {

    /**
     * Holds a single listener; until it is set, checkSettings reads the settings but delivers them
     * nowhere.
     */
    private var locationSettingsCallback: LocationSettingsCallback? = null

    private val airPlaneModeReceiver: AirPlaneModeReceiver =
            object : AirPlaneModeReceiver(context) {
                override fun airplaneModeChanged() {
                    checkSettings()
                }
            }

    /**
     * Besides refreshing the snapshot, a provider change also asks the shift uptime tracker to
     * check GPS state.
     */
    private val locationProviderReceiver: LocationProviderReceiver =
            object : LocationProviderReceiver(context) {
                override fun onLocationServiceChanged() {
                    checkSettings()
                    shiftUptimeTracker.checkGpsStateIfClockedInWithAnalytics()
                }
            }

    /**
     * Returns null, not a partial snapshot, when permission is missing or the device has no
     * location hardware feature.
     */
    @SuppressLint("MissingPermission")
    fun getLocationSettings(): LocationSettings? {
        if (!LocationUtils.hasLocationPermission(context)) {
            Timber.w("Location permission not granted.")
            return null
        }
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            var isLocationMode = LocationSettings.LOCATION_MODE_UNDEFINED_VALUE
            // A missing LOCATION_MODE setting is logged and leaves the mode at -1 instead of
            // aborting the snapshot.
            try {
                isLocationMode = Settings.Secure.getInt(
                        context.contentResolver,
                        Settings.Secure.LOCATION_MODE
                )
            } catch (e: SettingNotFoundException) {
                e.printStackTrace()
                Timber.w(e)
            }
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER)
            val networkProvider = locationManager.getProvider(LocationManager.NETWORK_PROVIDER)

            val isGpsEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            val isLocationEnabled = LocationUtils.isLocationEnabled(context)

            val isInAirPlaneMode = presenceNetworkUtils.isInAirPlaneMode(context)

            return LocationSettings.build(
                    isLocationMode,
                    isLocationEnabled,
                    gpsProvider,
                    isGpsEnabled,
                    networkProvider,
                    isNetworkEnabled,
                    isInAirPlaneMode
            )
        }
        return null
    }

    /**
     * Null results from getLocationSettings are skipped, so the callback only ever sees complete
     * snapshots.
     */
    fun checkSettings() {
        val locationSettings = getLocationSettings()
        if (locationSettings != null) {
            locationSettingsCallback?.onLocationSettings(locationSettings)
        }
    }

    /**
     * Both receivers start together; call unregisterSettingsReceiver afterwards to stop both.
     */
    fun registerSettingsReceiver() {
        airPlaneModeReceiver.register()
        locationProviderReceiver.register()
    }

    fun unregisterSettingsReceiver() {
        airPlaneModeReceiver.unregister()
        locationProviderReceiver.unregister()
    }

    /**
     * Replaces any earlier callback; only the latest one is notified.
     */
    fun setLocationSettingsCallback(callback: LocationSettingsCallback) {
        locationSettingsCallback = callback
    }

}
