/*
 * Shows a proof image file sized against the screen. setProofImage loads the item's file into the
 * image view. It then sets the view's height to 70% of the display height reported for the given
 * activity. When that height is not positive, it falls back to a minimum height taken from a
 * dimension resource.
 */
package com.zenlerel.ui.dialog.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlerel.R
import com.zenlerel.databinding.ViewProofImageBinding
import com.zenlerel.ui.proofofcompletion.ProofImageItem
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.setImage

class ProofImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProofImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProofImage(item: ProofImageItem, activity: Activity) {
        binding.proofImageView.setImage(item.file)

        // Use 70% of the display height as the image height
        val bottomSheetHeight = (AppUtils.getDisplaySize(activity).y * 0.7).toInt()
        // For example, a display height of 2000 px gives 1400, while a reported height of 0 takes
        // the else branch.
        if (bottomSheetHeight > 0) {
            binding.proofImageView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                bottomSheetHeight
            )
        } else {
            binding.proofImageView.minimumHeight =
                resources.getDimensionPixelSize(R.dimen.image_min_height)
        }
    }
}
