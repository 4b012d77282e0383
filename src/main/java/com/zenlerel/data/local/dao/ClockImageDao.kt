/*
 * Room DAO for images attached to clocks. It offers per-clock lookup, a LiveData history and bulk
 * deletes.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockImageHistory

@Dao
interface ClockImageDao : BaseDao<ClockImage> {
    @Query("SELECT * FROM clock_image_table WHERE clock_id = :clockId ORDER BY id DESC")
    fun getClockImages(clockId: Long): List<ClockImage>

    /**
     * Reads the same table into the ClockImageHistory type, ordered by clock_id ascending.
     */
    @Query("SELECT * FROM clock_image_table ORDER BY clock_id ASC")
    fun getImageHistory(): LiveData<List<ClockImageHistory>>

    @Query("DELETE FROM clock_image_table WHERE 1")
    fun deleteAll()

    /**
     * Removes only images whose clock_id is 0. Images linked to a clock are kept.
     */
    @Query("DELETE FROM clock_image_table WHERE clock_id = 0")
    fun deleteUnassigned()
}
