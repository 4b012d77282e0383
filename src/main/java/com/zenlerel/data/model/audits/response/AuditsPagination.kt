/*
 * Paging block that Gson reads from the limit, offset, count and total keys; AuditsData receives
 * it unchanged.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuditsPagination(
    @Expose
    @SerializedName("limit")
    val limit: Int,
    @Expose
    @SerializedName("offset")
    val offset: Int,
    @Expose
    @SerializedName("count")
    val count: Int,
    @Expose
    @SerializedName("total")
    val total: Int,
)
