/*
 * Room access to the payable_periods table: bulk insert, reading every row, and clearing the table
 * in suspending or blocking form.
 */
package com.zenlerel.data.timeCard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenlerel.data.model.labor.entities.PeriodEntity

@Dao
interface PeriodDao {

    /**
     * Returns the new row IDs in input order.
     */
    @Insert
    suspend fun insertAll(entities: List<PeriodEntity>): LongArray

    @Query("SELECT * FROM payable_periods")
    suspend fun getAll(): List<PeriodEntity>

    @Query("DELETE FROM payable_periods")
    suspend fun deleteAllSuspend()

    @Query("DELETE FROM payable_periods")
    fun deleteAll()
}
