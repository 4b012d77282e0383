/*
 * Room DAO that reads news items sorted by the order column. The column name is backquoted because
 * ORDER is an SQL keyword.
 */
package com.zenlerel.data.local.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenlerel.data.model.NewsItem

@Dao
interface NewsItemDao : BaseDao<NewsItem> {
    @Query("SELECT * FROM news_table ORDER BY `order` ASC")
    fun getAll(): List<NewsItem>

}
