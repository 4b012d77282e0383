/*
 * Asks the labor service to preload the given number of periods; any exception reaches the caller.
 */
package com.zenlerel.domain.useCases.timeCards

import com.zenlerel.domain.service.timeCard.LaborService

class PreloadLaborTimeData(
    private val laborService: LaborService
) {
    suspend operator fun invoke(periodsAmount: Int) {
        laborService.preloadPeriods(periodsAmount)
    }
}
