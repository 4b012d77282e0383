package com.zenlerel.ui.dialog.choice

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenlerel.R
import java.util.ArrayList

/**
 * Class that creates and shows a [DialogFragment] to let users select a single option or multiple options
 *
 * After linking the type ([ChoiceDialogType])
 * of choice dialog and the selection type with [setType] and [setAutoSelect], dialog options should be set
 * with [setOptions]. Additionally, [String] title ([setTitle]), message ([setMessage]),
 * positive action button text ([setPositiveAction]) and drawable ([setPositiveActionDrawable]) should be set
 *
 * By default, it's set as manual selection ([autoSelect]) and single-choice selection ([ChoiceDialogType.SINGLE_CHOICE])
 *
 * @see [ChoiceDialogListener]
 *
 * @property title dialog title.
 * @property message dialog message.
 * @property options list of options (See [ChoiceDialogOption]).
 * @property positiveAction text of positive button.
 * @property positiveActionDrawable drawable of positive button.
 * @property listener dialog selection listener.
 * @property autoSelect automatically acts as positive button click.
 * @property type selection type (See [ChoiceDialogType]). By default it's set to single-choice selection.
 * @property selectedIndex index of the selected option, -1 if none. In case of single choice selection it's used
 * as initial selected item and to de/activate positive button.
 * @property selectedItems boolean array with selected items.
 * @property customAdapter allows setting a custom adapter.
 */
class ChoiceDialogFragment : DialogFragment() {

    companion object {
        val TAG: String = ChoiceDialogFragment::class.java.simpleName
    }

    private lateinit var builder: MaterialAlertDialogBuilder
    private lateinit var buttonsView: View
    private lateinit var negativeButton: Button
    private lateinit var positiveButton: Button

    private var autoSelect: Boolean = false
    private var customAdapter: ArrayAdapter<ChoiceDialogOption<Any>>? = null
    private var listener: ChoiceDialogListener? = null
    private var message: String? = null
    private var options = ArrayList<ChoiceDialogOption<Any>>()
    private var positiveAction: String? = null
    private var positiveActionDrawable: Drawable? = null
    private var selectedIndex: Int = -1
    private var selectedItems: BooleanArray? = null
    private var title: String? = null
    private var type: ChoiceDialogType = ChoiceDialogType.SINGLE_CHOICE

    /**
     * Creates the dialog, sets its title and message (if any), creates and links the listeners with their respective actions
     * (negative button - dismisses the dialog; positive button - calls the listener
     * with the selected option(s) and finally dismisses the dialog)
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder is kept in a field because setupMessage adds to it without taking it as a
        // parameter, so it must be assigned before setupMessage runs.
        builder = MaterialAlertDialogBuilder(requireActivity())

        builder.setTitle(title)

        val inflater = LayoutInflater.from(context)

        // This one inflated view holds the buttons, the radio group and the list view, and the
        // later setup methods look inside it, so it must exist before setupChoiceOptions.
        buttonsView = inflater.inflate(R.layout.custom_alert_dialog, null)
        positiveButton = buttonsView.findViewById(R.id.positiveButton)

        negativeButton = buttonsView.findViewById(R.id.negativeButton)

        negativeButton.setOnClickListener {
            dismiss()
        }

        positiveButton.setOnClickListener {
            onAcceptClick()
        }

        // The initial enabled state comes from the value given to setSelectedIndex before the
        // dialog is created.
        setupPositiveButton(positiveButton)

        builder.setView(buttonsView)

        setupMessage()

        setupChoiceOptions(builder)

        // Title, view, message and options must all be on the builder before create(); later
        // builder calls do not reach this dialog.
        val alertDialog: AlertDialog = builder.create()

        alertDialog.window?.setBackgroundDrawableResource(R.drawable.background_dialog)

        return alertDialog
    }

    /**
     * Sets the text and the drawable of the positive button dynamically.
     * If there is a selected index, the button is enabled; otherwise, it is disabled
     *
     * @param positiveButton Button of the dialog that starts the next action
     */
    private fun setupPositiveButton(positiveButton: Button) {
        // Only manual single choice is set up here. Every other type keeps the layout's own text
        // and enabled state for this button.
        if (!autoSelect && (type == ChoiceDialogType.SINGLE_CHOICE)) {
            // -1 means nothing is chosen, so accepting stays blocked until an option is clicked.
            positiveButton.isEnabled = selectedIndex != -1
            val positiveAction: String = positiveAction ?: getString(R.string.accept)
            positiveButton.text = positiveAction

            positiveActionDrawable?.let { positiveButton.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
        }
    }

    /**
     * Sets the message to be displayed in the dialog, if there is one, by applying a color span to the whole message.
     */
    private fun setupMessage() {
        // Null and empty messages are both skipped.
        message?.takeIf { it.isNotEmpty() }?.let {
            val spannable = SpannableString(it)
            // The span covers the whole text, from 0 to its length. The inclusive flags extend the
            // colour to text inserted at either end.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.labelTextColor
                    )
                ),
                0,
                it.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // An alert shows either a builder message or a builder list, never both, so beside a
            // list (multiple choice, auto select) the message goes in this dialog's own view,
            // below the list.
            if (type == ChoiceDialogType.MULTIPLE_CHOICE || type == ChoiceDialogType.AUTO_SELECT) {
                buttonsView.findViewById<TextView>(R.id.message).text = spannable
                buttonsView.findViewById<View>(R.id.messageScrollView).visibility = View.VISIBLE
            } else {
                builder.setMessage(spannable)
            }
        }
    }

    /**
     * Sets which type of options to display
     *
     * @param builder [MaterialAlertDialogBuilder] to set the options to display
     */
    private fun setupChoiceOptions(builder: MaterialAlertDialogBuilder) {
        // CUSTOM_DATE_RANGE reaches the else branch and gets no option views here.
        when (type) {
            // In case of multiple choice selection, it uses array with options to display and selection info to check boxes (or not),
            // as initial state, and the listener is configured in order to update the number of options and de/activate positive button
            ChoiceDialogType.MULTIPLE_CHOICE -> builder.setMultiChoiceItems(getOptionsLabels(options), selectedItems, ::onSelectChoice)
            // In case of single choice selection it uses a radio group to display the options to select
            ChoiceDialogType.SINGLE_CHOICE -> setupSingleChoiceOptions()
            // In case of auto select, the options will be set as items of the alert dialog (or through the custom adapter, if any).
            // Options will be presented in a dialog view fully customized
            ChoiceDialogType.AUTO_SELECT -> setupAutoSelectOptions(builder)
            else -> Unit
        }
    }

    /**
     * Sets options of [ChoiceDialogType.SINGLE_CHOICE] type of dialog.
     *
     * A custom radio group will be created to contain the options to display and a listener will be created to update dialog state.
     * At the end, [setSingleChoiceItems] is called to add the options to display to the previous radio group.
     */
    private fun setupSingleChoiceOptions() {
        // If a custom adapter is set, the options are shown in a list view instead of the radio group
        if (customAdapter == null) {
            // Radio button ids are the option indices (see setSingleChoiceItems), so checkedId
            // doubles as an index into options.
            val radioGroup: RadioGroup = buttonsView.findViewById(R.id.radioGroup)
            val labels = getOptionsLabels(options)
            setSingleChoiceItems(labels, radioGroup)
            if (selectedIndex != -1) radioGroup.check(selectedIndex)
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                onClickItem(positiveButton, checkedId)
            }
        } else
            setupCustomAdapter()
    }

    /**
     * Sets options of [ChoiceDialogType.AUTO_SELECT] type of dialog.
     *
     *  Options will be presented in a dialog view fully customized with a header containing the title and a close button
     */
    private fun setupAutoSelectOptions(builder: MaterialAlertDialogBuilder) {
        val inflater = LayoutInflater.from(context)

        // The custom title view is used in place of the plain title set in onCreateDialog.
        inflater.inflate(R.layout.custom_alert_dialog_title, null).apply {
            val titleTv: TextView = findViewById(R.id.title)
            titleTv.text = title
            builder.setCustomTitle(this)
            val closeBtn: ImageButton = findViewById(R.id.closeBtn)

            closeBtn.setOnClickListener {
                dismiss()
            }
        }
        // The adapter row position is used as an index into options, so the adapter must list the
        // options in the same order.
        customAdapter?.let {
            builder.setAdapter(it) { _, which ->
                onClickItem(positiveButton, which)
            }
        } ?: builder.setItems(getOptionsLabels(options)) { _, index ->
            onClickItem(positiveButton, index)
        }

        // The button row is hidden below, so tapping an item is the only way to choose. Back or an
        // outside tap dismisses without choosing.
        builder.setCancelable(true)
        val actionsContainer: View = buttonsView.findViewById(R.id.buttonsContainer)
        actionsContainer.visibility = View.GONE
    }

    /**
     * Shows the custom adapter in a list view instead of the radio group
     */
    private fun setupCustomAdapter() {
        // The list view takes the place of the scroll view that holds the radio group.
        val scrollView: View = buttonsView.findViewById(R.id.scrollView)
        scrollView.visibility = View.GONE
        val customAdapterView: ListView = buttonsView.findViewById(R.id.listView)
        customAdapterView.apply {
            visibility = View.VISIBLE
            adapter = customAdapter
            // The row position indexes options directly, so the adapter rows must match the order
            // of options.
            setOnItemClickListener { _, _, position, _ ->
                onClickItem(positiveButton, position)
            }
        }
    }

    /**
     * In case of [ChoiceDialogType.MULTIPLE_CHOICE] type of dialog, this method is called when a user selects or
     * deselects options in the list, updating the `selectedItems` array with the new state from `isChecked` value,
     * de/activating (if any selected) the dialog positive button.
     *
     * @param dialog dialog shown.
     * @param which index of selected option.
     * @param isChecked if the item (option) is checked or not.
     */
    private fun onSelectChoice(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selectedItems?.let {
            // which indexes this array, so it needs at least one entry per option. With no array
            // set, nothing is tracked and the button is left unchanged.
            it[which] = isChecked

            // For example, [true, false, true] gives 2, so the button is enabled; all false
            // disables it.
            val numSelected: Int = it.count { selected -> selected }
            val enableButtons = numSelected > 0
            (dialog as AlertDialog).findViewById<Button>(R.id.positiveButton)?.isEnabled = enableButtons
        }
    }

    /**
     * Sets [ChoiceDialogType.SINGLE_CHOICE] type of dialog defined by the user, entering each new item as a [MaterialRadioButton] in the radio group.
     *
     * @param items list of items to add to the [RadioGroup]
     * @param container the [RadioGroup] to add the items to
     */
    private fun setSingleChoiceItems(items: Array<CharSequence>, container: RadioGroup) {
        // One params object is shared by every button: full width, height wrapping its content.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        items.forEachIndexed { index, item ->
            val radioButton = MaterialRadioButton(requireContext()).apply {
                text = item
                // Ids run from 0 to n-1, matching option indices, so the group's checkedId maps
                // straight back into options.
                id = index
            }
            container.addView(radioButton, layoutParams)
        }
    }

    /**
     * Gets the options labels to set to the dialog choice adapter.
     *
     * @param options list of options to get labels.
     */
    private fun getOptionsLabels(options: ArrayList<ChoiceDialogOption<Any>>) = options.map {
        // Labels keep the order of options, so a label index is also an option index.
        it.label
    }.toTypedArray<CharSequence>()

    /**
     * This method is not executed in [ChoiceDialogType.MULTIPLE_CHOICE] type of dialog.
     *
     * It is used to update the positive button depending on if has submenu or not and if there is a custom drawable icon.
     *
     * When in auto selection mode, it is used to notify the listener that the option has been selected.
     *
     * @param positiveButton [Button] positive button.
     * @param index option index selected in the choice dialog.
     */
    private fun onClickItem(positiveButton: Button, index: Int) {
        // Only custom adapter rows keep selection inside the option itself. The previous option is
        // toggled off first, so at most one stays selected. Example: with 2 selected, clicking 5
        // turns 2 off and 5 on; clicking 5 again turns it off.
        customAdapter?.let {
            if (index != selectedIndex && selectedIndex != -1) options[selectedIndex].toggleSelected()
            options[index].toggleSelected()
            it.notifyDataSetChanged()
        }
        // Clicking the selected index again clears the selection to -1.
        selectedIndex = if (index == selectedIndex) -1 else index

        positiveButton.isEnabled = selectedIndex != -1
        // This uses index, not selectedIndex, so the text follows the clicked option even when
        // that click just deselected it.
        updatePositiveButtonText(positiveButton, index)

        // The listener gets options[index] rather than selectedIndex, so a repeated click on the
        // same row still reports that option.
        if (autoSelect) {
            listener?.onSingleOptionSelected(options[index])
            dismiss()
        }
    }

    /**
     * This method is used to update the positive button text and drawable.
     * If the option at the given index has a submenu, next text will be shown.
     * Otherwise, the positive action text (or the default accept text) will be shown.
     * The drawable (if there is one) is set in both cases.
     *
     * @param positiveButton [Button] positive button.
     * @param index option index selected in the choice dialog.
     */
    private fun updatePositiveButtonText(positiveButton: Button, index: Int) {
        val newText = when {
            // An option with a submenu always shows the "next" text, ignoring positiveAction.
            options[index].hasSubmenu -> getString(R.string.next)
            else -> positiveAction ?: getString(R.string.accept)
        }
        positiveButton.text = newText

        positiveActionDrawable?.let {
            positiveButton.setCompoundDrawablesWithIntrinsicBounds(
                it,
                null,
                null,
                null
            )
        }
    }

    /**
     * Handles the click on the positive button, which performs the listener call of [ChoiceDialogFragment] and closes the dialog.
     *
     * The listener call is based on whether the dialog selection type is: auto, single, or multiple option selection.
     * In multiple selection, selected options are filtered using [selectedItems] and a list is sent to the listener with only the selected options.
     *
     * In single selection, and in case of auto selection, the option selected in the list ([selectedIndex]) is sent to the listener.
     */
    private fun onAcceptClick() {
        // Without a listener the dialog still dismisses.
        listener?.let { listener ->
            when (type) {
                ChoiceDialogType.SINGLE_CHOICE, ChoiceDialogType.AUTO_SELECT -> {
                    // selectedIndex must point at an option. In manual single choice the button is
                    // only enabled when it is not -1.
                    listener.onSingleOptionSelected(options[selectedIndex])
                }

                else -> {
                    // If selectedItems is null, no index counts as selected and the list is empty.
                    listener.onMultipleOptionsSelected(options.filterIndexed { index, _ ->
                        selectedItems?.get(index) == true
                    })
                }
            }
        }
        dismiss()
    }

    /**
     * Defines whether the manual or automatic selection dialog will appear ([autoSelect])
     *
     * @param autoSelect true to automatically select the option, false to manually select it ([autoSelect])
     */
    fun setAutoSelect(autoSelect: Boolean) {
        this.autoSelect = autoSelect
    }

    /**
     * Set a custom adapter to set to the dialog options list.
     */
    fun setCustomAdapter(adapter: ArrayAdapter<ChoiceDialogOption<Any>>?) {
        customAdapter = adapter
    }

    /**
     * Defines the listener of choices made in the dialog
     *
     * @param listener [ChoiceDialogListener] object
     */
    fun setListener(listener: ChoiceDialogListener) {
        this.listener = listener
    }

    /**
     * Defines the message that will be shown in the dialog, if needed
     *
     * @param message dialog message
     */
    fun setMessage(message: String?) {
        this.message = message
    }

    /**
     * Sets the options (via ArrayList) the user wants to show in the dialog
     *
     * @param options ArrayList of options to show
     */
    fun setOptions(options: ArrayList<ChoiceDialogOption<Any>>) {
        // The list is stored by reference, so the toggles made in onClickItem change the caller's
        // option objects.
        this.options = options
    }

    /**
     * Defines the text of the positive button that starts the next action of the dialog
     *
     * @param positiveAction action text
     */
    fun setPositiveAction(positiveAction: String?) {
        this.positiveAction = positiveAction
    }

    /**
     * Defines the drawable of the positive button that starts the next action of the dialog
     *
     * @param drawable action drawable
     */
    fun setPositiveActionDrawable(drawable: Drawable?) {
        positiveActionDrawable = drawable
    }

    /**
     * Sets the selected option of the dialog ([selectedIndex])
     *
     * @param selectedIndex index of the selected option
     */
    fun setSelectedIndex(selectedIndex: Int) {
        // This is read when the dialog is created, so it must be set before showing. Use -1 for no
        // selection.
        this.selectedIndex = selectedIndex
    }

    /**
     * Sets the selected items of the multi-choice dialog ([selectedItems])
     *
     * @param selectedItems boolean array of choices
     */
    fun setSelectedItems(selectedItems: BooleanArray) {
        // The array is passed to the dialog for the initial checks and is then updated in place by
        // onSelectChoice.
        this.selectedItems = selectedItems
    }

    /**
     * Defines the title of the dialog that will be displayed
     *
     * @param title dialog title
     */
    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Sets the type of selectable options in the dialog (See [ChoiceDialogType])
     *
     * @param type selectable options in the dialog
     */
    fun setType(type: ChoiceDialogType) {
        // The type is read in onCreateDialog, so it must be set before the dialog is shown.
        this.type = type
    }
}
