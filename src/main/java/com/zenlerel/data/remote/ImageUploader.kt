/*
 * Uploads a file to a path, reporting the String result through callback.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.LoadDataCallback

import java.io.File

interface ImageUploader {
    fun addImage(bucketName: String? = null, path: String, file: File, callback: LoadDataCallback<String>)

}
