/*
 * Starts the upload of saved screenshots by suspending on the screenshot repository, and returns
 * whatever that call yields.
 */
package com.zenlerel.domain.useCases.screenshot

import com.zenlerel.domain.repository.ScreenshotRepository

import javax.inject.Inject

@JvmSuppressWildcards
class UploadScreenshots @Inject constructor(
    private val screenshotRepository: ScreenshotRepository
) {

    suspend operator fun invoke() = screenshotRepository.uploadScreenshots()
}
