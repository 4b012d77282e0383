/*
 * Shows a list of pay periods and an overlay with work and pay info and payroll contact details,
 * all fed by the fragment's view model. onCreateView sets up the list, the overlay and the period
 * observer, then asks the view model for pay periods. Loading, success and failure events switch
 * between the spinner, the list and the not-available view. Tapping a period tells the view model
 * and opens the pay period screen for it. The back button hides the overlay first, if it is open,
 * before normal back handling runs.
 */
package com.zenlerel.ui.timeCards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.R
import com.zenlerel.databinding.FragmentTimeCardBinding
import com.zenlerel.domain.model.PeriodViewData
import com.zenlerel.ui.timeCards.adapters.PeriodsRecyclerViewAdapter
import com.zenlerel.ui.timeCards.events.PeriodsDataEvents
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeCardsFragment : Hilt_TimeCardsFragment(), PeriodsRecyclerViewAdapter.PeriodClickListener {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes while the
     * fragment stays alive.
     */
    private val viewModel: TimeCardsPeriodsViewModel by viewModels()

    private lateinit var binding: FragmentTimeCardBinding
    /**
     * Assigned in setupRecyclerView; showPeriodsData reads it, so the adapter must exist before
     * any Success event arrives.
     */
    private lateinit var periodsAdapter: PeriodsRecyclerViewAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeCardBinding.inflate(inflater, container, false)

        // Runs before setupLaborDataListeners so that periodsAdapter is set before the first
        // period event is handled.
        setupRecyclerView()
        setupWorkAndPayInfo()
        setupLaborDataListeners()

        // Called after the observers are registered; results come back as events on periodsData.
        viewModel.getPayPeriods(5)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back closes the work and pay info overlay first, if it is open
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.workAndPayInfoLayout.root.isVisible) {
                    binding.workAndPayInfoLayout.root.visibility = View.GONE
                } else {
                    // Disabling this callback before dispatching again makes the dispatcher pass
                    // back to the next handler instead of calling this one again in a loop;
                    // nothing here enables it again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

            }
        }

        // Bound to the view lifecycle so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }


    private fun setupLaborDataListeners() {
        onChange(viewModel.periodsData) { event ->
            when (event) {
                is PeriodsDataEvents.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                    binding.periodsRecyclerView.isVisible = false
                    binding.notAvailable.isVisible = false
                }

                is PeriodsDataEvents.Success -> {
                    showPeriodsData(event.periods)
                }

                is PeriodsDataEvents.Failure -> {
                    binding.loading.isVisible = false
                    binding.periodsRecyclerView.isVisible = false
                    binding.notAvailable.isVisible = true
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        periodsAdapter = PeriodsRecyclerViewAdapter(
            requireContext(),
            periodClickListener = this
        )

        binding.periodsRecyclerView.layoutManager = layoutManager
        binding.periodsRecyclerView.adapter = periodsAdapter
    }

    private fun showPeriodsData(periods: List<PeriodViewData>) {
        // An empty list hides the list and shows the not-available view, so zero periods looks the
        // same as a failure.
        binding.periodsRecyclerView.isVisible = periods.isNotEmpty()
        binding.notAvailable.isVisible = periods.isEmpty()
        binding.loading.isVisible = false

        periodsAdapter.setPeriods(periods)
    }

    private fun setupWorkAndPayInfo() {
        val text = getString(R.string.work_and_pay_info)
        val content = SpannableString(text)
        // Underlines the whole text, from index 0 to its length, so the label reads as a link.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.infoText.text = content


        binding.infoText.setOnClickListener {
            binding.workAndPayInfoLayout.root.visibility = View.VISIBLE
        }

        binding.workAndPayInfoLayout.close.setOnClickListener {
            binding.workAndPayInfoLayout.root.visibility = View.GONE
        }


        // Each new contact value overwrites the phone and email texts in the overlay.
        onChange(viewModel.payrollContactInfo) { contact ->
            binding.workAndPayInfoLayout.payrollPhone.text = contact.phone
            binding.workAndPayInfoLayout.payrollEmail.text = contact.email
        }

        binding.workAndPayInfoLayout.payrollPhone.setOnClickListener {
            openPhoneApp()
        }
        binding.workAndPayInfoLayout.payrollEmail.setOnClickListener {
            openPayrollEmail()
        }

        showWorkAndPayInfoIfNecessary()
    }

    private fun showWorkAndPayInfoIfNecessary() {
        // The view model decides whether the overlay should show; each paymentDisclaimer value
        // sets its visibility and can override what the user last chose.
        viewModel.evaluateWorkPayInfoVisualization()
        onChange(viewModel.paymentDisclaimer) { shouldShow ->
            binding.workAndPayInfoLayout.root.isVisible = shouldShow
        }
    }

    override fun onPeriodClicked(period: PeriodViewData) {
        // The view model is told about the click before navigation starts.
        viewModel.showDetails()
        // Navigate to details screen passing the period
        val direction = TimeCardsFragmentDirections.actionTimeCardFragmentToPayPeriodFragment(period)
        findNavController().navigate(direction)
    }

    private fun openPayrollEmail() {
        // If no contact has loaded yet, the tap does nothing.
        viewModel.payrollContactInfo.value?.let { contact ->
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                // The recipient goes in EXTRA_EMAIL as a one-element array because the mailto URI
                // carries no address.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.email))
            }

            try {
                // If no app can handle the intent, the exception is caught and ignored, so the tap
                // just has no effect.
                startActivity(Intent.createChooser(intent, ""))

            } catch (ex: android.content.ActivityNotFoundException) {
            }
        }
    }

    private fun openPhoneApp() {
        viewModel.payrollContactInfo.value?.let { contact ->
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                data = Uri.parse("tel:${contact.phone}")
            }

            try {
                startActivity(intent)

            } catch (ex: android.content.ActivityNotFoundException) {
            }
        }
    }
}
