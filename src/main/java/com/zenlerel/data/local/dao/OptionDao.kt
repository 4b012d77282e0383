/*
 * Room DAO for options, read as LiveData or directly, sorted by question descending, with bulk
 * deletes.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.Option

@Dao
interface OptionDao : BaseDao<Option> {
    @Query("SELECT * FROM option_table ORDER BY question DESC")
    fun getAll(): LiveData<List<Option>>
    @Query("SELECT * FROM option_table ORDER BY question DESC")
    fun getAllSync(): List<Option>
    @Query("DELETE FROM option_table WHERE 1")
    fun deleteAll()
    /**
     * Keeps options whose parent_group_id is 0 or below.
     */
    @Query("DELETE FROM option_table WHERE parent_group_id > 0")
    fun deleteDefaultOptions()

}
