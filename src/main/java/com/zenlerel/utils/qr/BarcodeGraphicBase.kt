package com.zenlerel.utils.qr

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.zenlerel.R

/** Base class for a graphic to draw live barcode information across the preview. */
abstract class BarcodeGraphicBase(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {

    /** A paint object used to draw the reticle outline. */
    private val boxPaint: Paint

    /** A paint object used to erase portions of the overlay. */
    private val eraserPaint: Paint

    /** A paint object used to draw the corners of the reticle. */
    val pathPaint: Paint

    /** The reticle's bounding box. */
    val boxRect: RectF
    val boxCornerRadius: Float

    init {
        boxPaint = Paint()
        boxPaint.color = ContextCompat.getColor(context, R.color.barcode_reticle_stroke)
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = context.resources.getDimension(R.dimen.graphic_stroke_width)

        eraserPaint = Paint()
        // Same width as the outline, so the stroke-mode erase clears exactly the band the outline
        // covers.
        eraserPaint.strokeWidth = boxPaint.strokeWidth
        eraserPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        boxCornerRadius = context.resources.getDimension(R.dimen.graphic_corner_radius)
        pathPaint = Paint()
        pathPaint.color = Color.WHITE
        pathPaint.style = Paint.Style.STROKE
        pathPaint.strokeWidth = boxPaint.strokeWidth
        pathPaint.pathEffect = CornerPathEffect(boxCornerRadius)

        // Computed once, from the overlay size at construction. Later resizes do not move it, and
        // an overlay with zero size yields an empty box at the origin.
        boxRect = getBarcodeReticleBox(overlay)
    }

    fun getBarcodeReticleBox(overlay: GraphicOverlay): RectF {
        val overlayWidth = overlay.width.toFloat()
        val overlayHeight = overlay.height.toFloat()
        // Half-extents of the reticle. For example, a 1000x2000 overlay at 92% gives 460 and 920,
        // so the box spans 40..960 by 80..1920.
        val boxWidth = overlayWidth * RETICLE_PERCENTAGE / 100 / 2
        val boxHeight = overlayHeight * RETICLE_PERCENTAGE / 100 / 2
        val cx = overlayWidth / 2
        val cy = overlayHeight / 2
        return RectF(cx - boxWidth, cy - boxHeight, cx + boxWidth, cy + boxHeight)
    }

    override fun draw(canvas: Canvas) {

        // Draws the bounding box.
        eraserPaint.style = Paint.Style.FILL
        // Order matters. The fill clears the reticle interior, the stroke pass clears the band the
        // outline straddles, and the outline is drawn last so the erasers cannot wipe it.
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)
        eraserPaint.style = Paint.Style.STROKE
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, boxPaint)
    }

    companion object {
        /**
         * Specifies the size of the reticle's bounding box relative to the overlay's width and
         * height.
         */
        const val RETICLE_PERCENTAGE = 92
    }
}
