/*
 * Returns the travel service's maximum time text for the given warning type, with no checks or
 * error wrapping.
 */
package com.zenlerel.domain.useCases.travel

import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.domain.service.travel.TravelService
import javax.inject.Inject

class GetTravelMaxTime @Inject constructor(
    private val travelService: TravelService
) {
    operator fun invoke(type: TravelWarningType): String {
        return travelService.getMaxTimeFor(type)
    }
}
