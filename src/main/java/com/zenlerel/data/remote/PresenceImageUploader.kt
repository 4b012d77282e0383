/*
 * Uploads a local file as a multipart form part named "image" through the service's addImage call,
 * then reports the returned URL or a generic error to the LoadDataCallback. The media type comes
 * from the file's extension. The bucketName and path parameters are not read here. In each case
 * the callback is called once: when no part could be built, when the response is a success with a
 * URL, when it is not, or when the request fails.
 */
package com.zenlerel.data.remote

import android.net.Uri
import android.webkit.MimeTypeMap
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.ApiImageResponse
import com.zenlerel.data.model.DataError
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresenceImageUploader(
    private val mService: AppService
) : ImageUploader {

    override fun addImage(bucketName: String?, path: String, file: File, callback: LoadDataCallback<String>) {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        // Stays null when no extension is found, which sends control to the run block below and
        // reports an error without any network call.
        var fileToUpload: MultipartBody.Part? =null
        fileExtension?.let { extension ->
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            // An unknown extension yields a null MIME type, and the part is then sent with no
            // media type.
            val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
            fileToUpload = MultipartBody.Part.createFormData("image", file.name, requestFile)
        }

        fileToUpload?.let {
            mService.addImage(it).enqueue(object : Callback<ApiImageResponse?> {
                override fun onResponse(
                    call: Call<ApiImageResponse?>,
                    response: Response<ApiImageResponse?>
                ) {
                    // Success needs a 2xx status and a body whose url is non-null; a 2xx with a
                    // missing body or a null url is reported as UNABLE_TO_ADD_IMAGE.
                    if (response.isSuccessful && (response.body() != null) && (response.body()!!.url != null)
                    ) {
                        response.body()!!.url?.let { callback.onDataLoaded(it) }
                    } else {
                        val dataErrorFactory: DataError =
                            DataErrorFactory.getApiDataError(UNABLE_TO_ADD_IMAGE)
                        callback.onDataNotAvailable(dataErrorFactory)
                    }
                }

                // Transport failures get the same generic error as a bad response, and the
                // Throwable itself is not passed on.
                override fun onFailure(call: Call<ApiImageResponse?>, t: Throwable) {
                    val dataErrorFactory: DataError =
                        DataErrorFactory.getApiDataError(UNABLE_TO_ADD_IMAGE)
                    callback.onDataNotAvailable(dataErrorFactory)
                }

            })
        } ?: run {
            val dataErrorFactory: DataError =
                DataErrorFactory.getApiDataError(UNABLE_TO_ADD_IMAGE)
            callback.onDataNotAvailable(dataErrorFactory)
        }

    }

    companion object {
        private const val UNABLE_TO_ADD_IMAGE = "Unable to add Image to presence server"
    }
}
