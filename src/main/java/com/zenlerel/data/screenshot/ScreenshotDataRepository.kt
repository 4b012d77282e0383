package com.zenlerel.data.screenshot

import android.content.Context

import com.zenlerel.data.model.screenshot.Screenshot
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.S3RemoteDataSource
import com.zenlerel.data.screenshot.dataSource.ImageFileDataSource
import com.zenlerel.data.screenshot.dataSource.ScreenshotLocalDataSource
import com.zenlerel.domain.analytics.ScreenshotAnalytics
import com.zenlerel.domain.repository.ScreenshotRepository
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.PresenceDateUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementation of [ScreenshotRepository] that manages the lifecycle of screenshot evidence.
 * 
 * This repository coordinates between local file storage, the local database (pending uploads),
 * and remote AWS S3 storage. Screenshots are first persisted locally and then uploaded later.
 */
class ScreenshotDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: AppPreferences,
    private val remoteDataSource: S3RemoteDataSource,
    private val localDataSource: ScreenshotLocalDataSource,
    private val fileDataSource: ImageFileDataSource,
    private val screenshotAnalytics: ScreenshotAnalytics
) : ScreenshotRepository {

    /**
     * Gives "form-screenshots/<name>-<uniqueId>". With no user, String.format writes "null" for
     * the name.
     */
    private fun getBucketPrefix() = "form-screenshots/" + String.format(
        "%s-%s",
        preferences.simpleUser?.name,
        AppUtils.getUniqueId(context)
    )

    /**
     * Processes and stores a screenshot result.
     * Persists the file locally and records the metadata in the local database.
     * 
     * @param raw The outcome of the screenshot capture (Success containing bytes or Failure with an error).
     * @param item The [ProofOfServiceItem] associated with this screenshot.
     */
    override suspend fun saveScreenshot(
        origin: String,
        raw: Result<ByteArray>,
        item: ProofOfServiceItem
    ) {
        // A failed capture is only reported to analytics. Nothing is stored and the function
        // returns Unit.
        val bytes = raw.getOrNull() ?: return run {
            val error = raw.exceptionOrNull()?.message ?: raw.exceptionOrNull()?.toString() ?: "Failed to take screenshot"
            screenshotAnalytics.trackScreenshotTakeError(item, error)
        }

        val dateValue = PresenceDateUtils.getISO8601StringForCurrentDateWithMillis()
        // Without an AWS bucket the capture is dropped silently, before any file is written.
        val bucketName = preferences.awsConfig?.bucketName ?: return
        val fileName = "${item.id}-$dateValue.jpeg"
        val filePathResult = fileDataSource.storeImage(SCREENSHOTS_FOLDER_NAME, fileName, bytes, SCREENSHOT_QUALITY)
        val filePath = filePathResult.getOrNull()

        // A success with a blank path counts as a save failure, so no row points at a missing
        // file.
        if (filePathResult.isFailure || filePath.isNullOrBlank()) {
            val error = filePathResult.exceptionOrNull()?.message ?: filePathResult.exceptionOrNull()?.toString() ?: "Failed to save screenshot"
            screenshotAnalytics.trackScreenshotSaveError(item, error)
            return
        }

        // The prefix is fixed at save time, so the upload key and this url still match if the user
        // changes later.
        val screenshot = Screenshot(
            fileName = fileName,
            filePath = filePath,
            bucketPrefix = getBucketPrefix(),
            url = "${remoteDataSource.getObjectUrl(bucketName)}${getBucketPrefix()}${File.separator}$fileName",
            takenAt = dateValue,
            proofOfServiceItemId = item.id,
            type = item.type,
            origin = origin
        )

        screenshotAnalytics.trackScreenshotTaken(screenshot)
        localDataSource.saveScreenshot(screenshot)
    }

    /**
     * Attempts to upload all pending local screenshots to the remote S3 storage.
     * Implements a retry mechanism based on [MAX_RETRIES].
     * 
     * @return `true` if no pending screenshots remain afterwards, `false` otherwise.
     */
    override suspend fun uploadScreenshots(): Boolean {
        val screenshots = localDataSource.getNotSentScreenshots()
        if (screenshots.isEmpty()) {
            Timber.d("No screenshots to upload")
            return true
        }
        
        screenshots.forEach { screenshot ->
            screenshotAnalytics.trackScreenshotUploadRequest(screenshot)
            val file = File(screenshot.filePath)

            // A missing file can never upload, so the row is dropped rather than retried.
            if (!file.exists()) {
                // Set URL to null and delete since the file no longer exists
                screenshot.url = null
                screenshotAnalytics.trackScreenshotUploadError(screenshot, "file_not_found")
                localDataSource.deleteScreenshot(screenshot)
                return@forEach
            }

            val key = "${screenshot.bucketPrefix}${File.separator}${screenshot.fileName}"
            // Missing config skips this item without counting a retry. The row stays, so the
            // result is false.
            val bucketName = preferences.awsConfig?.bucketName ?: return@forEach
            val result = remoteDataSource.uploadImageToS3(
                bucketName = bucketName,
                folder = key,
                file = file
            )

            result.onSuccess {
                screenshotAnalytics.trackScreenshotUploadSuccess(screenshot)
                localDataSource.deleteScreenshot(screenshot)
                fileDataSource.deleteImage(SCREENSHOTS_FOLDER_NAME, screenshot.fileName)
            }.onFailure {
                // With MAX_RETRIES = 3, failures one and two keep the row. The third deletes the
                // row and the file.
                screenshot.retries += 1
                if (screenshot.retries >= MAX_RETRIES) {
                    screenshot.url = null // Set URL to null when max retries reached
                    localDataSource.deleteScreenshot(screenshot) // Immediately delete from database
                    fileDataSource.deleteImage(SCREENSHOTS_FOLDER_NAME, screenshot.fileName) // Immediately delete local file
                    screenshotAnalytics.trackScreenshotUploadError(screenshot, "upload_failed_max_retries")
                } else {
                    localDataSource.updateScreenshot(screenshot)
                    screenshotAnalytics.trackScreenshotUploadError(screenshot, "upload_failed ${it.message.orEmpty()}".trim())
                }
            }
        }

        // Re-queried because rows that failed or were skipped may still be pending.
        return localDataSource.getNotSentScreenshots().isEmpty()
    }

    companion object {
        /**
         * Passed to storeImage as the JPEG quality.
         */
        private const val SCREENSHOT_QUALITY = 30
        private const val SCREENSHOTS_FOLDER_NAME = "screenshots"
        private const val MAX_RETRIES = 3
    }
}
