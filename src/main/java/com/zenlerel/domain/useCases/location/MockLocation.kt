/*
 * Thin wrapper that reads and writes the mock location string in AppPreferences, forwarding a null
 * argument unchanged.
 */
package com.zenlerel.domain.useCases.location

import com.zenlerel.data.preference.AppPreferences

import javax.inject.Inject

class MockLocation @Inject constructor(private val appPreferences: AppPreferences) {

    fun getMockLocation(): String? {
        return appPreferences.getMockLocation()
    }

    fun setMockLocation(mockLocation: String?) {
        appPreferences.setMockLocation(mockLocation)
    }
}
