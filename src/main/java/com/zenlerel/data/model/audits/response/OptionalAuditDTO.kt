/*
 * Gson-mapped optional audit entry: an Int id and a title, plus a description that may be null.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OptionalAuditDTO(
    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("description")
    @Expose
    val description: String?
)
