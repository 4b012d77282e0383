/*
 * Events for taking, saving and uploading proof screenshots; upload events carry a nullable
 * Screenshot, while take and save errors carry the ProofOfServiceItem instead.
 */
package com.zenlerel.domain.analytics

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.screenshot.Screenshot

interface ScreenshotAnalytics {
    fun trackScreenshotTaken(screenshot: Screenshot?)
    fun trackScreenshotUploadRequest(screenshot: Screenshot?)
    fun trackScreenshotUploadSuccess(screenshot: Screenshot?)
    fun trackScreenshotUploadError(screenshot: Screenshot?, error: String)
    fun trackScreenshotTakeError(proofItem: ProofOfServiceItem, error: String)
    fun trackScreenshotSaveError(proofItem: ProofOfServiceItem, error: String)
}
