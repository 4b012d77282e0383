/*
 * Shows one month as a seven-column grid and lets the user pick a start and end date by tapping
 * days. The displayed month and year and the two selected dates are the shared state. Every
 * navigation, tap or programmatic selection regenerates the day list and resubmits it to
 * DayAdapter along with the range. Navigation cannot go past the device's current month, and taps
 * on future days are ignored.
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

class CalendarRangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    initialStartDate: Date? = null, initialEndDate: Date? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCalendarRangeBinding.inflate(LayoutInflater.from(context), this, true)
    private val calendar = Calendar.getInstance()
    private var startDate: Date? = initialStartDate
    private var endDate: Date? = initialEndDate
    private val dayAdapter = DayAdapter { day -> onDayClicked(day) }

    /**
     * Displayed month, 0-based as Calendar uses it (January = 0), and its year; every regenerated
     * grid is built from them.
     */
    private var currentMonth = 0
    private var currentYear = 0

    val selectedStartDate: Date?
        get() = startDate

    val selectedEndDate: Date?
        get() = endDate

    init {
        if (initialStartDate != null) {
            val initialCal = Calendar.getInstance().apply { time = initialStartDate }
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
     * Has no lower limit; from January (0) it wraps to December (11) of the previous year.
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
     * Advances only while the displayed month is before the device's current month: with today in
     * month 5, showing 4 moves to 5, and showing 5 does nothing.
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
     * Called after navigation, clearing and setSelection; it rebuilds the header, the grid and the
     * next-button state for the displayed month.
     */
    private fun updateCalendar() {
        val cal = Calendar.getInstance()
        cal.set(currentYear, currentMonth, 1)

        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        binding.monthYearText.text = sdf.format(cal.time)

        val days = generateDaysForMonth(currentYear, currentMonth)
        dayAdapter.submitList(days, startDate, endDate)

        updateNavigationButtons()
    }

    private fun updateNavigationButtons() {
        val currentSystemCalendar = Calendar.getInstance()
        val currentSystemMonth = currentSystemCalendar.get(Calendar.MONTH)
        val currentSystemYear = currentSystemCalendar.get(Calendar.YEAR)

        // Dims and disables next once the displayed month is the current month or a later month of
        // the current year.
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

        // Pads to a Monday-first week. DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday
        // gives 0 blanks, Wednesday (4) gives 2 and Sunday gives 6.
        val offset = if (firstDayOfWeek == Calendar.SUNDAY) 6 else firstDayOfWeek - 2

        for (i in 0 until offset) {
            days.add(DayItem(0, month, year, isEmpty = true))
        }

        for (day in 1..daysInMonth) {
            cal.set(year, month, day)
            val isToday = cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    cal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    cal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)

            // cal keeps the time of day it was created with, an instant no later than today's, so
            // today's cell is not future and only later dates are.
            val isFuture = cal.timeInMillis > today.timeInMillis

            days.add(DayItem(day, month, year, isToday = isToday, isFuture = isFuture))
        }

        return days
    }

    private fun onDayClicked(day: DayItem) {
        if (!day.isEmpty && !day.isFuture) {
            // Normalized to midnight so stored dates compare by day only.
            val cal = Calendar.getInstance().apply {
                set(day.year, day.month, day.day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val clickedDate = cal.time

            // First tap sets start; the second sets end, swapping if earlier (start on the 10th,
            // tap the 4th, giving 4th to 10th; tapping start again gives a one-day range); a third
            // tap starts over.
            when {
                startDate == null -> {
                    startDate = clickedDate
                    endDate = null
                }
                endDate == null -> {
                    if (clickedDate.before(startDate)) {
                        endDate = startDate
                        startDate = clickedDate
                    } else {
                        endDate = clickedDate
                    }
                }
                else -> {
                    startDate = clickedDate
                    endDate = null
                }
            }

            val days = generateDaysForMonth(currentYear, currentMonth)
            dayAdapter.submitList(days, startDate, endDate)

            // Fires after every accepted tap, with a null end while only a start is chosen.
            onRangeSelectedListener?.invoke(startDate, endDate)
        }
    }

    /**
     * Keeps the displayed month and notifies the listener with (null, null).
     */
    fun clearSelection() {
        startDate = null
        endDate = null
        updateCalendar()
        onRangeSelectedListener?.invoke(null, null)
    }

    /**
     * Stores both dates as given and jumps to start's month; unlike a tap, it does not notify the
     * listener.
     */
    fun setSelection(start: Date?, end: Date?) {
        startDate = start
        endDate = end

        if (start != null) {
            val cal = Calendar.getInstance().apply { time = start }
            currentMonth = cal.get(Calendar.MONTH)
            currentYear = cal.get(Calendar.YEAR)
        }

        updateCalendar()
    }

    /**
     * Declared after init, so it is set to null once init finishes; nothing in init may rely on
     * it.
     */
    private var onRangeSelectedListener: ((Date?, Date?) -> Unit)? = null

    fun setOnRangeSelectedListener(listener: (Date?, Date?) -> Unit) {
        onRangeSelectedListener = listener
    }
}
