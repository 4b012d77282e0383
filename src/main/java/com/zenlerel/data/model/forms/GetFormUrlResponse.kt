/*
 * Gson model for a form URL reply: embedUrl maps to url, form stays raw JSON, and clientSetup may
 * be null.
 */
package com.zenlerel.data.model.forms

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetFormUrlResponse(
    @Expose
    @SerializedName("embedUrl")
    var url: String,
    @Expose
    val form: JsonObject,
    @Expose
    val clientSetup: JsonObject?,
)
