/*
 * Wraps the callback-based S3ImageUploader in a suspend function that returns a Result. On success
 * it rewrites the bucket URL into a console object URL. Each call asks ImageUploaderFactory for
 * the current uploader and fails with "AWS not initialized" unless that uploader is an
 * S3ImageUploader.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.ImageUploaderFactory
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class S3RemoteDataSource @Inject constructor(
    private val imageUploaderFactory: ImageUploaderFactory

) {
    suspend fun uploadImageToS3(bucketName: String, folder: String, file: File): Result<String> {
        val s3ImageUploader = getImageUploader() ?: return Result.failure(Exception("AWS not initialized"))
        return try {
            suspendCancellableCoroutine { continuation ->
                val isResolved = AtomicBoolean(false)
                s3ImageUploader.addImage(bucketName, folder, file, object : LoadDataCallback<String> {
                    override fun onDataLoaded(data: String) {
                        if (isResolved.compareAndSet(false, true)) {
                            // Replaces the bucket-URL prefix with the console prefix, so
                            // .../users/1.jpg under the bucket URL becomes a console URL ending in
                            // prefix=users/1.jpg.
                            val imageUrl =  data.replace(s3ImageUploader.getBucketUrl(bucketName), s3ImageUploader.getObjectUrl(bucketName), false)
                            continuation.resume(Result.success(imageUrl))
                        }
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        if (isResolved.compareAndSet(false, true)) {
                            // The exception message is the error's code, which is null unless one
                            // was set, as with IMAGE_NOT_FOUND_ERROR.
                            continuation.resume(Result.failure(Exception(dataError?.code)))
                        }

                    }
                })
            }

        } catch (exception: Exception) {
            // Exceptions thrown synchronously by addImage, such as a null awsConfig or
            // transferUtility in the factory, become a failed Result here.
            Result.failure(exception)
        }
    }


    /**
     * Returns null when the current uploader is not S3-backed.
     */
    fun getObjectUrl(bucketName: String) = getImageUploader()?.getObjectUrl(bucketName)

    fun getBucketUrl(bucketName: String) = getImageUploader()?.getBucketUrl(bucketName)

    private fun getImageUploader(): S3ImageUploader? {
        val imageUploader = imageUploaderFactory.getImageUploader()
        return if(imageUploader is S3ImageUploader) imageUploader else null
    }
}
