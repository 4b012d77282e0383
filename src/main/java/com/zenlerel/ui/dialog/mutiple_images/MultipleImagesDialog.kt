/*
 * Shows a list of image URLs as snapping pages in a full-screen dialog, with a back button and a
 * position counter. The second constructor stores the URLs in the arguments, imageUrls reads them
 * back, and onCreateView hands them to a RecyclerView adapter that loads each one with Glide. A
 * snap helper keeps one page in place, and a scroll listener updates the counter as the scroll
 * state changes.
 */
package com.zenlerel.ui.dialog.mutiple_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlerel.R
import com.zenlerel.databinding.MultipleImagesDialogFragmentBinding

/**
 * Full-screen, one image per page, swiped sideways. The URLs travel in the arguments so a
 * recreated dialog shows the same images.
 */
class MultipleImagesDialog() : DialogFragment() {
    companion object {
        const val TAG = "MultipleImagesDialog"
        private const val ARG_IMAGE_URLS = "image_urls"
    }

    constructor(imageUrls: List<String>) : this() {
        // The list is copied into an ArrayList, and that copy is what getStringArrayList reads
        // back.
        arguments = bundleOf(ARG_IMAGE_URLS to ArrayList(imageUrls))
    }

    /**
     * Read from the arguments on each access; with no arguments, or no list under the key, it is
     * an empty list.
     */
    val imageUrls: List<String>
        get() = arguments?.getStringArrayList(ARG_IMAGE_URLS).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen black theme with no title bar, applied in onCreate before the dialog is
        // built from it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MultipleImagesDialogFragmentBinding.inflate(inflater, container, false)
        binding.dialog = this
        binding.backButton.setOnClickListener { dismiss() }
        binding.recyclerView.adapter = ImagesAdapter(imageUrls)
        // The snap helper stops each fling on a single page.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.index.text = "1/${imageUrls.size}"
        // The counter follows the page the swipe settles on.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a fully visible item counts; mid-swipe, when two pages share the screen,
                // the result is NO_POSITION and the counter stays as it is. Settling on index 2 of
                // 5 URLs shows 3/5.
                val position = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    binding.index.text = "${position + 1}/${imageUrls.size}"
                }
            }
        })
        return binding.root
    }

    private class ImagesAdapter(private val urls: List<String>) :
        RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {

        class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
            /**
             * The root of the item layout must be an ImageView for this cast to succeed.
             */
            return ImageViewHolder(view as ImageView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Glide.with on the view scopes the request to the screen holding that view, and into
            // replaces any earlier load on a recycled holder.
            Glide.with(holder.imageView).load(urls[position]).into(holder.imageView)
        }

        override fun getItemCount(): Int = urls.size
    }
}
