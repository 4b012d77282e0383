package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pagination block of a json response.
 */

data class PaginationData(
    @field:Expose(deserialize = true)
    @SerializedName("items")
    val items: Int,

    @field:Expose(deserialize = true)
    @SerializedName("nextCursor")
    val nextCursor: String?,

    @field:Expose(deserialize = true)
    @SerializedName("totalItems")
    val totalItems: Int?,
)
