/*
 * Turns raw Android location readings into a data snapshot: build takes the numeric location mode,
 * provider objects and on/off flags, and returns a LocationSettings holding the mode as a readable
 * name. Each provider is wrapped only when the system returned one; otherwise its field stays
 * null.
 */
package com.zenlerel.location

import android.location.LocationProvider
import android.provider.Settings

data class LocationSettings(
        var locationMode: String = LOCATION_MODE_UNDEFINED,
        var isLocationEnabled: Boolean = false,
        var isInAirPlaneMode: Boolean = false,

        var locationProviderInfo: LocationProviderInfo? = null,
        var networkProviderInfo: LocationProviderInfo? = null
) {

    companion object {
        /**
         * The order of parameters must match the caller, because several are adjacent Booleans
         * that the compiler cannot tell apart if swapped.
         */
        fun build(
                locationMode: Int,
                isLocationEnabled: Boolean,

                gpsProvider: LocationProvider?,
                isGpsEnabled: Boolean,

                networkProvider: LocationProvider?,
                isNetworkEnabled: Boolean,

                isInAirPlaneMode: Boolean
        ): LocationSettings {

            // A null GPS provider leaves locationProviderInfo null, so isGpsEnabled is dropped
            // rather than stored on its own.
            val locationProviderInfo =
                    gpsProvider?.let { LocationProviderInfo.build(it, isGpsEnabled) }

            val networkProviderInfo =
                    networkProvider?.let { LocationProviderInfo.build(it, isNetworkEnabled) }

            return LocationSettings(
                    getLocationModeName(locationMode),
                    isLocationEnabled,
                    isInAirPlaneMode,

                    locationProviderInfo,
                    networkProviderInfo
            )
        }

        /**
         * Maps the Settings.Secure mode constants to fixed names; any other integer, including
         * LOCATION_MODE_UNDEFINED_VALUE (-1), falls to the else branch and yields
         * "LOCATION_MODE_UNDEFINED".
         */
        private fun getLocationModeName(locationMode: Int): String {
            return when (locationMode) {
                Settings.Secure.LOCATION_MODE_OFF ->
                    LOCATION_MODE_OFF

                Settings.Secure.LOCATION_MODE_SENSORS_ONLY ->
                    LOCATION_MODE_SENSORS_ONLY

                Settings.Secure.LOCATION_MODE_BATTERY_SAVING ->
                    LOCATION_MODE_BATTERY_SAVING

                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY ->
                    LOCATION_MODE_HIGH_ACCURACY

                else -> LOCATION_MODE_UNDEFINED
            }
        }

        private var LOCATION_MODE_OFF = "LOCATION_MODE_OFF"
        private var LOCATION_MODE_SENSORS_ONLY = "LOCATION_MODE_SENSORS_ONLY"
        private var LOCATION_MODE_BATTERY_SAVING = "LOCATION_MODE_BATTERY_SAVING"
        var LOCATION_MODE_HIGH_ACCURACY = "LOCATION_MODE_HIGH_ACCURACY"
        var LOCATION_MODE_UNDEFINED = "LOCATION_MODE_UNDEFINED"

        /**
         * Used by the manager as the starting mode when the system setting cannot be read; for
         * example, a failed read leaves -1, which build reports as "LOCATION_MODE_UNDEFINED".
         */
        var LOCATION_MODE_UNDEFINED_VALUE = -1

    }

}
