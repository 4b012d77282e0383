/*
 * Receives each new LocationSettings snapshot from the settings manager.
 */
package com.zenlerel.location

interface LocationSettingsCallback {

    fun onLocationSettings(locationSettings: LocationSettings)

}
