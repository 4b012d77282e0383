package com.zenlerel.ui.common

/**
 * Interface to provide common properties for site items
 */
interface SiteItem {
    val siteId: String
    val siteName: String
    val siteAddress: String
    /**
     * Read-only; a selection change yields a new item from copyWithSelection.
     */
    val isSelected: Boolean
    
    /**
     * Creates a copy of this item with updated selection state
     */
    fun copyWithSelection(selected: Boolean): SiteItem
}
