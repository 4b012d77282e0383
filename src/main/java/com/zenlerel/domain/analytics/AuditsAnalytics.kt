/*
 * Reports audit and audit-site requests with one call each, whose successful flag tells success
 * from failure.
 */
package com.zenlerel.domain.analytics

interface AuditsAnalytics {
    /**
     * Every argument except the flags is nullable and may be left out.
     */
    fun trackAuditsRequest(
        isOptional: Boolean,
        successful: Boolean,
        queryParams: Map<String, String>?,
        responseCount: Int?,
        totalAudits: Int?,
        customerId: String?,
        error: String?,
    )

    fun trackAuditsSitesRequest(
        successful: Boolean,
        responseCount: Int?,
        totalSites: Int?,
        queryParams: Map<String, String>?,
        error: String?,
    )
}
