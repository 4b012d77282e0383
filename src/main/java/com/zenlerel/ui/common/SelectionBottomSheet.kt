package com.zenlerel.ui.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.SelectionBottomSheetBinding
import kotlin.math.max

/**
 * Only the title is written to arguments and read back in onCreate; options, listener and radio
 * mode live in plain fields set by the setters, so a recreated sheet closes itself.
 */
class SelectionBottomSheet<T> : BaseSelectionBottomSheet() {
    private var _binding: SelectionBottomSheetBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: BottomSheetSelectionAdapter<T>
    private lateinit var layoutManager: ToggleableLinearLayoutManager
    private var options: List<BottomSheetSelectionOption<T>> = emptyList()
    private var title: String = ""
    private var useRadioButtons: Boolean = false
    private var listener: OnOptionSelectedListener<T>? = null

    /** Original bottom padding of root from XML; used to add nav bar only when mandatory */
    private var rootOriginalBottomPadding: Int = 0
    
    companion object {
        private const val ARG_TITLE = "title"
        
        fun <T> newInstance(
            title: String,
            options: List<BottomSheetSelectionOption<T>>,
            listener: OnOptionSelectedListener<T>,
            useRadioButtons: Boolean = false
        ): SelectionBottomSheet<T> {
            return SelectionBottomSheet<T>().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                }
                setTitle(title)
                setOptions(options)
                setUseRadioButtons(useRadioButtons)
                setOnOptionSelectedListener(listener)
            }
        }
    }
    
    /**
     * Interface for option selection callback
     */
    interface OnOptionSelectedListener<T> {
        fun onOptionSelected(option: BottomSheetSelectionOption<T>)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE, "")
        }
        // Options, listener and radio mode are not restored, so a sheet recreated from saved
        // state would show an empty list that reports nothing. It is dismissed instead.
        if (savedInstanceState != null) {
            dismiss()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectionBottomSheetBinding.inflate(inflater, container, false)
        // Captured before any sheet evaluation adds nav bar height, so repeated evaluations start
        // from the XML value instead of stacking padding.
        rootOriginalBottomPadding = binding.root.paddingBottom
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupTitle()
        setupOptionsList()
        setupCloseButton(binding.close)
        
        // Apply common styling
        applyCommonStyling()
    }
    
    private fun setupTitle() {
        binding.title.text = title
    }
    
    private fun setupOptionsList() {
        // Picking any option reports it to the listener and then dismisses the sheet.
        adapter = BottomSheetSelectionAdapter(
            context = requireContext(),
            onItemSelected = { option: BottomSheetSelectionOption<T> ->
                listener?.onOptionSelected(option)
                dismiss()
            }
        )
        
        // Custom layout manager whose scrolling can be toggled
        layoutManager = ToggleableLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        
        binding.optionsList.apply {
            layoutManager = this@SelectionBottomSheet.layoutManager
            adapter = this@SelectionBottomSheet.adapter
            // Disable clipping so the list scrolls into its bottom padding
            clipToPadding = false
        }
        
        // Set radio button mode
        adapter.setUseRadioButtons(useRadioButtons)
        
        adapter.setOptions(options)
    }
    
    override fun onSheetContentEvaluated(info: BaseSelectionBottomSheet.SheetContentInfo) {
        // Guard against callbacks after the view is destroyed
        if (!isAdded || _binding == null) return
        // The content evaluation can arrive before setupOptionsList has created the layout
        // manager.
        if (!::layoutManager.isInitialized) return

        // Short content with a visible nav bar: list scrolling stays off and the root padding
        // absorbs the nav bar. Otherwise the list scrolls and its own bottom padding reserves the
        // space.
        val makeScrollable = info.isShortContent && info.navBarHeight > 0
        val isSdk35Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

        // Toggle scrollable state
        layoutManager.isScrollEnabled = !makeScrollable
        binding.optionsList.isNestedScrollingEnabled = !makeScrollable

        // Content padding (nav bar height is only taken into account on SDK 35+)
        val baseBottom = resources.getDimensionPixelSize(R.dimen.padding_24)
        // If padding_24 resolves to 63 px and the nav bar is 126 px, items end 126 px above the
        // bottom on SDK 35+; below SDK 35 it stays 63 px.
        val newContentBottom = if (!makeScrollable && isSdk35Plus) {
            // Scrolling list: keep at least the nav bar height as space below the items
            max(baseBottom, info.navBarHeight)

        } else baseBottom
        binding.optionsList.updatePadding(bottom = newContentBottom)

        // Nav bar only for SDK 35+
        val newRootBottom = if (makeScrollable && isSdk35Plus)
            // With an XML bottom padding of 0 and a 126 px nav bar, the root gets 126 px.
            rootOriginalBottomPadding + info.navBarHeight
        else
            rootOriginalBottomPadding
        binding.root.updatePadding(bottom = newRootBottom)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later callbacks see a null binding and return early.
        _binding = null
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener<T>) {
        this.listener = listener
    }
    
    fun setOptions(options: List<BottomSheetSelectionOption<T>>) {
        this.options = options
    }
    
    fun setTitle(title: String) {
        this.title = title
    }
    
    fun setUseRadioButtons(useRadioButtons: Boolean) {
        this.useRadioButtons = useRadioButtons
    }
}
