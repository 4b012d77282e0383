package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.Assignment

@Dao
interface AssignmentDao : BaseDao<Assignment> {
    @Query("SELECT * FROM assignment_table WHERE store_id = :storeId")
    fun getByStoreId(storeId: String): List<Assignment>

    @Query("DELETE FROM assignment_table")
    fun deleteAll()

    @Query("DELETE FROM assignment_table WHERE store_id = :storeId")
    fun deleteWithStoreId(storeId: String)

    /**
     * :id is a store id. Assignments of that store survive, and those of every other store are
     * deleted.
     */
    @Query("DELETE FROM assignment_table WHERE store_id != :id")
    fun deleteAllMinus(id: String)
}
