/*
 * Sites paging block; Gson matches keys to these field names directly.
 */
package com.zenlerel.data.model.audits.response

data class SitesPagination(
    val limit: Int,
    val total: Int,
    val more: Boolean
)
