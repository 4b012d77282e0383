/*
 * Forwards a clear-clocks request to the clock repository, handing on the caller's
 * ClearDataCallback.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.ClearDataCallback
import com.zenlerel.domain.repository.clock.ClockRepository

import javax.inject.Inject

class ClearClocks @Inject constructor( private val clockRepository: ClockRepository) {
    fun invoke(callback: ClearDataCallback) {
        clockRepository.clearClocks(callback)
    }
}
