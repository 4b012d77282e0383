/*
 * Runs the home screen, where a bottom navigation bar switches an inner NavHostFragment between
 * the clock, to-do list and time card tabs, and a PIN dialog can be required before the time card
 * opens. onViewCreated observes HomeViewModel and other view models to update the options menu,
 * the to-do badge, the clock icon and several dialogs, and to preload a snapshot's web form in an
 * off-screen WebView. Launch arguments ("tab", "destination") can pick a tab or start a pending
 * form submission, which SubmitFormViewModel loads and showFormFragment opens. The chosen tab is
 * kept in viewModel.bottomItemId and in the saved instance state, and processingTimeCardSelection
 * blocks repeated time card taps until navigation finishes or the PIN dialog is cancelled. Objects
 * tied to the view (binding, WebView, PIN dialog, loading dialog) are released in onDestroyView.
 */
package com.zenlerel.ui.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.gson.Gson
import com.zenlerel.R
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormSubmissionResponse
import com.zenlerel.databinding.FragmentHomeBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.pin_validation.PinValidationDialog
import com.zenlerel.ui.dialog.pin_validation.PinValidationDialogListener
import com.zenlerel.ui.dialog.pin_validation.PinValidationDialogViewModel
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.ui.snapshot.SnapshotAlerts
import com.zenlerel.ui.ticket.OnWebListenerInterface
import com.zenlerel.ui.ticket.TicketsCounterViewModel
import com.zenlerel.ui.ticket.WebAppInterface
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.MenuUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.isWebViewAvailable
import com.zenlerel.utils.onBackPressed
import com.zenlerel.utils.onChange
import com.zenlerel.utils.showNoInternetSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), PinValidationDialogListener, DialogHost {
    /**
     * Set in onCreateView and cleared in onDestroyView. The `!!` uses in onOptionsItemSelected and
     * handleDeepLink assume the view exists at that point.
     */
    private var binding: FragmentHomeBinding? = null
    val viewModel: HomeViewModel by viewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()

    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    /**
     * Runs on the main looper, so the delayed runnable in cacheForm can set LiveData values even
     * though it is posted from the JavaScript bridge callback.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Controller of the inner nav host. It stays null if no fragment with that id is found, and
     * every navigation call here is then a no-op.
     */
    private var navController: NavController? = null
    private var navOptions: NavOptions? = null

    @Inject
    lateinit var snapshotAlerts: SnapshotAlerts

    @JvmField
    @Inject
    var presenceNetworkUtils: PresenceNetworkUtils? = null

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Kept from onCreateOptionsMenu so observers can change items later. Before the menu exists,
     * those updates do nothing, which is why onCreateOptionsMenu calls updateProfileIndicator
     * itself.
     */
    private var menu: Menu? = null

    private var oldNotSentClocksDialog: ConfirmationDialogFragment? = null
    private var isOldNotSentClocksDialogShowing: Boolean = false
    /**
     * Set true when a time card tap starts. Only navigateToTimeCard and onCancelClicked reset it,
     * so if neither runs, later time card taps are ignored.
     */
    private var processingTimeCardSelection = false

    private val pinValidationDialogViewModel: PinValidationDialogViewModel by viewModels()

    private var pinValidationDialog: PinValidationDialog? = null

    private val ticketsCounterViewModel: TicketsCounterViewModel by activityViewModels()
    /**
     * Created lazily by cacheForm the first time a snapshot arrives, and destroyed in
     * onDestroyView.
     */
    private var webView: WebView? = null

    private val mainViewModel: MainViewModel by activityViewModels()

    private fun updatePunchHistoryMenu(hasPendingPunchesOrProofs: Boolean) {
        menu?.findItem(R.id.punchHistoryFragment)?.isVisible = hasPendingPunchesOrProofs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The tickets and snapshot are refreshed on every resume. If the user comes back while the
     * time card tab is selected, the PIN check runs again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTickets()
        viewModel.registerSnapshotsRequiredReceiver()
        viewModel.refreshSnapshot()
        checkIfShouldRequestPinForTimeCard()
    }

    override fun onPause() {
        // Pairs with the register call in onResume, so the receiver is active only while the
        // fragment is resumed.
        viewModel.unregisterSnapshotsRequiredReceiver()
        super.onPause()
    }

    override fun onDestroy() {
        // The clock-out error receiver is registered by the registerClockOutAlertBroadcast
        // observer and unregistered only here, so it outlives the view.
        viewModel.unregisterClockOutErrorBroadcast()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.clock_menu, menu)
        this.menu = menu
        // The displayProfileIndicator observer may have fired before the menu existed, so the icon
        // is set again now.
        updateProfileIndicator()
        MenuUtils.updateMenu(menu, false, true)
        viewModel.onMenuReady()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates with the outer controller found from the root view. The result of that
        // navigation is ignored, and the superclass result is always returned.
        NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(binding!!.root))
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        val navHostFragment = childFragmentManager.findFragmentById(R.id.inner_nav_home) as NavHostFragment?
        navController = navHostFragment?.navController

        navOptions = null
        if (navController != null) {
            // Single-top with popUpTo the start destination (not inclusive), so each tab
            // destination replaces the previous one above the start destination instead of
            // stacking.
            navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController!!.graph.startDestinationId, false)
                .build()
        }
        // The listener is not attached yet, so setting selectedItemId here only restores the
        // highlight and does not navigate. When the view model holds no tab, the saved state is
        // used, falling back to the clock tab.
        if (viewModel.bottomItemId.value != null) {
            binding?.bottomNavigationView?.selectedItemId = viewModel.bottomItemId.value!!
        } else {
            val selectedItemId = savedInstanceState?.getInt(SELECTED_ITEM_ID, R.id.clock) ?: R.id.clock
            viewModel.setBottomItemId(selectedItemId)
        }
        // Clearing the tint lets the icons' own selector drawables show, including the clocked-in
        // variant set by the currentClock observer.
        binding?.bottomNavigationView?.itemIconTintList = null
        // The returned boolean decides whether the tapped item becomes highlighted. The time card
        // branch returns false, and the tab is highlighted later when navigateToTimeCard selects
        // it in code.
        binding?.bottomNavigationView?.setOnItemSelectedListener { selectedItem: MenuItem ->
            var selected = false
            when (selectedItem.itemId) {
                R.id.clock -> {
                    // Re-selecting the clock tab leaves navigation alone. Otherwise entries are
                    // popped until at most three remain, then one more; for example, five entries
                    // become three and then two.
                    if (viewModel.bottomItemId.value != null && viewModel.bottomItemId.value!! == R.id.clock) {
                    } else {
                        while (navController != null && (navController?.currentBackStack?.value?.size ?: 0) > 3) {
                            navController?.popBackStack()
                        }
                        navController?.popBackStack()
                    }
                    viewModel.setBottomItemId(selectedItem.itemId)
                    // The bottom sheet event fires on every clock selection, including a
                    // re-selection.
                    viewModel.showBottomSheet.call()
                    selected = true
                }

                R.id.to_do_list -> {
                    if (viewModel.bottomItemId.value != null && viewModel.bottomItemId.value!! == R.id.to_do_list) {
                    } else {
                        // Passes the fragment's own arguments on to the to-do list destination.
                        navController?.navigate(R.id.toDoListFragment, arguments, navOptions)
                    }
                    viewModel.setBottomItemId(selectedItem.itemId)
                    selected = true
                }

                R.id.time_card -> {
                    // Swallows taps while a time card selection is in progress. This also catches
                    // the re-entrant call caused when navigateToTimeCard sets selectedItemId.
                    if (processingTimeCardSelection) {
                        return@setOnItemSelectedListener true
                    }

                    if (viewModel.bottomItemId.value != null && viewModel.bottomItemId.value!! == R.id.time_card
                    ) {
                        return@setOnItemSelectedListener true
                    }

                    processingTimeCardSelection = true

                    if (viewModel.shouldRequestPinForTimeCard()) {
                        showRequirePinDialog()
                    } else {
                        navigateToTimeCard(navController, navOptions)
                    }
                    // Not highlighted yet. The highlight comes from navigateToTimeCard, either
                    // right away or after a valid PIN.
                    selected = false
                }
            }
            selected
        }

        // Runs after the listener is attached, so the tab selections it makes go through the
        // listener and really navigate.
        handleDeepLink()
        return binding?.root
    }

    private fun handleDeepLink() {
        // The arguments are cleared after a tab is chosen so the same tab is not chosen again
        // later. When time cards are disabled, the "timecards" argument is left as it is.
        arguments?.let { bundle ->
            bundle.getString(TAB_KEY)?.let { tab ->
                when (tab) {
                    TIME_CARDS_KEY -> {
                        if (viewModel.isTimeCardEnabled()) {
                            try {
                                binding!!.bottomNavigationView.selectedItemId = R.id.time_card
                                arguments = null
                            } catch (ex: Exception) {
                                // Do nothing
                            }
                        }
                    }
                    POS_KEY -> {
                        binding!!.bottomNavigationView.selectedItemId = R.id.to_do_list
                        arguments = null
                    }
                }
            }
        }
    }

    /**
     * bottomItemId is set before selectedItemId. When the assignment re-enters the listener, it
     * then returns true at the guard, so the item is highlighted without a second navigation. The
     * flag is cleared last.
     */
    private fun navigateToTimeCard(
        navController: NavController?,
        navOptions: NavOptions?,
    ) {
        viewModel.trackNavigateToTimeCard()
        if (viewModel.bottomItemId.value != null && viewModel.bottomItemId.value!! == R.id.time_card
        ) {
        } else {
            navController?.navigate(R.id.timeCardFragment, null, navOptions)
        }

        viewModel.setBottomItemId(R.id.time_card)
        binding?.bottomNavigationView?.selectedItemId = R.id.time_card
        processingTimeCardSelection = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.haveNotSentItems.observe(viewLifecycleOwner) { unsent ->
            updatePunchHistoryMenu(unsent)
        }

        viewModel.oldNotSentClockDialogEvent.observe(viewLifecycleOwner) { event ->
            showOldNotSentClocksDialog(event)
        }

        viewModel.hasSnapshotLiveData.observe(viewLifecycleOwner) {
            refreshBadge()
        }

        // Choosing to act on the alert opens the to-do tab on its first tab.
        viewModel.showSnapshotRequiredAlert.observe(viewLifecycleOwner) {
            snapshotAlerts.showSnapshotsRequiredAlert(this) {
                viewModel.currentToDoTab = 0
                binding?.bottomNavigationView?.selectedItemId = R.id.to_do_list
            }
        }

        // cacheForm sets snapshotLiveData back to null when it stops early or finishes, and this
        // observer ignores that null emission.
        viewModel.snapshotLiveData.observe(viewLifecycleOwner) { snapshotItem ->

            snapshotItem?.let {
                cacheForm(snapshotItem)
            }
        }

        // currentClock has two observers: this one refreshes the badge, and the later one swaps
        // the clock icon.
        viewModel.currentClock.observe(viewLifecycleOwner) {
            refreshBadge()
        }

        viewModel.registerClockOutAlertBroadcast.observe(viewLifecycleOwner) {
            viewModel.registerClockOutErrorBroadcast()
        }

        viewModel.showClockOutFailedAlert.observe(viewLifecycleOwner) { message ->
            showClockOutFailedAlert(message)
        }

        // The `!!` requires loadingForm never to emit null.
        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { showLoadForm(it!!) }
        submitFormViewModel.showSnack.observe(
            viewLifecycleOwner,
            this::showError,
        )
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner, this::showFormFragment)

        // A missing proofOfServiceItemId throws at the `!!`, while a missing submissionId reads as
        // 0. The arguments are cleared before the asynchronous call so a later pass does not start
        // the same submission again.
        arguments?.let { bundle ->
            when (bundle.getString("destination")) {
                "SNAPSHOTS_REQUIRED" -> {
                    viewModel.currentToDoTab = 0
                    binding?.bottomNavigationView?.selectedItemId = R.id.to_do_list
                }

                "FORM_SUBMISSION" -> {
                    val proofOfServiceItemId = bundle.getString("proofOfServiceItemId")!!
                    val submissionId = bundle.getLong("submissionId")
                    arguments?.clear()

                    viewModel.setPendingSubmission(proofOfServiceItemId, submissionId) {
                        submitFormViewModel.showForm(it)
                    }
                }
            }
        }

        // Back on the clock tab closes the activity. On any other tab it returns to the clock tab,
        // which runs the listener.
        onBackPressed {
            if (binding?.bottomNavigationView?.selectedItemId == R.id.clock) {
                requireActivity().finish()
            } else {
                binding?.bottomNavigationView?.selectedItemId = R.id.clock
            }
        }

        viewModel.showTimeCardsTab.observe(viewLifecycleOwner) {
            // Once removed, the time card item is not added back by this fragment.
            if (!it) binding?.bottomNavigationView?.menu?.removeItem(R.id.time_card)
        }

        observeProofOfServiceTicketsData()

        viewModel.currentClock.observe(viewLifecycleOwner) {
            val menuItem = binding?.bottomNavigationView?.menu?.findItem(R.id.clock)
            // The clocked-in icon is used only when a clock exists and isClockIn is true, so a
            // null clock shows the plain icon.
            val drawable = if (it != null && it.isClockIn) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_clocked_in_selector)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_clock_selector)
            }
            menuItem?.icon = drawable
        }

        viewModel.displayProfileIndicator.observe(viewLifecycleOwner) {
            updateProfileIndicator()
        }
    }

    private fun showLoadForm(show: Boolean) {
        if (show) loadingFormDialog.show() else loadingFormDialog.dismiss()
    }

    /**
     * Connectivity is checked first. When offline, the no-internet snackbar replaces the message;
     * when online, an empty message is replaced by the generic try-again text.
     */
    private fun showError(message: String) {
        presenceNetworkUtils?.isInternetAvailable(
            requireActivity(),
            object : PresenceNetworkUtils.InternetAvailableCallback {
                override fun isAvailable(isAvailable: Boolean) {
                    if (!isAvailable) {
                        showNoInternetSnackbar()
                    } else {
                        if (message.isNotEmpty()) {
                            SnackbarUtils.showSnackbar(
                                view,
                                SnackbarMessage(message, SnackbarMessage.SNACKBAR_ERROR),
                            )
                        } else {
                            SnackbarUtils.showSnackbar(
                                view,
                                SnackbarMessage(
                                    requireContext().getString(R.string.oops_error_try_again),
                                    SnackbarMessage.SNACKBAR_ERROR,
                                ),
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Opens the form only while the outer navigation is still on homeFragment and a pending
     * proof-of-service item exists. The form, the item and the submission go through the
     * activity-scoped MainFormViewModel, and only the source goes in the bundle.
     */
    private fun showFormFragment(form: Form) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        if (navController.currentDestination?.id == R.id.homeFragment) {
            val proofOfServiceItem = viewModel.pendingSubmissionProofOfServiceItem
            if (proofOfServiceItem != null) {
                mainFormViewModel.currentForm = form
                mainFormViewModel.proofOfServiceItem = proofOfServiceItem
                mainFormViewModel.submission = viewModel.pendingSubmission

                val bundle = Bundle()
                bundle.putString("source_fragment", FormSource.HOME.value)
                navController.navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }
    }

    private fun updateProfileIndicator() {
        menu?.findItem(R.id.profileMenuFragment)?.let {
            if (viewModel.displayProfileIndicator.value == true) {
                it.setIcon(R.drawable.ic_profile_badge)
            } else {
                it.setIcon(R.drawable.ic_profile)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView when the view model has no tab yet.
        outState.putInt(SELECTED_ITEM_ID, viewModel.bottomItemId.value ?: R.id.clock)
    }

    /**
     * Context that DialogManager uses for dialogs shown with this fragment as host.
     */
    override val dialogContext: Context get() = requireContext()

    private fun observeProofOfServiceTicketsData() {
        // The ticket list and store data are passed back into the same view model, and any count
        // change redraws the badge.
        onChange(ticketsCounterViewModel.ticketList) {
            ticketsCounterViewModel.setTickets(it)
        }
        onChange(ticketsCounterViewModel.storesLiveData) {
            ticketsCounterViewModel.setStores(it)
        }
        onChange(ticketsCounterViewModel.ticketCountLiveData) {
            refreshBadge()
        }
    }

    private fun checkIfShouldRequestPinForTimeCard() {
        if (binding?.bottomNavigationView?.selectedItemId == R.id.time_card) {
            if (viewModel.shouldRequestPinForTimeCard()) {
                showRequirePinDialog()
            }
        }
    }

    /**
     * Selecting the clock tab goes through the listener, so the clock branch also pops the inner
     * back stack.
     */
    private fun resetNavigation() {
        if (binding?.bottomNavigationView?.selectedItemId == R.id.clock) {
        } else {
            binding?.bottomNavigationView?.selectedItemId = R.id.clock
        }
    }

    /**
     * The alert is identified by TAG_CLOCK_OUT_FAILED when shown through DialogManager.
     */
    private fun showClockOutFailedAlert(message: String) {
        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                tag = TAG_CLOCK_OUT_FAILED,
                title = getString(R.string.error_clocking_out),
                message = message,
                buttonText = getString(R.string.ok),
            ),
        )
    }

    /**
     * First creates the WebView if needed. It then stops, clearing snapshotLiveData, when the
     * snapshot is already cached, a cache attempt is recent, or the snapshot is completed. With no
     * URL on first load, it asks the view model for the URL and returns. Otherwise it loads the
     * form and waits for the page to report readiness.
     */
    private fun cacheForm(snapshot: ProofOfServiceItem) {
        if (webView == null) {
            // When no WebView can be created, the failure is tracked and snapshotLiveData is left
            // unchanged.
            if (!requireActivity().isWebViewAvailable()) {
                viewModel.trackWebViewUnavailable()
                return
            }

            webView = WebView(requireContext())
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (1 * resources.displayMetrics.density).toInt(),
            )
            webView?.layoutParams = layoutParams
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.databaseEnabled = true

            binding?.let {
                webView?.let { theWebView ->
                    it.container?.addView(theWebView, 0)
                }
            }
        }

        if (snapshot.cachedAt != null) {
            viewModel.snapshotLiveData.value = null
            return
        }

        // Skip while a cache attempt started less than five minutes ago
        viewModel.snapshotStartCacheTime?.let {
            val difference = System.currentTimeMillis() - it.time
            // 5 × 1000 × 60 = 300000 ms. An attempt started 240000 ms ago is skipped, and one
            // started 300000 ms ago proceeds.
            if (difference < 5 * 1000 * 60) {
                viewModel.snapshotLiveData.value = null
                return
            }
        }

        if (snapshot.isCompleted) {
            viewModel.snapshotLiveData.value = null
            return
        }

        // Records the start time before requesting the URL, so new snapshot emissions within five
        // minutes are skipped.
        if (snapshot.formUrl == null && snapshot.firstLoad) {
            viewModel.snapshotStartCacheTime = Date()
            viewModel.loadSnapshotUrl()
            return
        }

        // The page calls this interface by the name "Android" with a JSON string. WebView runs
        // these callbacks off the main thread, so the script is posted to the WebView and the
        // state change goes through the main-looper handler.
        webView?.addJavascriptInterface(
            WebAppInterface(object : OnWebListenerInterface {
                override fun doWork(code: String) {
                    val formSubmissionResponse =
                        Gson().fromJson(code, FormSubmissionResponse::class.java)

                    if (formSubmissionResponse.code.equals("APP_READY")) {
                        val script: String = viewModel.getCurrentLocationCallback()
                        webView?.post {
                            webView?.evaluateJavascript(script, ValueCallback { })
                        }

                        // After 2000 ms the snapshot is stamped with the current ISO 8601 time and
                        // saved, and both the snapshot and the start time are cleared so the next
                        // emission is handled fresh.
                        val runnable = Runnable {
                            snapshot.cachedAt = PresenceDateUtils.getISO8601StringForCurrentDate()
                            viewModel.updateProofOfServiceItem(snapshot)
                            viewModel.snapshotLiveData.value = null
                            viewModel.snapshotStartCacheTime = null
                        }
                        handler.postDelayed(runnable, 2000)
                    }
                }
            }),
            "Android",
        )

        // With a WebViewClient set, page navigations stay inside this WebView instead of opening
        // an external browser.
        webView?.webViewClient = object : WebViewClient() {}

        snapshot.formUrl?.let {
            // The start time is reset right before loading, so the five-minute window counts from
            // this load.
            viewModel.snapshotStartCacheTime = Date()
            webView?.loadUrl(it)
        }
    }

    /**
     * The badge count is the ticket count plus 1 when a snapshot is pending. For example, 3
     * tickets and a snapshot give 4, and a total of 0 removes the badge.
     */
    private fun refreshBadge() {
        ticketsCounterViewModel.refreshTickets()
        val ticketCount = ticketsCounterViewModel.ticketCountLiveData.value ?: 0
        val snapshotCount = if (viewModel.hasSnapshotLiveData.value == true) 1 else 0
        val totalCount = ticketCount + snapshotCount

        if (totalCount == 0) {
            binding?.bottomNavigationView?.removeBadge(R.id.to_do_list)
        } else {
            binding?.bottomNavigationView?.getOrCreateBadge(R.id.to_do_list)?.let {
                it.number = totalCount
                it.backgroundColor = resources.getColor(R.color.badgeBackgroundColor)
            }
        }
    }

    /**
     * Public entry point that opens the to-do list on its first tab.
     */
    fun navigateToSnapshots() {
        viewModel.currentToDoTab = 0
        binding?.bottomNavigationView?.selectedItemId = R.id.to_do_list
    }

    /**
     * The flag stops a second dialog while one is up. Accepting or dismissing clears it, and a
     * false event dismisses any dialog still shown.
     */
    private fun showOldNotSentClocksDialog(show: Boolean) {
        if (show && !isOldNotSentClocksDialogShowing) {
            val data = ConfirmationDialogData(
                getString(R.string.app_name),
                getString(R.string.not_sent_clocks),
                positiveButtonTitle = getString(R.string.accept),
                isCancelable = false,
            )
            oldNotSentClocksDialog = ConfirmationDialogFragment(
                requireContext(),
                data,
                object : ConfirmationDialogListener {
                    override fun onAccept() {
                        isOldNotSentClocksDialogShowing = false
                    }

                    override fun onReject() {
                        // Do nothing
                    }
                },
            )
            oldNotSentClocksDialog?.setOnDismissListener { isOldNotSentClocksDialogShowing = false }
            oldNotSentClocksDialog?.show()
            isOldNotSentClocksDialogShowing = true
        }

        if (!show && isOldNotSentClocksDialogShowing) {
            oldNotSentClocksDialog?.dismiss()
            isOldNotSentClocksDialogShowing = false
        }
    }

    /**
     * The overlay is shown together with the dialog. onValidPinEntered and onCancelClicked hide it
     * again.
     */
    private fun showRequirePinDialog() {
        pinValidationDialog = PinValidationDialog(
            requireContext(),
            pinValidationDialogViewModel,
            this,
        )
        binding?.timeCardPinDialog?.visibility = View.VISIBLE
        pinValidationDialog?.show()
    }

    fun showDialogOverlay(show: Boolean) {
        binding?.timeCardPinDialog?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hides the overlay and dismisses the dialog, then navigates. navigateToTimeCard clears
     * processingTimeCardSelection.
     */
    override fun onValidPinEntered() {
        binding?.timeCardPinDialog?.visibility = View.GONE
        deletePinDialog()
        navigateToTimeCard(navController, navOptions)
    }

    /**
     * Clears the pending time card selection and returns to the clock tab.
     */
    override fun onCancelClicked() {
        binding?.timeCardPinDialog?.visibility = View.GONE
        processingTimeCardSelection = false
        deletePinDialog()
        resetNavigation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.title = AppUtils.getAppName()
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * The WebView is detached from its parent before destroy(). Dismissing the lazy loading dialog
     * here builds it first if it was never used.
     */
    override fun onDestroyView() {
        deletePinDialog()
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        binding = null
        loadingFormDialog.dismiss()
        super.onDestroyView()
    }

    private fun deletePinDialog() {
        pinValidationDialog?.dismiss()
        pinValidationDialog = null
    }

    companion object {
        /**
         * Values read from the "tab" argument in handleDeepLink. TIME_CARDS_KEY selects the time
         * card tab and POS_KEY the to-do list.
         */
        const val TIME_CARDS_KEY = "timecards"
        const val POS_KEY = "pos"
        const val TAB_KEY = "tab"
        private const val SELECTED_ITEM_ID = "selectedItemId"
        private const val TAG_CLOCK_OUT_FAILED = "clock_out_failed"
    }

    /**
     * Built on first use with the activity as context, so it needs the fragment to be attached. It
     * cannot be cancelled by the user and is closed only by showLoadForm(false) or onDestroyView.
     */
    private val loadingFormDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = LoadingDialogBinding.inflate(layoutInflater)
        binding.textView.setText(R.string.loading_form)
        builder.setView(binding.root)
        builder.setCancelable(false)
        builder.create()
    }
}
