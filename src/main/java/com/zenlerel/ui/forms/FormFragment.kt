/*
 * Hosts a web form inside a WebView and connects it to native screens, camera, location and
 * analytics. When the view is created it first checks for a network connection and checks that the
 * activity-scoped MainFormViewModel holds either a form or form arguments; if either check fails,
 * it leaves. Otherwise it loads the form URL, waits for the page's onAppReady message and then
 * injects setup data with window.clientSetup calls. Page messages about score, progress, backups,
 * images and submission start or finish go to FormViewModel, and LiveData observers redraw the
 * ticket header, score badge and loading text. Leaving goes through a confirmation and popBack,
 * which restores the action bar and drawer; the isNavigatingToAnotherFragment flag tells onPause
 * whether a pause was self-caused.
 */
package com.zenlerel.ui.forms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.FormImagesMessage
import com.zenlerel.data.model.forms.FormLanguage
import com.zenlerel.data.model.forms.FormScore
import com.zenlerel.data.model.forms.FormSubmissionResponse
import com.zenlerel.databinding.FormFragmentBinding
import com.zenlerel.domain.service.forms.FormMessagesListener
import com.zenlerel.domain.service.forms.addFormMessagesListener
import com.zenlerel.ui.common.BottomSheetSelectionOption
import com.zenlerel.ui.common.SelectionBottomSheet
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.ui.ticket.TicketItem
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.applySystemBarsWindowInsets
import com.zenlerel.utils.decimalDisplay
import com.zenlerel.utils.getEncodedScreenshot
import com.zenlerel.utils.isConnected
import com.zenlerel.utils.onBackPressed
import com.zenlerel.utils.onChange
import com.zenlerel.utils.openWifiSettings
import com.zenlerel.worker.ScreenshotsUploaderWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements DialogHost so DialogManager can show alerts and confirmations with this fragment's
 * context. Their results come back through child fragment result listeners keyed by dialog tag,
 * registered in registerDialogListeners.
 */
@AndroidEntryPoint
class FormFragment : Hilt_FormFragment(), DialogHost {
    /**
     * Assigned in onCreateView, and every helper reads views through it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: FormFragmentBinding
    /**
     * The first two models are activity-scoped, so the form, its arguments, the submission and
     * proofOfServiceItem set by the previous screen are readable here until onDestroy invalidates
     * them. viewModel is scoped to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    private val viewModel: FormViewModel by viewModels()
    /**
     * Kept from onCreateOptionsMenu so the score observer can find the score action view; it stays
     * null until the menu is created.
     */
    private var menu: Menu? = null
    /**
     * Rounded background of the score badge; the score observer recolors it according to
     * FormScore.color.
     */
    private var scoreDrawable: GradientDrawable? = null
    private var scoreTextView: TextView? = null
    /**
     * Screen that opened the form, read from the source_fragment argument. It chooses the
     * back-confirmation path and is passed on to the submission screen.
     */
    private var sourceFragment: FormSource = FormSource.UNKNOWN
    /**
     * Wall-clock milliseconds set in setUpView; every load duration reported to viewModel is
     * measured from it in whole seconds.
     */
    private var startLoadingFormTime: Long = 0L

    /**
     * Last non-null fix from mainViewModel, sent to the page when it asks for coordinates.
     */
    private var deviceLocation: Location? = null
    /**
     * Set before a deliberate departure (popBack or the file chooser) so the next onPause skips
     * the background screenshot; onPause clears it again.
     */
    private var isNavigatingToAnotherFragment = false
    /**
     * True from onFormSubmissionStart until the finish or cancel message. While it is set, touches
     * on the WebView are swallowed and tracked as resubmit attempts.
     */
    private var webViewTouchBlock = false

    @Inject
    lateinit var dialogManager: DialogManager

    override val dialogContext: Context
        get() = requireContext()

    /**
     * Inflates the binding and wires back handling, observers and the action bar before returning
     * the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        setUpOnBackPressed()
        setUpObservers()
        setUpActionBar()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogListeners()
        // A missing or unrecognised argument is resolved by FormSource.fromString; UNKNOWN stays
        // the default until then.
        sourceFragment =
            FormSource.fromString(
                arguments?.getString(
                    "source_fragment",
                ),
            )

        // The form page is loaded over the network, so without a connection an error snackbar is
        // shown and the screen closes at once.
        if (!isConnected(requireContext())) {
            SnackbarUtils.showSnackbar(
                view,
                SnackbarMessage(R.string.error_no_internet, SnackbarMessage.SNACKBAR_ERROR),
            )
            popBack()
            return
        }

        // With neither a form nor form arguments there is nothing to load, so the case is tracked
        // as a restored state and the screen closes.
        if (mainFormViewModel.currentForm == null && mainFormViewModel.currentFormArguments == null) {
            viewModel.trackFormStateRestored()
            popBack()
            return
        }
        // proofOfServiceItem is asserted non-null here. It feeds the ticket header observer and is
        // later read back by openSubmission.
        viewModel.setProofOfServiceItem(mainFormViewModel.proofOfServiceItem!!)
        setUpView()
        setUpWebView()
    }

    /**
     * The language item is shown only when the current form has showTranslation set. The score
     * badge starts empty on a transparent rounded background; the score observer later fills in
     * its text, visibility and color.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.form_menu, menu)

        menu.findItem(R.id.change_language).isVisible = mainFormViewModel.currentForm?.showTranslation == true
        val scoreMenuItem = menu.findItem(R.id.score)
        val scoreActionView = scoreMenuItem.actionView
        scoreTextView = scoreActionView?.findViewById(R.id.score_textview)
        scoreTextView?.text = ""
        scoreDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen.padding_large)
                setColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            }
        scoreTextView?.background = scoreDrawable
    }

    /**
     * Home, shown as the close icon from setUpActionBar, and system back both go through
     * showConfirmBackDialog instead of leaving directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                showConfirmBackDialog()
                true
            }

            R.id.change_language -> {
                showChangeLanguageDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * A pause not caused by this screen's own navigation counts as the app going to background, so
     * a screenshot tagged appBackground is taken and tracked. In every case, message sending stops
     * and the form is marked interrupted. If no submission has been created yet, the page is also
     * asked for its current progress.
     */
    override fun onPause() {
        // Skip screenshot logic if navigating to another fragment
        if (isNavigatingToAnotherFragment) {
            isNavigatingToAnotherFragment = false
        } else {
            viewModel.takeScreenshot(getEncodedScreenshot(), APP_BACKGROUND)
            viewModel.trackBackgroundForm()
        }
        viewModel.stopSendingMessages()
        viewModel.interrupted = true

        if (!viewModel.submissionCreated) {
            getCurrentSubmission()
        }
        super.onPause()
    }

    private fun setUpOnBackPressed() {
        onBackPressed {
            showConfirmBackDialog()
        }
    }

    /**
     * Navigates only while formFragment is still the current destination, so a late event cannot
     * navigate from another screen. The proof-of-service item is copied into the activity-scoped
     * model for the submission screen, and the source is forwarded.
     */
    private fun openSubmission() {
        val activity = requireActivity()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        if (navController.currentDestination?.id != R.id.formFragment) return
        val proofOfServiceItem = viewModel.proofOfServiceItemLiveData.value ?: return
        mainFormViewModel.proofOfServiceItem = proofOfServiceItem
        val bundle =
            Bundle().apply {
                putString("source_fragment", sourceFragment.value)
            }
        navController.navigate(R.id.action_formFragment_to_FormSubmissionFragment, bundle)
    }

    /**
     * Connects one-shot events and state LiveData from the view models to UI actions. The first
     * four observers are tied to viewLifecycleOwner.
     */
    private fun setUpObservers() {
        viewModel.openCameraEvent.observe(viewLifecycleOwner) {
            openCamera()
        }
        viewModel.requestCameraPermissionEvent.observe(viewLifecycleOwner) {
            showPermissionMessageDialog()
        }
        viewModel.openSubmissionEvent.observe(viewLifecycleOwner) {
            openSubmission()
        }
        viewModel.changeLanguageLiveData.observe(viewLifecycleOwner) { language ->
            changeLanguage(language.code)
        }
        // Null updates are ignored, so the last known fix stays available for coordinate requests.
        onChange(mainViewModel.location) {
            if (it != null) {
                deviceLocation = it
            }
        }
        onChange(viewModel.requestPermissionEvent) {
            // The requested permissions arrive as a collection and are converted to an array. The
            // answer returns through onRequestPermissionsResult.
            requestPermissions(it.toList().toTypedArray(), PERMISSIONS_REQUEST_CODE)
        }
        // Rebuilds the ticket header. The title uses formTitle and falls back to the ticket name
        // when formTitle is null or empty. The subservice type and service date rows hide when
        // empty. The description hides only when null, so an empty description still takes space.
        onChange(viewModel.proofOfServiceItemLiveData) { proofOfService ->
            val ticket = TicketItem(proofOfService)
            binding.ticketTitleTextView.text =
                if (proofOfService.formTitle.isNullOrEmpty()) {
                    ticket.name
                } else {
                    proofOfService.formTitle
                }
            if (ticket.subServiceType.isNullOrEmpty().not()) {
                binding.subServiceTypeTextView.text = ticket.subServiceType
                binding.subServiceTypeTextView.visibility = View.VISIBLE
                binding.subServiceType.visibility = View.VISIBLE
            } else {
                binding.subServiceTypeTextView.text = ""
                binding.subServiceTypeTextView.visibility = View.GONE
                binding.subServiceType.visibility = View.GONE
            }

            if (ticket.description != null) {
                binding.ticketDescription.text = ticket.description
                binding.ticketDescription.visibility = View.VISIBLE
            } else {
                binding.ticketDescription.visibility = View.GONE
            }

            // The city text is indented by padding_xlarge only when a service date sits beside it;
            // otherwise its start margin is reset to 0.
            if (ticket.serviceDate.isNullOrEmpty().not()) {
                binding.serviceDateTextView.text = ticket.serviceDate
                binding.serviceDateTextView.visibility = View.VISIBLE
                binding.serviceDateLabel.visibility = View.VISIBLE
                binding.cityTextView.setStartMargin(resources.getDimensionPixelSize(R.dimen.padding_xlarge))
            } else {
                binding.cityTextView.setStartMargin(0)
                binding.serviceDateTextView.text = ""
                binding.serviceDateTextView.visibility = View.GONE
                binding.serviceDateLabel.visibility = View.GONE
            }

            binding.cityTextView.text = ticket.getCityState()
        }
        // Subtitle changes and wifi changes both rerun handleWifiButton, because the button's
        // visibility depends on both.
        onChange(viewModel.subtitleLiveData) { subtitle ->
            binding.loadingSubtitleTextView.text = subtitle
            handleWifiButton()
        }
        onChange(viewModel.wifiLiveData) {
            handleWifiButton()
        }
        // A negative score hides the badge. For example, a score of 5 with color attention shows
        // the formatted 5 on the attention color, while an unknown color falls back to
        // transparent. If the menu is not created yet, the text is skipped but the shared drawable
        // is still recolored.
        onChange(viewModel.getScoreLiveData()) { score ->
            val scoreTextView = menu?.findItem(R.id.score)?.actionView?.findViewById<TextView>(R.id.score_textview)
            scoreTextView?.text = score.score.decimalDisplay()
            scoreTextView?.visibility = if (score.score >= 0) View.VISIBLE else View.GONE
            when (score.color) {
                SCORE_SUCCESS -> scoreDrawable?.setColor(resources.getColor(R.color.score_color_success))
                SCORE_ATTENTION -> scoreDrawable?.setColor(resources.getColor(R.color.score_color_attention))
                SCORE_NEUTRAL -> scoreDrawable?.setColor(resources.getColor(R.color.score_color_neutral))
                SCORE_CRITICAL -> scoreDrawable?.setColor(resources.getColor(R.color.score_color_critical))
                else -> scoreDrawable?.setColor(resources.getColor(android.R.color.transparent))
            }
        }
    }

    /**
     * Swaps the subtitle suffix between the please-wait and connect-to-wifi strings, treating a
     * null wifiLiveData as false. The wifi settings button shows only when wifi is not flagged,
     * the WebView is still hidden and the subtitle asks to connect. Example: flag false, subtitle
     * containing please_wait and wifiButtonAvailable true, so the subtitle becomes
     * form_loading_subtitle_2 plus connect_to_wifi_message and the button appears. The subtitle
     * text itself carries this state through the substring checks.
     */
    private fun handleWifiButton() {
        val showWifiDialog = viewModel.wifiLiveData.value ?: false
        if (showWifiDialog) {
            if (binding.loadingSubtitleTextView.text.contains(getString(R.string.connect_to_wifi_message))) {
                binding.loadingSubtitleTextView.text =
                    (getString(R.string.form_loading_subtitle_2) + getString(R.string.please_wait))
            }
        } else if (binding.loadingSubtitleTextView.text.contains(getString(R.string.please_wait)) &&
            viewModel.wifiButtonAvailable
        ) {
            binding.loadingSubtitleTextView.text =
                (getString(R.string.form_loading_subtitle_2) + getString(R.string.connect_to_wifi_message))
        }
        binding.searchWifiButton.isVisible = !showWifiDialog && !binding.webView.isVisible &&
            binding.loadingSubtitleTextView.text.contains(getString(R.string.connect_to_wifi_message))
    }

    /**
     * Casts the host to MainActivity, replaces the up arrow with a close icon and locks the drawer
     * shut until popBack unlocks it.
     */
    private fun setUpActionBar() {
        val activity = requireActivity() as MainActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        activity.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * JavaScript and DOM storage are enabled for the form page. The chrome client sends file
     * inputs to the camera flow and watches console output, and the messages listener handles the
     * page-to-app protocol. All of these are attached before loadUrl runs at the end.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
        }
        binding.webView.apply {
            webChromeClient =
                object : WebChromeClient() {
                    @SuppressLint("InlinedApi")
                    override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams,
                    ): Boolean {
                        // Marks the camera trip as deliberate so onPause skips the background
                        // screenshot. Returning true tells WebView that the callback, handed to
                        // viewModel.takePhoto, will be answered by the app.
                        isNavigatingToAnotherFragment = true
                        viewModel.takePhoto(filePathCallback)
                        return true
                    }

                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        consoleMessage?.message()?.also { message ->
                            if (message.contains(WEB_ASSEMBLY_ERROR)) {
                                viewModel.trackWebAssemblyError()
                            }
                        }
                        return super.onConsoleMessage(consoleMessage)
                    }
                }
            // Returning true consumes the touch while a submission is in flight, so the page never
            // receives it.
            setOnTouchListener { _, _ ->
                if (webViewTouchBlock) {
                    viewModel.trackFormResubmitAttempt()
                    return@setOnTouchListener true
                }
                false
            }
        }
        binding.webView.addFormMessagesListener(
            object : FormMessagesListener {
                // There are two setup paths, and both run if both sources are set. A current form
                // gets clientSetup with its encoded template and data; when a submission is being
                // resumed, the backup is added as a third argument and the submission is also
                // initialized in viewModel. Form arguments get the command built by
                // clientSetupCommand. Both are posted through the WebView's handler and logged as
                // preload time, and then the stored language is reapplied.
                override fun onAppReady(version: String?) {
                    if (mainFormViewModel.currentForm != null) {
                        var commend =
                            "window.clientSetup('${mainFormViewModel.currentForm!!.encodedTemplate}','${mainFormViewModel.currentForm!!.encodedData}')"
                        if (mainFormViewModel.submission != null) {
                            commend =
                                "window.clientSetup('${mainFormViewModel.currentForm!!.encodedTemplate}','${mainFormViewModel.currentForm!!.encodedData}','${mainFormViewModel.submission?.submissionBackup}')"
                            viewModel.initSubmission(mainFormViewModel.submission!!)
                        }
                        binding.webView.handler.evaluateAndTrack(commend, startLoadingFormTime)
                    }
                    if (mainFormViewModel.currentFormArguments != null) {
                        val command =
                            clientSetupCommand(
                                mainFormViewModel.currentFormArguments?.clientSetup,
                                mainFormViewModel.currentFormArguments?.formString,
                            )

                        binding.webView.handler.evaluateAndTrack(command, startLoadingFormTime)
                    }
                    changeLanguage(viewModel.getCurrentLanguageCode())
                }

                // Scores are kept only for a current form with showScore; in sessions with form
                // arguments alone, they are dropped.
                override fun onScoreUpdated(score: FormScore) {
                    mainFormViewModel.currentForm?.also { form ->
                        if (form.showScore) {
                            viewModel.setScore(score)
                        }
                    }
                }

                // Ends loading. The whole seconds since setUpView are reported, for example (13900
                // − 10000) / 1000 gives 3, and the WebView replaces the progress views.
                override fun onClientSetupSuccess() {
                    val loadingTime = ((System.currentTimeMillis() - startLoadingFormTime) / 1000).toInt()
                    viewModel.handleFormLoadCompleted(loadingTime)
                    hideProgress()
                }

                // Same outcome as onClientSetupSuccess with the steps in the other order, so
                // whichever message arrives ends loading.
                override fun onFormLoaded() {
                    hideProgress()
                    val loadingTime = ((System.currentTimeMillis() - startLoadingFormTime) / 1000).toInt()
                    viewModel.handleFormLoadCompleted(loadingTime)
                }

                // Creation, progress and backup messages are all handed to viewModel together with
                // the activity-scoped submission, which may be null for a new form.
                override fun onFormSubmissionCreated(submissionData: String) {
                    viewModel.submissionReceived(submissionData, mainFormViewModel.submission)
                }

                override fun onSubmissionProgress(submissionBackup: String) {
                    viewModel.partialSubmissionReceived(submissionBackup, mainFormViewModel.submission)
                }

                override fun onSubmissionBackupCreated(submissionBackup: String) {
                    viewModel.submissionBackupReceived(submissionBackup, mainFormViewModel.submission)
                }

                // Clears the overlay and the touch block, then reopens the back confirmation on
                // the view's queue; if the view is already gone, nothing is shown.
                override fun onSubmissionCanceled() {
                    mainViewModel.showDialogOverlay.postValue(false)
                    webViewTouchBlock = false
                    view?.post {
                        showConfirmBackDialog()
                    }
                }

                // After images change, progress is requested again so a fresh snapshot follows the
                // change.
                override fun onSubmissionImageChanged(imagesMessage: FormImagesMessage) {
                    viewModel.saveImages(imagesMessage)
                    getCurrentSubmission()
                }

                // The response is saved before the touch block and overlay are lifted; the outcome
                // dialog is then posted to the view.
                override fun onSubmissionFinished(submission: FormSubmissionResponse) {
                    viewModel.saveSubmission(submission)
                    webViewTouchBlock = false
                    mainViewModel.showDialogOverlay.postValue(false)
                    view?.post {
                        showDialogForResponse(submission)
                    }
                }

                override fun onFormSubmissionError(submission: String) {
                    TODO("Not yet implemented")
                }

                // Blocks WebView touches and raises the activity overlay until
                // onSubmissionFinished or onSubmissionCanceled lowers them.
                override fun onFormSubmissionStart() {
                    webViewTouchBlock = true
                    mainViewModel.showDialogOverlay.postValue(true)
                }

                // Answers the page by running the setCoordinates call built from the last known
                // location on the WebView's queue.
                override fun onCoordinatesRequested() {
                    val locationString = getCurrentLocationCallback()
                    binding.webView.post {
                        binding.webView.evaluateJavascript(locationString) {
                            // Empty
                        }
                    }
                }
            },
        )
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.apply {
            webViewClient = object : WebViewClient() {}
        }
        // Both sources can load; if both are set, the second loadUrl replaces the first.
        mainFormViewModel.currentForm?.url?.also { binding.webView.loadUrl(it) }
        mainFormViewModel.currentFormArguments?.url?.also { binding.webView.loadUrl(it) }
    }

    /**
     * Posts the script to the given handler and reports the seconds since loading started as the
     * preload time. The time is taken when the script is posted, not when it runs.
     */
    private fun Handler.evaluateAndTrack(
        commend: String,
        startLoadingFormTime: Long,
    ) {
        this.post {
            binding.webView.evaluateJavascript(commend) {
                // Empty
            }
        }
        val loadingTime = ((System.currentTimeMillis() - startLoadingFormTime) / 1000).toInt()
        viewModel.trackFormPreLoaded(loadingTime)
    }

    /**
     * Asks the page for its current progress; the script's return value is ignored, and any data
     * comes back through the messages listener.
     */
    private fun getCurrentSubmission() {
        binding.webView.post {
            binding.webView.evaluateJavascript("window.submissionProgress()") {
                // Empty
            }
        }
    }

    /**
     * Posted to the root view so it runs on the UI thread. It hides every loading view, including
     * the wifi button, and reveals the WebView, which handleWifiButton then treats as loaded.
     */
    private fun hideProgress() {
        binding.root.post {
            binding.loadingTitleTextView.visibility = View.GONE
            binding.loadingSubtitleTextView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.searchWifiButton.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Requires MarginLayoutParams, since the cast throws otherwise. It sets top, end and bottom
     * margins to 0, and reassigning layoutParams makes the view lay out again.
     */
    private fun View.setStartMargin(start: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(start, 0, 0, 0)
        layoutParams = params
    }

    /**
     * Without a fix, both values become the text null, giving window.setCoordinates({ lat: null,
     * lng: null }); with a fix, the doubles are inserted as given.
     */
    private fun getCurrentLocationCallback(): String {
        val latitud: String = deviceLocation?.latitude.toString()
        val longitude: String = deviceLocation?.longitude.toString()

        return String.format("window.setCoordinates({ lat: %s, lng: %s })", latitud, longitude)
    }

    /**
     * Starts the timer that all load durations are measured from, wires the details toggle and
     * wifi settings button, and applies system bar insets to the root.
     */
    private fun setUpView() {
        startLoadingFormTime = System.currentTimeMillis()
        binding.showMoreTextView.setOnClickListener {
            changeExtraInfoVisibility()
        }
        binding.searchWifiButton.setOnClickListener {
            openWifiSettings(this)
        }
        binding.root.applySystemBarsWindowInsets()
    }

    /**
     * Nothing is shown unless both code and type are present. A type of error shows an alert with
     * the text mapped from code; any other type closes the form and asks the activity model for
     * the success dialog. For example, OUT_OF_SCHEDULE with type error shows
     * form_message_out_of_schedule, and accepting it closes the form through the form_error
     * listener.
     */
    private fun showDialogForResponse(submission: FormSubmissionResponse) {
        val message = getString(getResIdForMessage(submission.code))
        if (submission.code != null && submission.type != null) {
            if (submission.type == "error") {
                showErrorMessage(message)
            } else {
                popBack()
                mainViewModel.showSubmissionSuccessDialog(null)
            }
        }
    }

    /**
     * Unknown or null codes fall back to the failed message.
     */
    @StringRes
    private fun getResIdForMessage(code: String?) =
        when (code) {
            "OUT_OF_SCHEDULE" -> R.string.form_message_out_of_schedule
            "FORM_NOT_AVAILABLE" -> R.string.form_message_not_available
            "CREATED" -> R.string.form_message_created
            "FAILED" -> R.string.form_message_failed
            else -> R.string.form_message_failed
        }

    /**
     * Not cancelable, so the user has to accept it; acceptance reaches the form_error listener,
     * which closes the form.
     */
    private fun showErrorMessage(message: String?) {
        val msg = message.orEmpty()
        dialogManager.show(
            host = this,
            config =
                DialogConfig.Alert(
                    tag = TAG_FORM_ERROR,
                    title = getString(R.string.error_success_dialog_error),
                    message = msg,
                    iconRes = R.drawable.ic_error,
                    isCancelable = false,
                ),
        )
    }

    /**
     * Before asking, it takes a backDialogCalled screenshot, requests page progress and raises the
     * overlay. When skip-snapshot confirmation is enabled and the form came from the snapshot or
     * clock screen, the custom path is used, and accepting on a clock-sourced form also fires the
     * clock-out event. Otherwise the standard confirmation is shown, and its result is handled by
     * the form_back_confirm listener in registerDialogListeners.
     */
    private fun showConfirmBackDialog() {
        viewModel.takeScreenshot(getEncodedScreenshot(), BACK_DIALOG_CALLED)
        getCurrentSubmission()
        mainViewModel.showDialogOverlay.postValue(true)
        if (viewModel.isSkipSnapshotConfirmationEnabled() &&
            (sourceFragment == FormSource.SNAPSHOT || sourceFragment == FormSource.CLOCK)
        ) {
            showConfirmationDialogIfNecessary(
                object : ConfirmationDialogListener {
                    override fun onAccept() {
                        if (isFromClockFragment()) {
                            mainViewModel.triggerClockOutEvent.call()
                        }
                        mainViewModel.showDialogOverlay.postValue(false)
                        popBack()
                        viewModel.trackSkipForm()
                    }

                    override fun onReject() {
                        mainViewModel.showDialogOverlay.postValue(false)
                    }
                },
            )
        } else {
            showConfirmationDialog(
                object : ConfirmationDialogListener {
                    override fun onAccept() {
                        mainViewModel.showDialogOverlay.postValue(false)
                        popBack()
                        viewModel.trackSkipForm()
                    }

                    override fun onReject() {
                        mainViewModel.showDialogOverlay.postValue(false)
                    }
                },
            )
        }
    }

    /**
     * Only clock-sourced forms get dialog data. For snapshot sources, getConfirmationDialogData
     * returns null, and the form closes at once without asking.
     */
    private fun showConfirmationDialogIfNecessary(confirmationDialogListener: ConfirmationDialogListener) {
        val context = requireContext()
        getConfirmationDialogData(context)?.also {
            showConfirmationDialogV2(context, it, confirmationDialogListener)
        } ?: run {
            mainViewModel.showDialogOverlay.postValue(false)
            popBack()
        }
    }

    /**
     * Each button lowers the overlay before delegating, and dismissal lowers it as well, so the
     * overlay comes down however the dialog closes.
     */
    private fun showConfirmationDialogV2(
        context: Context,
        confirmationDialogData: ConfirmationDialogData,
        confirmationDialogListener: ConfirmationDialogListener,
    ) {
        val dialog =
            ConfirmationDialogFragment(
                context,
                confirmationDialogData,
                object : ConfirmationDialogListener {
                    override fun onAccept() {
                        mainViewModel.showDialogOverlay.postValue(false)
                        confirmationDialogListener.onAccept()
                    }

                    override fun onReject() {
                        mainViewModel.showDialogOverlay.postValue(false)
                        confirmationDialogListener.onReject()
                    }
                },
            )
        dialog.setOnDismissListener { mainViewModel.showDialogOverlay.postValue(false) }
        dialog.show()
    }

    /**
     * The payment disclaimer is added only for a known user flagged as a vendor; otherwise that
     * field stays null.
     */
    private fun getConfirmationDialogData(context: Context): ConfirmationDialogData? {
        val currentUser = mainViewModel.userRepository.getSimpleUser()
        return if (isFromClockFragment()) {
            ConfirmationDialogData(
                title = context.getString(R.string.skip_snapshots_title),
                subTitle = context.getString(R.string.skip_snapshots_subtitle),
                disclaimerWarningAfter = if (currentUser != null && currentUser.isVendor) context.getString(R.string.skip_snapshots_payment_disclaimer) else null,
                positiveButtonTitle = context.getString(R.string.continue_editing),
                neutralButtonTitle = context.getString(R.string.discard_and_clock_out),
                isRiskConfirm = true,
                titleIconRes = R.drawable.ic_alert,
                subtitleColor = R.color.textLabelColor,
                negativeButtonColor = R.color.buttonDanger,
            )
        } else {
            null
        }
    }

    /**
     * Toggles the extra ticket details with an animated transition on the header, and flips the
     * link text between show more and show less.
     */
    private fun changeExtraInfoVisibility() {
        val isVisible = binding.bottomView.visibility == View.VISIBLE
        TransitionManager.beginDelayedTransition(binding.ticketHeaderView, AutoTransition())
        binding.bottomView.visibility =
            if (isVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.showMoreTextView.setText(
            if (isVisible) R.string.show_more else R.string.show_less,
        )
    }

    /**
     * Flags deliberate navigation first, so the onPause that follows skips the background
     * screenshot. It then undoes setUpActionBar's up button and drawer lock. It pops only while
     * formFragment is current, so a repeat call after leaving only resets the action bar;
     * currentDestination is asserted non-null.
     */
    private fun popBack() {
        isNavigatingToAnotherFragment = true
        val view = binding.root
        val navController = Navigation.findNavController(view)
        val activity = requireActivity() as MainActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar?.setTitle(AppUtils.getAppName())
        activity.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val currentDestination = navController.currentDestination!!
        if (currentDestination.id == R.id.formFragment) {
            navController.popBackStack()
            AppUtils.hideKeyboard(activity)
        }
    }

    private fun showPermissionMessageDialog() {
        showMessageDialog()
    }

    /**
     * Not cancelable; accepting goes through the form_camera_settings listener, which tracks the
     * request and opens the app settings.
     */
    private fun showMessageDialog() {
        val title = AppUtils.getAppName()
        val message = getString(R.string.camera_settings_msg)
        val acceptButtonText = getString(R.string.go_to_settings)
        dialogManager.show(
            host = this,
            config =
                DialogConfig.Alert(
                    tag = TAG_CAMERA_SETTINGS,
                    title = title,
                    message = message,
                    buttonText = acceptButtonText,
                    isCancelable = false,
                ),
        )
    }

    /**
     * The dialog is shown under form_back_confirm. Any result lowers the overlay, and only an
     * accepted result leaves and tracks the skip.
     */
    private fun showConfirmationDialog(confirmationDialogListener: ConfirmationDialogListener) {
        val title = getString(R.string.please_confirm)
        val message = getString(R.string.form_back_confirmation)
        val acceptButtonText = getString(R.string.yes)
        val cancelButtonText = getString(R.string.cancel)
        dialogManager.show(
            host = this,
            config =
                DialogConfig.Confirmation(
                    tag = TAG_FORM_BACK_CONFIRM,
                    title = title,
                    message = message,
                    positiveButton = acceptButtonText,
                    negativeButton = cancelButtonText,
                ),
        )
    }

    /**
     * Results are forwarded without checking the request code or the grants; viewModel decides
     * what follows.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult()
    }

    /**
     * Returns early if the fragment is detached. It offers device language, English and Spanish,
     * marking the current choice and defaulting to device language. A selection is stored, and its
     * resolved code is tracked and pushed to the page.
     */
    private fun showChangeLanguageDialog() {
        if (!isAdded) {
            return
        }
        val currentLanguage = viewModel.changeLanguageLiveData.value ?: FormLanguage.DEVICE_LANGUAGE
        val deviceLanguageLabel = requireContext().getString(R.string.device_language)
        val options =
            listOf(
                BottomSheetSelectionOption(
                    id = FormLanguage.DEVICE_LANGUAGE.code,
                    displayText = deviceLanguageLabel,
                    value = FormLanguage.DEVICE_LANGUAGE,
                    isSelected = currentLanguage == FormLanguage.DEVICE_LANGUAGE,
                ),
                BottomSheetSelectionOption(
                    id = FormLanguage.ENGLISH.code,
                    displayText = FormLanguage.ENGLISH.displayName,
                    value = FormLanguage.ENGLISH,
                    isSelected = currentLanguage == FormLanguage.ENGLISH,
                ),
                BottomSheetSelectionOption(
                    id = FormLanguage.SPANISH.code,
                    displayText = FormLanguage.SPANISH.displayName,
                    value = FormLanguage.SPANISH,
                    isSelected = currentLanguage == FormLanguage.SPANISH,
                ),
            )
        val title = requireContext().getString(R.string.change_form_language)
        SelectionBottomSheet
            .newInstance(
                title = title,
                options = options,
                listener =
                    object : SelectionBottomSheet.OnOptionSelectedListener<FormLanguage> {
                        override fun onOptionSelected(option: BottomSheetSelectionOption<FormLanguage>) {
                            val language = option.value
                            viewModel.setFormLanguage(language)
                            val code = viewModel.getCurrentLanguageCode()
                            viewModel.trackChangeFormLanguage(code)
                            changeLanguage(code)
                        }
                    },
            ).show(parentFragmentManager, "SelectionBottomSheet")
    }

    /**
     * Runs only for a current form with showTranslation, so sessions with form arguments alone
     * never receive the call. The code is inserted between single quotes.
     */
    private fun changeLanguage(code: String) {
        mainFormViewModel.currentForm?.also { form ->
            if (form.showTranslation) {
                val command = "window.changeLanguage('$code')"
                binding.webView.handler.post {
                    binding.webView.evaluateJavascript(command) {
                        // Empty
                    }
                }
            }
        }
    }

    /**
     * Backslashes are escaped first, and backticks and ${ sequences after, because commandTemplate
     * places both values inside a JavaScript template literal; doing backslashes first keeps the
     * added escapes from being doubled. For example, a`b becomes a\`b. A null value is formatted
     * as the text null, and the submission slot is always {}.
     */
    fun clientSetupCommand(
        clientSetup: String?,
        formString: String?,
    ): String {
        val formatted =
            commandTemplate.format(
                clientSetup?.replace("\\", "\\\\")?.replace("`", "\\`")?.replace("\${", "\\\${"),
                formString?.replace("\\", "\\\\")?.replace("`", "\\`")?.replace("\${", "\\\${"),
                """{}""",
            )
        return formatted
    }

    /**
     * Schedules the screenshot upload worker and clears the activity-scoped form state, so a later
     * instance without fresh state closes itself in onViewCreated.
     */
    override fun onDestroy() {
        val context = requireContext()
        ScreenshotsUploaderWorker.schedule(context)
        mainFormViewModel.invalidate()
        super.onDestroy()
    }

    /**
     * Camera outcomes go to viewModel, which received the file chooser callback in takePhoto.
     */
    override fun onCancelCamera() {
        viewModel.onCancelCamera()
    }

    override fun handleImageResult(uri: Uri) {
        viewModel.onReceiveImage(uri)
    }

    private fun isFromClockFragment() = sourceFragment == FormSource.CLOCK

    /**
     * Each listener is bound to the view lifecycle and is registered in onViewCreated, before any
     * of these dialogs can be shown.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_FORM_ERROR) { result ->
            if (result == "accepted") {
                popBack()
            }
        }
        onDialogResult(TAG_CAMERA_SETTINGS) { result ->
            if (result == "accepted") {
                appAnalytics.trackCameraPermissionRequest()
                IntentUtils.openAppSettings(requireActivity())
            }
        }
        onDialogResult(TAG_FORM_BACK_CONFIRM) { result ->
            mainViewModel.showDialogOverlay.postValue(false)
            when (result) {
                "accepted" -> {
                    popBack()
                    viewModel.trackSkipForm()
                }
            }
        }
    }

    /**
     * Results keyed by ConfirmDialogResultKeys.requestKey(tag) are received on the child fragment
     * manager. A bundle without a result string is ignored; otherwise the raw value, such as
     * accepted, is passed on.
     */
    private fun onDialogResult(
        tag: String,
        handler: (String) -> Unit,
    ) {
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner,
        ) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }

    /**
     * The tag strings must match the ones used in the show calls for results to route back.
     * commandTemplate has three %s slots, which clientSetupCommand fills.
     */
    companion object {
        /**
         * Request code passed when viewModel asks for permissions.
         */
        private const val PERMISSIONS_REQUEST_CODE = 1001
        private const val APP_BACKGROUND = "appBackground"
        private const val BACK_DIALOG_CALLED = "backDialogCalled"
        private const val SCORE_SUCCESS = "success"
        private const val SCORE_ATTENTION = "attention"
        private const val SCORE_NEUTRAL = "neutral"
        private const val SCORE_CRITICAL = "critical"
        /**
         * Matched as a substring of console messages to detect WebAssembly compile failures.
         */
        private const val WEB_ASSEMBLY_ERROR = "RangeError: WebAssembly.Compile"
        private const val TAG_FORM_ERROR = "form_error"
        private const val TAG_CAMERA_SETTINGS = "form_camera_settings"
        private const val TAG_FORM_BACK_CONFIRM = "form_back_confirm"

        private const val commandTemplate =
            "window.clientSetup(`{ \"clientSetup\": %s, \"form\": %s, \"submission\": %s }`);"
    }

    /**
     * Used by the camera settings listener to track the permission request before opening
     * settings.
     */
    @Inject
    lateinit var appAnalytics: AppAnalytics
}
