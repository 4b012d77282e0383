/*
 * Declares suspending insert, update and delete operations for Screenshot records, plus a
 * getNotSent query returning a list.
 */
package com.zenlerel.data.screenshot

import com.zenlerel.data.model.screenshot.Screenshot

interface ScreenshotDao {

    suspend fun insert(screenshot: Screenshot): Long

    suspend fun update(screenshot: Screenshot): Int

    suspend fun delete(screenshot: Screenshot): Int

    suspend fun getNotSent(): List<Screenshot>
}
