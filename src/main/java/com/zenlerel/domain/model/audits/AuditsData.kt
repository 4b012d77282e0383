package com.zenlerel.domain.model.audits

import com.zenlerel.data.model.audits.response.AuditsPagination

/**
 *  Audits with their pagination.
 */
data class AuditsData(
    val audits: List<AuditViewData>,
    val pagination: AuditsPagination?
)
