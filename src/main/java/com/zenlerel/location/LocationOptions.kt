/*
 * Holds the settings for a location request: the Play services LocationRequest plus a timeout, a
 * maximum age and a single-update flag. The companion builds ready-made instances. getDefault uses
 * a high-accuracy request and getFallback a balanced-power one, and both share a 15 s interval, a
 * 10 s fastest interval, a 0 m displacement, a 30 s timeout and a 60 s maximum age. The request
 * getters build a new LocationRequest on each call, so one returned object can be changed without
 * affecting the others.
 */
package com.zenlerel.location

import com.google.android.gms.location.LocationRequest

class LocationOptions {
    var locationRequest: LocationRequest? = null
    var timeout: Long = 0
    var maximumAge: Double = 0.0
    /**
     * Only this class can set it, and the companion factories leave it false.
     */
    var isShowLocationDialog: Boolean = false
        private set
    var isSingleUpdate: Boolean = false

    override fun toString(): String {
        return "LocationOptions{" +
                "locationRequest=$locationRequest" +
                ", timeout=$timeout" +
                ", maximumAge=$maximumAge" +
                ", showLocationDialog=$isShowLocationDialog" +
                ", singleUpdate=$isSingleUpdate" +
                "}"
    }

    /**
     * Both priority checks return false when locationRequest is null, so options without a request
     * count as neither high nor balanced priority.
     */
    val isHighPriority: Boolean
        get() = locationRequest != null && locationRequest!!.priority == LocationRequest.PRIORITY_HIGH_ACCURACY

    val isBalancedPowerPriority: Boolean
        get() = locationRequest != null && locationRequest!!.priority == LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        private const val DEFAULT_DISTANCE_FILTER = 0.0f // default filter 0 meters
        private const val DEFAULT_TIMEOUT_IN_MILLISECONDS = 30000L
        /**
         * 60 * 1000.0 gives 60000.0 ms, a Double to match the type of maximumAge.
         */
        private const val DEFAULT_MAXIMUM_AGE_IN_MILLISECONDS = 60 * 1000.0 // 1 minute
        private const val DEFAULT_FASTEST_INTERVAL_IN_MILLISECONDS = (10 * 1000).toLong() // 10 seconds
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = (15 * 1000).toLong() // 15 seconds
        private const val DEFAULT_PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY
        private const val FALLBACK_PRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        private val defaultLocationRequest: LocationRequest
            get() {
                val locationRequest = LocationRequest()
                locationRequest.setPriority(DEFAULT_PRIORITY)
                locationRequest.setInterval(DEFAULT_INTERVAL_IN_MILLISECONDS)
                locationRequest.setFastestInterval(DEFAULT_FASTEST_INTERVAL_IN_MILLISECONDS)
                locationRequest.setSmallestDisplacement(DEFAULT_DISTANCE_FILTER)
                return locationRequest
            }

        private val fallbackLocationRequest: LocationRequest
            get() {
                val locationRequest = LocationRequest()
                locationRequest.setPriority(FALLBACK_PRIORITY)
                locationRequest.setInterval(DEFAULT_INTERVAL_IN_MILLISECONDS)
                locationRequest.setFastestInterval(DEFAULT_FASTEST_INTERVAL_IN_MILLISECONDS)
                locationRequest.setSmallestDisplacement(DEFAULT_DISTANCE_FILTER)
                return locationRequest
            }

        /**
         * singleUpdate is copied into isSingleUpdate, and the timeout stays at 30000 ms.
         */
        fun getDefault(singleUpdate: Boolean): LocationOptions {
            return getLocationOptions(
                defaultLocationRequest,
                DEFAULT_TIMEOUT_IN_MILLISECONDS,
                singleUpdate
            )
        }

        /**
         * Same as getDefault(false).
         */
        fun getDefault(): LocationOptions {
            return getLocationOptions(
                defaultLocationRequest,
                DEFAULT_TIMEOUT_IN_MILLISECONDS,
                false
            )
        }

        fun getFallback(): LocationOptions {
            return getLocationOptions(
                fallbackLocationRequest,
                DEFAULT_TIMEOUT_IN_MILLISECONDS,
                false
            )
        }

        /**
         * maximumAge is always the one-minute default; only the request, the timeout and the
         * single-update flag come from the caller.
         */
        private fun getLocationOptions(
            locationRequest: LocationRequest?, timeout: Long,
            singleUpdate: Boolean
        ): LocationOptions {
            val locationOptions = LocationOptions()
            locationOptions.locationRequest = locationRequest
            locationOptions.timeout = timeout
            locationOptions.maximumAge = DEFAULT_MAXIMUM_AGE_IN_MILLISECONDS
            locationOptions.isSingleUpdate = singleUpdate
            return locationOptions
        }
    }
}
