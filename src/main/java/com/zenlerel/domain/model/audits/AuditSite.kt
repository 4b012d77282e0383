/*
 * Parcelable audit site that exposes its own fields through the SiteItem interface and changes its
 * selection by making copies.
 */
package com.zenlerel.domain.model.audits

import android.os.Parcelable
import com.zenlerel.ui.common.SiteItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuditSite(
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val maxPunchInDistanceMeters: Int,
    override val isSelected: Boolean = false
) : Parcelable, SiteItem {
    override val siteId get() = id

    override val siteName get() = name

    override val siteAddress get() = address

    /**
     * Returns a new copy instead of changing this one, so callers must keep the returned value.
     */
    override fun copyWithSelection(selected: Boolean): SiteItem = copy(isSelected = selected)
}
