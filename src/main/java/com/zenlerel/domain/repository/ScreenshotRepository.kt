package com.zenlerel.domain.repository

import com.zenlerel.data.model.ProofOfServiceItem

interface ScreenshotRepository {

    /**
     * raw is untyped and nullable, so the implementation decides which values it accepts.
     */
    suspend fun saveScreenshot(origin: String, raw: Any?, item: ProofOfServiceItem)

    suspend fun uploadScreenshots(): Boolean

}
