/*
 * Fetches a page of audit sites for the given stores, passing limit and offset to the repository
 * as decimal strings.
 */
package com.zenlerel.domain.useCases.toDoList.audits

import com.zenlerel.data.model.Store
import com.zenlerel.domain.error.GetAuditsException
import com.zenlerel.domain.model.audits.SitesData
import com.zenlerel.domain.repository.audits.AuditsRepository
import javax.inject.Inject

class GetAuditsSites @Inject constructor(
    private val auditsRepository: AuditsRepository
) {
    suspend operator fun invoke(
        stores: List<Store>,
        limit: Int,
        offset: Int
    ): SitesData {
        try {
            return auditsRepository.getSites(
                stores,
                limit.toString(),
                offset.toString()
            )
        } catch (e: Exception) {
            // Every failure becomes GetAuditsException, the same type GetAuditsDue throws, so the
            // two calls share one error type.
            throw GetAuditsException(e.localizedMessage)
        }
    }
}
