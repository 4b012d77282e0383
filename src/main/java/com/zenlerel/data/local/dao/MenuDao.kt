/*
 * Room DAO for menus and their options. A menu is found by its code plus parent group id, or by
 * option parent code plus group. getMenuWithOptions joins a menu and its options in one
 * transaction.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenlerel.data.local.dto.MenuWithOptionsDto
import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.Option

@Dao
interface MenuDao : BaseDao<Menu> {

    // Get all menus
    @Query("SELECT * FROM menu_table")
    fun getAll(): List<Menu>

    // Get a specific menu (with code and parentGroupId)
    @Query(
        "SELECT * FROM menu_table " +
                "WHERE code = :code AND parent_group_id = :parentGroupId"
    )
    /**
     * The lookup needs both code and parentGroupId, so the same code can exist under several
     * groups.
     */
    suspend fun getMenu(code: String, parentGroupId: Int): Menu?
    @Query("SELECT * FROM menu_table WHERE option_parent_code_group = :optionValueParent AND parent_group_id = :parentGroupId")
    suspend fun getMenuWithOptionValueParent(optionValueParent: String, parentGroupId: Int): Menu?

    // Get options for a specific menu
    @Query("SELECT * FROM option_table WHERE menu_code = :code AND parent_group_id = :parentGroupId ORDER BY weeks ASC")
    suspend fun getOptionsForMenu(code: String, parentGroupId: Int): List<Option>

    // Combined method to get a menu with its options
    @Transaction
    suspend fun getMenuWithOptions(code: String, parentGroupId: Int): MenuWithOptionsDto? {
        // When no menu matches, it returns null and the options are never queried.
        val menu = getMenu(code, parentGroupId) ?: return null
        // The options are sorted by weeks ascending, and the list can be empty.
        val options = getOptionsForMenu(code, parentGroupId)
        return MenuWithOptionsDto(menu, options)
    }

    // Insert a menu
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenu(menu: Menu)

    // Delete all menus
    @Query("DELETE FROM menu_table")
    fun deleteAll()
    /**
     * Deletes only menus with parent_group_id above 0. Rows with 0 or below survive, while
     * deleteAll clears every row.
     */
    @Query("DELETE FROM menu_table WHERE parent_group_id > 0")
    fun deleteDefaultMenus()

}
