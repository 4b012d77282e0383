/*
 * A diagnostic report mapped with Gson that holds the creation time, device location, problem
 * text, contact details and carrier. Each field is optional and null by default.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiagnosticEntry(
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @Expose
    @SerializedName("deviceLocation")
    var deviceLocation: DeviceLocation? = null,
    @Expose
    @SerializedName("problemDescription")
    var descriptionProblem: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("carrier")
    var carrier: String? = null,
)
