/*
 * Fetches a page of due audits for the given stores from the audits repository. Limit and offset
 * are passed as decimal strings, along with the sort type and search term. Any exception from the
 * repository is rethrown as GetAuditsException with only its localized message.
 */
package com.zenlerel.domain.useCases.toDoList.audits

import com.zenlerel.data.model.Store
import com.zenlerel.domain.error.GetAuditsException
import com.zenlerel.domain.model.audits.AuditsData
import com.zenlerel.domain.repository.audits.AuditsRepository
import com.zenlerel.ui.toDoList.audits.SortTypes
import javax.inject.Inject

class GetAuditsDue @Inject constructor(
    private val auditsRepository: AuditsRepository
) {
    suspend operator fun invoke(
        stores: List<Store>,
        limit: Int,
        offset: Int,
        sortType: SortTypes,
        searchTerm: String
    ): AuditsData {
        try {
            return auditsRepository.getAuditsDue(
                stores,
                limit.toString(),
                offset.toString(),
                sortType,
                searchTerm
            )
        } catch (e: Exception) {
            throw GetAuditsException(e.localizedMessage)
        }
    }
}
