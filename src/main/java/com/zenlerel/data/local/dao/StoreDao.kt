/*
 * Room DAO for stores. It reads all stores sorted by name descending or one store by id, and
 * deletes all stores or all but one.
 */
package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.Store

@Dao
interface StoreDao : BaseDao<Store> {

    /**
     * LiveData form. It re-emits the sorted list whenever store_table changes.
     */
    @Query("SELECT * FROM store_table ORDER BY name DESC")
    fun getAll(): LiveData<List<Store>>
    @Query("SELECT * FROM store_table ORDER BY name DESC")
    fun getAllSync(): List<Store>

    @Query("SELECT * FROM store_table WHERE id = :id ")
    fun get(id: String): Store?

    @Query("SELECT * FROM store_table WHERE id = :id ")
    suspend fun getStore(id: String): Store?

    @Query("DELETE FROM store_table")
    fun deleteAll()

    /**
     * NOT LIKE treats % and _ in id as wildcards. For example, id "A_1" also keeps a store "AB1".
     */
    @Query("DELETE FROM store_table WHERE id NOT LIKE :id")
    fun deleteAllMinus(id: String)
}
