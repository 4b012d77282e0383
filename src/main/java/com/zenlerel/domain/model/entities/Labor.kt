package com.zenlerel.domain.model.entities

/**
 * Times and hours are kept as strings. punchInAt and punchOutAt may be null.
 */
data class Labor(
    val timesheetItemId: String,
    val siteId: String,
    val siteName: String,
    val punchInAt: String?,
    val punchOutAt: String?,
    val missedPunch: Boolean,
    val jobCode: String,
    val jobCodeName: String,
    val hours: String, //Worked time in hours and minutes (60-minute format)
    val hoursType: HoursType,
    val timeZoneName: String
)
