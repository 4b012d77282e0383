/*
 * Shows a dialog for choosing a start and end date, with two ways to pick them: a range calendar,
 * or a selector row in which each field opens its own single-date calendar. All paths write into
 * selectedStartDate and selectedEndDate. After each change, the same three refresh calls run: both
 * sets of labels are updated and the Select button is enabled or disabled. Picks made in the
 * selector are pushed back into the range calendar, so the two modes stay in step. The range is
 * passed to onDateRangeSelected only when Select is tapped with both dates set.
 */
package com.zenlerel.ui.datePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenlerel.R
import com.zenlerel.databinding.DatePickerDialogBinding
import com.zenlerel.utils.formatted
import java.util.Date

/**
 * onDateRangeSelected is called at most once per Select tap, and only with two non-null dates;
 * closing or cancelling the dialog never calls it.
 */
class DatePickerDialog(
    private val context: Context,
    private val initialStartDate: Date? = null,
    private val initialEndDate: Date? = null,
    private val onDateRangeSelected: (startDate: Date, endDate: Date) -> Unit
) {

    private val dialogBinding = DatePickerDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * A null date means it has not been chosen yet, and its labels then show the placeholder
     * string in place of a date.
     */
    private var selectedStartDate: Date? = initialStartDate
    private var selectedEndDate: Date? = initialEndDate
    /**
     * Starts true, so the first tap on the edit icon switches to the selector row.
     */
    private var isCalendarVisible = true
    /**
     * A new single-date view is created each time a field is opened; the old reference is kept
     * only so that view can be removed from its container first.
     */
    private var startCalendarView: CalendarSingleView? = null
    private var endCalendarView: CalendarSingleView? = null

    private val alertDialog = AlertDialog.Builder(context, R.style.ClockOutDialogStyle)
        .setView(dialogBinding.root)
        .setCancelable(true)
        .create()

    /**
     * Properties are initialized in declaration order, so this view and alertDialog must be
     * declared above the init block that uses them.
     */
    private val calendarView = CalendarRangeView(
        context = context,
        initialStartDate = initialStartDate,
        initialEndDate = initialEndDate
    )

    companion object {
        val TAG: String = DatePickerDialog::class.java.simpleName
    }

    /**
     * The labels and button state are set here so that initial dates, or placeholders, show before
     * show() is called.
     */
    init {
        dialogBinding.calendarView.addView(calendarView)
        setupCalendar()
        setupListeners()
        updateDateDisplay()
        updateSelectorDisplay()
        updateSelectButtonState()
    }

    private fun setupCalendar() {
        // The range view reports both ends together, and either end may be null.
        calendarView.setOnRangeSelectedListener { startDate, endDate ->
            selectedStartDate = startDate
            selectedEndDate = endDate
            updateDateDisplay()
            updateSelectorDisplay()
            updateSelectButtonState()
        }
    }

    /**
     * The header labels are kept separate from the selector labels, and every change must refresh
     * both sets.
     */
    private fun updateDateDisplay() {
        selectedStartDate?.let {
            dialogBinding.startDate.text = it.formatted("MMM dd")
        } ?: run {
            dialogBinding.startDate.text = context.getString(R.string.start_date)
        }

        selectedEndDate?.let {
            dialogBinding.endDate.text = it.formatted("MMM dd")
        } ?: run {
            dialogBinding.endDate.text = context.getString(R.string.end_date)
        }
    }

    private fun updateSelectorDisplay() {
        selectedStartDate?.let {
            dialogBinding.selectedStartDate.text = it.formatted("MMM dd")
        } ?: run {
            dialogBinding.selectedStartDate.text = context.getString(R.string.start_date)
        }

        selectedEndDate?.let {
            dialogBinding.selectedEndDate.text = it.formatted("MMM dd")
        } ?: run {
            dialogBinding.selectedEndDate.text = context.getString(R.string.end_date)
        }
    }

    private fun updateSelectButtonState() {
        // Select is dimmed to half alpha as well as disabled, so an incomplete range looks
        // unavailable.
        val isEnabled = selectedStartDate != null && selectedEndDate != null
        dialogBinding.positiveButton.isEnabled = isEnabled
        dialogBinding.positiveButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    private fun toggleCalendarVisibility() {
        isCalendarVisible = !isCalendarVisible

        if (isCalendarVisible) {
            dialogBinding.calendarView.visibility = View.VISIBLE
            dialogBinding.dateSelector.visibility = View.GONE
            dialogBinding.edit.setImageResource(R.drawable.ic_edit)
            // The range calendar does not see picks made in selector mode, so it is resynced here
            // when it becomes visible again.
            syncCalendarWithSelection()
        } else {
            dialogBinding.calendarView.visibility = View.GONE
            dialogBinding.dateSelector.visibility = View.VISIBLE
            dialogBinding.edit.setImageResource(R.drawable.ic_date)
            updateSelectorDisplay()
            // The selector row opens with both single calendars closed.
            hideAllSingleCalendars()
        }
    }

    private fun showStartCalendar() {
        hideAllSingleCalendars()

        // Without this removal, the container would keep one more view each time the field is
        // opened.
        startCalendarView?.let {
            dialogBinding.startCalendarContainer.removeView(it)
        }

        // The calendar is seeded with the current start date, which may be null.
        startCalendarView = CalendarSingleView(context, initialDate = selectedStartDate)
        startCalendarView?.setOnDateSelectedListener { date ->
            onStartDateSelected(date)
        }

        startCalendarView?.let {
            dialogBinding.startCalendarContainer.addView(it)
            dialogBinding.startCalendarContainer.visibility = View.VISIBLE
        }
    }

    private fun showEndCalendar() {
        hideAllSingleCalendars()

        endCalendarView?.let {
            dialogBinding.endCalendarContainer.removeView(it)
        }

        endCalendarView = CalendarSingleView(context, initialDate = selectedEndDate)
        endCalendarView?.setOnDateSelectedListener { date ->
            onEndDateSelected(date)
        }

        endCalendarView?.let {
            dialogBinding.endCalendarContainer.addView(it)
            dialogBinding.endCalendarContainer.visibility = View.VISIBLE
        }
    }

    private fun hideAllSingleCalendars() {
        dialogBinding.startCalendarContainer.visibility = View.GONE
        dialogBinding.endCalendarContainer.visibility = View.GONE
    }

    /**
     * Picking a start later than the end clears the end. For example, with the end on Mar 10,
     * picking Mar 12 as the start leaves no end date and disables Select.
     */
    private fun onStartDateSelected(date: Date) {
        selectedStartDate = date
        if (selectedEndDate != null && date.after(selectedEndDate!!)) {
            selectedEndDate = null
        }
        updateDateDisplay()
        updateSelectorDisplay()
        updateSelectButtonState()
        syncCalendarWithSelection()
        hideAllSingleCalendars()
    }

    /**
     * This mirrors onStartDateSelected: an end earlier than the current start clears the start.
     */
    private fun onEndDateSelected(date: Date) {
        selectedEndDate = date
        if (selectedStartDate != null && date.before(selectedStartDate!!)) {
            selectedStartDate = null
        }
        updateDateDisplay()
        updateSelectorDisplay()
        updateSelectButtonState()
        syncCalendarWithSelection()
        hideAllSingleCalendars()
    }

    private fun syncCalendarWithSelection() {
        calendarView.setSelection(selectedStartDate, selectedEndDate)
    }

    private fun setupListeners() {
        dialogBinding.positiveButton.text = context.getString(R.string.select)
        dialogBinding.neutralButton.text = context.getString(R.string.cancel)

        // Both dates are checked again even though the button is disabled while either is missing.
        dialogBinding.positiveButton.setOnClickListener {
            val start = selectedStartDate
            val end = selectedEndDate
            if (start != null && end != null) {
                onDateRangeSelected(start, end)
                alertDialog.dismiss()
            }
        }

        dialogBinding.neutralButton.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogBinding.iconClose.setOnClickListener {
            alertDialog.dismiss()
        }

        dialogBinding.edit.setOnClickListener {
            toggleCalendarVisibility()
        }

        // Tapping an open field closes it; showStartCalendar also closes the end calendar first,
        // so at most one calendar is open.
        dialogBinding.selectedStartDate.setOnClickListener {
            if (dialogBinding.startCalendarContainer.visibility == View.VISIBLE) {
                hideAllSingleCalendars()
            } else {
                showStartCalendar()
            }
        }

        dialogBinding.selectedEndDate.setOnClickListener {
            if (dialogBinding.endCalendarContainer.visibility == View.VISIBLE) {
                hideAllSingleCalendars()
            } else {
                showEndCalendar()
            }
        }

        // Every dismissal runs this listener, whether from Select, Cancel, the close icon,
        // dismiss() or cancelling the dialog.
        alertDialog.setOnDismissListener {
            onDismissListener?.invoke()
        }
    }

    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * This initializer runs after the init block, but the dismiss lambda reads the field only when
     * the dialog closes, so a listener set later is still used.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }
}
