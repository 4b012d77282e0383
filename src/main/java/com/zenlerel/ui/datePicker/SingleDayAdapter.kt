/*
 * Shows a month grid of DayItem cells in a RecyclerView and highlights one selected date.
 * submitList replaces the whole list and stores the selection as start-of-day milliseconds. Each
 * bind rebuilds the cell's own date at midnight and compares the two numbers, so a time of day on
 * the selected Date does not break the match. Blank padding cells are cleared and made
 * unclickable, and taps on future days never reach onDayClicked.
 */
package com.zenlerel.ui.datePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ItemCalendarDayBinding
import java.util.Calendar
import java.util.Date

class SingleDayAdapter(
    private val onDayClicked: (DayItem) -> Unit
) : RecyclerView.Adapter<SingleDayAdapter.DayViewHolder>() {

    private var days: List<DayItem> = emptyList()
    /**
     * Null means nothing is selected; only submitList sets it.
     */
    private var selectedDateMillis: Long? = null

    fun submitList(newDays: List<DayItem>, selectedDate: Date?) {
        days = newDays
        // The whole list is redrawn because the selection can change while the days stay the same.
        // For example, a Date at 15:42 becomes that day at 00:00:00.000 in the default time zone.
        selectedDateMillis = selectedDate?.normalizeToStartOfDay()?.time
        notifyDataSetChanged()
    }

    private fun Date.normalizeToStartOfDay(): Date {
        val cal = Calendar.getInstance()
        cal.time = this
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    inner class DayViewHolder(private val binding: ItemCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(day: DayItem) {
            // Recycled holders may still carry an earlier day's background, range highlight or
            // click listener, so blank cells clear all three and return early.
            if (day.isEmpty) {
                binding.dayText.text = ""
                binding.dayText.background = null
                binding.root.setOnClickListener(null)
                binding.rangeBackground.isVisible = false
                return
            }

            binding.dayText.text = day.day.toString()
            val context = binding.root.context

            val itemCal = Calendar.getInstance().apply {
                set(day.year, day.month, day.day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Built in the default time zone with milliseconds zeroed, like normalizeToStartOfDay,
            // so the same day gives the same number on both sides of the comparison.
            val dayMillis = itemCal.timeInMillis

            val isSelected = selectedDateMillis != null && dayMillis == selectedDateMillis

            // Reset states
            binding.dayText.background = null
            binding.rangeBackground.isVisible = false

            // Apply circle selection
            when {
                // Branch order sets priority: a selected day shows the circle and label colour
                // even if it is also today or in the future.
                isSelected -> {
                    binding.dayText.setBackgroundResource(R.drawable.bg_day_selected)
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))
                }

                day.isFuture -> {
                    binding.dayText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.disabledButtonColor
                        )
                    )
                }

                day.isToday -> {
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.primary_medium))
                }

                else -> {
                    binding.dayText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textLabelColor
                        )
                    )
                }
            }

            // Handle click
            binding.root.setOnClickListener {
                // Future days still get a listener, but it ignores their taps.
                if (!day.isFuture) {
                    onDayClicked(day)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) = holder.bind(days[position])
    override fun getItemCount() = days.size
}
