/*
 * Draws one detected barcode's box on a GraphicOverlay as a rounded outline with no fill. The
 * outline takes its colour from the BarcodeType's colour resource. The paint is set up once at
 * construction. Then draw passes the image rect's height, then its width, and the barcode's box to
 * calculateRect, and strokes the rectangle that comes back.
 */
package com.zenlerel.utils.qr

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeGraphic(
    overlay: GraphicOverlay,
    private val barcode: Barcode,
    private val imageRect: Rect,
    type: BarcodeType,
) : GraphicOverlay.Graphic(overlay) {

    private val rectPaint = Paint()

    init {
        rectPaint.color = ContextCompat.getColor(overlay.context, type.res)
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = STROKE_WIDTH
    }

    override fun draw(canvas: Canvas) {
        // A barcode without a bounding box draws nothing, and this early return is what lets the
        // later non-null assertion hold.
        barcode.boundingBox ?: return

        // Draws the bounding box around the BarcodeData.
        val rect = calculateRect(
            imageRect.height().toFloat(),
            imageRect.width().toFloat(),
            barcode.boundingBox!!
        )

        canvas.drawRoundRect(rect, ROUND_RECT_CORNER, ROUND_RECT_CORNER, rectPaint)
    }

    companion object {
        private const val ROUND_RECT_CORNER = 10F
        private const val STROKE_WIDTH = 8.0f
    }
}
