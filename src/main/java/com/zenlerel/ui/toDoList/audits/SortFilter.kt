/*
 * Bundles an audit filter with a sort category into one value that can be compared and copied as a
 * whole.
 */
package com.zenlerel.ui.toDoList.audits

import com.zenlerel.domain.model.audits.AuditFilter

data class SortFilter(val filter: AuditFilter, val category: SortCategory)
