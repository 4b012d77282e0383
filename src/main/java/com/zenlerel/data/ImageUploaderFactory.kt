package com.zenlerel.data

import android.content.Context
import com.zenlerel.data.model.AwsConfig
import com.zenlerel.data.remote.AppService
import com.zenlerel.data.remote.ImageUploader
import com.zenlerel.data.remote.PresenceImageUploader
import com.zenlerel.data.remote.S3Factory
import com.zenlerel.data.remote.S3ImageUploader
import com.zenlerel.di.module.ServiceWithAuthInterceptor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages which ImageUploader implementation to use based on user's AWS configuration.
 * The AWS SDK may be initialized after this factory has been created.
 *
 * Usage:
 * - Call getImageUploader() each time you need to upload an image
 * - Don't cache the returned uploader as it may change once AWS is initialized
 * - The factory automatically switches between implementations based on AWS initialization
 */
@Singleton
class ImageUploaderFactory @Inject constructor(
    @ServiceWithAuthInterceptor private val appService: AppService
) {
    private var s3ImageUploader: S3ImageUploader? = null
    private val presenceImageUploader = PresenceImageUploader(appService)

    /**
     * A later call replaces the S3 uploader with one built from the new config.
     */
    fun initAwsSdk(context: Context, awsConfig: AwsConfig) {
        val s3Factory = S3Factory(context, awsConfig)
        s3ImageUploader = S3ImageUploader(s3Factory)
    }

    /**
     * Callers get the S3 uploader once initAwsSdk has run, and the default uploader before that.
     */
    fun getImageUploader(): ImageUploader {
        // Return the appropriate uploader based on current state
        // This is resolved at call-time, not injection-time
        return s3ImageUploader ?: presenceImageUploader
    }

    /**
     * Once true, stays true for this factory's lifetime, because nothing resets the S3 uploader.
     */
    fun isAwsInitialized(): Boolean = s3ImageUploader != null
}
