package com.zenlerel.ui.common

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenlerel.R
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.Tip
import com.zenlerel.databinding.SelectionAndSearchDialogBinding
import com.zenlerel.domain.useCases.tips.GetTipByIdUseCase
import com.zenlerel.ui.tips.TipsDetailActivity
import com.zenlerel.utils.hideKeyboard
import com.zenlerel.utils.links.LinksUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * A unified bottom sheet for selecting sites with search and optional "more stores" switch.
 * This solution:
 * - Works with any SiteItem implementation
 * - Supports an optional "load more stores" switch
 * - Provides type-specific factory companion methods to simplify its use.
 */
class SearchableSitesBottomSheet<T : SiteItem> : BaseSelectionBottomSheet() {

    companion object {
        /**
         * Unique tag identifier to use in FragmentTransaction.
         */
        val TAG: String = SearchableSitesBottomSheet::class.java.simpleName

        /**
         * Quick tip ID for "Site not found" tip.
         */
        private const val QUICK_TIP_SITE_NOT_FOUND_ID = 4L

        /**
         * Generic factory method for creating a SearchableSitesBottomSheet instance with full configuration.
         *
         * @param T Type that extends SiteItem
         * @param sites List of site items to display
         * @param title Title to display in the bottom sheet (empty string uses default)
         * @param showSwitchToLoadMoreStores Whether to show the "load more stores" switch
         * @param switchEnabled Whether the "load more stores" switch is enabled
         * @param defaultStoresDistanceInMiles Distance in miles for the switch text
         * @param listener Listener for site selection events
         * @param loadStoresCallback Callback for the switch action
         * @return A new instance of SearchableSitesBottomSheet
         */
        fun <T : SiteItem> newInstance(
            sites: List<T>,
            title: String = "",
            showSwitchToLoadMoreStores: Boolean = false,
            switchEnabled: Boolean = false,
            defaultStoresDistanceInMiles: Int = 0,
            listener: OnSiteSelectedListener<T>,
            loadStoresCallback: LoadStoresCallback? = null
        ): SearchableSitesBottomSheet<T> {
            // Fields are assigned directly on the new instance, so they survive only as long as
            // this object does. This is why onCreate dismisses any sheet that is being restored.
            return SearchableSitesBottomSheet<T>().apply {
                this.sites = sites
                this.title = title
                this.showSwitchToLoadMoreStores = showSwitchToLoadMoreStores
                this.switchEnabled = switchEnabled
                this.defaultStoresDistanceInMiles = defaultStoresDistanceInMiles
                // The interface listener is wrapped in a lambda so that both factories can share
                // the same listener field.
                this.listener = { site -> listener.onSiteSelected(site) }
                this.loadStoresCallback = loadStoresCallback
            }
        }

        /**
         * Factory method for creating a SearchableSitesBottomSheet instance specifically for Store items.
         * This provides a simpler interface for the common case of displaying stores.
         *
         * @param stores List of Store objects to display
         * @param title Title to display in the bottom sheet (empty string uses default)
         * @param showSwitchToLoadMoreStores Whether to show the "load more stores" switch
         * @param switchEnabled Whether the "load more stores" switch is enabled
         * @param defaultStoresDistanceInMiles Distance in miles for the switch text
         * @param listener Callback for when a store is selected
         * @param loadStoresCallback Callback for the switch action
         * @return A new instance of SearchableSitesBottomSheet configured for stores
         */
        fun newInstance(
            stores: List<Store>,
            title: String = "",
            showSwitchToLoadMoreStores: Boolean = false,
            switchEnabled: Boolean = false,
            defaultStoresDistanceInMiles: Int = 0,
            listener: (Store) -> Unit,
            loadStoresCallback: LoadStoresCallback? = null
        ): SearchableSitesBottomSheet<StoreSiteItem> {
            val storeItems = StoreSiteItem.fromStores(stores)
            return SearchableSitesBottomSheet<StoreSiteItem>().apply {
                this.sites = storeItems
                this.title = title
                this.showSwitchToLoadMoreStores = showSwitchToLoadMoreStores
                this.switchEnabled = switchEnabled
                this.defaultStoresDistanceInMiles = defaultStoresDistanceInMiles
                // Unwraps the Store so callers of this factory never see StoreSiteItem.
                this.listener = { siteItem -> listener(siteItem.store) }
                this.loadStoresCallback = loadStoresCallback
            }
        }
    }

    /**
     * Callback interface to be notified when the "load more stores" switch is toggled.
     */
    interface LoadStoresCallback {

        /**
         * Called when the "load more stores" switch is checked.
         */
        fun onCheckSwitch()
    }

    /**
     * Callback interface to be notified when a site is selected.
     *
     * @param T Type that extends SiteItem
     */
    interface OnSiteSelectedListener<T : SiteItem> {
        /**
         * Called when a site is selected from the list.
         *
         * @param site The selected site item with its associated data
         */
        fun onSiteSelected(site: T)
    }

    private var _binding: SelectionAndSearchDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SitesSelectionAdapter<T>
    private lateinit var layoutManager: ToggleableLinearLayoutManager

    // Flag to control click handling on list items
    private var listViewCanClick = true

    // Store the original bottom padding from the layout XML
    private var rootOriginalBottomPadding = 0

    // Config for switch visibility
    private var showSwitchToLoadMoreStores = false

    // Config for switch enabled state
    private var switchEnabled = false

    // Config for switch distance text
    private var defaultStoresDistanceInMiles = 0

    // Data and callbacks
    private var sites: List<T> = emptyList()
    private var listener: ((T) -> Unit)? = null
    private var loadStoresCallback: LoadStoresCallback? = null

    private var title: String = ""

    // Flag to track if the list height has been fixed
    private var listHeightFixed = false

    // For accessing the tip functionality
    private val getTipByIdUseCase: GetTipByIdUseCase by lazy {
        // Resolved lazily because requireContext throws before the fragment is attached. First use
        // happens in setupTipInfoText.
        EntryPointAccessors.fromApplication(
            requireContext().applicationContext,
            SearchableSitesBottomSheetEntryPoint::class.java
        ).getGetTipByIdUseCase()
    }

    // Original bottom padding for the list view
    private var listOriginalBottomPadding = 0

    // Keyboard state tracking
    private var isKeyboardCurrentlyVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factories hand data, listener and callbacks over as plain fields, not through
        // fragment arguments, so a sheet recreated from saved state would come back with an empty
        // list and no listener. It is dismissed instead of being restored.
        if (savedInstanceState != null) {
            // Don't restore fragment state
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is read before any inset handling has changed the padding, so it is the baseline
        // from the XML.
        _binding = SelectionAndSearchDialogBinding.inflate(inflater, container, false)
        // Save the original bottom padding from the XML
        rootOriginalBottomPadding = binding.root.paddingBottom

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupTitle()
        setupSearchView()
        setupSwitch()
        setupTipInfoText()
        setupCloseButton()
        applyCommonStyling()

        // Save the original bottom padding for the list
        listOriginalBottomPadding = binding.listView.paddingBottom

        // Both original paddings must already be captured at this point, because inset callbacks
        // overwrite the paddings they are restored from.
        setupImeInsetListener(binding.root)
    }

    override fun onInsetsApplied(bottomInset: Int, isKeyboardVisible: Boolean, navBarHeight: Int) {
        // Insets can arrive after the view is destroyed, and touching binding then would throw.
        if(!isAdded || _binding == null) return

        isKeyboardCurrentlyVisible = isKeyboardVisible

        // If keyboard is visible ensure minimum height is reset
        // because the keyboard can occupy the max height. Important for search functionality.
        if (isKeyboardVisible) {
            // The minimum height is reset to 0, but listHeightFixed stays true, so it is not
            // reapplied once the keyboard hides.
            binding.listView.minimumHeight = 0
        }

        val isApi35OrHigher = android.os.Build.VERSION.SDK_INT >= 35

        // With the switch section, the root takes the inset so the switch stays above the
        // keyboard, and the list keeps its XML padding.
        if (showSwitchToLoadMoreStores) {
            // For sheet with switch section: adjust root container to handle insets
            val rootBottomPadding = if (isApi35OrHigher || isKeyboardVisible) {
                bottomInset
            } else {
                // Before API 35: restore original when keyboard hidden
                rootOriginalBottomPadding
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                rootBottomPadding
            )

            // Restore list view to true original padding since root handles the inset
            binding.listView.setPadding(
                binding.listView.paddingLeft,
                binding.listView.paddingTop,
                binding.listView.paddingRight,
                listOriginalBottomPadding
            )
        } else {
            // For sheet without switch section - apply padding to list view only
            val listViewBottomPadding = when {
                isKeyboardVisible -> {
                    // Keyboard is visible: use the bottom inset
                    bottomInset
                }
                // Example: with an original list padding of 16 and a nav bar of 48, the list gets
                // 64, so its last item is not hidden behind the bar.
                isApi35OrHigher -> {
                    // Keyboard hidden + edge-to-edge: add nav bar height to original padding
                    listOriginalBottomPadding + navBarHeight
                }
                else -> {
                    // Keyboard hidden + pre-API 35: use original padding
                    listOriginalBottomPadding
                }
            }

            binding.listView.setPadding(
                binding.listView.paddingLeft,
                binding.listView.paddingTop,
                binding.listView.paddingRight,
                listViewBottomPadding
            )

            // Ensure root uses original XML padding
            val rootBottomPadding = when {
                // While the keyboard is shown, the list already absorbs the inset, so adding it to
                // the root too would count it twice.
                isKeyboardVisible -> rootOriginalBottomPadding
                isApi35OrHigher -> rootOriginalBottomPadding + navBarHeight
                else -> rootOriginalBottomPadding
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                rootBottomPadding
            )
        }
    }

    /**
     * Sets up the adapter and layout manager for the list view.
     */
    private fun setupAdapter() {
        // Focus and keyboard are cleared before dismiss, and the listener runs last, after the
        // sheet has started closing. While stores are loading, listViewCanClick is false and taps
        // are ignored.
        adapter = SitesSelectionAdapter(
            requireContext(),
            onItemSelected = { site ->
                if (listViewCanClick) {
                    binding.searchView.clearFocus()
                    hideKeyboard(this) 
                    dismiss()
                    listener?.invoke(site)
                }
            },
            showCheckmark = false
        )

        // Create a custom layout manager for the list to disable scrolling if content is short
        layoutManager = ToggleableLinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter

        // Set items in adapter
        adapter.setItems(sites)

        // Fix the list height after layout
        fixListHeightAfterLayout()
    }

    /**
     * Sets the minimum height of the list view after layout is complete.
     * This prevents the list from shrinking when filtering search results.
     */
    private fun fixListHeightAfterLayout() {
        // Only fix the height once
        if (listHeightFixed) return

        // Height is read in a post so that it reflects the finished layout. If the height is still
        // 0, the flag stays false and no minimum height is set, and nothing here tries again.
        binding.listView.post {
            // Get the current height after layout
            val currentHeight = binding.listView.height
            if (currentHeight > 0) {
                // Set minimum height to current height
                binding.listView.minimumHeight = currentHeight
                listHeightFixed = true
            }
        }
    }

    /**
     * Sets up the title text with either the provided title or a default one.
     */
    private fun setupTitle() {
        // An empty title falls back to the default string resource.
        val titleText = if (title.isNotEmpty()) title else getString(R.string.select_destination)
        binding.title.text = titleText
    }

    /**
     * Sets up the search functionality for filtering the site list.
     */
    private fun setupSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView, since filtering already
                // happens as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Just filter the list without changing heights
                adapter.filter.filter(newText)
                return false
            }
        })

        // Find views by their standard IDs
        val searchIcon = binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        // These are appcompat's internal SearchView ids, and each lookup may return null, so every
        // use is null-safe.
        val searchEditText = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        val closeButton = binding.searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)

        // Apply custom styling
        searchIcon?.setImageResource(R.drawable.search)
        searchEditText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textLabelColor))
        searchEditText?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.search_input_text_color))

        // When closing search, properly clear query and clear focus
        closeButton?.setOnClickListener {
            // An empty query reaches onQueryTextChange and restores the full list. Focus is kept
            // while the keyboard is up, so the user can keep typing.
            binding.searchView.setQuery("", false)
            if (!isKeyboardCurrentlyVisible) {
                binding.searchView.clearFocus()
            }
        }
    }

    /**
     * Sets up the "more stores" switch functionality.
     */
    private fun setupSwitch() {
        // Show the travel show more stores text if shows the switch widget
        binding.switchToMoreStoresText.text =
            String.format(getString(R.string.travel_show_more_stores_text), defaultStoresDistanceInMiles)

        // The switch is checked before its change listener is attached below, so starting in the
        // checked state never calls onCheckSwitch or shows the progress indicator.
        if (!switchEnabled) {
            // Disable the switch
            setEnableSwitch(false)
            // Check the switch right away
            binding.switchToMoreStores.isChecked = true
        }

        // Only checking does anything. Unchecking, whether by the user or through
        // setSwitchUnchecked, runs no code here, and nothing in this listener turns the switch or
        // list clicks back on. The caller has to do that with setEnableSwitch and
        // setEnableListClick.
        binding.switchToMoreStores.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Notify the callback that user checked the load more stores switch
                loadStoresCallback?.onCheckSwitch()

                // Disable switch and list clicks while loading
                setEnableSwitch(false)
                setEnableListClick(false)
                showGettingStoresProgress(true)
            }
        }

        // More stores widget visibility
        binding.moreStoresLinear.isGone = !showSwitchToLoadMoreStores
    }

    /**
     * Sets up the close button to dismiss the dialog.
     */
    private fun setupCloseButton() {
        binding.iconClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sets up the tip information text with a quick tip link.
     */
    private fun setupTipInfoText() {
        // Get the content parts from the resources
        val questionText = getString(R.string.cant_find_site_question)
        val tryThisText = getString(R.string.cant_find_site_try_this)
        val quickTipLinkText = getString(R.string.cant_find_site_quick_tip_link_text)

        // Build the complete plain text
        val htmlText = "$questionText $tryThisText $quickTipLinkText"

        // Set the text directly
        binding.tipInfoText.text = htmlText

        // Show the tip info section immediately
        binding.tipInfo.isVisible = true

        // Load and show the quick tip
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope. When no tip is found, the section shown above
            // is hidden again.
            val tip = getTipByIdUseCase(QUICK_TIP_SITE_NOT_FOUND_ID)

            if (tip != null) {
                // Configure the link if the tip is available
                showQuickTip(tip)
            } else {
                // Hide tip info if the tip doesn't exist
                binding.tipInfo.isVisible = false
            }
        }
    }

    /**
     * Configures the quick tip link in the tip information section.
     *
     * @param tip The tip to show when the link is clicked
     */
    private fun showQuickTip(tip: Tip) {
        // Use the links color for consistent styling
        val tipInfoColor = LinksUtils().getMaksLinksColor(requireContext())

        // Create a Markwon instance using LinksUtils for consistent styling
        val markwon = LinksUtils().createMarkwon(
            requireContext(),
            tipInfoColor,
            handleDeepLinkIntent = { /* Not used for internal tips */ },
            handleImageDeepLink = { /* Not used here */ },
            handleDefaultLink = { /* Not used here */ },
            handleDeepLink = { openTipDetailActivity(tip) }
        )

        // Get the text parts from the resources
        val questionText = getString(R.string.cant_find_site_question)
        val tryThisText = getString(R.string.cant_find_site_try_this)
        val quickTipLinkText = getString(R.string.cant_find_site_quick_tip_link_text)

        // Create the markdown text with formatting
        val markdownText = "<i>$questionText</i> $tryThisText <a href=\"presenceapp://quicktip\">$quickTipLinkText</a>"

        // Convert markdown to SpannedString
        val markdownSpanned = markwon.toMarkdown(markdownText)

        // Apply additional styling using SpannableString (which is mutable)
        val spannableString = SpannableString(markdownSpanned)

        // Find the position of "try this" text in the spanned string
        val tryThisIndex = markdownSpanned.toString().indexOf(tryThisText)

        if (tryThisIndex >= 0) {
            // The end index is exclusive. Example: try-this text starting at 12 with length 9
            // covers indices 12 to 20.
            val tryThisEndIndex = tryThisIndex + tryThisText.length

            // Apply span directly to the spannable string
            spannableString.setSpan(
                TypefaceSpan("sans-serif"),
                tryThisIndex,
                tryThisEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the styled text
        binding.tipInfoText.text = spannableString

        // Make links clickable
        binding.tipInfoText.movementMethod = LinkMovementMethod.getInstance()

        // Ensure tip info is visible
        binding.tipInfo.isVisible = true
    }

    /**
     * Opens the TipsDetailActivity to show the detailed tip content.
     *
     * @param tip The tip to show
     */
    private fun openTipDetailActivity(tip: Tip) {
        // Use TipsDetailActivity's createIntent method
        val intent = TipsDetailActivity.createIntent(requireContext(), tip)
        // The transition is overridden right after startActivity so it applies to this launch.
        startActivity(intent)

        // Apply transition animation for the detail activity
        requireActivity().overridePendingTransition(
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
    }

    /**
     * Shows an error message when store loading fails.
     */
    fun showErrorGettingStores() {
        // The message hides itself again after 4000 ms.
        binding.errorGettingStoresTv.visibility = View.VISIBLE

        // Hide error message after a delay
        binding.errorGettingStoresTv.postDelayed({
            _binding?.errorGettingStoresTv?.visibility = View.GONE
        }, 4000)
    }

    /**
     * Enables or disables the "more stores" switch.
     */
    fun setEnableSwitch(clickable: Boolean) {
        // Only user taps are blocked. Setting isChecked in code still fires the change listener.
        binding.switchToMoreStores.isClickable = clickable
    }

    /**
     * Shows or hides the progress indicator for store loading.
     */
    fun showGettingStoresProgress(show: Boolean) {
        binding.loadingStoresProgress.isVisible = show
    }

    /**
     * Updates the list with a new set of stores.
     *
     * @param newStores List of new store objects to display
     */
    fun setStores(newStores: List<Store>) {
        // Convert stores to list
        sites = StoreSiteItem.fromStores(newStores) as List<T>

        // Only update adapter if initialized
        if (::adapter.isInitialized) {
            // Before onViewCreated the adapter is not initialized, so only sites is replaced;
            // setupAdapter picks the new list up later. The cast is unchecked, so this is only
            // valid on sheets whose T is StoreSiteItem.
            adapter.setItems(sites)

            // Keep the current height after updating items
            binding.listView.post {
                val currentHeight = binding.listView.height
                // The minimum height only ever grows here. A longer list can raise it, but a
                // shorter one never lowers it.
                if (currentHeight > binding.listView.minimumHeight) {
                    binding.listView.minimumHeight = currentHeight
                }
            }
        }

        // Hide the progress indicator
        showGettingStoresProgress(false)
    }

    /**
     * Unchecks the "more stores" switch.
     */
    fun setSwitchUnchecked() {
        // Unchecking runs no code in the change listener.
        binding.switchToMoreStores.isChecked = false
    }

    /**
     * Controls whether list items can be clicked.
     */
    fun setEnableListClick(enableListClick: Boolean) {
        listViewCanClick = enableListClick
    }

    override fun onSheetContentEvaluated(info: SheetContentInfo) {
        // This event can arrive before setupAdapter has created the layout manager, or after the
        // view is gone.
        if (!isAdded || _binding == null || !::layoutManager.isInitialized) return

        // Scrolling is disabled only if the content is short and there is a nav bar.
        val shouldEnableScrolling = !(info.isShortContent && info.navBarHeight > 0)
        // Example: short content with a nav bar of 48 disables scrolling, while short content with
        // a nav bar of 0 keeps it enabled.
        val disableScrollingAndFix = !shouldEnableScrolling

        val isApi35OrHigher = android.os.Build.VERSION.SDK_INT >= 35
        // Only on API 35 and above does the nav bar overlap the sheet, so only there does the root
        // need the extra padding.
        val fixNavOverlap = disableScrollingAndFix && isApi35OrHigher

        // Apply nestedScrollingEnabled based on whether scrolling should be enabled
        layoutManager.isScrollEnabled = shouldEnableScrolling
        binding.listView.isNestedScrollingEnabled = shouldEnableScrolling
        binding.listView.overScrollMode = if (shouldEnableScrolling) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER

        // Handle padding for sheets without switch
        if (!showSwitchToLoadMoreStores) {
            val listViewBottomPadding = when {
                // With scrolling disabled, the root carries the nav bar height, so the list keeps
                // its XML padding.
                disableScrollingAndFix -> {
                    // When scrolling is disabled: use original padding without nav bar height
                    listOriginalBottomPadding
                }
                isApi35OrHigher -> {
                    // Scrolling enabled + edge-to-edge: add nav bar height to original padding
                    listOriginalBottomPadding + info.navBarHeight
                }
                else -> {
                    // Scrolling enabled + pre-API 35: use original padding
                    listOriginalBottomPadding
                }
            }

            binding.listView.setPadding(
                binding.listView.paddingLeft,
                binding.listView.paddingTop,
                binding.listView.paddingRight,
                listViewBottomPadding
            )

            // Root padding: add nav bar height only when fixNavOverlap is true
            val rootBottomPadding = when {
                fixNavOverlap -> {
                    // Scrolling disabled + edge-to-edge: add nav bar for background
                    rootOriginalBottomPadding + info.navBarHeight
                }
                else -> {
                    // All other cases: use original XML padding
                    rootOriginalBottomPadding
                }
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                rootBottomPadding
            )
        } else {
            // For sheets WITH switch: restore list padding, root handles the nav bar
            binding.listView.setPadding(
                binding.listView.paddingLeft,
                binding.listView.paddingTop,
                binding.listView.paddingRight,
                listOriginalBottomPadding
            )

            val rootBottomPadding = when {
                // With the switch, the root always carries the nav bar on API 35 and above,
                // whether or not the list can scroll.
                isApi35OrHigher -> rootOriginalBottomPadding + info.navBarHeight
                else -> rootOriginalBottomPadding
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                rootBottomPadding
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. After this, binding throws until the view is created again.
        _binding = null
    }
}
