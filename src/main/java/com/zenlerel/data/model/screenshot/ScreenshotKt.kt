/*
 * Converts Screenshot to ExternalScreenshot by positional arguments, dropping id, filePath and
 * bucketPrefix.
 */
@file:JvmName("ScreenshotKt")

package com.zenlerel.data.model.screenshot

fun Screenshot.asExternalModel() = ExternalScreenshot(
        fileName, origin, takenAt, proofOfServiceItemId, retries, url, type
)
