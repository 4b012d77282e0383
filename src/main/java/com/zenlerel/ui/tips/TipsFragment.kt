/*
 * Shows a searchable list of tips, driven by TipsViewModel's uiState flow and its LiveData events.
 * onCreateView inflates the data-bound layout and builds the adapter from the current tip items.
 * Then, while the view is at least STARTED, it collects uiState to refresh the list and view
 * visibility, and it launches fetchTips. Tip clicks go to viewModel.goToTipDetail, and navigation
 * happens when goToTipsDetailEvent fires, after the search query is cleared. The error explanation
 * opens a diagnostic form whose send button stays disabled until the form reports valid input, and
 * a loading dialog follows the sendingLogs flag.
 */
package com.zenlerel.ui.tips

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.R
import com.zenlerel.databinding.FragmentTipsBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.data.model.Tip
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.diagnostic.DiagnosticFormView
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.applySystemBarsWindowInsets
import com.zenlerel.utils.onChange
import com.zenlerel.utils.onTextChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TipsFragment : Hilt_TipsFragment(), DialogHost {

    lateinit var binding: FragmentTipsBinding
    val viewModel: TipsViewModel by viewModels()
    lateinit var tipsAdapter: TipsListAdapter
    /**
     * Built lazily on first use, so requireContext is only called once the fragment is attached.
     * setCancelable(false) stops the user from dismissing it, leaving only the sendingLogs
     * observer to close it.
     */
    private val sendingLogDialog by lazy {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogBinding = LoadingDialogBinding.inflate(inflater)
        dialogBinding.textView.setText(R.string.sending_report)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        builder.create()
    }

    @Inject
    lateinit var dialogManager: DialogManager
    override val dialogContext: Context
        get() = requireContext()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's lifecycle owner is the view lifecycle, so bound LiveData stops driving the
        // layout after the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tips, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The adapter is seeded with the state's current items, and later lists arrive through
        // setTips in the collector below.
        tipsAdapter =
            TipsListAdapter(requireContext(), viewModel.uiState.value.tipsItems) { tip: Tip ->
                viewModel.goToTipDetail(tip)
            }

        binding.tipsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tipsAdapter
            applySystemBarsWindowInsets()
        }

        binding.tipsErrorExplanation.setOnClickListener {
            showDiagnosticDialog()
        }

        // Collect the fetchTips() result to update the views
        lifecycleScope.launch {
            // repeatOnLifecycle cancels both child coroutines when the view stops and relaunches
            // them on START, so fetchTips runs again each time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Show/hide the views depending on the state
                    viewModel.uiState.collect {
                        tipsAdapter.setTips(it.tipsItems)
                        // The message appears only once both remote and local loading have
                        // completed with no items. During loading, an empty list therefore shows
                        // neither this message nor the list.
                        binding.notAvailable.visibility =
                            if (it.tipsItems.isEmpty() && it.remoteCompleted && it.localCompleted)
                                    View.VISIBLE else View.GONE
                        binding.tipsList.visibility =
                            if (it.tipsItems.isNotEmpty()) View.VISIBLE else View.GONE
                        // The search box is hidden whenever there are no items to filter.
                        binding.searchView.visibility =
                            if (it.tipsItems.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
                // Start fetching the tips
                launch {
                    viewModel.fetchTips()
                }
            }
        }

        // Events from the ViewModel
        viewModel.showDiagnosticLogSentEvent.observe(viewLifecycleOwner) { email ->
            showDiagnosticLogSentDialog(email)
        }

        viewModel.snackbarEvent.observe(viewLifecycleOwner) {
            SnackbarUtils.showSnackbar(view, it)
        }

        // The same lazily built dialog instance is shown while sendingLogs is true and dismissed
        // when it turns false.
        onChange(viewModel.sendingLogs) { sending ->
            if (sending) sendingLogDialog.show() else sendingLogDialog.dismiss()
        }

        addListeners()
        return binding.root
    }

    // To listen events or send click events to the objects
    private fun addListeners() {
        binding.searchView.apply {
            onTextChanged {
                // Each text change hands the new query to the adapter's Filter, which re-filters
                // its items.
                tipsAdapter.filter.filter(it)
            }
        }

        // Components outside DataBinding are observed here
        viewModel.goToTipsDetailEvent.observe(viewLifecycleOwner) { tip ->
            binding.searchView.setQuery("", false)
            // The query is emptied without submitting and focus is dropped before leaving for the
            // detail screen.
            binding.searchView.clearFocus()
            navigateToTipDetail(tip)
        }

    }

    // Dialogs
    private fun showDiagnosticLogSentDialog(email: String) {
        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                tag = TAG_DIAGNOSTIC_LOG_SENT,
                title = getString(R.string.report_sent),
                message = getString(R.string.diagnostic_log_message, email),
                iconRes = R.drawable.ic_success
            )
        )
    }

    private fun showDiagnosticDialog() {
        val diagnosticFormView = DiagnosticFormView(requireContext())
        // Comparing with true treats a LiveData that has no value yet as false.
        val isLoggedIn = viewModel.isLoggedIn.value == true
        val isVendor = viewModel.isVendor.value == true
        diagnosticFormView.configure(isLoggedIn, isVendor)
        val dialogData = ConfirmationDialogData(
            title = getString(R.string.file_a_report),
            positiveButtonTitle = getString(R.string.send),
            customView = diagnosticFormView,
            positiveButtonColor = R.color.primary_medium
        )
        val dialogListener = object : ConfirmationDialogListener {
            override fun onAccept() {
                // The form fields are read only at accept time, so the values sent are whatever
                // the user typed when pressing send.
                viewModel.sendDiagnostic(
                    diagnosticFormView.getName(),
                    diagnosticFormView.getEmail(),
                    diagnosticFormView.getDescription()
                )
            }

            override fun onReject() {}
        }
        val dialogFragment =
            ConfirmationDialogFragment(requireContext(), dialogData, dialogListener)
        // Send starts disabled, and the form's validation callback then toggles it on every
        // validity change.
        dialogFragment.setPositiveButtonEnabled(false)
        diagnosticFormView.setOnValidationChangedListener { isValid ->
            dialogFragment.setPositiveButtonEnabled(isValid)
        }
        dialogFragment.show()
    }

    // Navigation to other fragments
    private fun navigateToTipDetail(tipContent: Tip) {
        tipContent.apply {
            val action = TipsFragmentDirections.actionTipsFragmentToTipsDetailFragment(tipContent)
            // Pass information about if the user is logged in
            action.isLoggedIn = viewModel.isLoggedIn.value!!
            findNavController().navigate(action)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logged-in users keep the activity's existing action bar and only retitle it. Logged-out
        // users get this layout's mainToolbar installed as the action bar. Either way, the bar
        // then shows the back arrow set below.
        if (viewModel.isLoggedIn.value!!) {
            // Set the support action bar title if the user is logged in
            (requireActivity() as AppCompatActivity).supportActionBar?.title =
                requireContext().getString(R.string.quick_tips)
        } else {
            // Enable toolbar if the user is logged out
            (requireActivity() as AppCompatActivity).setSupportActionBar(binding.mainToolbar)
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    companion object {
        /**
         * Tag under which DialogManager shows the report-sent alert.
         */
        private const val TAG_DIAGNOSTIC_LOG_SENT = "diagnostic_log_sent"
    }

}
