/*
 * Forwards each screenshot save, query, update and delete straight to the database's screenshot
 * DAO without changing any data. All methods are suspend functions, so callers must run them from
 * a coroutine.
 */
package com.zenlerel.data.screenshot.dataSource

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.screenshot.Screenshot

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenshotLocalDataSource @Inject constructor(
    private val database: AppDatabase
) {

    suspend fun saveScreenshot(screenshot: Screenshot) {
        database.screenshotDao().insert(screenshot)
    }

    suspend fun getNotSentScreenshots(): List<Screenshot> {
        return database.screenshotDao().getNotSent()
    }

    suspend fun deleteScreenshot(screenshot: Screenshot) {
        database.screenshotDao().delete(screenshot)
    }

    suspend fun updateScreenshot(screenshot: Screenshot) {
        database.screenshotDao().update(screenshot)
    }
}
