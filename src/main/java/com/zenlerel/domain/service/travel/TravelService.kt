/*
 * Maps a travel warning type to a duration text and a clock-time text.
 */
package com.zenlerel.domain.service.travel

import com.zenlerel.domain.model.travel.TravelWarningType

interface TravelService {
    fun getTimeFor(type: TravelWarningType): String
    fun getMaxTimeFor(type: TravelWarningType): String
}
