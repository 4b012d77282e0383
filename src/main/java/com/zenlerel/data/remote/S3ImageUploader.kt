/*
 * Uploads a local file with the factory's TransferUtility and reports a URL made of the bucket URL
 * plus the given path. A TransferListener maps the FAILED state and onError to an API error, and
 * maps COMPLETED to success. The isCallbackCalled flag lets only the first of these events reach
 * the callback. A file that does not exist is reported at once as a local error with code
 * IMAGE_NOT_FOUND_ERROR. The two URL helpers forward to S3Factory.
 */
package com.zenlerel.data.remote

import android.net.Uri
import android.webkit.MimeTypeMap
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.DataError
import java.io.File

class S3ImageUploader(internal val s3Factory: S3Factory) : ImageUploader {

    override fun addImage(
        bucketName: String?,
        path: String,
        file: File,
        callback: LoadDataCallback<String>
    ) {
        if(file.exists()){
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())?.let { extension ->
                // define for which path and which file you want to upload; with no bucket given, the
                // AWS config's own
                val bucket = bucketName ?: s3Factory.awsConfig!!.bucketName
                // The first upload argument joins bucket and path with File.separator; for
                // example, bucket photos and path users/1.jpg give photos/users/1.jpg.
                val observer: TransferObserver = s3Factory.transferUtility!!.upload(bucket + File.separator + path, file)
                // A failure can arrive both as a FAILED state change and as onError, and the flag
                // keeps the second one from calling back again.
                var isCallbackCalled = false

                observer.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (state == TransferState.FAILED && !isCallbackCalled) {
                            isCallbackCalled = true
                            val dataErrorFactory: DataError =
                                DataErrorFactory.getApiDataError(UNABLE_TO_ADD_IMAGE)
                            callback.onDataNotAvailable(dataErrorFactory)
                        } else if (state == TransferState.COMPLETED && !isCallbackCalled){
                            isCallbackCalled = true
                            val imageUrl =  s3Factory.getBucketUrl(bucket) + path
                            callback.onDataLoaded(imageUrl)
                        }
                    }

                    // Progress is ignored; only terminal states resolve the callback.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                    override fun onError(id: Int, ex: Exception) {
                        if(!isCallbackCalled){
                            isCallbackCalled = true
                            val dataErrorFactory: DataError =
                                DataErrorFactory.getApiDataError(UNABLE_TO_ADD_IMAGE)
                            callback.onDataNotAvailable(dataErrorFactory)
                        }
                    }
                })
            }
        } else {
            val dataErrorFactory: DataError =
                DataErrorFactory.getLocalDataError(UNABLE_TO_ADD_IMAGE)
            // This code lets callers tell a missing local file apart from upload failures, which
            // get no code set here.
            dataErrorFactory.code = "IMAGE_NOT_FOUND_ERROR"
            callback.onDataNotAvailable(dataErrorFactory)
        }
    }

    fun getBucketUrl(bucketName: String):String = s3Factory.getBucketUrl(bucketName)

    fun getObjectUrl(bucketName: String):String = s3Factory.getObjectUrl(bucketName)

    companion object {
        private const val UNABLE_TO_ADD_IMAGE = "Unable to add Image to S3"
    }
}
