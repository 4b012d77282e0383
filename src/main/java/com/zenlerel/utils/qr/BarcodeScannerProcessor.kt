/*
 * Runs ML Kit QR-code detection on CameraX analysis frames and turns each result list into overlay
 * boxes and callback events. addObserver stores the callback and installs the analyzer on the
 * given executor; from then on each frame goes through detectImage and then onSuccess or
 * onFailure, and the frame is closed only after that handler returns. A successful frame clears
 * and refills the overlay, while the reticle animator and the time field decide when the idle
 * animation runs.
 */
package com.zenlerel.utils.qr

import android.annotation.SuppressLint
import android.graphics.Rect

import androidx.camera.core.ImageAnalysis

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.ExecutorService

@SuppressLint("UnsafeOptInUsageError")
class BarcodeScannerProcessor(
    private val graphicOverlay: GraphicOverlay,
    private val analysis: ImageAnalysis,
    private val executor: ExecutorService,
    private val barcodeMatcher: BarcodeMatcher
) {

    private var callback: BarcodeCallback? = null
    /**
     * Time in milliseconds of the last frame that held any barcode, compared against later empty
     * frames.
     */
    private var time = 0L
    private val cameraReticleAnimator = CameraReticleAnimator(graphicOverlay)
    /**
     * Only QR codes are requested, so barcodes of other formats are never reported.
     */
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
    private val scanner = BarcodeScanning.getClient(options)

    private val interf = object : AnalyzeInterface<List<Barcode>> {
        // Closes the scanner and cancels the animator; any exception is printed and swallowed, so
        // stop never throws.
        override fun stop() {
            try {
                scanner.close()
                cameraReticleAnimator.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess(
            results: List<Barcode>,
            graphicOverlay: GraphicOverlay,
            rect: Rect
        ) {
            if (results.isEmpty()) {
                // Empty frames within 300 ms of the last hit return before the overlay is cleared,
                // so boxes stay up through short gaps. Example: hit at 1000, empty frame at 1200
                // (200 < 300) is ignored; empty frame at 1350 starts the animator and clears the
                // boxes.
                if (System.currentTimeMillis() - time < 300) return
                // The check keeps an already running animator from being restarted on every empty
                // frame.
                if (!cameraReticleAnimator.isStarted) {
                    cameraReticleAnimator.start()
                }
            } else {
                cameraReticleAnimator.cancel()
                time = System.currentTimeMillis()
            }

            graphicOverlay.clear()
            // If any result matches CORRECT, only the first such barcode is drawn, but the
            // callback still receives the whole list.
            val barcode = results.firstOrNull {
                barcodeMatcher.getBarcodeType(it) == BarcodeType.CORRECT
            }
            barcode?.let {
                graphicOverlay.add(
                    BarcodeGraphic(
                        graphicOverlay,
                        it,
                        rect,
                        barcodeMatcher.getBarcodeType(it)
                    )
                )
                graphicOverlay.postInvalidate()
                callback?.onResults(results)
                return
            }

            // No result matched, so every barcode is drawn in its own type's colour; an empty list
            // draws nothing and still reaches the callback.
            for (i in results) {
                graphicOverlay.add(
                    BarcodeGraphic(
                        graphicOverlay,
                        i,
                        rect,
                        barcodeMatcher.getBarcodeType(i)
                    )
                )
            }

            graphicOverlay.postInvalidate()
            callback?.onResults(results)
        }

        override fun detectImage(image: InputImage): Task<List<Barcode>> {
            return scanner.process(image)
        }

        override fun onFailure(e: Exception) {
            callback?.onFailure(e)
        }
    }

    /**
     * A frame without a media image is skipped before detection starts.
     */
    private val analyzer = ImageAnalysis.Analyzer { imageProxy ->
        val image = imageProxy.image ?: return@Analyzer

        interf.detectImage(
            InputImage.fromMediaImage(
                image, imageProxy.imageInfo.rotationDegrees
            )
        )
            .addOnSuccessListener {
                // The image's crop rect is passed on as the rect each BarcodeGraphic scales
                // against.
                interf.onSuccess(it, graphicOverlay, image.cropRect)
                // Closing the proxy in both listeners releases the frame so analysis can deliver
                // the next one.
                imageProxy.close()
            }
            .addOnFailureListener {
                interf.onFailure(it)
                imageProxy.close()
            }
    }

    /**
     * Frames are only analysed after this call; calling it again replaces the callback and sets
     * the same analyzer again.
     */
    fun addObserver(callback: BarcodeCallback) {
        this.callback = callback
        analysis.setAnalyzer(executor, analyzer)
    }

    interface AnalyzeInterface<T> {
        fun stop()
        fun onSuccess(results: T, graphicOverlay: GraphicOverlay, rect: Rect)
        fun detectImage(image: InputImage): Task<T>
        fun onFailure(e: Exception)
    }

    interface BarcodeCallback {
        fun onResults(barcodes: List<Barcode>)
        fun onFailure(e: Exception)
    }
}
