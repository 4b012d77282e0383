/*
 * Requests location updates from the fused provider, delivers the first usable fix or an error to
 * a callback, and then removes the updates. A timer on the main looper reports a timeout if
 * nothing arrives in time. getLocation starts both the request and the timer, and the provider
 * callback and the timeout runnable lock on the same instance so they run one at a time. A fix
 * flagged as mock is turned into an error unless mocks are allowed.
 */
package com.zenlerel.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.zenlerel.utils.isMockLocation

class SingleLocationUpdate(
        private val fusedProviderClient: FusedLocationProviderClient?,
        private val locationRequest: LocationRequest,
        private val timeout: Long,
        private val locationUpdatesCallback: LocationUpdatesCallback,
        private val allowMockProvider: Boolean
) {

    /**
     * Main-looper handler that runs the timeout; updates are also delivered on the main looper, so
     * both sides share one thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            synchronized(this@SingleLocationUpdate) {
                val location: Location? = locationResult.lastLocation
                if (location != null) {
                    if (allowMockProvider || !location.isMockLocation()) {
                        locationUpdatesCallback.onLocationResult(location)
                    } else {
                        locationUpdatesCallback.onLocationError(LocationError(LocationError.POSITION_MOCKED))
                    }
                    // A result and a mock error both end the request: the timeout is cancelled and
                    // updates are removed, so this path gives the callback at most one outcome.
                    handler.removeCallbacks(timeoutRunnable)
                    removeLocationUpdates()
                } else {
                    // A result with no location is reported but the request stays active, so a
                    // later fix or the timeout can still follow.
                    val locationOptions = LocationOptions()
                    locationOptions.locationRequest = locationRequest
                    locationUpdatesCallback.onLocationError(LocationError(LocationError.LOCATION_NOT_AVAILABLE, locationOptions))
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            synchronized(this@SingleLocationUpdate) {
                // Unavailability ends the request at once, before the timeout fires.
                if (!locationAvailability.isLocationAvailable) {
                    val locationOptions = LocationOptions()
                    locationOptions.locationRequest = locationRequest
                    locationUpdatesCallback.onLocationError(LocationError(LocationError.LOCATION_NOT_AVAILABLE, locationOptions))
                    handler.removeCallbacks(timeoutRunnable)
                    removeLocationUpdates()
                }
            }
        }
    }

    /**
     * For example, with a timeout of 30000, if no fix arrives within 30 s of getLocation, this
     * reports TIMEOUT without options and removes updates.
     */
    private val timeoutRunnable: Runnable = Runnable {
        synchronized(this@SingleLocationUpdate) {
            locationUpdatesCallback.onLocationError(LocationError(LocationError.TIMEOUT))
            removeLocationUpdates()
        }
    }

    private fun removeLocationUpdates() {
        fusedProviderClient?.removeLocationUpdates(locationCallback)
    }

    fun getLocation() {
        // With a null client nothing is requested and no timer is set, so the callback is never
        // called.
        if (fusedProviderClient != null) {
            fusedProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            handler.postDelayed(timeoutRunnable, timeout)
        }
    }
}
