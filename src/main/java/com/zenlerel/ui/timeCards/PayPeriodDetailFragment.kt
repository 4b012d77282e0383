/*
 * Shows one pay period's date range, year, regular, overtime, double-time and total hours, shift
 * count and shift list. onViewCreated first sets up the action-bar back arrow and back handling,
 * then builds the shift list. It then subscribes to the view model's period-details stream and
 * finally asks the view model to load the period passed in the navigation arguments. Each Loading,
 * Success or Failure event decides which views are visible, and Success also fills the text views
 * and hands the shifts to the adapter. The up arrow turned on here is turned off again in
 * onDestroy.
 */
package com.zenlerel.ui.timeCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.R
import com.zenlerel.databinding.FragmentPayPeriodDetailBinding
import com.zenlerel.domain.model.LaborViewData
import com.zenlerel.ui.timeCards.adapters.ShiftsRecyclerViewAdapter
import com.zenlerel.ui.timeCards.events.PeriodDetailsEvents
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayPeriodDetailFragment : Hilt_PayPeriodDetailFragment() {

    /**
     * Assigned in onCreateView and read by every later method, so nothing may touch it before that
     * call.
     */
    private lateinit var binding: FragmentPayPeriodDetailBinding
    private val viewModel by viewModels<TimeCardPeriodDetailsViewModel>()
    /**
     * Created in setupRecyclerView and used by showPeriodsDetails, so it must exist before any
     * Success event is handled.
     */
    private lateinit var periodsShiftsAdapter: ShiftsRecyclerViewAdapter
    private val args: PayPeriodDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayPeriodDetailBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackAction()
        // The adapter is built before the listener is attached and the load is requested, so a
        // Success event always finds periodsShiftsAdapter initialised.
        setupRecyclerView()
        setUpListeners()
        getDetails()
    }

    private fun setupRecyclerView(){
        periodsShiftsAdapter = ShiftsRecyclerViewAdapter(requireContext())
        binding.shiftsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = periodsShiftsAdapter
        }
    }

    private fun setUpListeners(){
        // Every branch sets all six container views explicitly, so nothing visible from an earlier
        // event carries over into the next state.
        onChange(viewModel.periodsDetails){
            when(it){
                is PeriodDetailsEvents.Loading -> {
                    binding.setupLayout.visibility = View.VISIBLE
                    binding.loading.visibility = View.VISIBLE
                    binding.shiftsRecyclerView.visibility = View.GONE
                    binding.header.visibility = View.GONE
                    binding.shiftsCounter.visibility = View.GONE
                    binding.notAvailable.visibility = View.GONE
                }
                is PeriodDetailsEvents.Success -> {
                    // An empty shift list shows setupLayout and notAvailable and hides the list,
                    // header and counter. The summary texts are still filled below even though the
                    // counter stays hidden.
                    binding.setupLayout.visibility = if(it.laborViewData.shifts.isEmpty()) View.VISIBLE else View.GONE
                    binding.loading.visibility = View.GONE
                    binding.shiftsRecyclerView.visibility = if(it.laborViewData.shifts.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.header.visibility = if(it.laborViewData.shifts.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.shiftsCounter.visibility = if(it.laborViewData.shifts.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.notAvailable.visibility = if(it.laborViewData.shifts.isNotEmpty()) View.GONE else View.VISIBLE
                    showPeriodsDetails(it.laborViewData)
                }
                is PeriodDetailsEvents.Failure -> {
                    // Same layout as an empty Success, but showPeriodsDetails is not called, so
                    // text from any earlier Success stays in the hidden views.
                    binding.setupLayout.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                    binding.shiftsRecyclerView.visibility = View.GONE
                    binding.header.visibility = View.GONE
                    binding.shiftsCounter.visibility = View.GONE
                    binding.notAvailable.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getDetails(){
        viewModel.getPeriodDetails(args.periodViewData)
    }

    private fun showPeriodsDetails(laborViewData: LaborViewData){
        try {
            // Regular hours use INVISIBLE, so the row keeps its space. Overtime and double time
            // use GONE and collapse. For example "7.5" shows the row, while "0" hides it.
            binding.txtRegularHours.visibility =  if(shouldShowTime(laborViewData.period.regularTime)) View.VISIBLE else View.INVISIBLE
            binding.txtOverTimeHours.visibility =  if(shouldShowTime(laborViewData.period.overTime)) View.VISIBLE else View.GONE
            binding.txtDoubleTimeHours.visibility =  if(shouldShowTime(laborViewData.period.doubleTime)) View.VISIBLE else View.GONE

            binding.regularTitle.visibility =  if(shouldShowTime(laborViewData.period.regularTime)) View.VISIBLE else View.INVISIBLE
            binding.overHoursTitle.visibility =  if(shouldShowTime(laborViewData.period.overTime)) View.VISIBLE else View.GONE
            binding.doubleHoursTitle.visibility =  if(shouldShowTime(laborViewData.period.doubleTime)) View.VISIBLE else View.GONE
        }catch (e:Exception){}

        // Joins the two period bounds as "start - end" exactly as they arrive, with no date
        // parsing.
        val date = laborViewData.period.periodStart + " - " + laborViewData.period.periodEnd
        val year = laborViewData.period.year
        // Each hours value is passed as its raw string into the short_hours format.
        val regularHours = context?.getString(
            R.string.short_hours, laborViewData.period.regularTime
        ).toString()
        val overTimeHours = context?.getString(
            R.string.short_hours, laborViewData.period.overTime
        ).toString()

        val doubleTimeHours = context?.getString(
            R.string.short_hours, laborViewData.period.doubleTime
        ).toString()

        val totalHours = context?.getString(
            R.string.short_hours, laborViewData.period.hoursTotal
        ).toString()

        // Only sizes above 1 use the plural string, so both 0 and 1 shifts take shift_worked.
        val shifts: String = if (laborViewData.shifts.size > 1) {
            context?.getString(R.string.shifts_worked, laborViewData.shifts.size).toString()
        } else {
            context?.getString(R.string.shift_worked, laborViewData.shifts.size).toString()
        }


        binding.txtDate.text = date
        binding.txtYear.text = year
        binding.txtRegularHours.text = regularHours
        binding.txtOverTimeHours.text = overTimeHours
        binding.txtDoubleTimeHours.text = doubleTimeHours
        binding.txtTotalHours.text = totalHours
        binding.txtShifts.text = shifts
        periodsShiftsAdapter.setShifts(laborViewData.shifts)
    }

    private fun setupBackAction() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        // Bound to the view lifecycle, so the callback is removed with the view. While it is
        // active, back presses navigate up the nav graph instead of using the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    /**
     * Clears the up arrow so screens shown after this fragment do not keep it.
     */
    override fun onDestroy() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        super.onDestroy()
    }

    // Unparseable values count as no time to show
    private fun shouldShowTime(hours: String): Boolean {
        var response = false
        try {
           val shouldShow = hours.toDouble() > 0
           if (shouldShow) {
               response = true
           }
        }catch (e:Exception){}

        return response
    }
}
