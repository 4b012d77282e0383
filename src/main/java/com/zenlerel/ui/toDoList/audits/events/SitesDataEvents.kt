/*
 * Models the states of loading audit sites, where only success carries the site list.
 */
package com.zenlerel.ui.toDoList.audits.events

import com.zenlerel.domain.model.audits.AuditSite

sealed class SitesDataEvents {
    object Loading: SitesDataEvents()
    data class Success(val sites: List<AuditSite>): SitesDataEvents()
    object Failure: SitesDataEvents()
}
