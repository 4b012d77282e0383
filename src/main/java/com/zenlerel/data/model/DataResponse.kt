/*
 * Response body pairing a user record, app version details, a message and a time slip. Gson leaves
 * any absent key as null.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataResponse
    (
    @SerializedName("user")
    @Expose
    var user: VersionUser?,
    @SerializedName("versionApp")
    @Expose
    var versionApp: VersionApp?,
    @SerializedName("msg")
    @Expose
    var msg: String?,
    @SerializedName("timeslip")
    @Expose
    val timeSlip: TimeSlip?
)
