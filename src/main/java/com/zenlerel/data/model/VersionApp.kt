package com.zenlerel.data.model

import com.google.gson.annotations.Expose

/**
 * The latest app version the server knows, and the lowest version it still accepts.
 */
data class VersionApp(
    @Expose var versionCode: Int = 0,
    @Expose var versionName: String? = null,
    @Expose var minVersionCode: Int = 0
)
