/*
 * Declares two read-write debug settings: a maximum radius and a maximum punch age.
 */
package com.zenlerel.domain.repository.debug

interface DebugRepository {
    var debugMaxRadius: Int
    var debugPunchMaxAge: Long
}
