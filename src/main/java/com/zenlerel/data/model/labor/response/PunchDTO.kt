/*
 * Holds one punch from a labor entry's punch_details list, with nullable start, end, punch-in and
 * punch-out strings and an hours string.
 */
package com.zenlerel.data.model.labor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * LaborDetailsResponse drops these when it maps entries to Labor.
 */
data class PunchDTO(
    @Expose
    @SerializedName("labor_details_start_at")
    val laborDetailsStartAt: String?,

    @Expose
    @SerializedName("labor_details_end_at")
    val laborDetailsEndAt: String?,

    @Expose
    @SerializedName("punch_in_at")
    val punchInAt: String?,

    @Expose
    @SerializedName("punch_out_at")
    val punchOutAt: String?,

    @Expose
    @SerializedName("hours")
    val hours: String
)
