/*
 * Gives Room access to the requests_data table, to insert one record, read every record or clear
 * the table.
 */
package com.zenlerel.data.networkAnalytics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenlerel.data.model.networkAnalytics.entities.RequestDataEntity

@Dao
interface NetworkAnalyticsDao {

    /**
     * Returns the row id that Room assigns to the inserted record.
     */
    @Insert
    suspend fun insert(entity: RequestDataEntity): Long

    @Query("DELETE FROM requests_data")
    suspend fun deleteAll()

    @Query("SELECT * FROM requests_data")
    suspend fun getAll(): List<RequestDataEntity>
}
