/*
 * Room access to the labors table: bulk insert, lookup by detailsKey, and deletion of all rows or
 * of a given list of entities.
 */
package com.zenlerel.data.timeCard.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.zenlerel.data.model.labor.entities.LaborEntity

@Dao
interface LaborDao {

    @Insert
    suspend fun insertAll(entities: List<LaborEntity>): LongArray

    @Query("SELECT * FROM labors WHERE detailsKey = :detailsKey")
    suspend fun getForKey(detailsKey: String): List<LaborEntity?>?

    @Query("DELETE FROM labors")
    suspend fun deleteAllSuspend()

    /**
     * Non-suspending twin of deleteAllSuspend, so it runs on the calling thread.
     */
    @Query("DELETE FROM labors")
    fun deleteAll()

    @Delete
    suspend fun deleteLabors(laborEntities: List<LaborEntity>)
}
