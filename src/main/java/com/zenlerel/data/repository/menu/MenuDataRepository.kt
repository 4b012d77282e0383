/*
 * Resolves the menu shown for a customer. It first loads the default menu and the customer's store
 * from local storage. It returns the default menu unless the store's parent group id is listed in
 * preferences. Otherwise it serves the cached custom menu while it is fresh, or fetches it
 * remotely, stamps it, saves it and reads it back. Any failure during the fetch is reported to
 * analytics and rethrown as GetCustomMenuException.
 */
package com.zenlerel.data.repository.menu

import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.error.GetCustomMenuException
import com.zenlerel.domain.repository.menu.MenuRepository
import com.zenlerel.utils.AppUtils

class MenuDataRepository(
    private val remoteDataSource: MenuRemoteDataSource,
    private val localDataSource: MenuLocalDataSource,
    private val appPreferences: AppPreferences,
    private val menuAnalytics: MenuAnalytics
) : MenuRepository {

    override suspend fun getMenu(customerId: String): Menu {
        val simpleUser = appPreferences.simpleUser
        val menuCodeParent = Menu.getMenuCodeParent(simpleUser)

        val defaultMenu = localDataSource.getMenu(menuCodeParent, 0)
            ?: throw GetCustomMenuException("Default menu not found")

        val store = localDataSource.getStore(customerId)
            ?: throw GetCustomMenuException("Store not found")

        // Only stores whose parent group id appears in the preference list get a custom menu.
        if (!shouldUseCustomMenu(store)) return defaultMenu

        val customMenu = localDataSource.getMenu(menuCodeParent, store.parentGroupId.toInt())

        // A missing cached menu always counts as stale, so it triggers a remote request.
        if (!shouldRequestRemoteMenu(customMenu)) return customMenu ?: defaultMenu

        menuAnalytics.trackCustomMenuRequest(customerId)

        try {
            val customMenuResponse = remoteDataSource.getMenu(customerId)

            val menu = customMenuResponse.menu
            // Success is tracked before saving, so a later failure in saving or reloading also
            // sends an error event for the same request.
            menuAnalytics.trackCustomMenuRequestSuccess(customerId, menu.options?.size ?: 0)
            // The group id is stamped so that the lookup by code and group id below finds this
            // menu and its saved options.
            menu.parentGroupId = store.parentGroupId.toInt()
            menu.lastRefreshTime = System.currentTimeMillis()
            localDataSource.saveMenu(menu)
            // The menu is read back rather than returned directly so that it comes with its stored
            // options and submenus.
            return localDataSource.getMenu(menuCodeParent, store.parentGroupId.toInt()) ?: defaultMenu
        } catch (e: Exception) {
            // This catches every exception in the block, including a JSONException from the
            // success tracker.
            menuAnalytics.trackCustomMenuRequestError(customerId, e.message ?: "")
            throw GetCustomMenuException(e.message)
        }
    }

    private fun shouldUseCustomMenu(store: Store): Boolean =
        appPreferences.customMenuParentGroupIds.contains(store.parentGroupId)

    // The cached menu is stale once its refresh interval (4 h in release, 5 min otherwise) has passed
    private fun shouldRequestRemoteMenu(menu: Menu?): Boolean {
        if (menu == null) return true
        val currentTime = System.currentTimeMillis()
        val range = if (AppUtils.isRelease()) 4 * 60 * 60 * 1000 else 5 * 60 * 1000
        // For example, in a non-release build with lastRefreshTime 1,000,000, the menu becomes
        // stale once the current time exceeds 1,300,000.
        return menu.lastRefreshTime + range < currentTime
    }

}
