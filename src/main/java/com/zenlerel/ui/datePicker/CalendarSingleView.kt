/*
 * Shows one month as a seven-column grid in which a single past or present day can be picked. The
 * displayed month and year and selectedDate are the state. Navigation, taps and setSelectedDate
 * each rebuild the day list and hand it to SingleDayAdapter with the current selection. Moving
 * forward stops at the device's current month, and a tap reports the chosen day at midnight to an
 * optional listener.
 */
package com.zenlerel.ui.datePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.zenlerel.databinding.ViewCalendarRangeBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarSingleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    initialDate: Date? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shares the range view's layout binding; only the adapter and the selection model differ.
     */
    private val binding = ViewCalendarRangeBinding.inflate(LayoutInflater.from(context), this, true)
    private val calendar = Calendar.getInstance()
    private var selectedDate: Date? = initialDate
    private val dayAdapter = SingleDayAdapter { day -> onDayClicked(day) }

    /**
     * Month in Calendar's 0-based form (January = 0) and its year for the grid being shown.
     */
    private var currentMonth = 0
    private var currentYear = 0

    init {
        if (initialDate != null) {
            val initialCal = Calendar.getInstance().apply { time = initialDate }
            currentMonth = initialCal.get(Calendar.MONTH)
            currentYear = initialCal.get(Calendar.YEAR)
        } else {
            currentMonth = calendar.get(Calendar.MONTH)
            currentYear = calendar.get(Calendar.YEAR)
        }

        setupRecyclerView()
        setupNavigation()
        updateCalendar()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.daysRecyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
        recyclerView.adapter = dayAdapter
    }

    private fun setupNavigation() {
        binding.previousMonth.setOnClickListener {
            goToPreviousMonth()
        }

        binding.nextMonth.setOnClickListener {
            goToNextMonth()
        }
    }

    /**
     * Unbounded backwards; month 0 wraps to 11 and decrements the year.
     */
    private fun goToPreviousMonth() {
        if (currentMonth == 0) {
            currentMonth = 11
            currentYear--
        } else {
            currentMonth--
        }
        updateCalendar()
    }

    /**
     * Stops at the device's current month: a forward move happens only when the shown month and
     * year come before it.
     */
    private fun goToNextMonth() {
        val currentSystemCalendar = Calendar.getInstance()
        val currentSystemMonth = currentSystemCalendar.get(Calendar.MONTH)
        val currentSystemYear = currentSystemCalendar.get(Calendar.YEAR)

        if (currentYear < currentSystemYear ||
            (currentYear == currentSystemYear && currentMonth < currentSystemMonth)) {
            if (currentMonth == 11) {
                currentMonth = 0
                currentYear++
            } else {
                currentMonth++
            }
            updateCalendar()
        }
    }

    /**
     * Header text uses the full month name in the default locale; the grid and the next button are
     * refreshed in the same pass.
     */
    private fun updateCalendar() {
        val cal = Calendar.getInstance()
        cal.set(currentYear, currentMonth, 1)

        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.monthYearText.text = sdf.format(cal.time)

        val days = generateDaysForMonth(currentYear, currentMonth)
        dayAdapter.submitList(days, selectedDate)

        updateNavigationButtons()
    }

    private fun updateNavigationButtons() {
        val currentSystemCalendar = Calendar.getInstance()
        val currentSystemMonth = currentSystemCalendar.get(Calendar.MONTH)
        val currentSystemYear = currentSystemCalendar.get(Calendar.YEAR)

        // Alpha 0.3 marks the disabled state visually; the condition is the same as for isEnabled
        // below.
        binding.nextMonth.alpha = if (currentYear == currentSystemYear && currentMonth >= currentSystemMonth) 0.3f else 1.0f
        binding.nextMonth.isEnabled = !(currentYear == currentSystemYear && currentMonth >= currentSystemMonth)
    }

    private fun generateDaysForMonth(year: Int, month: Int): List<DayItem> {
        val days = mutableListOf<DayItem>()
        val cal = Calendar.getInstance()
        val today = Calendar.getInstance()

        cal.set(year, month, 1)
        val firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Monday-first offset: Sunday (1) needs 6 leading blanks, Tuesday (3) needs 1 and Monday
        // needs none.
        val offset = if (firstDayOfWeek == Calendar.SUNDAY) 6 else firstDayOfWeek - 2

        for (i in 0 until offset) {
            // Placeholder cells carry day 0 and isEmpty, so onDayClicked ignores taps on them.
            days.add(DayItem(0, month, year, isEmpty = true))
        }

        for (day in 1..daysInMonth) {
            cal.set(year, month, day)
            val isToday = cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    cal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    cal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)

            // Because cal kept its creation time of day, which is not after today's instant, today
            // counts as selectable and only later days as future.
            val isFuture = cal.timeInMillis > today.timeInMillis

            days.add(DayItem(day, month, year, isToday = isToday, isFuture = isFuture))
        }

        return days
    }

    private fun onDayClicked(day: DayItem) {
        if (!day.isEmpty && !day.isFuture) {
            // Midnight of the tapped day, so repeated taps on one day give equal Date values.
            val cal = Calendar.getInstance().apply {
                set(day.year, day.month, day.day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val clickedDate = cal.time

            // Each valid tap replaces the previous selection; tapping the same day again does not
            // deselect it.
            selectedDate = clickedDate
            val days = generateDaysForMonth(currentYear, currentMonth)
            dayAdapter.submitList(days, selectedDate)
            // Called only for accepted taps, always with a non-null date.
            onDateSelectedListener?.invoke(clickedDate)
        }
    }

    /**
     * Null clears the highlight without moving the month; the listener is not called.
     */
    fun setSelectedDate(date: Date?) {
        selectedDate = date
        if (date != null) {
            val cal = Calendar.getInstance().apply { time = date }
            currentMonth = cal.get(Calendar.MONTH)
            currentYear = cal.get(Calendar.YEAR)
        }
        updateCalendar()
    }

    fun getSelectedDate(): Date? = selectedDate

    /**
     * Initialized after init runs, so it starts as null and is only set through
     * setOnDateSelectedListener.
     */
    private var onDateSelectedListener: ((Date) -> Unit)? = null

    fun setOnDateSelectedListener(listener: (Date) -> Unit) {
        onDateSelectedListener = listener
    }
}
