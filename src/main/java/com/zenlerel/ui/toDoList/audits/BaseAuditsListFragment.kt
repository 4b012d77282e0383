/*
 * Shared base for audit list screens: it puts a search header and the audit rows into one
 * RecyclerView, pages in more audits on scroll and reacts to form-loading results. Subclasses
 * decide how audit data is observed, loaded, retried and refreshed, and pass each AuditsDataEvents
 * to updateUI, which switches between the list, the empty view and the error view. Tapping start
 * on a signable audit asks SubmitFormViewModel for a form. Its LiveData results copy the form and
 * the selected audit into the activity-scoped MainFormViewModel, then navigate from the home
 * destination to the form screen. The loading dialog follows the form-loading flag and is
 * dismissed when the view is destroyed.
 */
package com.zenlerel.ui.toDoList.audits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.databinding.FragmentAuditsListBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.betterSmoothScrollToPosition
import com.zenlerel.utils.showAtSiteFormDialog
import javax.inject.Inject

abstract class BaseAuditsListFragment : Fragment(), AuditsRecyclerViewAdapter.StartAuditClickListener,
    DialogHost {

    private var _binding: FragmentAuditsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    protected val binding get() = _binding!!

    /**
     * Activity scoped, so selectedAudit and the search term are shared with other fragments of the
     * same activity, while submitFormViewModel below belongs to this fragment alone.
     */
    protected val viewModel: AuditsViewModel by activityViewModels()
    protected val submitFormViewModel: SubmitFormViewModel by viewModels()
    protected val mainFormViewModel: MainFormViewModel by activityViewModels()

    protected lateinit var auditsAdapter: AuditsRecyclerViewAdapter
    /**
     * Typed Any? but setupRecyclerView casts it to RecyclerView.Adapter, and clearSearch only acts
     * when it is a SearchHeaderAdapter.
     */
    protected var headerAdapter: Any? = null
    protected lateinit var concatAdapter: ConcatAdapter

    override val dialogContext: Context get() = requireContext()

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Created lazily on its first show or dismiss; it is not cancelable, so the user cannot close
     * it while a form is loading.
     */
    private val loadFormDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView = LoadingDialogBinding.inflate(layoutInflater)
        dialogView.textView.setText(R.string.loading_form)
        builder.setView(dialogView.root)
        builder.setCancelable(false)
        builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuditsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        setupFormObservers()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so a visible loading dialog does not outlive the
        // fragment's view.
        loadFormDialog.dismiss()
        super.onDestroyView()
        _binding = null
    }

    protected open fun setupRecyclerView() {
        auditsAdapter = AuditsRecyclerViewAdapter(requireContext(), this)
        headerAdapter = createHeaderAdapter()
        // The header adapter comes first, so it always occupies position 0 above the audit rows.
        concatAdapter = ConcatAdapter(headerAdapter as RecyclerView.Adapter<*>, auditsAdapter)

        binding.auditsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = concatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Example: with 20 items and the last visible at position 15, 20 <= 20 holds
                    // and a page is requested. This runs on every scroll callback while the
                    // condition holds, so onLoadMore can be called several times in a row.
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Request the next page once the list is within five items of its end
                    if (totalItemCount <= lastVisibleItem + 5) {
                        onLoadMore()
                    }
                }
            })
        }
    }

    /**
     * The default header is a search field; each text change goes to viewModel.setSearchTerm.
     * Subclasses may return a different adapter.
     */
    protected open fun createHeaderAdapter(): RecyclerView.Adapter<*> {
        return SearchHeaderAdapter { searchText ->
            viewModel.setSearchTerm(searchText)
        }
    }

    private fun setupListeners() {
        binding.retryButton.setOnClickListener { onRetry() }
        // Called only after setupRecyclerView has built auditsAdapter, so events the subclass
        // forwards to updateUI find the adapter ready.
        observeAuditsData()
    }

    private fun setupFormObservers() {
        // showForm and showFormNew deliver different types and reach different showFormFragment
        // overloads.
        submitFormViewModel.showForm.observe(viewLifecycleOwner) { form ->
            showFormFragment(form)
        }
        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { show ->
            showLoadForm(show)
        }
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { form ->
            showFormFragment(form)
        }

        // view here is the fragment's root view, and each message is shown as an error snackbar.
        submitFormViewModel.showSnack.observe(viewLifecycleOwner) { message ->
            SnackbarUtils.showSnackbar(view, SnackbarMessage(message, SnackbarMessage.SNACKBAR_ERROR))
        }
    }

    private fun showLoadForm(show: Boolean) {
        if (show) {
            loadFormDialog.show()
        } else {
            loadFormDialog.dismiss()
        }
    }

    protected open fun updateUI(event: AuditsDataEvents) {
        when (event) {
            is AuditsDataEvents.Failure -> {
                binding.noData.isVisible = false
                // A first-page failure replaces the list with the full-screen error. A later page
                // instead appends an error row, posted so the adapter change runs after the
                // current layout or scroll pass, such as one that triggered onLoadMore.
                if (event.firstPage) {
                    binding.auditsRecyclerView.isVisible = false
                    binding.errorOccurred.isVisible = true
                } else {
                    binding.auditsRecyclerView.post {
                        auditsAdapter.addError("error")
                    }
                }
            }
            is AuditsDataEvents.Loading -> {
                // A first-page load resets the screen to the list; later pages append a loading
                // row the same posted way.
                if (event.firstPage) {
                    binding.noData.isVisible = false
                    binding.errorOccurred.isVisible = false
                    binding.auditsRecyclerView.isVisible = true
                } else {
                    binding.auditsRecyclerView.post {
                        auditsAdapter.addLoadingMore()
                    }
                }
            }
            is AuditsDataEvents.Success -> {
                binding.errorOccurred.isVisible = false
                binding.auditsRecyclerView.isVisible = true
                // An empty result shows the no-data view while the list, and with it the header,
                // stays visible.
                binding.noData.isVisible = event.audits.isEmpty()
                auditsAdapter.setAudits(event.audits)
                // Removes the loading and error rows that later-page events may have appended.
                auditsAdapter.removeLoadingMore()
                auditsAdapter.removeError()
            }
        }
    }

    /**
     * Builds FormArguments from the response's url, clientSetup and form as strings, with an empty
     * submission. Navigation happens only from homeFragment and only when an audit is selected;
     * otherwise the response is dropped.
     */
    private fun showFormFragment(data: GetFormUrlResponse) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.homeFragment) {
            viewModel.selectedAudit?.let {
                mainFormViewModel.currentFormArguments =
                    FormArguments(
                        url = data.url,
                        clientSetup = data.clientSetup.toString(),
                        formString = data.form.toString(),
                        submissionString = ""
                    )
                mainFormViewModel.proofOfServiceItem = it
                val bundle = Bundle()
                bundle.putString("source_fragment", FormSource.AUDITS.value)
                navController.navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }
    }

    /**
     * Same checks as the other overload, but passes the Form object and copies
     * submitFormViewModel's submission.
     */
    private fun showFormFragment(form: Form) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.homeFragment) {
            viewModel.selectedAudit?.let {
                mainFormViewModel.currentForm = form
                mainFormViewModel.proofOfServiceItem = it
                mainFormViewModel.submission = submitFormViewModel.submission
                val bundle = Bundle()
                bundle.putString("source_fragment", FormSource.AUDITS.value)
                navController.navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }
    }

    override fun onStartClicked(audit: AuditViewData) {
        // Audits that cannot be signed open the at-site form dialog, labelled with the lowercase
        // audits string.
        if (audit.canSign) {
            // The selected audit is stored before the form is requested. This lets
            // showFormFragment read it back through selectedAudit.
            submitFormViewModel.showForm(audit) {
                viewModel.selectedAudit = it
                submitFormViewModel.showForm(it)
            }
        } else {
            showAtSiteFormDialog(this, this, dialogManager, requireContext().getString(R.string.audits).lowercase())
        }
    }

    override fun onRetryClicked() {
        // The error row inside the list requests the failed page again through onLoadMore, while
        // the full-screen retry button calls onRetry.
        onLoadMore()
    }

    open fun clearSearch() {
        (headerAdapter as? SearchHeaderAdapter)?.clearSearch()
    }

    /**
     * Invoked from onViewCreated via setupListeners.
     */
    abstract fun observeAuditsData()
    abstract fun onLoadMore()
    abstract fun onRetry()
    abstract fun onRefresh()

    fun scrollToTop() {
        // Position 0 is the header row, so the search field comes back into view.
        binding.auditsRecyclerView.betterSmoothScrollToPosition(0)
    }
}
