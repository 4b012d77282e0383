/*
 * Shows a list of tickets in one of two modes, chosen once from a view model flag. One mode is a
 * paged list fed by a flow, with a retry footer and load-state handling. The other is a plain list
 * fed by LiveData and reloaded on every start. A ticket click either asks the view models for a
 * form, shows a web-view alert or shows an at-site dialog. A fetched form is copied into the
 * activity-scoped form view model before navigating from home to the form screen. Location updates
 * run between resume and pause, are forwarded to a map listener and can refresh the paged list.
 */
package com.zenlerel.ui.ticket

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.LocationSource
import com.zenlerel.R
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.databinding.FragmentTicketListBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.location.LocationOptions
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.toDoList.ScrollableToTop
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.betterSmoothScrollToPosition
import com.zenlerel.utils.isWebViewAvailable
import com.zenlerel.utils.showAtSiteFormDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * Acts as a map LocationSource, a host for dialogs from DialogManager and a target for
 * scroll-to-top requests.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment(), LocationSource, DialogHost, ScrollableToTop {
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTicketListBinding? = null
    private val binding get() = _binding!!
    private val ticketListViewModel: TicketListViewModel by viewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()
    /**
     * Activity-scoped, so the form screen reached by navigation reads the form, item and
     * submission this fragment writes into it.
     */
    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    /**
     * Set by activate and cleared by deactivate; while null, locations are dropped but the
     * list-refresh check still runs.
     */
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Assigned only in paging mode, so every ?. call on it does nothing in plain mode.
     */
    private var pagingTicketAdapter: PagingTicketsAdapter? = null
    /**
     * Fixed for the fragment's life; the adapter type, data source, refresh path and onStart
     * loading all branch on it.
     */
    private var isProofOfServiceItemsEndpointEnabled: Boolean = false
    @Inject
    lateinit var dialogManager: DialogManager
    override val dialogContext
        get() = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here because onCreateView depends on the flag to pick the adapter and listeners.
        isProofOfServiceItemsEndpointEnabled = ticketListViewModel.isProofOfServiceItemsEndpointEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_list, container, false)
        binding.viewModel = ticketListViewModel
        binding.lifecycleOwner = this
        // Registered on each view creation because the listeners are tied to viewLifecycleOwner
        // and go away with the view.
        registerDialogListeners()
        // Must run before addAdapterListenerIfNeeded, which collects pagingTicketAdapter's load
        // states and would find null otherwise.
        setRecyclerConfiguration()
        addAdapterListenerIfNeeded()
        binding.swipeToRefresh.apply {
            setColorSchemeColors(resources.getColor(R.color.accent))
            setOnRefreshListener {
                onSwipeToRefreshCalled()
            }
        }
        // Every message from the submit view model is shown in the error style.
        submitFormViewModel.showSnack.observe(viewLifecycleOwner) {
            SnackbarUtils.showSnackbar(view, SnackbarMessage(it, SnackbarMessage.SNACKBAR_ERROR))
        }
        submitFormViewModel.showForm.observe(viewLifecycleOwner) { formData ->
            showFormFragment(formData)
        }
        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { showLoadForm(it) }
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { newForm ->
            showFormFragment(newForm)
        }
        // Refreshes the paged list only in paging mode, and only when the view model reports that
        // this location requires an update.
        ticketListViewModel.locationLiveData.observe(viewLifecycleOwner) { location ->
            onLocationChangedListener?.onLocationChanged(location)
            if (ticketListViewModel.checkIfMustUpdateList(location) && isProofOfServiceItemsEndpointEnabled) {
                pagingTicketAdapter?.refresh()
            }
        }
        // In paging mode the load-state collector also sets the spinner, so both sources write the
        // same flag.
        ticketListViewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> changeLoadingStatus(isLoading) }
        ticketListViewModel.showCrewTypeVendorAlert.observe(viewLifecycleOwner) { ticket ->
            ticketListViewModel.selectedProofOfServiceItem = ticket
            dialogManager.show(
                this,
                DialogConfig.Confirmation(
                    TAG_VENDOR_TICKET,
                    getString(R.string.vendor_ticket_title),
                    getString(R.string.vendor_ticket_subtitle),
                    getString(R.string.vendor_ticket_continue_button),
                    getString(R.string.go_back),
                    R.drawable.ic_warning,
                    disclaimerWarningAfter = getString(R.string.vendor_ticket_disclaimer),
                ),
            )
        }
        // The submit view model answers through showForm or showFormNew, which are observed above.
        ticketListViewModel.showFormEvent.observe(viewLifecycleOwner) { ticket ->
            submitFormViewModel.showForm(ticket)
        }
        ticketListViewModel.ticketList.observe(viewLifecycleOwner) {
        }
        setTicketsDataListeners()
        return binding.root
    }

    private fun setTicketsDataListeners() {
        with(ticketListViewModel) {
            if (isProofOfServiceItemsEndpointEnabled) {
                // collectLatest drops an unfinished submitData when newer PagingData arrives.
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    ticketsPager.collectLatest { pagingData ->
                        pagingTicketAdapter?.submitData(pagingData)
                    }
                }
            } else {
                // An empty list hides the recycler and shows the no-items text; a list of 3 does
                // the opposite.
                ticketsItemLiveData.observe(viewLifecycleOwner) { tickets ->
                    (binding.ticketRecycler.adapter as? TicketsAdapter)?.submitList(tickets)
                    binding.ticketRecycler.visibility = if (tickets.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.notItemsText.visibility = if (tickets.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setRecyclerConfiguration() {
        with(binding.ticketRecycler) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            var adapter: RecyclerView.Adapter<*> = getTicketAdapter()
            // The recycler gets the concatenated adapter, not the PagingTicketsAdapter itself; the
            // footer's retry goes back through the field.
            if (adapter is PagingTicketsAdapter) {
                adapter = adapter.withLoadStateFooter(
                    footer = ListLoadAdapter { pagingTicketAdapter?.retry() },
                )
            }
            setAdapter(adapter)
        }
    }

    private fun addAdapterListenerIfNeeded() {
        if (isProofOfServiceItemsEndpointEnabled) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                pagingTicketAdapter?.loadStateFlow?.collectLatest { loadStates ->
                    changeLoadingStatus(loadStates.refresh is LoadState.Loading)

                    when {
                        loadStates.refresh is LoadState.Loading -> {
                            binding.ticketRecycler.visibility = View.GONE
                            binding.notItemsText.visibility = View.GONE
                        }
                        // A failed refresh hides the list and shows the no-items text.
                        loadStates.refresh is LoadState.Error -> {
                            binding.ticketRecycler.visibility = View.GONE
                            binding.notItemsText.visibility = View.VISIBLE
                        }
                        else -> {
                            // After a refresh that is not loading and not failed, 0 items shows
                            // the no-items text, and 5 shows the list.
                            val adapterCount = pagingTicketAdapter?.itemCount ?: 0
                            binding.ticketRecycler.visibility = if (adapterCount > 0) View.VISIBLE else View.GONE
                            binding.notItemsText.visibility = if (adapterCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Paging mode refreshes the pager through the adapter; plain mode asks the view model to
     * reload.
     */
    private fun onSwipeToRefreshCalled() {
        if (isProofOfServiceItemsEndpointEnabled) {
            pagingTicketAdapter?.refresh()
        } else {
            ticketListViewModel.reloadTickets()
        }
    }

    private fun getTicketAdapter(): RecyclerView.Adapter<TicketViewItemViewHolder> {
        val onTicketClickListener = { ticketItem: TicketItem ->
            if (ticketItem.isEnabledToSign) {
                if (requireActivity().isWebViewAvailable()) {
                    ticketListViewModel.attemptToShowForm(ticketItem.ticket)
                } else {
                    showWebViewUnavailableDialog()
                }
            } else {
                val type = requireContext().getString(R.string.tickets)
                showAtSiteFormDialog(this, this, dialogManager, type)
            }
        }
        return if (isProofOfServiceItemsEndpointEnabled) {
            // Creating the adapter also stores it in pagingTicketAdapter, which refresh, retry and
            // load-state collection rely on.
            PagingTicketsAdapter(onTicketClickListener).apply { pagingTicketAdapter = this }
        } else {
            TicketsAdapter(onTicketClickListener)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paging mode loads through the pager instead, so only plain mode loads here, on every
        // start.
        if (!isProofOfServiceItemsEndpointEnabled) {
            ticketListViewModel.loadTickets()
        }
    }

    private fun changeLoadingStatus(isLoading: Boolean) {
        binding.swipeToRefresh.isRefreshing = isLoading
    }

    /**
     * Navigates only from homeFragment and only if a ticket is selected; otherwise the response is
     * ignored.
     */
    private fun showFormFragment(formData: GetFormUrlResponse) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        if (navController.currentDestination != null) {
            if (navController.currentDestination?.id == R.id.homeFragment) {
                ticketListViewModel.selectedProofOfServiceItem?.let {
                    // The form and client setup go over as strings, with an empty submission.
                    mainFormViewModel.currentFormArguments = FormArguments(
                        formData.url,
                        formData.clientSetup.toString(),
                        formData.form.toString(),
                        submissionString = "",
                    )
                    mainFormViewModel.proofOfServiceItem = it
                    // Tells the form screen that it was opened from the ticket list.
                    val bundle = bundleOf("source_fragment" to FormSource.TICKET_LIST.value)
                    navController.navigate(
                        R.id.action_homeFragment_to_formFragment,
                        bundle,
                    )
                }
            }
        }
    }

    /**
     * Same checks as the other overload, but passes the Form object and the submit view model's
     * submission.
     */
    private fun showFormFragment(form: Form) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        if (navController.currentDestination != null) {
            if (navController.currentDestination?.id == R.id.homeFragment) {
                ticketListViewModel.selectedProofOfServiceItem?.let {
                    mainFormViewModel.currentForm = form
                    mainFormViewModel.proofOfServiceItem = it
                    mainFormViewModel.submission = submitFormViewModel.submission
                    val bundle = bundleOf("source_fragment" to FormSource.TICKET_LIST.value)
                    navController.navigate(
                        R.id.action_homeFragment_to_formFragment,
                        bundle,
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the result Intent is not passed on.
        ticketListViewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()
        // Stops any earlier updates before requesting new ones with default options; onPause stops
        // them again.
        ticketListViewModel.stopLocationUpdates()
        ticketListViewModel.getLocationUpdates(requireActivity(), LocationOptions.getDefault())
    }

    override fun onPause() {
        super.onPause()
        ticketListViewModel.stopLocationUpdates()
    }

    /**
     * Built once per fragment instance; it cannot be cancelled, so it stays up until
     * showLoadForm(false). The local binding shadows the fragment's binding.
     */
    private val dialog by lazy {
        with(AlertDialog.Builder(requireActivity())) {
            val binding = LoadingDialogBinding.inflate(layoutInflater)
            binding.textView.setText(R.string.loading_form)
            setView(binding.root)
            setCancelable(false)
            create()
        }
    }

    private fun showLoadForm(show: Boolean) {
        if (show) dialog.show() else dialog.dismiss()
    }

    override fun deactivate() {
        onLocationChangedListener = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        onLocationChangedListener = listener
    }

    override fun scrollToTop() {
        // Smooth-scrolls to the first row.
        binding.ticketRecycler.betterSmoothScrollToPosition(0)
    }

    private fun showWebViewUnavailableDialog() {
        dialogManager.show(
            this,
            DialogConfig.Alert(
                tag = TAG_WEBVIEW_UNAVAILABLE,
                title = getString(R.string.webview_unavailable_title),
                message = getString(R.string.webview_unavailable),
                isCancelable = true,
            ),
        )
    }

    /**
     * Only an "accepted" result from the vendor confirmation opens the form; other results do
     * nothing.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_VENDOR_TICKET) { result ->
            when (result) {
                "accepted" -> {
                    // Nothing happens if the selection has already been cleared.
                    val proofOfServiceItem = ticketListViewModel.selectedProofOfServiceItem ?: return@onDialogResult
                    submitFormViewModel.showForm(proofOfServiceItem)
                }
            }
        }
    }

    private fun onDialogResult(tag: String, handler: (String) -> Unit) {
        // The request key is built from the tag, and a bundle without a "result" string is
        // ignored.
        childFragmentManager.setFragmentResultListener(ConfirmDialogResultKeys.requestKey(tag), viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }

    override fun onDestroyView() {
        // Closes the loading dialog before the view goes away; because the dialog is lazy, this
        // first access builds it if it was never shown.
        dialog.dismiss()
        super.onDestroyView()
        _binding = null
    }

    /**
     * These tags name the dialogs and also form the request keys for their results.
     */
    companion object {
        private const val TAG_VENDOR_TICKET = "vendor_ticket"
        private const val TAG_WEBVIEW_UNAVAILABLE = "webview_unavailable"
    }
}
