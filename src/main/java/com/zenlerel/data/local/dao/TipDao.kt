/*
 * Room access to stored tips, always loaded together with their sections. Deleting tips relies on
 * the cascade foreign key in TipSectionEntity to remove their sections.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenlerel.data.local.entities.tip.TipEntity
import com.zenlerel.data.local.entities.tip.TipWithSections
import kotlinx.coroutines.flow.Flow

@Dao
interface TipDao : BaseDao<TipEntity> {
    @Transaction
    @Query("SELECT * FROM tips")
    fun getAllTips(): Flow<List<TipWithSections>>

    @Transaction
    @Query("SELECT * FROM tips WHERE remoteId = :tipId")
    suspend fun getTipById(tipId: Long): TipWithSections

    @Query("DELETE FROM tips")
    fun deleteAllTips()
}
