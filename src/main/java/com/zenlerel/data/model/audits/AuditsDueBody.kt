/*
 * Mutable Gson body carrying coordinates as strings and a list of site ids, each defaulting to
 * empty.
 */
package com.zenlerel.data.model.audits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuditsDueBody() {
    @Expose
    @SerializedName("lat")
    var lat: String = ""

    @Expose
    @SerializedName("lng")
    var lng: String = ""

    @Expose
    @SerializedName("userSiteIds")
    var userSiteIds: List<String> = listOf()
}
