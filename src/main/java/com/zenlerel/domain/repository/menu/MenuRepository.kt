/*
 * Declares a suspending lookup of the menu for one customer id.
 */
package com.zenlerel.domain.repository.menu

import com.zenlerel.data.model.Menu

interface MenuRepository {
    suspend fun getMenu(customerId: String): Menu
}
