/*
 * Models the states of an audits load that has no paging, so loading and failure carry no data.
 */
package com.zenlerel.ui.toDoList.audits.events

import com.zenlerel.domain.model.audits.AuditViewData

sealed class OptionalAuditsDataEvents {
    object Loading: OptionalAuditsDataEvents()
    data class Success(val audits: List<AuditViewData>): OptionalAuditsDataEvents()
    object Failure: OptionalAuditsDataEvents()
}
