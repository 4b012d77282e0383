/*
 * Reads and clears the checkInitDistance preference flag. Nothing in this class sets it back to
 * true once it is reset.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

class InitialDistance @Inject constructor(
    private val appPreferences: AppPreferences
) {

    fun shouldCheckInitDistance(): Boolean {
        return appPreferences.checkInitDistance
    }

    fun resetCheckInitDistance() {
        appPreferences.checkInitDistance = false
    }
}
