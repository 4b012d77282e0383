/*
 * Generic Room DAO that every entity DAO here extends, giving single insert, bulk insert, update
 * and delete.
 */
package com.zenlerel.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    /**
     * With REPLACE, a row whose key clashes is removed and the new one inserted. The returned
     * value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<@JvmSuppressWildcards T>): LongArray

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T): Int

    /**
     * Returns the number of rows removed, which is 0 when no row matches the entity's key.
     */
    @Delete
    fun delete(entity: T): Int
}
