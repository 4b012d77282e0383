/*
 * Shows one waiver agreement passed in through navigation arguments and lets the user sign or
 * revoke it through WaiverDetailViewModel. onViewCreated wires things in a fixed order: dialog
 * listeners, then the initial layout chosen from the agreement's status, then button handlers,
 * LiveData observers and the back-press handler. currentNavigationState is shared by the layout
 * setups, the back handler and the checkbox observer to decide which sub-screen is showing. Once
 * the view model reports a successful update, lastWaiverAction decides between a success dialog
 * (for signing) and leaving at once (for revoking). Either way a flag is written to the previous
 * back-stack entry under WAIVER_UPDATE_RESULT_KEY.
 */
package com.zenlerel.ui.attestation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.databinding.FragmentWaiverDetailBinding
import com.zenlerel.domain.attestation.AgreementStatus
import com.zenlerel.domain.service.timeCard.getFormattedZDate
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.utils.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WaiverDetailFragment : Hilt_WaiverDetailFragment(), DialogHost {
    /**
     * requireContext() throws if the fragment is not attached, so the dialog manager should only
     * read this while the fragment is live.
     */
    override val dialogContext: Context get() = requireContext()

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentWaiverDetailBinding? = null
    private val binding get() = _binding!!
    private val args: WaiverDetailFragmentArgs by navArgs()
    private val viewModel: WaiverDetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Recorded just before the view model call so that the updateSuccess observer can tell which
     * operation finished; it stays null until a button is pressed.
     */
    private var lastWaiverAction: WaiverAction? = null

    /**
     * Tracks which sub-screen is visible; the back-press handler and the second checkbox observer
     * both branch on it.
     */
    private var currentNavigationState = NavigationState.SIGNED

    companion object {
        /**
         * The previous back-stack entry's SavedStateHandle receives true under this key after a
         * completed update.
         */
        const val WAIVER_UPDATE_RESULT_KEY = "waiver_update_result"
        /**
         * Used both as the alert's tag and, through ConfirmDialogResultKeys, as the key that
         * registerDialogListeners listens on, so the two must match.
         */
        private const val TAG_WAIVER_APPLIED = "waiver_applied"
    }

    private enum class WaiverAction {
        SIGN,
        REVOKE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWaiverDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        registerDialogListeners()
        setupUI()
        setupCheckboxToggle()
        observeViewModel()
        setupBackPressHandler()
    }

    private enum class NavigationState {
        SIGNED,
        REVOKE,
        SIGN
    }

    /**
     * Builds the revoke sub-screen: the status row, the revoke checkbox area and an action link to
     * the signed view. The body text and the sign area are hidden.
     */
    private fun setupRevokeAgreement() {
        currentNavigationState = NavigationState.REVOKE

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = requireContext().getString(R.string.break_revoke_waiver)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        binding.statusChip.text = binding.root.context.getString(R.string.break_signed)
        binding.statusChip.setBackgroundResource(R.drawable.rounded_yellow_background)
        binding.statusChip.backgroundTintList =
            context?.let { ContextCompat.getColorStateList(it, R.color.score_color_success) }

        binding.revokeCheckBox.backgroundTintList =
            context?.let {
                ContextCompat.getColorStateList(it, R.color.white_text)
            }
        binding.arrowIcon.visibility = View.VISIBLE
        binding.actionText.visibility = View.VISIBLE
        binding.tvStatusLabel.visibility = View.VISIBLE
        binding.statusChip.isVisible = true
        binding.statusContainer.isVisible = true

        binding.revokeContainer.isVisible = true
        binding.signCheckBox.isVisible = true
        binding.contentTextView.isVisible = false
        binding.signContainer.isVisible = false

        // Runs after the default chip setup so that a pending agreement overrides the signed text
        // and tint with the pending ones and adds the status note.
        if (viewModel.agreement.value?.isPending == true) {
            binding.statusChip.text = getString(R.string.break_pending)
            binding.statusChip.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.pending_chip_color)
            binding.signedLabel.text = getString(R.string.agreement_signed_status_note)
            binding.signedLabel.isVisible = true
        }

        binding.revokeCheckImageView.setOnClickListener {
            viewModel.toggleCheckbox()
        }
        // The action link swaps to the signed-agreement view in place; pressing back from there
        // returns here through the back handler.
        binding.actionText.setOnClickListener {
            setupSignedAgreement()
        }
    }

    /**
     * Switches in place to a read-only signed view: the agreement text and signature block are
     * shown, the sign button and status row are hidden, and the signature date comes from the
     * agreement's signedAt. An empty string is used when there is no date.
     */
    private fun setupSignedAgreement() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = requireContext().getString(R.string.signed_waiver)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        binding.apply {
            currentNavigationState = NavigationState.SIGNED
            tvStatusLabel.isVisible = false
            statusContainer.isVisible = false
            actionText.isVisible = false
            arrowIcon.isVisible = false
            revokeContainer.isVisible = false
            contentTextView.isVisible = true
            signContainer.isVisible = true
            signCheckBox.isVisible = true
            signWaiverButton.isVisible = false
            signedLabel.isVisible = false
            // Pattern gives an abbreviated English month name, the day without padding and a
            // four-digit year.
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
            val formattedDate =
                viewModel?.agreement?.value?.signedAt?.getFormattedZDate()
                    ?.let { dateFormat.format(it) } ?: ""
            signDateText.text = formattedDate
            signEmployeeSignatureText.text = getString(R.string.waiver_signed_electronically)
            signCheckBox.backgroundTintList =
                context?.let {
                    ContextCompat.getColorStateList(it, R.color.light_primary)
                }
            signCheckImageView.setImageResource(
                R.drawable.check_rounded_agreement
            )
        }
        // binding.viewModel is nullable in the generated binding, so the analytic call is skipped
        // if it was never set.
        binding.viewModel?.sendSignedAnalytic()
    }

    /**
     * Copies the navigation argument into the view model before any other setup, because
     * setupRevokeAgreement and the button guards read viewModel.agreement. A status of SIGNED or a
     * pending flag leads to the revoke view, and REVOKED leads to the sign view. Any other status
     * leaves the layout's defaults unchanged.
     */
    private fun setupUI() {
        val agreementWithFlag = args.agreement
        viewModel.agreement.value = agreementWithFlag
        val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
        val formattedDate = agreementWithFlag.signedAt?.getFormattedZDate()?.let { dateFormat.format(it) } ?: ""

        binding.apply {
            tvWaiverDetailTitle.text = agreementWithFlag.title.text
            tvWaiverDetailSubtitle.text = agreementWithFlag.subTitle.text

            signText.text = agreementWithFlag.acceptAgreementText.text
            revokeText.text = agreementWithFlag.revokeAgreementText.text

            contentTextView.text = agreementWithFlag.content.text
            signDateText.text = formattedDate
            // These listeners are replaced when setupCheckboxToggle runs right after, since
            // setOnClickListener keeps only the last one.
            signWaiverButton.setOnClickListener { onAcceptAgreement() }
            revokeWaiverButton.setOnClickListener { onRevokeAgreement() }
            when {
                agreementWithFlag.currentStatus == AgreementStatus.SIGNED ||
                        agreementWithFlag.isPending == true -> {
                    setupRevokeAgreement()
                }

                agreementWithFlag.currentStatus == AgreementStatus.REVOKED -> {
                    setupSignAgreement()
                }
            }
        }
    }

    /**
     * Rebinds both action buttons so that each calls its handler only while the view model holds
     * an agreement.
     */
    private fun setupCheckboxToggle() {
        binding.signWaiverButton.setOnClickListener {
            viewModel.agreement.value?.let { onAcceptAgreement() }
        }
        binding.revokeWaiverButton.setOnClickListener {
            viewModel.agreement.value?.let { onRevokeAgreement() }
        }
    }

    /**
     * Intercepts back presses for the view's lifetime. From the signed view it goes back to the
     * revoke view. From the revoke state it first disables itself and then re-dispatches, so the
     * next handler in line (usually navigation) pops the fragment rather than looping back here.
     */
    private fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (currentNavigationState) {
                    NavigationState.SIGNED -> {
                        currentNavigationState = NavigationState.REVOKE
                        setupRevokeAgreement()
                    }

                    NavigationState.REVOKE -> {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    NavigationState.SIGN -> {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Builds the unsigned sub-screen with the agreement text and the sign checkbox. The state is
     * set to REVOKE, so back leaves the fragment, and the revokeContainer stays hidden, which the
     * checkbox observer relies on.
     */
    private fun setupSignAgreement() {
        currentNavigationState = NavigationState.REVOKE
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = requireContext().getString(R.string.break_sign_waiver)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        binding.apply {
            statusChip.text = root.context.getString(R.string.break_unsigned)
            statusChip.setBackgroundResource(R.drawable.rounded_grey_border_cell)
            arrowIcon.isVisible = false
            actionText.isVisible = false
            revokeContainer.isVisible = false
            contentTextView.isVisible = true
            signContainer.isVisible = true
            signCheckBox.backgroundTintList =
                context?.let {
                    ContextCompat.getColorStateList(
                        it,
                        R.color.white_text
                    )
                }
            signCheckImageView.setOnClickListener {
                viewModel?.toggleCheckbox()
            }
        }
    }

    /**
     * Binds view model LiveData to the view. Each observer is tied to viewLifecycleOwner, so it
     * stops when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.userName.observe(viewLifecycleOwner) {
            binding.revokeEmployeeText.text = it
            binding.signEmployeeText.text = it
        }
        // A null date clears both date fields instead of leaving old text.
        viewModel.currentDate.observe(viewLifecycleOwner) {
            val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
            val formattedDate = it?.let { it1 -> dateFormat.format(it1) } ?: ""
            binding.revokeDateText.text = formattedDate
            binding.signDateText.text = formattedDate
        }
        viewModel.isCheckboxChecked.observe(viewLifecycleOwner) { isChecked ->
            binding.signCheckImageView.setImageResource(
                if (isChecked) R.drawable.check_rounded_agreement_filled else R.drawable.check_rounded_agreement
            )
            binding.revokeCheckImageView.setImageResource(
                if (isChecked) R.drawable.check_rounded_agreement_filled else R.drawable.check_rounded_agreement
            )
        }
        // A null loading value is treated as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBackground.isVisible = isLoading == true
            binding.progressBar.isVisible = isLoading == true
        }
        viewModel.updateSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                showWaiverAppliedAlert()
            }
        }
        // Null or blank messages are ignored, so an error that is cleared to empty shows nothing.
        viewModel.updateError.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrBlank()) {
                SnackbarUtils.showSnackbar(
                    view,
                    SnackbarMessage(errorMessage, SnackbarMessage.SNACKBAR_ERROR)
                )
            }
        }
        // Unchecked boxes stay in the layout (INVISIBLE) so the row keeps its size
        viewModel.isCheckboxChecked.observe(viewLifecycleOwner) { isChecked ->
            if (currentNavigationState == NavigationState.REVOKE && !binding.revokeContainer.isVisible) {
                // Picks which checkbox box to toggle. On the sign screen (REVOKE state with
                // revokeContainer hidden) the sign box changes. In any other case, for example the
                // revoke screen where revokeContainer is visible, the revoke box changes.
                binding.signCheckBox.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            } else {
                binding.revokeCheckBox.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun onAcceptAgreement() {
        lastWaiverAction = WaiverAction.SIGN
        viewModel.acceptAgreement()
    }

    private fun onRevokeAgreement() {
        lastWaiverAction = WaiverAction.REVOKE
        viewModel.revokeAgreement()
    }

    /**
     * SIGN and the null case both show the success alert, and its close is handled in
     * registerDialogListeners. REVOKE skips the dialog: it sets the result, backs out and fires
     * the shared activity-level event. The early return keeps it from reaching the dialog code.
     */
    private fun showWaiverAppliedAlert() {
        val (title, msg) = when (lastWaiverAction) {
            WaiverAction.SIGN, null -> getString(R.string.waiver_applied_tomorrow_title) to
                    getString(R.string.waiver_applied_tomorrow_message)
            WaiverAction.REVOKE -> {
                setWaiverUpdateResult(true)
                requireActivity().onBackPressed()
                mainViewModel.showWaiverRevoke.call()
                return
            }
        }
        // Skips the alert if either string resource resolves to empty text.
        if (title.isEmpty() || msg.isEmpty()) return
        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                title = title,
                message = msg,
                iconRes = R.drawable.ic_success,
                tag = TAG_WAIVER_APPLIED
            )
        )
    }

    /**
     * Either closing result from the success alert marks the update as done and leaves the screen;
     * any other result string is ignored.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_WAIVER_APPLIED) { result ->
            when (result) {
                "accepted", "dismissed" -> {
                    setWaiverUpdateResult(true)
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Listens on the child fragment manager with a request key derived from the dialog tag, scoped
     * to the view lifecycle. Bundles without a "result" string are dropped without calling the
     * handler.
     */
    private fun onDialogResult(tag: String, handler: (result: String) -> Unit) {
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }

    private fun setWaiverUpdateResult(success: Boolean) {
        // Does nothing when there is no previous back-stack entry, because of the safe calls.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(WAIVER_UPDATE_RESULT_KEY, success)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so the binding is not kept past the view's lifetime; later reads
        // through binding will throw.
        _binding = null
    }
}
