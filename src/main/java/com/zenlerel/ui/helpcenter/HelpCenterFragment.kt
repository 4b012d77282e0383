/*
 * Displays a help screen bound to HelpCenterViewModel and turns the view model's one-off events
 * into navigation, snackbars, a diagnostic report form and a "report sent" alert. onCreate records
 * entry into the screen. onCreateView inflates the data-binding layout and registers every
 * observer against the view lifecycle. onActivityCreated then configures the action bar according
 * to login state. While the view model's sendingLogs value is true, a blocking progress dialog
 * covers the screen.
 */
package com.zenlerel.ui.helpcenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlerel.R
import com.zenlerel.data.model.UserType
import com.zenlerel.databinding.FragmentHelpCenterBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.domain.model.PayrollContactInfo
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.diagnostic.DiagnosticFormView
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpCenterFragment : Hilt_HelpCenterFragment(), DialogHost {
    companion object {
        /**
         * Tag passed to the dialog manager with the "report sent" alert.
         */
        private const val TAG_DIAGNOSTIC_LOG_SENT = "diagnostic_log_sent"
    }

    /**
     * Uses requireContext, so reading it before the fragment is attached or after it is detached
     * throws.
     */
    override val dialogContext: Context get() = requireContext()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHelpCenterBinding
    private val viewModel by viewModels<HelpCenterViewModel>()

    @Inject
    lateinit var dialogManager: DialogManager

    // Non-cancelable progress dialog shown while the diagnostic report is being sent
    private val sendingLogDialog by lazy {
        // Built once, on first access, and then reused for every show and dismiss; that first
        // access must happen while the fragment is attached, because it calls requireContext.
        AlertDialog.Builder(requireContext()).let { builder ->
            val binding = LoadingDialogBinding.inflate(layoutInflater)
            binding.textView.setText(R.string.sending_report)
            builder.setView(binding.root)
            builder.setCancelable(false)
            builder.create()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_center, container, false)
        // Lets LiveData expressions in the layout update with the view and stop when it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Must run after binding is assigned, because the agreements observer writes to binding.
        setListeners()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it is tracked once per fragment instance, not again each time the
        // view is recreated.
        viewModel.trackEnterHelpCenter()
    }

    private fun setListeners() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered afresh on the next onCreateView without piling up duplicates.
        viewModel.goToTipsEvent.observe(viewLifecycleOwner) {
            navigateToTips()
        }
        viewModel.goToReportEvent.observe(viewLifecycleOwner) {
            showDiagnosticDialog()
        }
        viewModel.goToPayrollContactEvent.observe(viewLifecycleOwner) { info ->
            navigateToPayrollInfo(info)
        }
        viewModel.snackbarEvent.observe(viewLifecycleOwner) { message ->
            SnackbarUtils.showSnackbar(view, message)
        }
        viewModel.showDiagnosticLogSentEvent.observe(viewLifecycleOwner) { email ->
            showDiagnosticLogSentDialog(email)
        }
        viewModel.goToMealBreakRules.observe(viewLifecycleOwner) {
            navigateToMealBreakRules()
        }

        // The fourth item and its divider are shown or hidden together.
        viewModel.isAgreementsEnabled.observe(viewLifecycleOwner) {
            binding.fourthItem.visibility = if (it) View.VISIBLE else View.GONE
            binding.fourthDivider.visibility = if (it.not()) View.GONE else View.VISIBLE
        }

        // True shows the shared progress dialog and false dismisses it.
        onChange(viewModel.sendingLogs) { show ->
            if (show) sendingLogDialog.show()
            else sendingLogDialog.dismiss()
        }
    }

    private fun navigateToMealBreakRules() {
        findNavController().navigate(HelpCenterFragmentDirections.actionHelpCenterFragmentToBreakRuleFragment())
    }

    private fun showDiagnosticDialog() {
        val context = requireContext()
        val diagnosticFormView = DiagnosticFormView(context)
        // A login or vendor value that has not been set yet is treated as false.
        diagnosticFormView.configure(
            isLoggedIn = viewModel.isLoggedIn.value ?: false,
            isVendor = viewModel.isVendor.value ?: false
        )

        val data = ConfirmationDialogData(
            title = getString(R.string.file_a_report),
            positiveButtonTitle = getString(R.string.send),
            titleColor = R.color.primary_medium,
            customView = diagnosticFormView,
        )

        val dialog = ConfirmationDialogFragment(requireContext(), data, object : ConfirmationDialogListener {
            override fun onAccept() {
                // Sends the form's current name, email and description, read at the moment Send is
                // pressed.
                viewModel.sendDiagnostic(
                    diagnosticFormView.getName(),
                    diagnosticFormView.getEmail(),
                    diagnosticFormView.getDescription()
                )
            }

            override fun onReject() {}
        })

        // Send stays disabled until the form reports valid input, and it follows each later
        // validation change.
        dialog.setPositiveButtonEnabled(false)
        diagnosticFormView.setOnValidationChangedListener { isValid ->
            dialog.setPositiveButtonEnabled(isValid)
        }

        dialog.show()
    }

    private fun showDiagnosticLogSentDialog(email: String) {
        // The alert message embeds the email address delivered by the view-model event.
        dialogManager.show(
            this,
            DialogConfig.Alert(
                tag = TAG_DIAGNOSTIC_LOG_SENT,
                title = getString(R.string.report_sent),
                message = getString(R.string.diagnostic_log_message, email),
                iconRes = R.drawable.ic_success
            )
        )
    }

    private fun navigateToTips() {
        // Requires isVendor to hold a value; a null value throws here, whereas the report form
        // falls back to false. For example, true navigates with UserType.VENDOR.
        val isVendor = viewModel.isVendor.value!!
        HelpCenterFragmentDirections.actionHelpCenterListToTipsFragment(
            if (isVendor) UserType.VENDOR else UserType.EMPLOYEE
        ).apply {
            // Also requires isLoggedIn to hold a value before navigating.
            setIsLoggedIn(viewModel.isLoggedIn.value!!)
            findNavController().navigate(this)
        }
    }

    private fun navigateToPayrollInfo(payrollContactInfo: PayrollContactInfo) {
        HelpCenterFragmentDirections.actionHelpCenterFragmentToPayrollContactFragment(payrollContactInfo).apply {
            findNavController().navigate(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A logged-in user keeps the activity's existing action bar and only retitles it;
        // otherwise the layout's mainToolbar becomes the action bar. Either way the up button then
        // shows a close icon. isLoggedIn must hold a value here, or this line throws.
        if (viewModel.isLoggedIn.value!!) {
            (requireActivity() as AppCompatActivity).supportActionBar?.title = this.requireContext().getString(R.string.help_center)
        } else {
            (requireActivity() as AppCompatActivity).setSupportActionBar(binding.mainToolbar)
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }
}
