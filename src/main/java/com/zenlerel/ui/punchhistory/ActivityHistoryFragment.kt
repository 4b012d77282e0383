/*
 * Shows the user's work history in one of two list modes, chosen by the view model's useNewHistory
 * flag: a grouped activity list with a site text filter and a date-range filter, and an older flat
 * punch list. Typing in the site field updates the view model query. The query stream is debounced
 * for 500 ms before handleSearch runs a search, while clearing or picking dates searches at once.
 * Tapping an item either shows a note dialog through DialogManager or, for form items, asks
 * SubmitFormViewModel to load the form and then navigates to the form screen once it arrives. The
 * data of the last note dialog is kept in fields so the dialog's accept result can copy it to the
 * clipboard.
 */
package com.zenlerel.ui.punchhistory

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.databinding.FragmentActivityHistoryBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.ui.activityhistory.ActivityHistoryAdapter
import com.zenlerel.ui.activityhistory.ActivityHistoryItem
import com.zenlerel.ui.activityhistory.FormHistoryItem
import com.zenlerel.ui.activityhistory.ProofHistoryItem
import com.zenlerel.ui.activityhistory.ShiftHistoryItem
import com.zenlerel.ui.activityhistory.WorkHistoryItem
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.datePicker.DatePickerDialog
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.diagnostic.DiagnosticFormView
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.utils.MarginItemDecoration
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.applySystemBarsWindowInsets
import com.zenlerel.utils.dateFromISO8601
import com.zenlerel.utils.debounce
import com.zenlerel.utils.formatted
import com.zenlerel.utils.hideKeyboard
import com.zenlerel.utils.onFocusChanged
import com.zenlerel.utils.onTextChanged
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class ActivityHistoryFragment : Hilt_ActivityHistoryFragment(), DialogHost {

    companion object {
        private const val DATE_PICKER_TAG = "range_date_picker"
        /**
         * The same tag is used to show the note dialog and to build the result request key in
         * registerDialogListeners, so both must keep this value for the clipboard copy to fire.
         */
        private const val TAG_CLOCK_ERROR = "history_clock_error"
        private const val TAG_HISTORY_INFO = "history_info"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so observers
     * or callbacks that run without a view do nothing.
     */
    private var binding: FragmentActivityHistoryBinding? = null
    @Inject
    lateinit var dialogManager: DialogManager
    /**
     * requireContext throws IllegalStateException if DialogManager asks for this while the
     * fragment is not attached.
     */
    override val dialogContext: Context get() = requireContext()
    /**
     * Written by showNoteDialog just before the dialog is shown; the accept handler returns early
     * while this is still null, before any note dialog has been opened.
     */
    private var lastClockError: ClockInOutErrorData? = null
    private var lastClockErrorTitle: String? = null

    private val activityHistoryViewModel: ActivityHistoryViewModel by viewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()
    /**
     * Activity-scoped, unlike the two fragment-scoped view models above, so state set here
     * survives navigating to other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Shared with the form screen: showFormFragment fills its form, item and submission fields
     * before navigating so that screen can read them.
     */
    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    /**
     * Built on first access, either from showLoadForm or from onDestroyView; it cannot be
     * cancelled by the user, so it stays up until loadingForm emits false.
     */
    private val loadingFormDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        dialogBinding.textView.setText(R.string.loading_form)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        builder.create()
    }

    /**
     * The new adapter reports both the parent work entry and the tapped child entry, since the
     * note dialog needs the store address and customer id from the parent.
     */
    private val newAdapter by lazy {
        ActivityHistoryAdapter(
            callback = { workHistoryItem, activityHistoryItem ->
                onItemClick(workHistoryItem, activityHistoryItem)
            }
        )
    }

    private val oldAdapter by lazy {
        PunchHistoryAdapter(
            callback = {
                onItemClick(it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets LiveData expressions bound to viewModel in the layout update
        // while the view is alive.
        binding = FragmentActivityHistoryBinding.inflate(inflater).apply {
            viewModel = activityHistoryViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            setTitle(R.string.punch_history)
        }

        // Every keystroke toggles the clear button and pushes the text to the view model; the
        // search itself runs later, from the debounced queryLiveData observer.
        binding?.storeEditText?.onTextChanged {
            binding?.clearSearchSiteButton?.isVisible = it.isNotEmpty()
            activityHistoryViewModel.onQueryChanged(it)
        }

        binding?.storeEditText?.onFocusChanged { hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }

        binding?.clearSearchSiteButton?.setOnClickListener {
            // Setting empty text fires the onTextChanged listener above, which hides this button
            // and updates the query, so the search follows after the 500 ms debounce.
            binding?.storeEditText?.setText("")
        }

        // Resets the date label to its placeholder text and colour, clears the stored range and
        // searches straight away without any debounce.
        binding?.clearSearchDateButton?.setOnClickListener {
            binding?.dateTextView?.setText(R.string.search_date)
            binding?.dateTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.search_input_text_color))
            binding?.clearSearchDateButton?.visibility = View.GONE
            activityHistoryViewModel.clearDates()
            handleSearch()
        }

        binding?.dateSearchContainer?.setOnClickListener {
            showDatePicker()
        }

        binding?.switchTextView?.setOnClickListener {
            activityHistoryViewModel.switchUseNewHistory()
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogListeners()
        val oldVerticalDividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // This margin decoration goes in at index 0 before the mode observer runs; on each
        // emission that observer removes index 0 and adds the decoration for the current mode.
        val verticalSpaceItemDecoration = MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_large))
        binding?.recyclerView?.addItemDecoration(verticalSpaceItemDecoration)
        binding?.recyclerView?.applySystemBarsWindowInsets()
        // On each mode change, swaps the adapter and decoration and fills the list from the
        // current value of the matching LiveData instead of waiting for its next emission.
        activityHistoryViewModel.useNewHistory.observe(viewLifecycleOwner) { isNew ->
            binding?.storeSearchContainer?.isVisible = isNew
            binding?.dateSearchContainer?.isVisible = isNew
            binding?.recyclerView?.removeItemDecorationAt(0)
            if (isNew) {
                binding?.recyclerView?.addItemDecoration(verticalSpaceItemDecoration)
                binding?.recyclerView?.adapter = newAdapter
                binding?.switchTextView?.setText(R.string.viewing_new_ui_message)
                val currentList = activityHistoryViewModel.currentActivityHistory.value
                newAdapter.submitList(currentList)
                // The empty text shows only for a non-null empty list; a null list hides both the
                // empty text and the list, while a non-empty list shows only the list.
                binding?.emptyTextView?.isVisible = currentList?.isEmpty() == true
                binding?.recyclerView?.isVisible = !currentList.isNullOrEmpty()
            } else {
                binding?.recyclerView?.addItemDecoration(oldVerticalDividerItemDecoration)
                binding?.recyclerView?.adapter = oldAdapter
                val currentList = activityHistoryViewModel.historyItems.value
                oldAdapter.submitList(currentList)
                binding?.emptyTextView?.isVisible = currentList?.isEmpty() == true
                binding?.recyclerView?.isVisible = !currentList.isNullOrEmpty()
                binding?.switchTextView?.setText(R.string.viewing_old_ui_message)
            }
        }
        // Acts only in new mode. With any filter set, an empty result shows the no-results text
        // instead of the empty-history text, and the progress bar is hidden once data arrives.
        activityHistoryViewModel.currentActivityHistory.observe(viewLifecycleOwner) { validatedList ->
            if(activityHistoryViewModel.useNewHistory.value == true) {
                val emptyTextRes =
                    if (activityHistoryViewModel.hasFilters()) R.string.no_results_activity_history else R.string.empty_activity_history
                binding?.recyclerView?.adapter = newAdapter
                newAdapter.submitList(validatedList)
                binding?.emptyTextView?.setText(emptyTextRes)
                binding?.emptyTextView?.isVisible = validatedList.isEmpty()
                binding?.recyclerView?.isVisible = validatedList.isNotEmpty()
                binding?.progressBar?.isVisible = false
            }
        }
        // Observe ViewModel data
        debounce(activityHistoryViewModel.historyItems, 100L, CoroutineScope(Dispatchers.Main)).observe(viewLifecycleOwner) { validatedList ->
            if(activityHistoryViewModel.useNewHistory.value == false) {
                oldAdapter.submitList(validatedList)
                binding?.emptyTextView?.isVisible = validatedList.isEmpty()
                binding?.recyclerView?.isVisible = validatedList.isNotEmpty()
                binding?.progressBar?.isVisible = false
            }
        }
        // After 500 ms without a new query, handleSearch reads the text field rather than the
        // emitted value, so the search always uses the text on screen.
        debounce (
            activityHistoryViewModel.queryLiveData,
            500L,
            CoroutineScope(Dispatchers.Main)
        )
            .observe(viewLifecycleOwner) {
                handleSearch()
            }
        activityHistoryViewModel.oldHistorySwitchEnabled.observe(viewLifecycleOwner) { enabled ->
            binding?.switchTextView?.isVisible = enabled
        }
        // Emits after submitFormViewModel.showForm was called from a form item tap; navigation
        // happens only if this screen is still current.
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { newForm ->
            showFormFragment(newForm)
        }

        submitFormViewModel.showSnack.observe(viewLifecycleOwner) { message ->
            SnackbarUtils.showSnackbar(view, SnackbarMessage(message, SnackbarMessage.SNACKBAR_ERROR))
        }

        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { showDialog ->
            showLoadForm(showDialog)
        }
    }

    private fun showLoadForm(show: Boolean) {
        if(show) {
            loadingFormDialog.show()
        } else {
            loadingFormDialog.dismiss()
        }
    }

    /**
     * Navigates only while this fragment is the current destination, and only if a form item was
     * tapped first to set selectedProofOfServiceItem; otherwise the loaded form is dropped.
     */
    private fun showFormFragment(container: Form) {
        val navHostFragment =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val currentDestination = navHostFragment.currentDestination
        if (currentDestination?.id == R.id.punchHistoryFragment) {
            val proofOfServiceItem = activityHistoryViewModel.selectedProofOfServiceItem ?: return
            mainFormViewModel.currentForm = container
            mainFormViewModel.proofOfServiceItem = proofOfServiceItem
            mainFormViewModel.submission = submitFormViewModel.submission

            val args = Bundle().apply {
                // Tells the form screen it was opened from activity history, using the string
                // value of the FormSource entry.
                putString("source_fragment", FormSource.ACTIVITY_HISTORY.value)
            }

            // Navigate from punchHistoryFragment to formFragment
            navHostFragment.navigate(R.id.action_activityhistory_to_formFragment, args)
        }
    }

    /**
     * Picks the dialog by item type. A shift with no clock-out shows a missing-clock-out dialog
     * with "-" for note and time. A shift with a clock-out shows its note and punch time. A proof
     * shows its own note and date. A form item remembers the item and starts loading the form, and
     * the rest of that flow runs in the showFormNew observer.
     */
    private fun onItemClick(workHistoryItem: WorkHistoryItem, item: ActivityHistoryItem) {
        val showHistoryHelp = activityHistoryViewModel.showHistoryHelp()
        when(item) {
            is ShiftHistoryItem -> {
                if(item.clockOut == null) {
                    showNoteDialog(
                        title = getString(R.string.missing_clock_out),
                        titleIcon = R.drawable.ic_punch_not_available,
                        note = "-",
                        time = "-",
                        storeAddress = workHistoryItem.storeAddress,
                        customerId = workHistoryItem.customerId,
                        jobType = item.jobType,
                        showHistoryHelp
                    )
                } else {
                    showNoteDialog(
                        title = getString(R.string.note_dialog_title, getString(R.string.clock_out_display)),
                        titleIcon = R.drawable.ic_error,
                        note = item.clockOut?.note,
                        time = item.clockOut?.punchAt,
                        storeAddress = workHistoryItem.storeAddress,
                        customerId = workHistoryItem.customerId,
                        jobType = item.jobType,
                        showHistoryHelp
                    )
                }
            }
            is ProofHistoryItem -> {
                showNoteDialog(
                    title = getString(R.string.note_dialog_title, getString(R.string.proof)),
                    titleIcon = R.drawable.ic_error,
                    note = item.note,
                    time = item.date,
                    storeAddress = workHistoryItem.storeAddress,
                    customerId = workHistoryItem.customerId,
                    jobType = item.jobType,
                    showHistoryHelp
                )
            }
            is FormHistoryItem -> {
                activityHistoryViewModel.selectedProofOfServiceItem = item.proofOfServiceItem
                submitFormViewModel.showForm(item.proofOfServiceItem)
            }
        }
    }

    private fun showNoteDialog( title: String,
                                @DrawableRes titleIcon: Int,
                                note: String?,
                                time: String?,
                                storeAddress: String?,
                                customerId: String?,
                                jobType: String?,
                                showHistoryHelp: Boolean
    ) {
        // Vendors get a text with vendor and crew ids, everyone else one with the employee number
        // (empty when there is no user). The time is parsed as ISO 8601 and shown as "MMM dd hh:mm
        // a", or as "-" when time is null or parsing yields null.
        val user = activityHistoryViewModel.getUser()
        val content = if(user?.isVendor == true) getString(R.string.note_dialog_content_vendor,
            time?.dateFromISO8601()?.formatted("MMM dd hh:mm a") ?: "-",
            "$storeAddress ($customerId)",
            jobType,
            user.vendorId,
            user.crewId) else
            getString(R.string.note_dialog_content_employee,
                time?.dateFromISO8601()?.formatted("MMM dd hh:mm a") ?: "-",
                "$storeAddress ($customerId)",
                jobType,
                user?.employeeNumber ?: "")
        // Saved before showing so the accept handler copies exactly this dialog's title, reason
        // and content; a missing note becomes an empty reason.
        lastClockError = ClockInOutErrorData(
            reason = note ?: "",
            content = content
        )
        lastClockErrorTitle = title
        dialogManager.show(
            this,
            DialogConfig.ClockError(
                tag = TAG_CLOCK_ERROR,
                title = title,
                errorData = lastClockError!!,
                iconRes = titleIcon
            )
        )
    }

    private fun showDiagnosticDialog(content: String) {
        val diagnosticView = DiagnosticFormView(requireContext()).apply {
            configure(
                isLoggedIn = true,
                isVendor = activityHistoryViewModel.getUser()?.isVendor == true,
                initialContent = content
            )
        }
        val dialogData = ConfirmationDialogData(
            title = getString(R.string.file_a_report),
            positiveButtonTitle = getString(R.string.send),
            positiveButtonColor = R.color.primary_medium,
            customView = diagnosticView
        )

        val dialog = ConfirmationDialogFragment(
            requireContext(),
            dialogData,
            object : ConfirmationDialogListener {
                override fun onAccept() {
                    mainViewModel.sendDiagnostic(
                        name = diagnosticView.getName(),
                        email = diagnosticView.getEmail(),
                        description = diagnosticView.getDescription()
                    )
                }
                override fun onReject() {}
            }
        )
        dialog.setPositiveButtonEnabled(false)
        diagnosticView.setOnValidationChangedListener { isValid ->
            dialog.setPositiveButtonEnabled(isValid)
        }

        dialog.show()
    }

    /**
     * Shared by the debounced query, the date clear and the date picker, so every search combines
     * the current field text with the dates already stored in the view model.
     */
    private fun handleSearch() {
        val query = binding?.storeEditText?.text.toString()
        activityHistoryViewModel.search(query)
    }

    /**
     * Hides the keyboard first, then opens the picker on the stored range. After a pick it updates
     * the label, stores the range and searches at once.
     */
    private fun showDatePicker() {
        hideKeyboard()
        DatePickerDialog(
            context = requireContext(),
            initialStartDate = activityHistoryViewModel.fromDate,
            initialEndDate = activityHistoryViewModel.toDate,
            onDateRangeSelected = { startDate, endDate ->
                var start = startDate.formatted("MMM dd")
                var end = endDate.formatted("MMM dd")
                val startYear = startDate.formatted("yyyy")
                val endYear = endDate.formatted("yyyy")
                val currentYear = Date().formatted("yyyy")

                // Include the year when the range spans years or is not in the current year
                if (startYear != endYear || startYear != currentYear) {
                    // Years are added when the two ends fall in different years or the start is
                    // outside the current year. A range within the current year stays as "MMM dd -
                    // MMM dd", and a single-day pick shows just one date because start equals end.
                    start = startDate.formatted("MMM dd, yyyy")
                    end = endDate.formatted("MMM dd, yyyy")
                }

                if(start == end)
                    binding?.dateTextView?.text = start
                else
                    binding?.dateTextView?.text = "$start - $end"
                binding?.dateTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
                binding?.clearSearchDateButton?.visibility = View.VISIBLE
                activityHistoryViewModel.onDatesChanged(startDate, endDate)
                handleSearch()
            }
        ).show()
    }
    /**
     * In old mode only failed punches react to a tap. Their note is put into the history_info
     * string, which is parsed as HTML and turned into plain text with toString, so the alert shows
     * the text without markup.
     */
    private fun onItemClick(item: PunchHistoryItem) {
        when(item.failed) {
            true -> {
                val messageContent = getString(R.string.history_info, item.note)
                val spanned: Spanned = Html.fromHtml(messageContent)
                val messageText = spanned.toString()
                dialogManager.show(
                    host = this,
                    config = DialogConfig.Alert(
                        tag = TAG_HISTORY_INFO,
                        title = getString(R.string.app_name),
                        message = messageText,
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The binding is dropped before super so later callbacks see null; the loading dialog is
     * dismissed so it does not stay on screen after the view goes away.
     */
    override fun onDestroyView() {
        binding = null
        loadingFormDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Called from onViewCreated because onDialogResult ties its listener to viewLifecycleOwner,
     * which exists only once the view has been created.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_CLOCK_ERROR) { result ->
            if (result == "accepted") {
                val error = lastClockError ?: return@onDialogResult
                DialogManager.copyClockErrorToClipboard(
                    requireContext(),
                    lastClockErrorTitle.orEmpty(),
                    error.reason,
                    error.content,
                    view
                )
            }
        }
    }

    /**
     * Listens on this fragment's childFragmentManager under
     * ConfirmDialogResultKeys.requestKey(tag); the listener is removed when the view lifecycle
     * ends, and a bundle with no "result" string is ignored.
     */
    private fun onDialogResult(tag: String, handler: (String) -> Unit) {
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }
}
