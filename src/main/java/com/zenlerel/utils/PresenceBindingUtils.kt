/*
 * Binding adapters that let layouts set spinner entries, image sources, visibility and image files
 * through android: attributes.
 */
package com.zenlerel.utils

import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.zenlerel.R
import java.io.File

/**
 * Conveniences for binding layout data.
 */
object PresenceBindingUtils {

    @JvmStatic
    @BindingAdapter("android:entries")
    fun setSpinnerEntries(appCompatSpinner: AppCompatSpinner, entries : List<String>?) {
        // A null list leaves the spinner's current adapter in place.
        if(entries != null){
            val adapter = ArrayAdapter(appCompatSpinner.context, R.layout.simple_spinner_item, entries)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            appCompatSpinner.setAdapter(adapter);
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        // The value is used directly as a resource id.
        imageView.setImageResource(resource)
    }

    /**
     * Show or hide the view based on the visible parameter.
     *
     * - null is considered false.
     */
    @JvmStatic
    @BindingAdapter("android:goneUnless")
    fun goneUnless(view: View, visible: Boolean?) {
        // GONE takes the view out of the layout, unlike invisibleUnless, which keeps its space.
        view.visibility = if (visible != null && visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Show or hide the view based on the visible parameter.
     *
     * - null is considered false.
     */
    @JvmStatic
    @BindingAdapter("android:invisibleUnless")
    fun invisibleUnless(view: View, visible: Boolean?) {
        // INVISIBLE hides the view but keeps its space, so the surrounding layout does not shift.
        view.visibility = if (visible != null && visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("android:file")
    fun setFile(v: ImageView, file: File?) {
        val context = v.context
        // Clearing first cancels any earlier load into this view, so a reused view does not show
        // an old image or receive a late result.
        Glide.with(context).clear(v)
        // With a null file the view stays empty after the clear.
        if (file != null) {
            val uri: Uri = Uri.fromFile(file)
            Glide.with(context).load(uri).into(v)
        }
    }
}
