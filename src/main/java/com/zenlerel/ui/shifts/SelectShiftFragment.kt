/*
 * Shows a full-screen shift picker for one store and drives clock-in from it. onViewCreated reads
 * the navigation arguments and binds SelectShiftViewModel. It also registers LiveData observers
 * that fill two shift lists, show error alerts, toggle a blocking progress dialog and close the
 * screen when clock-in completes. When the view model asks for more input through
 * selectorDialogEvent, a selector dialog collects it, writes the choice onto the selected shift or
 * the view model, and calls doClockIn again. A viso details response replaces the shift list with
 * question rows; their answers are written into the view model's question objects and set
 * clockInAvailable.
 */
package com.zenlerel.ui.shifts

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenlerel.R
import com.zenlerel.data.model.JobCode
import com.zenlerel.data.model.VisoDetailItem
import com.zenlerel.databinding.ListItemVisoDetailBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.databinding.SelectShiftFragmentBinding
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogType
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.shifts.selector.OptionSelectorData
import com.zenlerel.ui.shifts.selector.OptionSelectorView
import com.zenlerel.ui.shifts.selector.SelectorDialogEvent
import com.zenlerel.ui.shifts.selector.ServiceOrderSelectorData
import com.zenlerel.ui.shifts.selector.ServiceOrderSelectorView
import com.zenlerel.ui.shifts.selector.ServicePerformanceSelectorData
import com.zenlerel.ui.shifts.selector.ServicePerformanceSelectorView
import com.zenlerel.utils.applyStatusBarInsets
import com.zenlerel.utils.applySystemBarsWindowInsets
import com.zenlerel.utils.hideOnScroll
import com.zenlerel.utils.onTextChanged
import com.zenlerel.utils.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appPreferences and dialogManager before the lifecycle callbacks below use them.
 * Alert dialogs are shown through dialogManager with this fragment as the DialogHost.
 */
@AndroidEntryPoint
class SelectShiftFragment : Hilt_SelectShiftFragment(), DialogHost {

    /**
     * Null until onCreateView inflates the layout, so every later access goes through a safe call
     * except the return in onCreateView.
     */
    private var binding: SelectShiftFragmentBinding? = null

    /**
     * Assigned in onViewCreated; dialog-result handlers registered before that line read it only
     * when a result arrives, by which time it is set.
     */
    private var viewModel: SelectShiftViewModel? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * requireContext throws if the fragment is not attached, so dialogs can only be built while it
     * is attached.
     */
    override val dialogContext get() = requireContext()

    private var availableShiftsAdapter: SelectShiftAdapter? = null
    private var upcomingShiftsAdapter: SelectShiftAdapter? = null
    /**
     * Holds the error from the last clock-in failure alert so the copy action, which runs after
     * that dialog closes, can still read its reason and content.
     */
    private var lastClockError: ClockInOutErrorData? = null

    /**
     * The Lazy object is kept in its own field so onDestroy can check isInitialized and avoid
     * building a dialog only to dismiss it. It is not cancelable, so only
     * showClockingInDialog(false) or onDestroy closes it.
     */
    private val clockingInDialogDelegate = lazy {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        dialogBinding.textView.setText(R.string.clocking_in)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        builder.create()
    }
    private val clockingInDialog: AlertDialog by clockingInDialogDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the dialog style with no frame and a light Material theme without action bar, so
        // the screen fills the window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.select_shift_fragment, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerDialogListeners()

        val args = SelectShiftFragmentArgs.fromBundle(requireArguments())

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // re-creation on configuration changes.
        this.viewModel = ViewModelProvider(this).get(SelectShiftViewModel::class.java)
        binding?.viewModel = viewModel
        // The layout's LiveData bindings update only when a lifecycle owner is set.
        binding?.lifecycleOwner = viewLifecycleOwner

        binding?.btnClockIn?.setOnClickListener { viewModel?.doClockIn() }
        binding?.btnClose?.setOnClickListener { dismiss() }

        // The two adapters differ only in the leading flag and the preselected id. The available
        // list gets previousShiftSelected from the arguments, the upcoming list gets 0L. A tap in
        // either list sets the view model's selected shift.
        availableShiftsAdapter = SelectShiftAdapter(
                true,
                onShiftClick = {
                    viewModel?.setSelectedShift(it)
                },
                previousShiftSelected = args.previousShiftSelected
        )
        upcomingShiftsAdapter = SelectShiftAdapter(
                false,
                onShiftClick = {
                    viewModel?.setSelectedShift(it)
                },
                previousShiftSelected = 0L
        )

        binding?.availableRecyclerView?.adapter = availableShiftsAdapter
        binding?.upcomingRecyclerView?.adapter = upcomingShiftsAdapter

        // One search box filters both lists with the same text.
        binding?.searchView?.onTextChanged {
            availableShiftsAdapter?.filter(it)
            upcomingShiftsAdapter?.filter(it)
        }

        // Set before setStore and setStoreInfo run further down, so those calls see the value from
        // the arguments.
        viewModel?.isStrictShiftSite = args.strictShiftSite

        viewModel?.availableShifts?.observe(viewLifecycleOwner) {
            // A null list becomes empty and null entries are dropped before the adapter sees them;
            // the same applies to upcoming shifts below.
            availableShiftsAdapter?.setItems(it?.filterNotNull() ?: emptyList())
        }
        viewModel?.upcomingShifts?.observe(viewLifecycleOwner) {
            upcomingShiftsAdapter?.setItems(it?.filterNotNull() ?: emptyList())
        }
        viewModel?.selectorDialogEvent?.observe(viewLifecycleOwner) {
            it?.let { showSelectorDialog(it) }
        }
        // The event's value is ignored; any emission shows the same strict-site description alert.
        viewModel?.showStrictShiftDescripEvent?.observe(viewLifecycleOwner) {
            dialogManager.show(
                this,
                DialogConfig.Alert(
                    TAG_STRICT_SHIFT,
                    getString(R.string.app_name),
                    getString(R.string.strict_shift_site_description)
                )
            )
        }
        viewModel?.showLoadListErrorAlertEvent?.observe(viewLifecycleOwner) {
            // Only the shift and job load errors have an alert here; any other dialog type is
            // ignored.
            when (it) {
                ConfirmationDialogType.ERROR_LOAD_SHIFTS -> {
                    showLoadShiftsErrorAlert()
                }
                ConfirmationDialogType.ERROR_LOAD_JOBS -> {
                    showLoadJobsErrorAlert()
                }
                else -> {}
            }
        }
        // Starts loading the store's shifts. The retry actions in registerDialogListeners call the
        // same method again.
        viewModel?.setStore(args.storeId)
        // Any completion emission closes this screen.
        viewModel?.clockInCompleteEvent?.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel?.clockingInDialogEvent?.observe(viewLifecycleOwner) {
            it?.let { showClockingInDialog(it) }
        }
        // Each failure replaces any earlier clock-in failure dialog; see showClockInFailedAlert.
        viewModel?.showClockInErrorAlertEvent?.observe(viewLifecycleOwner) {
            showClockInFailedAlert(it)
        }

        viewModel?.getServicePerformanceCandidates()?.observe(viewLifecycleOwner) {

        }
        viewModel?.getSelectTitleLiveData()?.observe(viewLifecycleOwner) {
            binding?.txtAvailableShifts?.text = it
        }

        viewModel?.searchHint?.observe(viewLifecycleOwner) {
            binding?.searchView?.queryHint = it
        }

        viewModel?.showLoadServiceOrdersErrorAlertEvent?.observe(viewLifecycleOwner) {
            showLoadServiceOrdersErrorAlert()
        }
        viewModel?.snackbarEvent?.observe(viewLifecycleOwner) { message ->
            message?.let { SnackbarUtils.showSnackbar(view, it) }
        }
        // A viso details response switches the screen into question mode. It hides the available
        // list and the search box, shows subtitle and description, and titles the section with the
        // selected shift's cleaned job type name. It then rebuilds the question rows.
        viewModel?.getVisoDetailsLiveData()?.observe(viewLifecycleOwner) { data ->
            binding?.txtNoPlannedShifts?.text = data?.title?.text
            binding?.txtDescription?.visibility = View.VISIBLE
            binding?.txtSubtitle?.visibility = View.VISIBLE
            binding?.txtSubtitle?.text = data?.title?.text
            binding?.txtAvailableShifts?.text = viewModel?.selectedShift?.value?.jobType?.cleanedName()
            binding?.txtDescription?.text = data?.description?.text
            binding?.availableRecyclerView?.visibility = View.GONE
            binding?.searchView?.visibility = View.GONE
            addVisoQuestions(data?.questions)
        }
        // Passes the store id and both service-order flags from the arguments to the view model.
        viewModel?.setStoreInfo(args.storeId, args.projectSoFeatureEnabled, args.projectSoHideOnDemand)

        // Ties the clock-in button's visibility to scrolling of nestedScrollView, then pads the
        // root and toolbar for the system bars.
        binding?.btnClockIn?.hideOnScroll(binding?.nestedScrollView)
        binding?.root?.applySystemBarsWindowInsets()
        binding?.toolbar?.applyStatusBarInsets()
    }

    /**
     * Builds one row per question and appends them in list order. Child i of
     * visoQuestionsContainer therefore always matches question i, and checkClockInButtonEnabled
     * and handleExclusiveOption rely on that when they look rows up by index. A null list leaves
     * the container empty.
     */
    private fun addVisoQuestions(questions: List<VisoDetailItem>?) {
        // Clears rows from an earlier emission so indexes stay aligned with the new question list.
        binding?.visoQuestionsContainer?.removeAllViews()

        val itemLayoutInflater = LayoutInflater.from(context)
        questions?.forEachIndexed { index, item ->
            val itemBinding = DataBindingUtil.inflate<ListItemVisoDetailBinding>(
                itemLayoutInflater,
                R.layout.list_item_viso_detail,
                null,
                false
            )

            itemBinding.labelTextView.text = item.label.text
            // Falls back to the quantity label and hint strings when the question supplies no
            // title or placeholder.
            itemBinding.titleTextView.text = item.dataTitle?.text ?: getString(R.string.quantity)

            val editText = itemBinding.valueTextInputLayout.editText
            editText?.hint = item.placeholder?.text ?: getString(R.string.enter_quantity)

            itemBinding.obligatoryIndicator.visibility = if (item.obligatory) View.VISIBLE else View.GONE

            // Only "number" gets the numeric keyboard; "text", "boolean" and any other type get
            // plain text input.
            itemBinding.valueTextInputLayout.editText?.inputType = when (item.dataType) {
                "number" -> InputType.TYPE_CLASS_NUMBER
                "text" -> InputType.TYPE_CLASS_TEXT
                else -> InputType.TYPE_CLASS_TEXT
            }

            // Tapping a row toggles its checkbox and copies the state into the matching question
            // object. The value field is shown only for a checked question whose type is not
            // "boolean". Exclusivity rules then run, and clockInAvailable is recomputed last so it
            // sees their changes.
            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.isChecked = !itemBinding.checkbox.isChecked
                viewModel?.getVisoDetailsLiveData()?.value?.questions?.get(index)?.checked = itemBinding.checkbox.isChecked
                itemBinding.detailContainer.visibility = if(itemBinding.checkbox.isChecked && item.dataType != "boolean") View.VISIBLE else View.GONE
                handleExclusiveOption(index, itemBinding.checkbox.isChecked)
                checkClockInButtonEnabled()
            }

            // Each edit stores the raw text as the question's answer and re-evaluates the clock-in
            // button.
            itemBinding.valueEditText.onTextChanged {
                viewModel?.getVisoDetailsLiveData()?.value?.questions?.get(index)?.answer = it
                checkClockInButtonEnabled()
            }

            binding?.visoQuestionsContainer?.addView(itemBinding.root)
        }
    }

    /**
     * Sets clockInAvailable from the current rows and stops at the first failing question. A
     * checked question fails if it is not "boolean" and has empty text, or if it is "number" and
     * its text does not parse to an int above zero. An unchecked obligatory question also fails.
     * Otherwise the button is enabled only if at least one question is checked. Example: A is
     * obligatory and "number" with "3", B is unchecked and optional, so the result is true. With
     * "0" in A the result is false. With nothing checked and nothing obligatory it stays false.
     */
    private fun checkClockInButtonEnabled() {
        var enabled = false
        viewModel?.getVisoDetailsLiveData()?.value?.questions?.forEachIndexed { i, item ->
            val itemBinding = binding?.visoQuestionsContainer?.getChildAt(i)?.let { DataBindingUtil.getBinding<ListItemVisoDetailBinding>(it) }

            if (itemBinding != null && itemBinding.checkbox.isChecked) {
                val value = if (item.dataType == "number") {
                    try {
                        // Text that is blank, non-numeric or beyond the Int range throws and
                        // counts as invalid.
                        itemBinding.valueEditText.text.toString().toInt() > 0
                    } catch (_: Exception) {
                        false
                    }
                } else {
                    true
                }

                if (item.dataType != "boolean" && itemBinding.valueEditText.text.isNullOrEmpty() || !value) {
                    viewModel?.clockInAvailable?.value = false
                    return
                }
                enabled = true
            } else if (item.obligatory) {
                viewModel?.clockInAvailable?.value = false
                return
            }
        }
        viewModel?.clockInAvailable?.value = enabled
    }

    /**
     * Keeps exclusive questions apart from the rest, in both the view model's question objects and
     * the row views. Checking an exclusive question unchecks every other row and hides its value
     * field. Toggling a non-exclusive question unchecks every exclusive one. Example: with [X
     * exclusive, Y, Z], checking X clears Y and Z, and then tapping Y clears X.
     */
    private fun handleExclusiveOption(currentIndex: Int, isChecked: Boolean) {
        viewModel?.getVisoDetailsLiveData()?.value?.questions?.let { questions ->
            val isCurrentExclusive = questions[currentIndex]?.exclusive == true
            questions.forEachIndexed { i, item ->
                val viewBinding: ListItemVisoDetailBinding? = binding?.visoQuestionsContainer?.getChildAt(i)?.let {
                    DataBindingUtil.getBinding(it)
                }
                // When the current question is exclusive, other rows change only if it has just
                // been checked; unchecking it leaves the others as they are.
                if (isCurrentExclusive) {
                    if (isChecked && i != currentIndex) {
                        viewModel?.getVisoDetailsLiveData()?.value?.questions?.get(i)?.checked = false
                        viewBinding?.checkbox?.isChecked = false
                        viewBinding?.detailContainer?.visibility = View.GONE
                    }
                } else if (item?.exclusive == true) {
                    viewModel?.getVisoDetailsLiveData()?.value?.questions?.get(i)?.checked = false
                    viewBinding?.checkbox?.isChecked = false
                }
            }
        }
    }

    /**
     * Stops the view model's timer and closes the progress dialog if it was ever created, so it
     * does not outlive the fragment.
     */
    override fun onDestroy() {
        viewModel?.cancelTimer()
        if (clockingInDialogDelegate.isInitialized()) {
            clockingInDialog.dismiss()
        }
        super.onDestroy()
    }

    companion object {
        const val TAG = "SelectShiftFragment"
        private const val STORE_ID_KEY = "storeId"
        private const val STORE_NAME_KEY = "storeName"
        private const val STRICT_SHIFT_KEY = "strictShiftSite"
        private const val PREVIOUS_SHIFT_SELECTED_KEY = "previousShiftSelected"
        private const val PROJECT_SO_FEATURE_ENABLED_KEY = "projectSoFeatureEnabled"
        private const val PROJECT_SO_HIDE_ON_DEMAND_KEY = "projectSoHideOnDemand"
        private const val TAG_STRICT_SHIFT = "strict_shift_description"
        private const val TAG_LOAD_SHIFTS_ERROR = "load_shifts_error"
        private const val TAG_LOAD_JOBS_ERROR = "load_jobs_error"
        private const val TAG_LOAD_SERVICE_ORDERS_ERROR = "load_service_orders_error"
        private const val TAG_CLOCK_IN_FAILED = "clock_in_failed"

        /**
         * Packs all six values into a Bundle under the private key constants with putSerializable.
         */
        @JvmStatic
        fun newInstance(
            storeId: String,
            storeName: String,
            strictShiftSite: Boolean,
            previousShiftSelected: Long,
            projectSoFeatureEnabled: Boolean,
            projectSoHideOnDemand: Boolean
        ): SelectShiftFragment {
            val fragment = SelectShiftFragment()
            val args = Bundle()

            args.putSerializable(STORE_ID_KEY, storeId)
            args.putSerializable(STORE_NAME_KEY, storeName)
            args.putSerializable(STRICT_SHIFT_KEY, strictShiftSite)
            args.putSerializable(PREVIOUS_SHIFT_SELECTED_KEY, previousShiftSelected)
            args.putSerializable(PROJECT_SO_FEATURE_ENABLED_KEY, projectSoFeatureEnabled)
            args.putSerializable(PROJECT_SO_HIDE_ON_DEMAND_KEY, projectSoHideOnDemand)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Routes each selector event to its dialog; the when covers four event types.
     */
    private fun showSelectorDialog(event: SelectorDialogEvent) {
        when (event) {
            is SelectorDialogEvent.ProjectType -> showProjectTypeDialog(event)
            is SelectorDialogEvent.ExteriorServiceType -> showExteriorServiceTypeDialog(event)
            is SelectorDialogEvent.ServiceOrder -> showServiceOrderDialog(event)
            is SelectorDialogEvent.ServicePerformanceSelection -> showServicePerformanceDialog(event)
        }
    }

    /**
     * Shows the project type options with a message. The dialog's own accept and reject callbacks
     * do nothing; the selection arrives through the selector view's confirm listener.
     */
    private fun showProjectTypeDialog(event: SelectorDialogEvent.ProjectType) {
        val optionSelectorView = OptionSelectorView(requireContext())
        optionSelectorView.setData(
            OptionSelectorData(
                options = event.options,
                message = event.message,
                positiveButtonTitle = event.positiveButtonTitle,
                positiveButtonIcon = event.positiveButtonIcon
            )
        )
        val dialogData = ConfirmationDialogData(
            title = event.title,
            customView = optionSelectorView,
            titleColor = R.color.primary_medium
        )
        val fragment = ConfirmationDialogFragment(
            requireContext(),
            dialogData,
            object : ConfirmationDialogListener{
                override fun onAccept() {}
                override fun onReject() {}
            }
        )
        // The chosen project type is stored on the selected shift with manual = true. Earlier
        // service performance and proof choices are cleared because they may not apply to the new
        // type. The clock-in is then attempted again.
        optionSelectorView.setOnConfirmClickListener {
            viewModel?.selectedShift?.value?.projectType = JobCode(
                code = it.value,
                name = it.prompt?.cleanedPrompt,
                manual = true
            )
            availableShiftsAdapter?.notifyDataSetChanged()
            viewModel?.setServicePerformanceSelected(null)
            viewModel?.setProofSelected(null)
            fragment.dismiss()

            viewModel?.doClockIn()
        }
        fragment.show()
    }

    /**
     * Same flow as the project type dialog, without a message. The choice is stored as the
     * selected shift's exteriorServiceType, marked manual, and is followed by a new clock-in
     * attempt.
     */
    private fun showExteriorServiceTypeDialog(event: SelectorDialogEvent.ExteriorServiceType) {
        val optionSelectorView = OptionSelectorView(requireContext())
        optionSelectorView.setData(
            OptionSelectorData(
                options = event.options,
                positiveButtonTitle = event.positiveButtonTitle,
                positiveButtonIcon = event.positiveButtonIcon
            )
        )
        val dialogData = ConfirmationDialogData(
            title = event.title,
            customView = optionSelectorView,
            titleColor = R.color.primary_medium
        )
        val fragment = ConfirmationDialogFragment(
            requireContext(),
            dialogData,
            object : ConfirmationDialogListener {
                override fun onAccept() {}
                override fun onReject() {}
            }
        )
        // The shift object is changed in place, so the adapter is told to redraw. The earlier
        // service performance and proof choices are cleared before the retry.
        optionSelectorView.setOnConfirmClickListener {
            viewModel?.selectedShift?.value?.exteriorServiceType = JobCode(
                code = it.value,
                name = it.prompt?.cleanedPrompt,
                manual = true
            )
            availableShiftsAdapter?.notifyDataSetChanged()
            viewModel?.setServicePerformanceSelected(null)
            viewModel?.setProofSelected(null)
            fragment.dismiss()

            viewModel?.doClockIn()
        }
        fragment.show()
    }

    /**
     * Lets the user pick a service order for the selected shift. Both choices clear the previous
     * service performance and proof first.
     */
    private fun showServiceOrderDialog(event: SelectorDialogEvent.ServiceOrder) {
        val serviceOrderSelectorView = ServiceOrderSelectorView(requireContext())
        serviceOrderSelectorView.setData(
            ServiceOrderSelectorData(
                serviceOrders = event.serviceOrders,
                message = event.message,
                positiveButtonTitle = event.positiveButtonTitle,
                positiveButtonIcon = event.positiveButtonIcon
            )
        )
        val dialogData = ConfirmationDialogData(
            title = event.title,
            customView = serviceOrderSelectorView,
            titleColor = R.color.primary_medium
        )
        val fragment = ConfirmationDialogFragment(
            requireContext(),
            dialogData,
            object : ConfirmationDialogListener {
                override fun onAccept() {}
                override fun onReject() {}
            }
        )
        serviceOrderSelectorView.setOnConfirmClickListener { serviceOrder ->
            viewModel?.setServicePerformanceSelected(null)
            viewModel?.setProofSelected(null)
            fragment.dismiss()

            // The "other" entry leads to the project type dialog instead of clocking in. That
            // dialog's confirm then calls doClockIn.
            if (serviceOrder.isOther) {
                viewModel?.showProjectTypes()
            } else {
                // A regular order also sets the shift's project type from the order before the
                // list is redrawn and clock-in is retried.
                viewModel?.selectedShift?.value?.serviceOrder = serviceOrder
                viewModel?.selectedShift?.value?.projectType = serviceOrder.projectType
                availableShiftsAdapter?.notifyDataSetChanged()
                viewModel?.doClockIn()
            }
        }
        fragment.show()
    }

    /**
     * Stores the chosen service performance in the view model and retries clock-in. Unlike the
     * other selectors, it leaves the proof selection untouched.
     */
    private fun showServicePerformanceDialog(event: SelectorDialogEvent.ServicePerformanceSelection) {
        val servicePerformanceSelectorView = ServicePerformanceSelectorView(requireContext())
        servicePerformanceSelectorView.setData(
            ServicePerformanceSelectorData(
                servicePerformances = event.servicePerformances,
                positiveButtonTitle = event.positiveButtonTitle,
                positiveButtonIcon = event.positiveButtonIcon
            )
        )
        val dialogData = ConfirmationDialogData(
            title = event.title,
            customView = servicePerformanceSelectorView,
            titleColor = R.color.primary_medium
        )
        val fragment = ConfirmationDialogFragment(
            requireContext(),
            dialogData,
            object : ConfirmationDialogListener {
                override fun onAccept() {}
                override fun onReject() {}
            }
        )
        servicePerformanceSelectorView.setOnConfirmClickListener{ servicePerformance ->
            viewModel?.setServicePerformanceSelected(servicePerformance)
            fragment.dismiss()

            viewModel?.doClockIn()
        }
        fragment.show()
    }

    /**
     * Retry and go-back alert for a failed service order load; its result is handled under
     * TAG_LOAD_SERVICE_ORDERS_ERROR in registerDialogListeners.
     */
    private fun showLoadServiceOrdersErrorAlert() {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_LOAD_SERVICE_ORDERS_ERROR,
                title = getString(R.string.error),
                positiveButton = getString(R.string.retry),
                negativeButton = getString(R.string.go_back),
                message = getString(R.string.service_order_error_message)
            )
        )
    }

    /**
     * Its result reloads the store's shifts or closes the screen; see registerDialogListeners.
     */
    private fun showLoadShiftsErrorAlert() {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_LOAD_SHIFTS_ERROR,
                title = getString(R.string.error),
                positiveButton = getString(R.string.retry),
                negativeButton = getString(R.string.go_back),
                message = getString(R.string.shift_error_message)
            )
        )
    }

    /**
     * Handled the same way as the shift load error: retry reloads the store, go back closes the
     * screen.
     */
    private fun showLoadJobsErrorAlert() {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_LOAD_JOBS_ERROR,
                title = getString(R.string.error),
                positiveButton = getString(R.string.retry),
                negativeButton = getString(R.string.go_back),
                message = getString(R.string.jobs_error_message)
            )
        )
    }

    /**
     * Shows or hides the progress dialog only when that changes its state, so repeated events with
     * the same value do nothing.
     */
    private fun showClockingInDialog(show: Boolean) {
        if (show && !clockingInDialog.isShowing) {
            clockingInDialog.show()
        }
        if (!show && clockingInDialog.isShowing) {
            clockingInDialog.dismiss()
        }
    }

    /**
     * Removes any ConfirmationDialogFragment still attached to the parent fragment manager before
     * showing the new failure dialog. The error is stored first so the copy action can use it.
     */
    private fun showClockInFailedAlert(data: ClockInOutErrorData) {
        DialogUtils.removePreviousDialog(parentFragmentManager, ConfirmationDialogFragment.TAG)
        lastClockError = data
        dialogManager.show(
            this,
            DialogConfig.ClockError(
                tag = TAG_CLOCK_IN_FAILED,
                title = getString(R.string.clock_in_failed),
                errorData = data
            )
        )
    }

    /**
     * Each dialog result is matched by its tag. Only "accepted" and "rejected" are acted on, and
     * any other string is ignored.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_LOAD_SERVICE_ORDERS_ERROR) { result ->
            if (result == "accepted") {
                // Retrying the service order load passes null to the view model; a rejected result
                // is not handled here.
                viewModel?.getServiceOrdersByStore(null)
            }
        }
        onDialogResult(TAG_LOAD_SHIFTS_ERROR) { result ->
            when (result) {
                "accepted" -> {
                    // Retry re-reads the store id from the arguments and reloads through setStore.
                    val args = SelectShiftFragmentArgs.fromBundle(requireArguments())
                    viewModel?.setStore(args.storeId)
                }
                "rejected" -> {
                    dismiss()
                }
            }
        }
        onDialogResult(TAG_LOAD_JOBS_ERROR) { result ->
            when (result) {
                "accepted" -> {
                    val args = SelectShiftFragmentArgs.fromBundle(requireArguments())
                    viewModel?.setStore(args.storeId)
                }
                "rejected" -> {
                    dismiss()
                }
            }
        }
        onDialogResult(TAG_CLOCK_IN_FAILED) { result ->
            if (result == "accepted") {
                // Copies the last stored error to the clipboard; if none is stored, nothing
                // happens.
                val storedError = lastClockError ?: return@onDialogResult
                DialogManager.copyClockErrorToClipboard(
                    requireContext(),
                    getString(R.string.clock_in_failed),
                    storedError.reason,
                    storedError.content,
                    view
                )
            }
        }
    }

    /**
     * Listens on this fragment's child fragment manager under the request key built from the tag.
     * The listener is bound to the view lifecycle, so it must be registered once the view exists.
     * A bundle without a "result" string is dropped before the handler runs.
     */
    private fun onDialogResult(tag: String, handler: (result: String) -> Unit) {
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner
        ) { _, bundle ->
            handler(bundle.getString("result") ?: return@setFragmentResultListener)
        }
    }
}
