/*
 * Holds one labor entry as Gson reads it from the labor details JSON, with each property bound to
 * its snake_case key. Punch times are nullable strings, while hours and hours type stay raw
 * strings for LaborDetailsResponse to convert.
 */
package com.zenlerel.data.model.labor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves null even in
 * properties typed as non-null.
 */
data class LaborDTO(
    @Expose
    @SerializedName("timesheet_item_id")
    val timesheetItemId: String,

    @Expose
    @SerializedName("site_id")
    val siteId: String,

    @Expose
    @SerializedName("site_name")
    val siteName: String,

    @Expose
    @SerializedName("punch_in_at")
    val punchInAt: String?,

    @Expose
    @SerializedName("punch_out_at")
    val punchOutAt: String?,

    @Expose
    @SerializedName("missed_punch")
    val missedPunch: Boolean,

    @Expose
    @SerializedName("job_code")
    val jobCode: String,

    @Expose
    @SerializedName("job_code_name")
    val jobCodeName: String,

    @Expose
    @SerializedName("hours")
    val hours: String,

    @Expose
    @SerializedName("hours_type")
    val hoursType: String,

    @Expose
    @SerializedName("time_zone_name")
    val timeZoneName: String,

    @Expose
    @SerializedName("punch_details")
    val punchDetails: List<PunchDTO>
)
