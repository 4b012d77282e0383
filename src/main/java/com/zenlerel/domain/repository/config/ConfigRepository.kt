/*
 * Declares how remote configuration is fetched (which may throw IOException), how its parameters
 * are saved, and how feature flags are read with a fallback.
 */
package com.zenlerel.domain.repository.config

import com.zenlerel.data.model.ConfigResponse
import java.io.IOException

interface ConfigRepository {
    @Throws(IOException::class)
    suspend fun fetch(): ConfigResponse

    fun saveParams(config: ConfigResponse)

    fun isFeatureEnabled(
        key: String,
        defaultValue: Boolean?
    ): Boolean
}
