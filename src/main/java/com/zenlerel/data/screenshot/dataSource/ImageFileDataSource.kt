/*
 * Saves image and Base64 data as files in caller-named subfolders of the app's private files
 * directory, and reads or deletes them by the same folder and file name. Each store method creates
 * the folder when missing and returns a Result, so any thrown Exception becomes a failure instead
 * of escaping. The read method returns null on error and the delete method returns false.
 * storeImage re-encodes to JPEG, storeBase64Image writes the decoded bytes unchanged, and
 * storeBase64Submission keeps the text as is, for getBase64Submission to read back.
 */
package com.zenlerel.data.screenshot.dataSource

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.io.writeBytes
import kotlin.io.writeText
import kotlin.io.readText

import timber.log.Timber

@Singleton
class ImageFileDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        private const val TAG = "ImageFileDataSource"
    }

    fun storeImage(
        folderName: String,
        fileName: String,
        bytes: ByteArray,
        quality: Int = 100 // Quality is between 0(worst) and 100(best)
    ): Result<String> = try {
        val directory = File(context.filesDir, folderName)
        if (!directory.exists()) {
            // The return value of mkdirs is ignored; if the folder can't be made, the later write
            // throws and the call yields a failure.
            directory.mkdirs()
        }
        val file = File(directory, fileName)
        // Bytes that BitmapFactory can't decode give a null bitmap, so the compress call throws
        // and the catch turns it into a failure.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val stream = ByteArrayOutputStream()
        // Bitmap.compress rejects a quality outside 0..100 with an exception, which is also
        // returned as a failure.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val jpgByteArray = stream.toByteArray()
        // writeBytes replaces any existing file of the same name.
        file.writeBytes(jpgByteArray)
        Result.success(file.absolutePath)
    } catch (e: Exception) {
        Result.failure(e)
    }

    fun storeBase64Image(
        folderName: String,
        fileName: String,
        base64String: String
    ): Result<String> = try {
        // Strip a data URI prefix such as "data:image/png;base64," before decoding
        val decodedBytes = Base64.decode(
            if (base64String.startsWith("data:image"))
                base64String.substring(base64String.indexOf(",") + 1)
            else
                base64String,
            Base64.DEFAULT
        )
        val directory = File(context.filesDir, folderName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, fileName)
        // The decoded bytes are written without re-encoding, so the file keeps whatever format the
        // Base64 data held.
        file.writeBytes(decodedBytes)
        Result.success(file.absolutePath)
    } catch (e: Exception) {
        Result.failure(e)
    }

    fun storeBase64Submission(
        folderName: String,
        fileName: String,
        base64String: String
    ): Result<String> = try {
        val directory = File(context.filesDir, folderName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, fileName)
        file.writeText(base64String)
        // Only the name is returned, not the absolute path, so callers must keep the folder name
        // to read it back through getBase64Submission.
        Result.success(fileName)
    } catch (e: Exception) {
        Result.failure(e)
    }

    fun getBase64Submission(
        folderName: String,
        fileName: String
    ): String? {
        return try {
            val directory = File(context.filesDir, folderName)
            File(directory, fileName).readText()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun deleteImage(folderName: String, fileName: String): Boolean {
        return try {
            val directory = File(context.filesDir, folderName)
            val file = File(directory, fileName)
            // File.delete returns false when the file doesn't exist, which is logged as a warning
            // like any other failed delete.
            val deleted = file.delete()
            if (deleted) {
                Timber.tag(TAG).d("Image deleted: ${file.absolutePath}")
            } else {
                Timber.tag(TAG).w("Failed to delete image: ${file.absolutePath}")
            }
            deleted
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to delete image")
            false
        }
    }
}
