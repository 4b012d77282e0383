/*
 * Turns image actions from the view into one-shot events. takePhoto checks the CAMERA permission
 * and either asks the view to request it or tells it to open the camera. After the view reports
 * back, onRequestPermissionsResult checks again and either opens the camera or emits
 * requestCameraPermissionEvent. Gallery and image-dialog events need no check.
 */
package com.zenlerel.ui.forms

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.zenlerel.utils.SingleLiveEvent

open class CameraViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SingleLiveEvent rather than a plain MutableLiveData, so a new observer does not receive
     * the last permission array again.
     */
    private val _requestPermissionEvent = SingleLiveEvent<Array<String>>()
    val requestPermissionEvent: LiveData<Array<String>> = _requestPermissionEvent

    private val _openCameraEvent = SingleLiveEvent<Unit>()
    val openCameraEvent: LiveData<Unit> = _openCameraEvent

    private val _openGalleryEvent = SingleLiveEvent<Unit>()
    val openGalleryEvent: LiveData<Unit> = _openGalleryEvent

    private val _requestCameraPermissionEvent = SingleLiveEvent<Unit>()
    val requestCameraPermissionEvent: LiveData<Unit> = _requestCameraPermissionEvent

    private val _showImageDialogEvent = SingleLiveEvent<Unit>()
    val showImageDialogEvent: LiveData<Unit> = _showImageDialogEvent

    fun takePhoto() {
        // Runtime permissions exist only from API 23; below that the permission is granted at
        // install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplication<Application>().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val permissionsList = mutableListOf(Manifest.permission.CAMERA)
                // A one-element array; assigning value requires the main thread.
                _requestPermissionEvent.value = permissionsList.toTypedArray()
            } else {
                _openCameraEvent.call()
            }
        } else {
            _openCameraEvent.call()
        }
    }

    fun chooseFromGallery() {
        _openGalleryEvent.call()
    }

    /**
     * Takes no grant results; it reads the current permission state instead.
     */
    fun onRequestPermissionsResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplication<Application>().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Still denied after the request, so a separate event is raised rather than
                // repeating the first one.
                _requestCameraPermissionEvent.call()
            } else {
                _openCameraEvent.call()
            }
        } else {
            _openCameraEvent.call()
        }
    }

    fun showImageDialog() {
        _showImageDialogEvent.call()
    }
}
