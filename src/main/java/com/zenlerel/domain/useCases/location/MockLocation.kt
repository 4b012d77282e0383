package com.zenlerel.domain.useCases.location

import com.zenlerel.data.preference.AppPreferences

import javax.inject.Inject

/**
 * Reads and writes the mock location string held in app preferences.
 */
class MockLocation @Inject constructor(private val appPreferences: AppPreferences) {

    fun getMockLocation(): String? {
        return appPreferences.mockLocation
    }

    fun setMockLocation(mockLocation: String?) {
        appPreferences.mockLocation = mockLocation
    }
}
