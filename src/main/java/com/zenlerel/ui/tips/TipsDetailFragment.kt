/*
 * Shows one tip as a column of text blocks: each section's markdown becomes its own TextView,
 * added to a vertical layout. The tip and the logged-in flag are read once from the view model
 * when the view is built. Links in the text go to four private handlers, passed as callbacks to
 * the renderer; they cover in-app navigation, image viewing, system settings screens and plain
 * external links. After the activity exists, the toolbar is hidden, made the action bar or left as
 * it is, depending on the host activity and the login state.
 */
package com.zenlerel.ui.tips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.zenlerel.R
import com.zenlerel.databinding.FragmentTipsDetailBinding
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog
import com.zenlerel.utils.applyStatusBarInsets
import com.zenlerel.utils.getDeepLinkDestinationId
import com.zenlerel.utils.isDeepLinkInBackstack
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.links.LinksUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import java.util.regex.Pattern

@AndroidEntryPoint
class TipsDetailFragment : Hilt_TipsDetailFragment() {

    lateinit var binding: FragmentTipsDetailBinding
    val viewModel by viewModels<TipsDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tips_detail, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // Both values must be in the saved state before the view is created, since the !! throws
        // otherwise; they are read only once, so later LiveData changes do not redraw this screen.
        val tip = viewModel.selectedTip.value!!

        binding.tipText.text = tip.title.text

        binding.isLoggedIn = viewModel.isLoggedIn.value!!

        // One colour serves both the renderer and each TextView's link colour, so links look the
        // same in every section.
        val linkColor = LinksUtils().getMaksLinksColor(requireContext())

        val markwon = LinksUtils().createMarkwon(
            requireContext(),
            linkColor,
            ::handleDeepLinkIntent,
            ::handleImageDeepLink,
            ::handleDefaultLink,
            ::handleDeepLink
        )

        tip.sections.forEach { section ->
            val textView = initializeTextView(
                coloredBackground = section.coloredBackground,
                linkTextColor = linkColor
            )

            val spannedText = section.content?.text?.let { content ->
                markwon.toMarkdown(content)
            }

            // A section whose content or text is null gets no view and leaves no gap.
            spannedText?.let {
                textView.text = it
                binding.contentLinearLayout.addView(textView)
            }
        }

        return binding.root
    }

    private fun handleImageDeepLink(link: String) {
        val cleanUrl = link.replace("presenceapp://image", "")

        // The bracketed part holds a URL-encoded, comma-separated list of image URLs
        val pattern = Pattern.compile("\\[([^\\]]+)\\]")
        val matcher = pattern.matcher(cleanUrl)
        if (matcher.find()) {
            val decodedString = URLDecoder.decode(matcher.group(1), "UTF-8")
            val urlsList = decodedString.split(",")

            // A dialog already shown under this tag is removed first, so repeated taps do not
            // stack copies.
            DialogUtils.removePreviousDialog(
                parentFragmentManager, MultipleImagesDialog.TAG
            )
            MultipleImagesDialog(urlsList).apply {
                isCancelable = false
            }.show(parentFragmentManager, MultipleImagesDialog.TAG)
        }
    }

    private fun handleDeepLink(link: String) {
        val navigationRequest =
            NavDeepLinkRequest.Builder.fromUri(link.toUri()).build()

        try {
            // If the target is already on the back stack, it is popped inclusively and then
            // navigated to again, leaving one copy on top; if no destination id is found, nothing
            // happens. A link that matches no destination makes navigate throw
            // IllegalArgumentException, which is caught, so the tap is ignored.
            if (isDeepLinkInBackstack(this, link.toUri())) {
                getDeepLinkDestinationId(this, link.toUri())?.let { id ->
                    findNavController().popBackStack(id, true)
                    findNavController().navigate(navigationRequest)
                }
            } else {
                findNavController().navigate(navigationRequest)
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    private fun handleDefaultLink(link: String) {
        try {
            // Any failure to start the view intent, such as no app handling the URI, is swallowed.
            startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
        } catch (_: Exception) {
        }
    }


    private fun handleDeepLinkIntent(link: String) {
        // Only the text after the prefix is compared; camera and general settings both open the
        // app settings page, and an unknown value does nothing.
        val type = link.replace("presenceapp://intent?intent=", "")

        try {
            if (type == SettingDestinations.NOTIFICATION_SETTINGS.paramValue) {
                IntentUtils.openNotificationsSettings(requireActivity())
            } else if (type == SettingDestinations.CAMERA_SETTINGS.paramValue) {
                IntentUtils.openAppSettings(requireActivity())
            } else if (type == SettingDestinations.LOCATION_SETTINGS.paramValue) {
                IntentUtils.openLocationSettings(requireActivity())
            } else if (type == SettingDestinations.SETTINGS.paramValue) {
                IntentUtils.openAppSettings(requireActivity())
            }
        } catch (_: ActivityNotFoundException) {
        }
    }

    private fun initializeTextView(coloredBackground: Boolean, linkTextColor: Int): TextView {
        return TextView(requireContext()).apply {
            // Needed so that taps on link spans reach their click handlers.
            movementMethod = LinkMovementMethod.getInstance()

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins and paddings here are raw pixel values, not dp.
                setMargins(0, 50, 0, 0)
            }

            if (coloredBackground) {
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_section
                )

                try {
                    background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tips_background_color
                        )
                    )
                } catch (_: ClassCastException) {
                }

                setPadding(50, 50, 50, 50)
            } else {
                // Plain sections get only side padding and keep their existing top and bottom
                // padding.
                setPadding(20, paddingTop, 20, paddingBottom)
            }

            textSize = 18F
            setTextColor(resources.getColor(R.color.shiftTextLabelColor))
            setLinkTextColor(linkTextColor)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Inside TipsDetailActivity the fragment's toolbar is hidden, and the up-button setup
        // below is skipped.
        if (requireActivity() is TipsDetailActivity) {
            binding.mainToolbar.visibility = View.GONE
            return
        } else {
            // When logged out, the fragment's own toolbar becomes the action bar and gets status
            // bar insets; when logged in, only the title of the existing action bar changes.
            if (!viewModel.isLoggedIn.value!!) {
                (requireActivity() as AppCompatActivity).setSupportActionBar(binding.mainToolbar)
                applyStatusBarInsets(binding.mainToolbar)
            } else {
                (requireActivity() as AppCompatActivity).supportActionBar?.title =
                    requireContext().getString(R.string.quick_tip)
            }
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }
}
