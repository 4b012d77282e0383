/*
 * Fetches optional audits for one site among the given stores. Paging, sort type and search term
 * are forwarded to the repository, and any failure is wrapped in GetOptionalAuditsException.
 */
package com.zenlerel.domain.useCases.toDoList.audits

import com.zenlerel.data.model.Store
import com.zenlerel.domain.error.GetOptionalAuditsException
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.AuditsData
import com.zenlerel.domain.repository.audits.AuditsRepository
import com.zenlerel.ui.toDoList.audits.SortTypes
import javax.inject.Inject

class GetOptionalAudits @Inject constructor(
    private val auditsRepository: AuditsRepository
) {
    /**
     * Paging values go as decimal strings.
     */
    suspend operator fun invoke(
        stores: List<Store>,
        site: AuditSite,
        limit: Int,
        offset: Int,
        sortType: SortTypes,
        searchTerm: String
    ): AuditsData {
        // For example, limit 20 and offset 40 reach the repository as "20" and "40". Catching
        // Exception covers every repository error type, but only the localized message is passed
        // on, not the exception itself.
        try {
            return auditsRepository.getOptionalAudits(
                stores,
                site,
                limit.toString(),
                offset.toString(),
                sortType,
                searchTerm
            )
        } catch (e: Exception) {
            throw GetOptionalAuditsException(e.localizedMessage)
        }
    }
}
