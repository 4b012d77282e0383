/*
 * Base fragment that lets a subclass receive an image URI from either a camera capture or a
 * gallery pick, with both paths ending in handleImageResult. Both launchers are registered in
 * onCreate, so openCamera and openGallery work only after that. For a capture, openCamera creates
 * a file in app-private storage, exposes it through FileProvider and records its URI in photoURI.
 * photoURI is saved and restored with the instance state, so the result handler can still find the
 * file if the fragment is recreated while the camera runs. A capture that does not return
 * RESULT_OK calls onCancelCamera.
 */
package com.zenlerel.ui.forms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class CameraFragment : Fragment() {

    private lateinit var takePictureLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * URI of the file the camera was asked to write into; the capture result is read from here,
     * not from the returned intent.
     */
    private var photoURI: Uri? = null

    abstract fun handleImageResult(uri: Uri)
    open fun onCancelCamera() {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key as the restore in onCreate; changing one without the other loses the pending
        // photo URI.
        outState.putParcelable("camera_photo_uri", photoURI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoURI = savedInstanceState?.getParcelable("camera_photo_uri")

        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // If no URI was stored, a successful capture is silently dropped.
                    photoURI?.let { uri ->
                        handleImageResult(uri)
                    }
                } else {
                    onCancelCamera()
                }
            }

        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The gallery returns the chosen URI in the result intent; a non-OK result
                    // does nothing here.
                    result.data?.data?.let { uri ->
                        handleImageResult(uri)
                    }
                }
            }
    }

    protected fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle the capture intent, the call does nothing.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // A failure to create the file gives null, and then no camera is launched.
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                null
            }
            photoFile?.also {
                // The authority is the package name plus ".fileprovider", e.g. com.example.app
                // gives com.example.app.fileprovider.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    it
                )
                // Stored before launching so the result callback finds it.
                this.photoURI = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Lets the camera app write to the content URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                takePictureLauncher.launch(takePictureIntent)
            }
        }
    }

    protected fun openGallery() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also { pickPhoto ->
            pickImageLauncher.launch(pickPhoto)
        }
    }

    protected fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File? =
            requireContext().filesDir.resolve("Pictures").also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
        // createTempFile adds a random part after the prefix, so two files made in the same second
        // still get distinct names.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}
