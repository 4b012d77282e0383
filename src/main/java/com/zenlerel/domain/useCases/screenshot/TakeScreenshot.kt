/*
 * Stores one screenshot through the screenshot repository, giving it the origin, the image and its
 * proof-of-service item. The image is a Result, so a failed capture is passed along rather than
 * thrown here.
 */
package com.zenlerel.domain.useCases.screenshot

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.domain.repository.ScreenshotRepository

import javax.inject.Inject

@JvmSuppressWildcards
class TakeScreenshot @Inject constructor(
    private val screenshotRepository: ScreenshotRepository
) {

    /**
     * Every argument reaches the repository unchanged.
     */
    suspend operator fun invoke(
        origin: String,
        image: Result<ByteArray>,
        item: ProofOfServiceItem
    ) {
        screenshotRepository.saveScreenshot(origin, image, item = item)
    }
}
