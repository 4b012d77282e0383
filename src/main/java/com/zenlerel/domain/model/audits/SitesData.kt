/*
 * Groups a list of audit sites with pagination info, which may be null.
 */
package com.zenlerel.domain.model.audits

import com.zenlerel.data.model.audits.response.SitesPagination

data class SitesData(
    val sites: List<AuditSite>,
    val pagination: SitesPagination?
)
