/*
 * Delivers each location fix, or a location error, to a listener.
 */
package com.zenlerel.location

import android.location.Location

interface LocationUpdatesCallback {

    fun onLocationResult(location: Location)

    fun onLocationError(locationError: LocationError)

}
