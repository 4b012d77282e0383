/*
 * Carries identity pool, region and storage bucket settings under snake_case JSON keys.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only bucketName is non-null, but Gson can still leave it null when the key is absent.
 */
data class AwsConfig(
        @Expose
        @SerializedName("identity_pool_id")
        var identityPoolId: String?,
        @Expose
        @SerializedName("identity_region")
        var identityRegion: String?,
        @Expose
        @SerializedName("bucket_name")
        var bucketName: String,
        @Expose
        @SerializedName("bucket_region")
        var bucketRegion: String?
)
