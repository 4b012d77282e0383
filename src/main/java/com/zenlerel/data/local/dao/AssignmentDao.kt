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
     * :id is used as a LIKE pattern. Rows whose id matches it survive, and every other row is
     * deleted. A % or _ in id widens the match.
     */
    @Query("DELETE FROM assignment_table WHERE id NOT LIKE :id")
    fun deleteAllMinus(id: String)
}
