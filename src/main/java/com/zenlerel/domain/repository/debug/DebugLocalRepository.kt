package com.zenlerel.domain.repository.debug

import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

/**
 * Stores nothing itself. Each read and write goes straight through to AppPreferences.
 */
class DebugLocalRepository @Inject constructor(
    private val appPreferences: AppPreferences
) : DebugRepository {

    override var debugMaxRadius: Int
        get() = appPreferences.getDebugMaxRadius()
        set(value) = appPreferences.setDebugMaxRadius(value)

    /**
     * The max age is kept in milliseconds.
     */
    override var debugPunchMaxAge: Long
        get() = appPreferences.getDebugPunchMaxAgeInMillis()
        set(value) = appPreferences.setDebugPunchMaxAgeInMillis(value)
}
