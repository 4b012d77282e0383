/*
 * Binds a CameraX preview and the QR analysis use case to a lifecycle owner and lets the caller
 * switch between the back and front lenses. The constructor creates the single-thread executor
 * that runs frame analysis and shuts it down when the owner is destroyed. barcodeProcessor is
 * exposed so the caller can attach its callback. startCamera gets the camera provider
 * asynchronously and, on the main thread, rebinds both use cases with the current lens choice.
 */
package com.zenlerel.utils.qr

import android.annotation.SuppressLint
import android.content.Context
import android.view.ScaleGestureDetector

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

@SuppressLint("UnsafeOptInUsageError")
class CameraManager(
    private val context: Context,
    private val finderView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val graphicOverlay: GraphicOverlay,
    barcodeMatcher: BarcodeMatcher
) {

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private var cameraSelectorOption = CameraSelector.LENS_FACING_BACK
    /**
     * While one frame is being analysed, newer frames replace each other and only the latest
     * waits, so a slow detector skips frames instead of queueing them.
     */
    private val imageAnalyzer = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()

    val barcodeProcessor =
        BarcodeScannerProcessor(graphicOverlay, imageAnalyzer, cameraExecutor, barcodeMatcher)

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Stops the analysis thread when the owner is destroyed; frames cannot be analysed
                // after this.
                cameraExecutor.shutdown()
            }
        })
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor because CameraX binding has to happen on the main
        // thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build()
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(cameraSelectorOption)
                    .build()
                setCameraConfig(cameraProvider, cameraSelector)
            } catch (ex: ExecutionException) {
                ex.printStackTrace()
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun setCameraConfig(cameraProvider: ProcessCameraProvider?, cameraSelector: CameraSelector) {
        try {
            // Unbinding first drops any earlier lens binding before the preview and analysis use
            // cases are bound again together.
            cameraProvider!!.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, preview, imageAnalyzer
            )
            // The preview surface is connected after binding; any failure in this block is printed
            // and swallowed.
            preview!!.setSurfaceProvider(finderView.surfaceProvider)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun changeCameraSelector() {
        // Requires a completed startCamera, because cameraProvider is null before that and the
        // assertion would throw.
        cameraProvider!!.unbindAll()
        cameraSelectorOption =
            if (cameraSelectorOption == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
        graphicOverlay.toggleSelector()
        startCamera()
    }

    private fun setUpPinchToZoom() {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Uses ratio 1 when no zoom state is available yet. Example: ratio 2.0 with a
                // scale factor of 1.1 asks for 2.2.
                val currentZoomRatio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1F
                val delta = detector.scaleFactor
                camera!!.cameraControl.setZoomRatio(currentZoomRatio * delta)
                return true
            }
        }
        val scaleGestureDetector = ScaleGestureDetector(context, listener)

        // Each touch event is posted to the view's queue, and the listener returns true, so the
        // view consumes all touches.
        finderView.setOnTouchListener { _, event ->
            finderView.post {
                scaleGestureDetector.onTouchEvent(event)
            }
            true
        }
    }
}
