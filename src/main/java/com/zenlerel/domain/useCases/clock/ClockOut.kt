/*
 * Clocks out through ClockService.doClock with the "clock-out" action. It passes the clock-in
 * record, store, auto and not-near-travel flags, proof-of-location method and shift-cap time.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.Store
import com.zenlerel.domain.service.clock.ClockService

import javax.inject.Inject

class ClockOut @Inject constructor(private val clockService: ClockService) {
    operator fun invoke(
        clockIn: Clock?,
        store: Store,
        isAutoClockout: Boolean,
        isNotNearTravelClockOut: Boolean,
        proofOfLocationMethod: String?,
        shiftCapClockOutTime: String?,
    ) {
        // The four false values fill the positions that ClockOutWithTravelParams fills with
        // fromTravel, canceledTravel, becauseAnyStore and otherDestination. Those options are
        // therefore always off here.
        clockService.doClock(
            "clock-out",
            clockIn,
            store,
            isAutoClockout,
            isNotNearTravelClockOut,
            proofOfLocationMethod,
            shiftCapClockOutTime,
            false,
            false,
            false,
            false,
            null
        )
    }
}
