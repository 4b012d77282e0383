/*
 * Parcelable pair of a SortTypes value and its selected flag, so it can be stored in Android
 * bundles.
 */
package com.zenlerel.domain.model.audits

import android.os.Parcelable
import com.zenlerel.ui.toDoList.audits.SortTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuditFilter(
    val type: SortTypes,
    val isSelected: Boolean
) : Parcelable
