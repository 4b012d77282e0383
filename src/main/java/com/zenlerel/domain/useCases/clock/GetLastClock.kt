/*
 * Offers the most recent clock from ClockRepository in three ways: through a LoadDataCallback, as
 * observable LiveData, or from a suspending call. The callback and suspend variants share the name
 * getLastClock and differ only by signature.
 */
package com.zenlerel.domain.useCases.clock

import androidx.lifecycle.LiveData

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.domain.repository.clock.ClockRepository

import javax.inject.Inject

class GetLastClock @Inject constructor(private val clockRepository: ClockRepository) {
    fun getLastClock(callback: LoadDataCallback<Clock?>) {
        clockRepository.getLastClock(callback)
    }

    fun getLastClockData(): LiveData<Clock?> {
        return clockRepository.lastClock
    }

    suspend fun getLastClock(): Clock? {
        return clockRepository.getLastClockSuspend()
    }
}
