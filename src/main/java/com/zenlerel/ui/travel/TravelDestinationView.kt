/*
 * Displays a travel destination summary from a TravelDestinationData. setData first hides the view
 * for each text whose value is null or blank, then writes every value. Because visibility is reset
 * on each call, a later call can reveal views that an earlier call hid. No state is kept between
 * calls beyond the views themselves.
 */
package com.zenlerel.ui.travel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenlerel.databinding.ViewTravelDestinationBinding

class TravelDestinationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewTravelDestinationBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        travelDestinationData: TravelDestinationData
    ) {
        binding.subTitle.visibility =
            if (travelDestinationData.description.isNullOrBlank()) GONE else VISIBLE
        binding.site.visibility =
            if (travelDestinationData.siteTitle.isNullOrBlank()) GONE else VISIBLE
        binding.siteName.visibility =
            if (travelDestinationData.siteName.isNullOrBlank()) GONE else VISIBLE
        binding.siteAddress.visibility =
            if (travelDestinationData.siteAddress.isNullOrBlank()) GONE else VISIBLE
        // Visibility is set on the disclaimer's container, while the text itself goes to the
        // separate disclaimerAfterText view.
        binding.disclaimerAfter.visibility =
            if (travelDestinationData.disclaimerInfo.isNullOrBlank()) GONE else VISIBLE

        binding.subTitle.text = travelDestinationData.description
        binding.site.text = travelDestinationData.siteTitle
        binding.siteName.text = travelDestinationData.siteName
        binding.siteAddress.text = travelDestinationData.siteAddress
        binding.disclaimerAfterText.text = travelDestinationData.disclaimerInfo
    }
}
