package com.zenlerel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.util.Size
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.io.File

/**
 * Draws drawables (vectors included) into bitmaps, keeping the last cacheSize of them by resource
 * id.
 */
class PresenceBitmapUtils(private val context: Context, cacheSize: Int) {

    private val cache = LruCache<Int, Bitmap>(cacheSize)

    /**
     * Null when the resource is no drawable.
     */
    fun getBitmap(@DrawableRes resId: Int): Bitmap? {
        cache.get(resId)?.let { return it }
        val bitmap = ContextCompat.getDrawable(context, resId)?.toBitmap() ?: return null
        cache.put(resId, bitmap)
        return bitmap
    }

    companion object {
        /**
         * Reads the image's width and height from its header without decoding the pixels; 0x0 when
         * the file is no image.
         */
        @JvmStatic
        fun getImageFileSize(file: File): Size {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, options)
            return Size(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
        }
    }
}
