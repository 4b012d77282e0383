package com.zenlerel.utils.qr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Transparent view over the camera preview that draws the graphics added to it. Graphics are
 * added from the analyzer callbacks and drawn on the main thread, so the list is guarded.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()

    /**
     * True while the front lens is in use; its image is mirrored, so boxes are mirrored too.
     */
    private var isFrontFacing = false

    /**
     * One item drawn on the overlay.
     */
    abstract class Graphic(private val overlay: GraphicOverlay) {

        protected val context: Context = overlay.context

        abstract fun draw(canvas: Canvas)

        /**
         * Maps a box from the analyzed image into overlay coordinates. The image arrives in
         * landscape while the preview is portrait, so the image height spans the overlay width.
         * The preview fills the view and crops what overflows, so the larger scale is used and
         * the box is shifted by half the cropped part.
         */
        fun calculateRect(height: Float, width: Float, boundingBoxT: Rect): RectF {
            val scale = max(overlay.width / height, overlay.height / width)
            val offsetX = (overlay.width - height * scale) / 2
            val offsetY = (overlay.height - width * scale) / 2
            val rect = RectF(
                boundingBoxT.left * scale + offsetX,
                boundingBoxT.top * scale + offsetY,
                boundingBoxT.right * scale + offsetX,
                boundingBoxT.bottom * scale + offsetY
            )
            if (overlay.isFrontFacing) {
                val left = overlay.width - rect.right
                rect.right = overlay.width - rect.left
                rect.left = left
            }
            return rect
        }
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
    }

    /**
     * Called when the lens is switched between back and front.
     */
    fun toggleSelector() {
        isFrontFacing = !isFrontFacing
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }
}
