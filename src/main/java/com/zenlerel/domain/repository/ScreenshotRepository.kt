package com.zenlerel.domain.repository

import com.zenlerel.data.model.ProofOfServiceItem

interface ScreenshotRepository {

    /**
     * raw is the capture's outcome: the image bytes, or the error that stopped it.
     */
    suspend fun saveScreenshot(origin: String, raw: Result<ByteArray>, item: ProofOfServiceItem)

    suspend fun uploadScreenshots(): Boolean

}
