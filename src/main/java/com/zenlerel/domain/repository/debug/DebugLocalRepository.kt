/*
 * Implements DebugRepository by reading and writing each debug setting straight through
 * AppPreferences, with no copy kept here.
 */
package com.zenlerel.domain.repository.debug

import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

class DebugLocalRepository @Inject constructor(
    private val appPreferences: AppPreferences
) : DebugRepository {

    override var debugMaxRadius: Int
        get() = appPreferences.debugMaxRadius
        set(value) { appPreferences.debugMaxRadius = value }

    /**
     * Maps to the preference that stores the age in milliseconds.
     */
    override var debugPunchMaxAge: Long
        get() = appPreferences.debugPunchMaxAgeInMillis
        set(value) { appPreferences.debugPunchMaxAgeInMillis = value }
}
