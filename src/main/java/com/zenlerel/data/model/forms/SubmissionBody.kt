/*
 * Wraps the numeric id that Gson maps from the JSON field "_id".
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmissionBody(
    @Expose
    @SerializedName("_id")
    val id: Int
)
