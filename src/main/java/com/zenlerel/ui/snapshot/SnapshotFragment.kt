/*
 * Shows the current snapshot card for the clocked-in site. The card has a title, a step counter, a
 * fill or resume button and upload or draft status, plus empty states when there is nothing to
 * fill. Observers in onViewCreated watch SnapshotViewModel's clock, snapshot, last-submission and
 * image LiveData. Each observer reruns updateEmptyView, updateFillButton or setUploadStatus, and
 * those read the latest values straight from the view model. Taps go through
 * SubmitFormViewModel.showForm. Its loading, form and error events then drive the loading dialog,
 * the snackbars, and navigation to the form screen. Before navigating, the chosen form and item
 * are left on the activity-scoped MainFormViewModel.
 */
package com.zenlerel.ui.snapshot

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.FormResponse
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.databinding.FragmentSnapshotBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.home.HomeFragmentDirections
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.showNoInternetSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements DialogHost so that DialogManager can show alerts from this fragment using
 * dialogContext.
 */
@AndroidEntryPoint
class SnapshotFragment : Hilt_SnapshotFragment(), DialogHost {
    /**
     * The snapshot and submit view models are scoped to this fragment. mainFormViewModel is shared
     * with the activity, so the form screen can read the values set in showFormFragment.
     */
    private val snapshotViewModel: SnapshotViewModel by viewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()
    private val mainFormViewModel: MainFormViewModel by activityViewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through ?. so that callbacks
     * arriving without a view change nothing.
     */
    private var binding: FragmentSnapshotBinding? = null

    @Inject
    lateinit var dialogManager: DialogManager
    /**
     * Built on first use and non-cancelable, so it stays up until loadingForm reports false.
     * Calling dismiss in onDestroyView builds it if it was never shown.
     */
    private val dialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = LoadingDialogBinding.inflate(layoutInflater)
        binding.textView.setText(R.string.loading_form)
        builder.setView(binding.root)
        builder.setCancelable(false)
        builder.create()
    }

    /**
     * Nullable injection: when it is null, showError shows nothing at all.
     */
    @JvmField
    @Inject
    var presenceNetworkUtils: PresenceNetworkUtils? = null

    /**
     * requireContext throws if the fragment is not attached when DialogManager asks for it.
     */
    override val dialogContext: Context
        get() = requireContext()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSnapshotBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions access to the snapshot view model.
        binding?.viewModel = snapshotViewModel
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        snapshotViewModel
            .currentClock
            .observe(viewLifecycleOwner) { clock ->
                binding?.headerView?.siteTextView?.text = clock?.storeName
                // Header shows only while clocked in, but updateEmptyView runs next and hides it
                // again when there is no snapshot or all work is done, so its result wins.
                binding?.headerView?.root?.visibility =
                    if (clock?.isClockIn == true) View.VISIBLE else View.GONE
                updateEmptyView()
            }
        snapshotViewModel
            .snapshotLiveData
            .observe(viewLifecycleOwner) { snapshot ->
                updateEmptyView()
                // A null snapshot leaves the previous texts in place; updateEmptyView is what
                // hides the card.
                snapshot?.let { proofOfServiceItem ->
                    val homeTitle = proofOfServiceItem.name?.text.orEmpty()
                    val formTitle = proofOfServiceItem.formTitle.orEmpty()

                    // Joins both titles when present, e.g. name "Site A" and form title "Daily"
                    // give "Site A - Daily"; with only one, that one alone is used, else the
                    // default string.
                    if (homeTitle.isNotEmpty() && formTitle.isNotEmpty()) {
                        binding?.formTitleTextView?.text = "$homeTitle - $formTitle"
                    } else if (homeTitle.isNotEmpty()) {
                        binding?.formTitleTextView?.text = homeTitle
                    } else if (formTitle.isNotEmpty()) {
                        binding?.formTitleTextView?.text = formTitle
                    } else {
                        // Both are empty, use the default title
                        binding?.formTitleTextView?.text = getString(R.string.snapshot_form)
                    }

                    binding?.subServiceTypeTextView?.text = proofOfServiceItem.subServiceType?.text
                    // The label and value rows for the sub-service type appear together, only when
                    // one is set.
                    binding?.subServiceTypeLabel?.visibility =
                        if (proofOfServiceItem.subServiceType != null) View.VISIBLE else View.GONE
                    binding?.subServiceTypeTextView?.visibility =
                        if (proofOfServiceItem.subServiceType != null) View.VISIBLE else View.GONE
                    // Provisional visibility; updateFillButton, called next, recomputes it and
                    // also shows it when the last submission should be retried.
                    binding?.stepsDoneTextView?.apply {
                        visibility =
                            if (proofOfServiceItem.formUrl != null || proofOfServiceItem.signedCount > 0) View.VISIBLE else View.GONE
                    }
                    updateFillButton()

                    snapshotViewModel.refreshSnapshot()
                }
            }

        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) {
            // The !! means a null loading value throws rather than leaving the dialog as is.
            showLoadForm(it!!)
        }
        submitFormViewModel.showForm.observe(viewLifecycleOwner) {
            // The showForm and showFormNew values pick different showFormFragment overloads by
            // their type.
            showFormFragment(it)
        }
        submitFormViewModel.showSnack.observe(viewLifecycleOwner) {
            showError(it)
        }
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) {
            showFormFragment(it)
        }
        snapshotViewModel.webViewUnavailableEvent.observe(viewLifecycleOwner) {
            showWebViewUnavailableDialog()
        }

        // The button and the card both open the form; showForm throws if no snapshot has loaded
        // yet.
        binding?.fillButton?.setOnClickListener {
            showForm()
        }

        binding?.snapshotContainer?.apply {
            setOnClickListener {
                showForm()
            }
        }

        binding?.activityHistoryButton?.apply {
            setOnClickListener {
                // Only made visible by updateEmptyView once clocked in and all snapshots are
                // complete.
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                val action: NavDirections =
                    HomeFragmentDirections.actionProfileMenuFragmentToPunchHistoryFragment()
                navController.navigate(action)
            }
        }

        snapshotViewModel.lastSubmission.observe(viewLifecycleOwner) { submission ->
            snapshotViewModel.snapshotLiveData.value?.apply {
                // Because && binds tighter than ||, this reads as (signed < steps and last SUCCESS
                // and no form URL) or (no form URL and nothing signed). For example, with 3 steps,
                // 1 signed, SUCCESS and no URL, the next step opens by itself; with 0 signed and
                // no URL it opens whatever the status.
                if (signedCount < steps && (submission?.currentStatus == SubmissionStatus.SUCCESS) && formUrl == null ||
                    (formUrl == null && signedCount == 0)
                ) {
                    submitFormViewModel.showForm(snapshotViewModel.snapshotLiveData.value!!, false)
                }
                updateFillButton()
                updateEmptyView()
            }
            // Runs even when no snapshot is loaded, so the status badges follow every submission
            // change.
            setUploadStatus()
        }
        snapshotViewModel.imagesLiveData.observe(viewLifecycleOwner) {
            setUploadStatus()
        }
        // Initial load; onResume asks again each time the screen returns.
        snapshotViewModel.refreshSnapshot()
    }

    private fun showForm() {
        // The !! requires a loaded snapshot; callers are the card and the fill button.
        submitFormViewModel.showForm(snapshotViewModel.snapshotLiveData.value!!)
    }

    private fun updateEmptyView() {
        val snapshot = snapshotViewModel.snapshotLiveData.value
        val submission = snapshotViewModel.lastSubmission.value
        // Any last status other than PENDING counts here, including null or FAILED, so a completed
        // snapshot with a failed upload still shows the empty state.
        val isAllCompletedSuccessfully =
            snapshot?.isCompleted == true && submission?.currentStatus != SubmissionStatus.PENDING

        // Default state
        binding?.headerView?.root?.visibility =
            if (snapshot == null || isAllCompletedSuccessfully) View.GONE else View.VISIBLE

        binding?.snapshotContainer?.visibility =
            if (snapshot == null || isAllCompletedSuccessfully) View.GONE else View.VISIBLE
        binding?.emptySnapshotImageView?.visibility =
            if (snapshot == null || isAllCompletedSuccessfully) View.VISIBLE else View.GONE
        binding?.emptySnapshotTextView?.visibility =
            if (snapshot == null || isAllCompletedSuccessfully) View.VISIBLE else View.GONE
        // Resets the icon and hides the history button on every call so that a previous completed
        // state does not linger.
        binding?.emptySnapshotImageView?.setImageResource(R.drawable.ic_no_snapshots)
        binding?.activityHistoryButton?.visibility = View.GONE

        // When clocked in and complete, shows the completed text, icon and history button. When
        // clocked in otherwise, shows "no snapshots required" (the empty view is visible only if
        // the snapshot is null). When not clocked in, shows the plain no-snapshots text.
        if (snapshotViewModel.currentClock.value?.isClockIn == true) {
            if (isAllCompletedSuccessfully) {
                binding?.emptySnapshotTextView?.setText(R.string.snapshots_completed_text)
                binding?.emptySnapshotImageView?.setImageResource(R.drawable.ic_snapshots_completed)
                binding?.activityHistoryButton?.visibility = View.VISIBLE
            } else {
                binding?.emptySnapshotTextView?.setText(R.string.no_snapshots_required)
            }
        } else {
            binding?.emptySnapshotTextView?.setText(R.string.no_snapshots_text)
        }
    }

    private fun updateFillButton() {
        val snapshot = snapshotViewModel.snapshotLiveData.value
        val submission = snapshotViewModel.lastSubmission.value
        // Here steps is the number already signed, not the total; the total is snapshot.steps.
        val steps = snapshot?.signedCount ?: 0
        val partialStatus = submission?.currentStatus == SubmissionStatus.PARTIAL

        binding?.stepsDoneTextView?.apply {
            visibility = if (snapshot?.formUrl != null || steps > 0 || submission?.shouldRetry == true) View.VISIBLE else View.GONE
            // Shows the next step against the total, e.g. 1 signed of 3 passes 2 and 3.
            text =
                getString(
                    R.string.snapshots_steps_completed,
                    steps + 1,
                    snapshotViewModel.snapshotLiveData.value?.steps,
                )
        }
        binding?.fillButton?.apply {
            visibility =
                if (steps >= (snapshot?.steps ?: 1) ||
                    submission?.currentStatus == SubmissionStatus.PENDING
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        binding?.fillButton?.text =
            when {
                submission?.shouldRetry == true -> getString(R.string.review_resubmit)
                partialStatus && snapshot?.steps == 1 -> getString(R.string.resume_snapshot)
                partialStatus -> getString(R.string.resume_snapshot_step, steps + 1)
                snapshot?.steps == 1 -> getString(R.string.start_snapshot)
                else -> getString(R.string.start_snapshot_step, steps + 1)
            }
    }

    private fun setUploadStatus() {
        val lastSubmission = snapshotViewModel.lastSubmission.value
        val images = snapshotViewModel.imagesLiveData.value
        // Shows the image warning when the collection has any false entry; a null collection hides
        // it.
        val hasImages = images?.contains(false) ?: false
        binding?.imageStatusTextView?.visibility = if (hasImages) View.VISIBLE else View.GONE
        binding?.imagesStatusImageView?.visibility = if (hasImages) View.VISIBLE else View.GONE
        val currentSubmissionStatus =
            when (lastSubmission?.currentStatus) {
                SubmissionStatus.SUCCESS -> getString(R.string.complete)
                SubmissionStatus.PENDING -> getString(R.string.pending_state)
                SubmissionStatus.FAILED -> getString(R.string.failed)
                SubmissionStatus.PARTIAL -> getString(R.string.draft)
                else -> ""
            }
        // PENDING and PARTIAL get their own colours; every other status, including none, uses the
        // badge background colour.
        val statusColorRes =
            when (lastSubmission?.currentStatus) {
                SubmissionStatus.PENDING -> R.color.pending_background_color
                SubmissionStatus.PARTIAL -> R.color.white_text
                else -> R.color.autoClockOutBadgeBackgroundColor
            }
        binding?.statusTextView?.apply {
            backgroundTintList =
                androidx.core.content.ContextCompat.getColorStateList(requireContext(), statusColorRes)
            text = currentSubmissionStatus
            // The status badge is shown only for a pending upload or one flagged for retry.
            visibility = if (lastSubmission?.currentStatus == SubmissionStatus.PENDING || lastSubmission?.shouldRetry == true) View.VISIBLE else View.GONE
        }
        binding?.draftStatusTextView?.apply {
            // Both the draft label and the draft message appear only for a PARTIAL submission; the
            // label reuses the text computed above.
            visibility = if (lastSubmission?.currentStatus == SubmissionStatus.PARTIAL) View.VISIBLE else View.GONE
        }

        binding?.draftMessage?.apply {
            visibility = if (lastSubmission?.currentStatus == SubmissionStatus.PARTIAL) View.VISIBLE else View.GONE
        }
        binding?.draftStatusTextView?.text = currentSubmissionStatus
    }

    @SuppressLint("SetTextI18n")
    private fun showFormFragment(data: GetFormUrlResponse) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Navigates only from homeFragment. The action id belongs to that destination, and
        // navigating with it from anywhere else would throw, for example when an event arrives
        // after the form screen is already open.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            snapshotViewModel.snapshotLiveData.value?.let {
                // Parses the form JSON only to copy its title; the title and URL are written into
                // the snapshot item itself, which is the same object handed to mainFormViewModel.
                val formResponse = Gson().fromJson(data.form.toString(), FormResponse::class.java)
                formResponse?.let { form ->
                    it.formTitle = form.title
                    it.formUrl = data.url
                }
                // Carries the URL, client setup and form JSON as strings, with an empty fourth
                // value.
                mainFormViewModel.currentFormArguments =
                    FormArguments(
                        data.url,
                        data.clientSetup.toString(),
                        data.form.toString(),
                        "",
                    )
                mainFormViewModel.proofOfServiceItem = it
                val bundle = Bundle()
                // Tells the form screen that it was opened from the snapshot card.
                bundle.putString("source_fragment", FormSource.SNAPSHOT.value)
                navController.navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showFormFragment(data: Form) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        if (navController.currentDestination?.id == R.id.homeFragment) {
            snapshotViewModel.snapshotLiveData.value?.let {
                mainFormViewModel.currentForm = data
                mainFormViewModel.proofOfServiceItem = it
                // Unlike the URL overload, this one also passes the current submission along to
                // the shared view model.
                mainFormViewModel.submission = submitFormViewModel.submission
                val bundle = Bundle()
                bundle.putString("source_fragment", FormSource.SNAPSHOT.value)
                navController.navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }
    }

    /**
     * Show and dismiss act on the one lazily built dialog, so repeated true values reuse it.
     */
    private fun showLoadForm(show: Boolean) {
        if (show) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    private fun showError(message: String) {
        // The connectivity check answers through a callback: offline shows the no-internet
        // snackbar; online shows the given message, or a generic try-again text when it is empty.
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

    override fun onResume() {
        super.onResume()
        // Refresh data when screen becomes visible
        snapshotViewModel.refreshSnapshot()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so observers that fire during teardown touch
        // nothing; the dialog is dismissed so it does not outlive the view.
        binding = null
        dialog.dismiss()
        super.onDestroyView()
    }

    private fun showWebViewUnavailableDialog() {
        // Cancelable alert, identified to DialogManager by the tag below.
        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                tag = TAG_WEBVIEW_UNAVAILABLE,
                title = getString(R.string.webview_unavailable_title),
                message = getString(R.string.webview_unavailable),
                isCancelable = true,
            ),
        )
    }

    companion object {
        /**
         * Tag under which DialogManager tracks the web view alert.
         */
        private const val TAG_WEBVIEW_UNAVAILABLE = "webview_unavailable"
    }
}
