/*
 * Returns the most recent clock from ClockRepository synchronously, or null, as the repository's
 * result allows.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.Clock
import com.zenlerel.domain.repository.clock.ClockRepository

import javax.inject.Inject

class GetLastClockSync @Inject constructor(private val clockRepository: ClockRepository) {
    operator fun invoke(): Clock? {
        return clockRepository.getLastClockSync()
    }
}
