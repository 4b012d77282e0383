/*
 * Wraps the labor_details array and maps each LaborDTO to a domain Labor, keeping the JSON order.
 */
package com.zenlerel.data.model.labor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.data.model.labor.entities.toHoursType
import com.zenlerel.domain.model.entities.Labor

data class LaborDetailsResponse(
    @Expose
    @SerializedName("labor_details")
    val laborDetails: List<LaborDTO>
) {
    /**
     * Arguments go by position, so their order must match Labor's constructor. punchDetails is not
     * carried over, and only hoursType is converted, through toHoursType.
     */
    fun toLaborDetailsList(): List<Labor> {
        return laborDetails.map {
            Labor(
                it.timesheetItemId,
                it.siteId,
                it.siteName,
                it.punchInAt,
                it.punchOutAt,
                it.missedPunch,
                it.jobCode,
                it.jobCodeName,
                it.hours,
                it.hoursType.toHoursType(),
                it.timeZoneName
            )
        }
    }
}
