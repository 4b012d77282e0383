package com.zenlerel.ui.common

import com.zenlerel.data.model.Store

/**
 * Adapter class for Store to implement SiteItem interface
 */
data class StoreSiteItem(
    val store: Store,
    override val isSelected: Boolean = false
) : SiteItem {
    override val siteId: String
        get() = store.id
        
    override val siteName: String
        get() = store.name ?: ""
        
    override val siteAddress: String
        get() = store.fullAddress
    
    /**
     * Returns a StoreSiteItem, which keeps the cast in SitesSelectionAdapter valid.
     */
    override fun copyWithSelection(selected: Boolean): SiteItem {
        return this.copy(isSelected = selected)
    }
    
    companion object {
        /**
         * Converts a list of stores to SiteItem list
         */
        fun fromStores(stores: List<Store>): List<StoreSiteItem> {
            return stores.map { StoreSiteItem(it) }
        }
        
        /**
         * Converts back to Store
         */
        fun toStore(item: StoreSiteItem): Store {
            return item.store
        }
    }
}
