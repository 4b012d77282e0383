package com.zenlerel.domain.useCases.screenshot

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.domain.repository.ScreenshotRepository

import javax.inject.Inject

@JvmSuppressWildcards
class TakeScreenshot @Inject constructor(
    private val screenshotRepository: ScreenshotRepository
) {

    /**
     * Every argument is nullable and reaches the repository unchanged. No check is made here, so
     * null handling rests with saveScreenshot.
     */
    suspend operator fun invoke(
        origin: String?,
        image: Any?,
        item: ProofOfServiceItem?
    ) {
        screenshotRepository.saveScreenshot(origin, image, item = item)
    }
}
