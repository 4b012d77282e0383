/*
 * Gson model of one audit submission window as received; AuditsDueResponse maps each one into an
 * AuditViewData.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuditsDTO(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("formId")
    @Expose
    val formId: Int,

    @SerializedName("customerId")
    @Expose
    val customerId: String,

    @SerializedName("maxPunchDistance")
    @Expose
    val maxPunchDistance: Int,

    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("endAt")
    @Expose
    val endAt: String,

    @SerializedName("siteName")
    @Expose
    val siteName: String,

    @SerializedName("lat")
    @Expose
    val lat: String,

    @SerializedName("lng")
    @Expose
    val lng: String,

    @SerializedName("submissionsCount")
    @Expose
    val submissionsCount: Int,

    @SerializedName("timezone")
    @Expose
    val timezone: String,

    @SerializedName("limitWithTimeslots")
    @Expose
    val limitWithTimeslots: Boolean,
)
