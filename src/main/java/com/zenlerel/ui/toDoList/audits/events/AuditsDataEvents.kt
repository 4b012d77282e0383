/*
 * Models the states of loading audits page by page, where firstPage tells the initial load apart
 * from later pages.
 */
package com.zenlerel.ui.toDoList.audits.events

import com.zenlerel.domain.model.audits.AuditViewData

sealed class AuditsDataEvents {
    data class Loading(val firstPage: Boolean): AuditsDataEvents()
    data class Success(val audits: List<AuditViewData>): AuditsDataEvents()
    /**
     * A failure counts as a first-page failure unless told otherwise.
     */
    data class Failure(val firstPage: Boolean = true): AuditsDataEvents()
}
