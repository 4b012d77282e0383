/*
 * Declares suspending queries for due audits, optional audits at one given site, and the list of
 * sites. Each query is scoped to a list of stores and paged by a limit and an offset that are
 * passed as strings.
 */
package com.zenlerel.domain.repository.audits

import com.zenlerel.data.model.Store
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.AuditsData
import com.zenlerel.domain.model.audits.SitesData
import com.zenlerel.ui.toDoList.audits.SortTypes

interface AuditsRepository {
    suspend fun getAuditsDue(
        stores: List<Store>,
        limit: String,
        offset: String,
        sortTypes: SortTypes,
        searchTerm: String
    ): AuditsData

    suspend fun getOptionalAudits(
        stores: List<Store>,
        site: AuditSite,
        limit: String,
        offset: String,
        sortTypes: SortTypes,
        searchTerm: String
    ): AuditsData

    suspend fun getSites(stores: List<Store>, limit: String, offset: String): SitesData
}
