/*
 * Returns the device location currently held in AppPreferences on each call, without requesting a
 * new fix.
 */
package com.zenlerel.domain.useCases.location

import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.preference.AppPreferences

import javax.inject.Inject

class GetCurrentLocation @Inject constructor(
    private val appPreferences: AppPreferences
) {

    operator fun invoke(): DeviceLocation? {
        return appPreferences.currentLocation
    }
}
