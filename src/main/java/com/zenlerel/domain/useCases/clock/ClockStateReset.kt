/*
 * Sends a "clock-state-reset" action through ClockService.doClock for the given clock and store.
 * Every flag is false, and the proof method, shift-cap time and last argument are null, in the
 * same argument layout as ClockOut.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.Store
import com.zenlerel.domain.service.clock.ClockService

import javax.inject.Inject

class ClockStateReset @Inject constructor(private val clockService: ClockService) {
    operator fun invoke(
        clockIn: Clock?,
        store: Store
    ) {
        clockService.doClock(
            "clock-state-reset",
            clockIn,
            store,
            false,
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            null
        )
    }
}
