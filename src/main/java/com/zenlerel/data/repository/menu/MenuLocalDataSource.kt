/*
 * Reads menu trees from the app database and writes them back. Reading loads a menu by code and
 * group with its options. It then attaches, one level deep, the submenu linked to each option
 * flagged as having one. Writing inserts the menu and stamps its options. It then recurses through
 * saveOptions into each submenu.
 */
package com.zenlerel.data.repository.menu

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.Option
import com.zenlerel.data.model.Store
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuLocalDataSource @Inject constructor(
    private val database: AppDatabase
) {

    suspend fun getMenu(code: String, parentGroupId: Int): Menu? {
        val menuWithOptions = database.menuDao()
            .getMenuWithOptions(code, parentGroupId)

        val menu = menuWithOptions?.menu?.apply {
            options = menuWithOptions.options
        } ?: return null

        // Submenus are attached only one level deep, so a submenu's own options get no subMenu.
        menu.options?.forEach { option ->
            if (option.hasSubmenu()) {
                val subMenuCode = database.menuDao().getMenuWithOptionValueParent(option.value, parentGroupId)?.code
                // A flagged option needs a linked submenu row, otherwise the !! throws.
                val subMenuWithOptions = database.menuDao().getMenuWithOptions(subMenuCode!!, parentGroupId)
                val subMenu = subMenuWithOptions?.menu?.apply {
                    options = subMenuWithOptions.options
                }
                option.subMenu = subMenu
            }
        }

        return menu
    }

    suspend fun getStore(id: String): Store? = database.storeDao().getStore(id)

    suspend fun saveMenu(menu: Menu) {
        database.menuDao().insertMenu(menu)

        // A menu without options stops after its own row is written.
        if (!menu.hasOptions()) return

        menu.options!!.let {
            it.forEach { option ->
                option.menuCodeParent = menu.code
                option.parentGroupId = menu.parentGroupId
                // The persisted flag tells getMenu which options need a submenu lookup.
                option.setHasSubmenu(option.subMenu != null)
            }
            saveOptions(it, menu.parentGroupId)
        }
    }

    private suspend fun saveOptions(options: List<Option>, parentGroupId: Int) {
        database.optionDao().insertAll(options)

        options.forEach { option ->
            option.subMenu?.let {
                // This link is what getMenuWithOptionValueParent matches on when reading.
                it.optionValueParent = option.value
                it.parentGroupId = parentGroupId
                // Recursing with saveMenu writes the tree depth-first, with each option list
                // inserted before its submenus.
                saveMenu(it)
            }
        }
    }

}
