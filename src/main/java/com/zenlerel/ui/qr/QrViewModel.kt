/*
 * Scans camera frames for a barcode whose raw value equals the target string given at
 * construction, and reports the outcome through LiveData. startCamera builds a CameraManager once
 * per preview view, gives it a matcher that checks barcodes against the target, and registers a
 * results callback on its barcode processor. Each batch of results goes through
 * handleBarcodeResult, which sets the scan status and, on a match, captures the preview bitmap and
 * posts barcodeMatchEvent. Failures are logged and posted as an error message. mockCorrectQr posts
 * the same outputs as a real match without any camera, and every update uses postValue, which may
 * be called from any thread.
 */
package com.zenlerel.ui.qr

import android.app.Application
import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.zenlerel.utils.EmulatorUtils
import com.zenlerel.utils.SingleLiveEvent
import com.zenlerel.utils.qr.BarcodeMatcher
import com.zenlerel.utils.qr.BarcodeScanStatus
import com.zenlerel.utils.qr.BarcodeScannerProcessor
import com.zenlerel.utils.qr.BarcodeType
import com.zenlerel.utils.qr.CameraManager
import com.zenlerel.utils.qr.GraphicOverlay
import timber.log.Timber

class QrViewModel(
    private val application: Application,
    private val targetQrContent: String
) : AndroidViewModel(application) {

    /**
     * Created by startCamera and kept together with cameraPreviewView; both stay null on an
     * emulator.
     */
    private var cameraManager: CameraManager? = null
    private var cameraPreviewView: PreviewView? = null
    var checkForCameraPermission: Boolean = false
    /**
     * Posted true on a match, from both a real scan and mockCorrectQr.
     */
    val barcodeMatchEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts at NOT_STARTED, then becomes DETECTING, CORRECT_DETECTED or INCORRECT_DETECTED as
     * result batches arrive.
     */
    val barcodeScanStatusLiveData =
        MutableLiveData(BarcodeScanStatus.NOT_STARTED)
    /**
     * Preview snapshot taken at the moment of a match; left unset when the view has no bitmap.
     */
    val bitmapLiveData = MutableLiveData<Bitmap>()
    /**
     * Carries the exception message, or UNKNOWN_QR_ERROR when the message is null.
     */
    val barcodeScanErrorEvent = SingleLiveEvent<String>()

    fun startCamera(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        graphicOverlay: GraphicOverlay
    ) {
        // don't start camera when running on emulator
        if (EmulatorUtils.isRunningOnEmulator()) return

        // The existing manager is reused for the same preview view so its results observer is
        // registered only once. Later calls with that view just restart the camera.
        if (cameraManager != null && cameraPreviewView === previewView) {
            cameraManager?.startCamera()
        } else {
            // A null barcode or null raw value counts as INCORRECT. The String call resolves to
            // the view model's private getBarcodeType, because this object's own method takes a
            // Barcode.
            val barcodeMatcher = object : BarcodeMatcher {
                override fun getBarcodeType(barcode: Barcode?): BarcodeType {
                    return barcode?.rawValue?.let { content ->
                        getBarcodeType(content)
                    } ?: BarcodeType.INCORRECT
                }
            }

            // Stored with the new manager so a later call with the same view takes the restart
            // branch.
            cameraPreviewView = previewView
            cameraManager = CameraManager(
                application,
                previewView,
                lifecycleOwner,
                graphicOverlay,
                barcodeMatcher
            ).also { manager ->
                manager.startCamera()

                // The callback captures this previewView, so match snapshots always come from the
                // view the manager was built with.
                manager.barcodeProcessor.addObserver(object :
                    BarcodeScannerProcessor.BarcodeCallback {
                    override fun onResults(barcodes: List<Barcode>) {
                        // An empty batch means no barcode is in the frame, so the status returns
                        // to DETECTING even after an earlier result.
                        if (barcodes.isEmpty())
                            barcodeScanStatusLiveData.postValue(BarcodeScanStatus.DETECTING)
                        else {
                            // Only the first barcode is judged: with two codes in view and the
                            // target listed second, the status is INCORRECT_DETECTED.
                            handleBarcodeResult(barcodes.first(), previewView)
                        }
                    }

                    override fun onFailure(e: Exception) {
                        Timber.w(e)
                        barcodeScanErrorEvent.postValue(e.message ?: UNKNOWN_QR_ERROR)
                    }
                })
            }
        }
    }

    /**
     * A null raw value is compared as an empty string.
     */
    private fun handleBarcodeResult(barcode: Barcode, previewView: PreviewView) {
        val barcodeResult = getBarcodeType(barcode.rawValue ?: "")

        if (barcodeResult == BarcodeType.CORRECT) {
            previewView.bitmap?.let {
                bitmapLiveData.postValue(it)
            }

            barcodeScanStatusLiveData.postValue(BarcodeScanStatus.CORRECT_DETECTED)
            barcodeMatchEvent.postValue(true)
        } else {
            barcodeScanStatusLiveData.postValue(BarcodeScanStatus.INCORRECT_DETECTED)
        }
    }

    /**
     * Posts the same status, bitmap and event as a real match without checking any barcode.
     */
    fun mockCorrectQr(previewView: PreviewView) {
        barcodeScanStatusLiveData.postValue(BarcodeScanStatus.CORRECT_DETECTED)
        previewView.bitmap?.let {
            bitmapLiveData.postValue(it)
        }
        barcodeMatchEvent.postValue(true)
    }

    /**
     * Exact, case-sensitive equality: content with one extra trailing space is INCORRECT.
     */
    private fun getBarcodeType(barcodeContent: String): BarcodeType {
        return if (barcodeContent == targetQrContent) BarcodeType.CORRECT else BarcodeType.INCORRECT
    }

    companion object {
        private const val UNKNOWN_QR_ERROR = "unknown_qr_error"
    }

}
