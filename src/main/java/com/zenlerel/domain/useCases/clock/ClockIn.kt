/*
 * Starts a clock-in by calling ClockService.doClock with the "clock-in" action and the caller's
 * store, job, project, proof-of-location, travel, assignment, shift, service and VISO details.
 * Several doClock arguments are fixed here instead of coming from the caller. The optional
 * SaveDataCallback is passed through to doClock.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.domain.service.clock.ClockService

import javax.inject.Inject

class ClockIn @Inject constructor(private val clockService: ClockService) {
    operator fun invoke(
        store: Store,
        jobCode: String?,
        projectType: String?,
        exteriorServiceType: String?,
        proofOfLocationMethod: String?,
        fromTravel: Boolean,
        assignmentIdent: String?,
        shiftIds: LongArray?,
        item: ProofOfServiceItem?,
        servicePerformanceId: String?,
        soNumber: String?,
        visoDetails: VisoDetailsResponse?,
        saveDataCallback: SaveDataCallback<Clock?>?
    ) {
        // The call is positional, so the fixed false and null literals fill doClock parameters
        // that this use case does not expose. soNumber is passed before servicePerformanceId,
        // which is the opposite of this method's parameter order.
        clockService.doClock(
            "clock-in",
            store,
            jobCode,
            projectType,
            exteriorServiceType,
            false,
            null,
            proofOfLocationMethod,
            null,
            null,
            fromTravel,
            false,
            false,
            false,
            assignmentIdent,
            shiftIds,
            item,
            soNumber,
            servicePerformanceId,
            null,
            visoDetails,
            saveDataCallback
        )
    }
}
