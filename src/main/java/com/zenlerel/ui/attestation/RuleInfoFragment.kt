/*
 * Shows one rule tip, loaded by the ID from the navigation arguments, as a vertical list of views
 * built in code. The view model's selected tip is observed, and each of its sections becomes a
 * styled text view, a subtitle with a divider, or a scrollable table inside the bound layout.
 * Section text is rendered from markdown and HTML with Markwon, then auto-linked so that markdown
 * links survive. Every link click goes through one resolver that picks, by prefix, an in-app
 * settings intent, an image dialog, an external browser or in-app navigation.
 */
package com.zenlerel.ui.attestation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlerel.R
import com.zenlerel.data.model.SectionType
import com.zenlerel.data.model.TableData
import com.zenlerel.data.model.Tip
import com.zenlerel.data.model.TipSection
import com.zenlerel.databinding.FragmentRuleInfoBinding
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog
import com.zenlerel.ui.tips.SettingDestinations
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.getDeepLinkDestinationId
import com.zenlerel.utils.isDeepLinkInBackstack
import com.zenlerel.utils.links.LinksUtils
import com.zenlerel.utils.links.isWebLink
import com.zenlerel.utils.markwontaghandlers.ColoredTagHandler
import com.zenlerel.utils.markwontaghandlers.StrongTagHandler

import dagger.hilt.android.AndroidEntryPoint

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin

import java.net.URLDecoder
import java.util.regex.Pattern

import org.commonmark.node.Link

/**
 * Hilt entry point. Its views are created fresh on each tip emission and appended to the layout's
 * content container.
 */
@AndroidEntryPoint
class RuleInfoFragment : Hilt_RuleInfoFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentRuleInfoBinding

    /**
     * Supplies tipId, which onViewCreated passes to the view model.
     */
    private val args: RuleInfoFragmentArgs by navArgs()

    private val viewModel: RuleInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRuleInfoBinding.inflate(inflater, container, false)
        // Binds data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The toolbar is set up and the observer registered before the load starts, so the tip emitted
     * by loadTipById reaches a live observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupObservers()

        // Load tip data using the ID from navigation arguments
        viewModel.loadTipById(args.tipId)
    }

    /**
     * Null emissions are ignored, leaving whatever is already on screen.
     */
    private fun setupObservers() {
        viewModel.selectedTip.observe(viewLifecycleOwner) { tip ->
            tip?.let { displayRuleInfo(it) }
        }
    }

    /**
     * Shows a back arrow with a custom icon on the host activity's action bar; the activity must
     * be an AppCompatActivity, or the cast throws.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    /**
     * Falls back to "Rule" when the tip's title text is null.
     */
    private fun updateToolbarTitle(tip: Tip) {
        val title = tip.title.text ?: "Rule"
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * Builds one shared Markwon for plain sections. Each click handler passed in is the same one
     * the strong-handler Markwon below uses, so links behave alike in both renderers.
     */
    private fun displayRuleInfo(tip: Tip) {
        updateToolbarTitle(tip)

        val linksColor =
            LinksUtils().getMaksLinksColor(requireContext())

        val markwon = LinksUtils().createMarkwon(
            context = requireContext(),
            marksLinksColor = linksColor,
            handleDeepLinkIntent = { link ->
                handleDeepLinkIntent(link)
            },
            handleImageDeepLink = { link ->
                handleImageDeepLink(link)
            },
            handleDefaultLink = { link ->
                handleDefaultLink(link)
            },
            handleDeepLink = { link ->
                handleDeepLink(link)
            }
        )

        // Sections are added in list order. A headerColored section gets its own Markwon, built
        // per section, that also colours strong text.
        tip.sections.forEach { section ->
            val currentMarkwon = if (section.headerColored) {
                createMarkwonWithStrongHandler(linksColor)
            } else {
                markwon
            }

            // Any section whose payload for its type is null is skipped, and nothing is added for
            // it.
            when (section.sectionType) {
                SectionType.CONTENT -> {
                    section.content?.text?.let { text ->
                        val textView = createSectionTextView(section, linksColor)
                        textView.text = currentMarkwon.toMarkdown(text)
                        // Runs after the markdown is set, so plain URLs, emails and phone numbers
                        // become clickable while the markdown's own links keep their targets.
                        addLinksKeepingSpans(
                            textView,
                            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
                        )
                        binding.contentLinearLayout.addView(textView)
                    }
                }

                // A subtitle is always followed by a one-pixel full-width divider, added after the
                // text view.
                SectionType.SUBTITLE -> {
                    section.subtitle?.text?.let { text ->
                        val textView = createSubtitleTextView(
                            section.coloredBackground,
                            linksColor
                        )
                        textView.text = currentMarkwon.toMarkdown(text)
                        addLinksKeepingSpans(
                            textView,
                            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
                        )

                        val divider = View(requireContext()).apply {
                            setBackgroundColor(resources.getColor(R.color.dividerColor))
                            layoutParams = TableLayout.LayoutParams(
                                TableLayout.LayoutParams.MATCH_PARENT,
                                1
                            ).apply {
                                setMargins(0, 0, 0, 0)
                            }
                        }
                        binding.contentLinearLayout.addView(textView)
                        binding.contentLinearLayout.addView(divider)
                    }
                }

                // The headerColored flag from the section is passed on, and the table cells are
                // plain text, not markdown.
                SectionType.TABLE -> {
                    section.tableData?.let { tableData ->
                        val tableView = createTableView(
                            tableData = tableData,
                            headerColored = section.headerColored,
                            linkTextColor = linksColor
                        )
                        binding.contentLinearLayout.addView(tableView)
                    }
                }
            }
        }
    }

    /**
     * Same link routing as the shared renderer, but adds StrongTagHandler in the light_primary
     * colour next to the coloured-tag handler. Lists and links are tinted with the given link
     * colour.
     */
    private fun createMarkwonWithStrongHandler(linkTextColor: Int): Markwon {
        val strongColor = ContextCompat.getColor(requireContext(), R.color.light_primary)

        return Markwon.builder(requireContext())
            .usePlugin(CorePlugin.create())
            .usePlugin(
                LinkifyPlugin.create(
                    Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
                )
            )
            .usePlugin(HtmlPlugin.create { plugin ->
                plugin.addHandler(ColoredTagHandler(linkTextColor))
                plugin.addHandler(StrongTagHandler(strongColor))
            })
            .usePlugin(object : AbstractMarkwonPlugin() {
                // Applies the link colour to both list bullets and link text.
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.listItemColor(linkTextColor)
                    builder.linkColor(linkTextColor)
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // The prefixes are tested in order and without regard to case. The intent
                    // prefix is checked before the image prefix, a web link goes to an external
                    // viewer, and anything else is treated as an in-app navigation URI.
                    builder.linkResolver { _, link ->
                        when {
                            link.startsWith(
                                "presenceapp://intent?intent=",
                                ignoreCase = true
                            ) -> {
                                handleDeepLinkIntent(link)
                            }

                            link.startsWith(
                                "presenceapp://image",
                                ignoreCase = true
                            ) -> {
                                handleImageDeepLink(link)
                            }

                            link.isWebLink() -> {
                                handleDefaultLink(link)
                            }

                            else -> {
                                handleDeepLink(link)
                            }
                        }
                    }
                }

                // Replaces the span factory for markdown links, so each link span is built with
                // the resolver set above and clicks go through it.
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    builder.setFactory(Link::class.java) { configuration, props ->
                        val destination = CoreProps.LINK_DESTINATION.require(props)
                        LinkSpan(configuration.theme(), destination, configuration.linkResolver())
                    }
                }
            })
            .build()
    }

    /**
     * Text view for a content section. It scrolls links through LinkMovementMethod and has an
     * extra-large top margin.
     */
    private fun createSectionTextView(section: TipSection, linkTextColor: Int): TextView {
        return TextView(requireContext()).apply {
            movementMethod = LinkMovementMethod.getInstance()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_xlarge),
                    0,
                    0
                )
            }
            // Coloured sections get a rounded drawable tinted with backgroundColor, which is white
            // when the value is null, and padding_large on all four sides.
            if (section.coloredBackground) {
                background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_rounded_section
                    )
                // Color.parseColor throws IllegalArgumentException for a string such as
                // "blue-ish", so the catch leaves the drawable untinted instead of crashing.
                try {
                    background?.setTint(
                        Color.parseColor(
                            section.backgroundColor
                                ?: "#FFFFFF"
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    // Invalid color string: keep the drawable's own color
                }
                resources.getDimensionPixelSize(R.dimen.padding_large).let {
                    setPadding(it, it, it, it)
                }
            } else {
                // Without a coloured background, only the horizontal padding is set to
                // padding_med, and the current top and bottom padding are kept.
                resources.getDimensionPixelSize(R.dimen.padding_med).let {
                    setPadding(it, paddingTop, it, paddingBottom)
                }
            }
            textSize = 18f
            setTextColor(resources.getColor(R.color.shiftTextLabelColor))
            this.setLinkTextColor(linkTextColor)
        }
    }

    /**
     * Centred, bold subtitle in light_primary, with padding_med above and below both as margin and
     * as top padding.
     */
    private fun createSubtitleTextView(coloredBackground: Boolean, linkTextColor: Int): TextView {
        return TextView(requireContext()).apply {
            movementMethod = LinkMovementMethod.getInstance()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(R.dimen.padding_med), 0,
                    resources.getDimensionPixelSize(R.dimen.padding_med))
            }
            // Tiny padding is applied to the left, right and bottom, and the top uses padding_med.
            resources.getDimensionPixelSize(R.dimen.padding_tiny).let { horizontalPadding ->
                setPadding(
                    horizontalPadding,
                    resources.getDimensionPixelSize(R.dimen.padding_med),
                    horizontalPadding,
                    horizontalPadding
                )
            }
            textSize = 18f
            setTextColor(resources.getColor(R.color.light_primary))
            this.setLinkTextColor(linkTextColor)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Wraps the table in a ScrollView so a long table scrolls vertically within its own area. It
     * returns the ScrollView, not the table.
     */
    private fun createTableView(
        tableData: TableData,
        headerColored: Boolean,
        linkTextColor: Int
    ): View {
        val scrollView = ScrollView(requireContext())

        val tableLayout = TableLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, resources.getDimensionPixelSize(R.dimen.padding_large), 0, 0)
            }
            setBackgroundColor(resources.getColor(R.color.backgroundColor))
            resources.getDimensionPixelSize(R.dimen.padding_tiny).let {
                setPadding(it, it, it, it)
            }
            // Replaces the solid colour set two lines earlier with the border drawable as the
            // table's background.
            setBackgroundResource(R.drawable.table_border)
        }

        val headerRow = TableRow(requireContext()).apply {
            setBackgroundColor(resources.getColor(R.color.backgroundColor))
        }
        // One bold, centred header cell per header, with empty text when a header's text is null.
        tableData.headers.forEach { header ->
            val headerCell = TextView(requireContext()).apply {
                text = header.text ?: ""
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
                resources.getDimensionPixelSize(R.dimen.padding_min).let { horizontalPadding ->
                    setPadding(
                        horizontalPadding,
                        resources.getDimensionPixelSize(R.dimen.padding_xmed),
                        horizontalPadding,
                        resources.getDimensionPixelSize(R.dimen.padding_xmed)
                    )
                }
                setTextColor(resources.getColor(R.color.light_primary))
                gravity = Gravity.CENTER
                // A width of 0 with weight 1 splits the row equally, so with three headers each
                // column takes a third.
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    1f
                )
                // Lets long headers wrap onto as many lines as they need instead of being cut off.
                maxLines = Integer.MAX_VALUE
                isSingleLine = false
            }
            headerRow.addView(headerCell)
        }

        tableLayout.addView(headerRow)

        // A two-pixel divider between the header row and the data rows.
        val divider = View(requireContext()).apply {
            setBackgroundColor(resources.getColor(R.color.dividerColor))
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                2
            ).apply {
                setMargins(0, 0, 0, 0)
            }
        }
        tableLayout.addView(divider)

        // Add data rows
        tableData.rows.forEachIndexed { index, row ->
            val dataRow = TableRow(requireContext())

            // Rows alternate in colour starting from index 0: rows 0, 2, 4 use ticketHeaderColor
            // and rows 1, 3 use backgroundColor.
            if (index % 2 == 0) {
                dataRow.setBackgroundColor(resources.getColor(R.color.ticketHeaderColor))
            } else {
                dataRow.setBackgroundColor(resources.getColor(R.color.backgroundColor))
            }

            row.forEach { cell ->
                val dataCell = TextView(requireContext()).apply {
                    text = cell.text ?: ""
                    textSize = 14f
                    setTextColor(resources.getColor(R.color.shiftTextLabelColor))
                    resources.getDimensionPixelSize(R.dimen.padding_xmed).let { horizontalPadding ->
                        setPadding(
                            horizontalPadding,
                            resources.getDimensionPixelSize(R.dimen.padding_xmed),
                            horizontalPadding,
                            resources.getDimensionPixelSize(R.dimen.padding_xmed)
                        )
                    }
                    gravity = Gravity.CENTER
                    // Equal-weight columns like the header, with a tiny horizontal margin between
                    // data cells.
                    layoutParams = TableRow.LayoutParams(
                        0,
                        TableRow.LayoutParams.MATCH_PARENT,
                        1f
                    ).apply {
                        resources.getDimensionPixelSize(R.dimen.padding_tiny).let {
                            setMargins(it, 0, it, 0)
                        }
                    }
                    maxLines = Integer.MAX_VALUE
                    isSingleLine = false
                }
                dataRow.addView(dataCell)
            }

            tableLayout.addView(dataRow)
        }

        scrollView.addView(tableLayout)
        return scrollView
    }

    /**
     * Linkify.addLinks with a mask removes the URLSpans already in the text, and that would drop
     * the link spans the markdown produced. So those spans are saved with their start, end and
     * flags before linkify runs and put back afterwards.
     */
    private fun addLinksKeepingSpans(textView: TextView, mask: Int) {
        // Copies the view's current text into a spannable so its spans can be read and changed.
        val rendered = SpannableString(textView.text)
        val existing = rendered.getSpans(0, rendered.length, URLSpan::class.java).map { span ->
            span to listOf(rendered.getSpanStart(span), rendered.getSpanEnd(span), rendered.getSpanFlags(span))
        }
        Linkify.addLinks(rendered, mask)
        existing.forEach { (span, position) ->
            val (start, end, flags) = position
            // Clears any URLSpan linkify placed over the saved range, for example one covering a
            // URL written as a markdown link's label, then puts back the original span. The
            // markdown target wins there.
            rendered.getSpans(start, end, URLSpan::class.java).forEach { rendered.removeSpan(it) }
            rendered.setSpan(span, start, end, flags)
        }
        textView.text = rendered
    }

    /**
     * Expects a link whose square brackets hold comma-separated, URL-encoded image addresses. It
     * opens them in a non-cancelable dialog, and shows nothing if no bracket group with at least
     * one character is found.
     */
    private fun handleImageDeepLink(deepLink: String) {
        val imagePart = deepLink.replace("presenceapp://image", "")

        // Captures the first bracket group's inner text; the characters inside cannot include a
        // closing bracket.
        val pattern = Pattern.compile("\\[([^\\]]+)\\]")
        val matcher = pattern.matcher(imagePart)

        if (matcher.find()) {
            // For example, "[a.png%2Cb.png]" decodes to "a.png,b.png", and the split yields two
            // images. URLDecoder also turns any '+' into a space.
            val contentUrlsStr = URLDecoder.decode(
                matcher.group(1),
                "UTF-8"
            )
            val imageUrls = contentUrlsStr.split(",")

            // Drops an earlier dialog with the same tag so that repeated taps do not stack
            // dialogs.
            DialogUtils.removePreviousDialog(parentFragmentManager, MultipleImagesDialog.TAG)

            MultipleImagesDialog(imageUrls).apply {
                isCancelable = false
                show(parentFragmentManager, MultipleImagesDialog.TAG)
            }
        }
    }

    /**
     * Navigates to the link as a deep-link request. If its destination is already in the back
     * stack, that entry and everything above it are popped first, so only one copy is left.
     */
    private fun handleDeepLink(deepLink: String) {
        val request = NavDeepLinkRequest.Builder
            .fromUri(deepLink.toUri())
            .build()

        // NavController.navigate throws IllegalArgumentException when no destination in the graph
        // matches the URI. The catch makes such a tap do nothing.
        try {
            if (isDeepLinkInBackstack(deepLink.toUri())) {
                // When the destination ID cannot be resolved, neither the pop nor the navigate
                // happens.
                getDeepLinkDestinationId(deepLink.toUri())?.let { destinationId ->
                    findNavController().popBackStack(destinationId, true)
                    // Navigates with the same request after the pop.
                    findNavController().navigate(request)
                }
            } else {
                findNavController().navigate(request)
            }
        } catch (e: IllegalArgumentException) {
            // Handle navigation error - destination not found
        }
    }

    /**
     * Opens the URI with ACTION_VIEW in another app. Any exception, such as no app being able to
     * handle it, is swallowed.
     */
    private fun handleDefaultLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
        } catch (e: Exception) {
            // Handle error - no app available to handle link
        }
    }

    /**
     * Strips the intent prefix and compares the rest exactly with each setting destination's
     * paramValue. A value that matches none of them does nothing.
     */
    private fun handleDeepLinkIntent(deepLink: String) {
        val dest = deepLink.replace("presenceapp://intent?intent=", "")
        when (dest) {
            SettingDestinations.NOTIFICATION_SETTINGS.paramValue -> {
                try {
                    IntentUtils.openNotificationsSettings(requireActivity())
                } catch (e: ActivityNotFoundException) {
                    // No activity can show these settings
                }
            }

            // Camera settings and general settings both open the app's own settings screen.
            SettingDestinations.CAMERA_SETTINGS.paramValue -> {
                try {
                    IntentUtils.openAppSettings(requireActivity())
                } catch (e: ActivityNotFoundException) {
                    // No activity can show these settings
                }
            }

            SettingDestinations.LOCATION_SETTINGS.paramValue -> {
                try {
                    IntentUtils.openLocationSettings(requireActivity())
                } catch (e: ActivityNotFoundException) {
                    // No activity can show these settings
                }
            }

            SettingDestinations.SETTINGS.paramValue -> {
                try {
                    IntentUtils.openAppSettings(requireActivity())
                } catch (e: ActivityNotFoundException) {
                    // No activity can show these settings
                }
            }
        }
    }
}
