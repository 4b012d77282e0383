/*
 * Shows a screen of break rules and waiver agreements, driven by LiveData from BreakRuleViewModel
 * that is observed against the view lifecycle. Each break-rule emission installs a new
 * RecyclerView adapter, while agreements are inflated one by one into a LinearLayout, sorted by
 * id, with a status chip chosen from the agreement's flags. Loading and error observers toggle the
 * progress bar, error container and list container, and both the retry button and a waiver result
 * from the back stack call retryLoadAgreements. Taps navigate with generated directions, and the
 * payroll contact fields open dialer or email apps. The binding must be inflated in onCreateView
 * before onViewCreated wires observers, because every handler reads it.
 */
package com.zenlerel.ui.attestation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.R
import com.zenlerel.data.model.Tip
import com.zenlerel.databinding.FragmentBreakRuleBinding
import com.zenlerel.databinding.ItemAgreementBinding
import com.zenlerel.domain.attestation.Agreement
import com.zenlerel.utils.applySystemBarsWindowInsets
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation and the Hilt_ base class let viewModels() obtain BreakRuleViewModel through
 * Hilt.
 */
@AndroidEntryPoint
class BreakRuleFragment : Hilt_BreakRuleFragment() {

    /**
     * Scoped to the fragment rather than its view, so the view model and its LiveData outlive view
     * re-creation while the binding is rebuilt each time.
     */
    private val viewModel: BreakRuleViewModel by viewModels()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBreakRuleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBreakRuleBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update; using
        // the view lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the scroll view for the system bars so content is not drawn beneath them.
        applySystemBarsWindowInsets(binding.scrollView)
        
        setUpObservers()
        
        // Set up listener for waiver updates from WaiverDetailFragment
        setupWaiverUpdateListener()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed with the view; LiveData
     * redelivers its latest value to each new observer, which repopulates a recreated view.
     */
    private fun setUpObservers() {
        // Observe break rules
        viewModel.breakRules.observe(viewLifecycleOwner) { breakRules ->
            setupBreakRulesRecyclerView(breakRules)
        }

        // Observe agreements
        viewModel.agreements.observe(viewLifecycleOwner) { agreements ->
            setupAgreementsRecyclerView(agreements)
        }

        // Observe error
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showAgreementsError(error)
        }

        // Observe loading
        viewModel.isAgreementsLoading.observe(viewLifecycleOwner) { isLoading ->
            showAgreementsLoading(isLoading)
        }

        // Observe payroll contact info
        viewModel.payrollContactInfo.observe(viewLifecycleOwner) { contactInfo ->
            // Update phone and email text fields
            binding.contactPhone.setText(contactInfo.phone)
            // Listeners are set again on every emission; setOnClickListener keeps only one
            // listener, so taps always use the latest phone and email.
            binding.contactEmail.setText(contactInfo.email)
            
            // Set up click listeners
            setupContactClickListeners(contactInfo.phone, contactInfo.email)
        }

        // Set up retry button
        setupRetryButton()
    }

    /**
     * Each emission replaces the adapter and layout manager entirely instead of updating the
     * existing list.
     */
    private fun setupBreakRulesRecyclerView(breakRules: List<Tip>) {
        val adapter = BreakRuleAdapter(breakRules, object : BreakRuleAdapter.OnBreakRuleClickListener {
            override fun onBreakRuleClick(breakRule: Tip) {
                // Handle break rule click - navigate to rule info
                handleBreakRuleClick(breakRule)
            }
        })

        binding.breakRulesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * The agreements, loading and error observers all write this container's visibility, so
     * whichever emits last decides whether it shows.
     */
    private fun setupAgreementsRecyclerView(agreements: List<Agreement>) {
        // Show/hide waivers heading and divider based on whether there are waivers
        binding.waiversTitle.visibility = if (agreements.isEmpty()) View.GONE else View.VISIBLE
        binding.dividerWaivers.visibility = if (agreements.isEmpty()) View.GONE else View.VISIBLE
        
        binding.agreementsLinearLayout.visibility = if (agreements.isNotEmpty()) View.VISIBLE else View.GONE
        
        // Clear existing views
        binding.agreementsLinearLayout.removeAllViews()
        
        // Create views for each agreement (sorted by ID)
        val sortedAgreements = agreements.sortedBy { it.id }
        // sortedBy returns a new stable-sorted list: ids 3, 1, 2 are added as 1, 2, 3, and equal
        // ids keep their input order.
        sortedAgreements.forEach { agreement ->
            val agreementView = createAgreementView(agreement)
            binding.agreementsLinearLayout.addView(agreementView)
        }
    }

    /**
     * Inflating with the container as parent but without attaching gives the row correct layout
     * params; the caller adds it.
     */
    private fun createAgreementView(agreement: Agreement): View {
        val inflater = LayoutInflater.from(requireContext())
        val binding: ItemAgreementBinding = ItemAgreementBinding.inflate(
            inflater, 
            this.binding.agreementsLinearLayout, 
            false
        )

        binding.agreement = agreement
        // The view model is told about the open first, then navigation happens, in that order on
        // every tap.
        binding.clickListener = object : AgreementClickListener {
            override fun onAgreementClick(agreement: Agreement) {
                viewModel.openAgreement(agreement)
                // Navigate to waiver details
                navigateToWaiverDetail(agreement)
            }
        }

        // Set status text and styling based on agreement status
        when {
            // Branches are checked in order, so an agreement flagged both pending and signed shows
            // as pending; pending and signed share the yellow chip and revoke text, differing only
            // in tint and signed label.
            agreement.isPending -> {
                binding.statusChip.text = getString(R.string.break_pending)
                binding.statusChip.setBackgroundResource(R.drawable.rounded_yellow_background)
                binding.statusChip.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.pending_chip_color)
                binding.actionText.text = getString(R.string.break_revoke_waiver)
                // Show the signed at label for pending waivers
                binding.signedLabel.visibility = View.VISIBLE
            }
            agreement.isSigned -> {
                binding.statusChip.text = getString(R.string.break_signed)
                binding.statusChip.setBackgroundResource(R.drawable.rounded_yellow_background)
                binding.statusChip.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.score_color_success)
                binding.actionText.text = getString(R.string.break_revoke_waiver)
                // Hide the signed at label for signed waivers
                binding.signedLabel.visibility = View.GONE
            }
            // Revoked and the fallback render identically; no tint is set here, and each row is
            // freshly inflated, so the layout's default tint applies.
            agreement.isRevoked -> {
                binding.statusChip.text = getString(R.string.break_unsigned)
                binding.statusChip.setBackgroundResource(R.drawable.rounded_grey_border_cell)
                binding.actionText.text = getString(R.string.break_sign_waiver)
                // Hide the signed at label for revoked waivers
                binding.signedLabel.visibility = View.GONE
            }
            else -> {
                binding.statusChip.text = getString(R.string.break_unsigned)
                binding.statusChip.setBackgroundResource(R.drawable.rounded_grey_border_cell)
                binding.actionText.text = getString(R.string.break_sign_waiver)
                // Hide the signed at label for unsigned waivers
                binding.signedLabel.visibility = View.GONE
            }
        }

        // Applies the agreement and listener bindings now, before the row is added, instead of on
        // the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * A null error only hides the error container; a non-null one hides the list and progress bar
     * and reports the message to the view model on each emission.
     */
    private fun showAgreementsError(error: String?) {
        if (error != null) {
            binding.agreementsLinearLayout.visibility = View.GONE
            binding.agreementsErrorContainer.visibility = View.VISIBLE
            binding.agreementsProgressBar.visibility = View.GONE
            
            // Report the load error
            viewModel.sendLoadAgreementError(error)
        } else {
            binding.agreementsErrorContainer.visibility = View.GONE
        }
    }

    /**
     * False only hides the progress bar, leaving list and error visibility to the other observers.
     */
    private fun showAgreementsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.agreementsLinearLayout.visibility = View.GONE
            binding.agreementsErrorContainer.visibility = View.GONE
            binding.agreementsProgressBar.visibility = View.VISIBLE
        } else {
            binding.agreementsProgressBar.visibility = View.GONE
        }
    }

    private fun setupRetryButton() {
        binding.retryAgreementsButton.setOnClickListener {
            viewModel.retryLoadAgreements()
        }
    }

    private fun setupContactClickListeners(phone: String, email: String) {
        // Set up phone click listener
        binding.contactPhone.setOnClickListener {
            openPhoneDialer(phone)
        }
        
        // Set up email click listener
        binding.contactEmail.setOnClickListener {
            openEmailClient(email)
        }
    }

    private fun openPhoneDialer(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    private fun openEmailClient(emailAddress: String) {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }
        startActivity(intent)
    }

    /**
     * Analytics are recorded before navigating; only the rule's id is passed as the navigation
     * argument.
     */
    private fun handleBreakRuleClick(breakRule: Tip) {
        // Record analytics before navigation
        viewModel.navigateToRuleInfoAnalytic(breakRule)
        
        // Navigate to rule info screen
        val action = BreakRuleFragmentDirections.actionBreakRuleFragmentToRuleInfoFragment(breakRule.id)
        Navigation.findNavController(binding.root).navigate(action)
    }

    private fun navigateToBreakRequirements() {
    }

    /**
     * The whole Agreement is passed as a navigation argument, so it must be a type navigation
     * arguments can carry, such as Parcelable.
     */
    private fun navigateToWaiverDetail(agreement: Agreement) {
        val action = BreakRuleFragmentDirections.actionBreakRuleFragmentToWaiverDetailFragment(
            agreement
        )
        Navigation.findNavController(binding.root).navigate(action)
    }

    /**
     * Watches "waiver_update_result" on this destination's own saved state handle; a true value
     * reloads agreements and is then reset to null, so the observer next sees null and one result
     * triggers one reload.
     */
    private fun setupWaiverUpdateListener() {
        // Listen for waiver updates from WaiverDetailFragment
        val currentBackStackEntry = findNavController().currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("waiver_update_result")?.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                // Refresh the agreements data
                viewModel.retryLoadAgreements()
                // Clear the result
                currentBackStackEntry?.savedStateHandle?.set("waiver_update_result", null)
            }
        }
    }

    /**
     * Casts the host to AppCompatActivity, which throws if it is another activity type; a missing
     * action bar skips title, up arrow and back icon.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = requireContext().getString(R.string.break_rules)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }
}
