/*
 * One site entry of the sites response as Gson reads it. AuditsSitesResponse.toSitesList maps
 * customerId to id and parses lat and lng to doubles.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SiteDTO(
    @Expose
    @SerializedName("customerId")
    val customerId: String,
    @Expose
    @SerializedName("siteName")
    val siteName: String,
    @Expose
    @SerializedName("address")
    val address: String,
    @Expose
    @SerializedName("maxPunchInDistanceMeters")
    val maxPunchInDistanceMeters: Int,
    @Expose
    @SerializedName("lat")
    val lat: String,
    @Expose
    @SerializedName("lng")
    val lng: String
)
