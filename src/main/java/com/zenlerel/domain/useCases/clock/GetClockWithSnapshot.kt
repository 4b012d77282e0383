/*
 * Fetches a clock and its snapshot by id from ClockService. The result is nullable, so callers
 * must handle the case where nothing is found.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.ClockWithSnapshot
import com.zenlerel.domain.service.clock.ClockService

import javax.inject.Inject

class GetClockWithSnapshot @Inject constructor(
    private val clockService: ClockService
) {
    operator fun invoke(id: Long): ClockWithSnapshot? {
        return clockService.getClockWithSnapshot(id)
    }
}
