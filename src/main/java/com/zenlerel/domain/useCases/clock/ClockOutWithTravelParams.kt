/*
 * Makes the same clock-out call to ClockService.doClock as ClockOut, but the caller supplies the
 * fromTravel, canceledTravel, becauseAnyStore and otherDestination flags instead of having them
 * fixed to false.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.Store
import com.zenlerel.domain.service.clock.ClockService

import javax.inject.Inject

class ClockOutWithTravelParams @Inject constructor(private val clockService: ClockService) {
    operator fun invoke(
        clockIn: Clock?,
        store: Store,
        isAutoClockout: Boolean,
        isNotNearTravelClockOut: Boolean,
        proofOfLocationMethod: String?,
        shiftCapClockOutTime: String?,
        fromTravel: Boolean,
        canceledTravel: Boolean,
        becauseAnyStore: Boolean,
        otherDestination: Boolean
    ) {
        // Only the last doClock argument is fixed as null. Every other value comes straight from
        // the parameters, in the same order.
        clockService.doClock(
            "clock-out",
            clockIn,
            store,
            isAutoClockout,
            isNotNearTravelClockOut,
            proofOfLocationMethod,
            shiftCapClockOutTime,
            fromTravel,
            canceledTravel,
            becauseAnyStore,
            otherDestination,
            null
        )
    }
}
