/*
 * Renders the day cells of a month grid and marks a selected range on them. submitList stores the
 * cells along with the range ends, each cut back to midnight. bind then rebuilds the midnight time
 * of each cell and compares it with those ends. Each cell gets exactly one style: a single-day
 * range, a start, an end, an inside day, a future day, today or a plain day. Clicks on future days
 * are ignored.
 */
package com.zenlerel.ui.datePicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ItemCalendarDayBinding
import java.util.Calendar
import java.util.Date

class DayAdapter(
    private val onDayClicked: (DayItem) -> Unit
) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    private var days: List<DayItem> = emptyList()
    /**
     * Both ends are stored as midnight millis, so a cell can be matched with plain equality.
     */
    private var startDateMillis: Long? = null
    private var endDateMillis: Long? = null

    /**
     * The whole list is redrawn, because a new range can change the style of many cells at once.
     */
    fun submitList(newDays: List<DayItem>, start: Date?, end: Date?) {
        days = newDays
        startDateMillis = start?.let { normalizeToStartOfDay(it).time }
        endDateMillis = end?.let { normalizeToStartOfDay(it).time }
        notifyDataSetChanged()
    }

    /**
     * This uses the default time zone, the same one bind uses. For example, 14:30 on Mar 5 becomes
     * Mar 5 00:00:00.000.
     */
    private fun normalizeToStartOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemCalendarDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun getItemCount(): Int = days.size

    inner class DayViewHolder(private val binding: ItemCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(day: DayItem) {
            val context = binding.root.context

            // An empty cell pads the grid; its click listener is cleared so a recycled holder
            // cannot keep a real day's handler.
            if (day.isEmpty) {
                binding.dayText.text = ""
                binding.dayText.background = null
                binding.root.setOnClickListener(null)
                binding.rangeBackground.visibility = View.GONE
                return
            }

            binding.dayText.text = day.day.toString()

            // The month goes straight into Calendar.set, so it must be zero-based, with 0 for
            // January.
            val calendar = Calendar.getInstance().apply {
                set(day.year, day.month, day.day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val dayMillis = calendar.timeInMillis

            val isStart = startDateMillis != null && dayMillis == startDateMillis
            val isEnd = endDateMillis != null && dayMillis == endDateMillis
            val inRange = isDateInRange(dayMillis)

            // Holders are recycled, so the previous cell's styling is cleared before the new one
            // is applied.
            binding.dayText.background = null
            binding.rangeBackground.visibility = View.GONE

            when {
                // This is a one-day range, where start equals end, so no connecting strip is
                // drawn.
                isStart && isEnd -> {
                    binding.dayText.setBackgroundResource(R.drawable.bg_day_selected)
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))
                }

                isStart -> {
                    binding.dayText.setBackgroundResource(R.drawable.bg_day_selected)
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))

                    // The start strip is drawn only when an end exists to connect to.
                    if (endDateMillis != null) {
                        binding.rangeBackground.visibility = View.VISIBLE
                        binding.rangeBackground.setBackgroundResource(R.drawable.bg_range_start)
                    }
                }

                isEnd -> {
                    binding.dayText.setBackgroundResource(R.drawable.bg_day_selected)
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))

                    // An end cell always gets its strip, even when no start date is set.
                    binding.rangeBackground.visibility = View.VISIBLE
                    binding.rangeBackground.setBackgroundResource(R.drawable.bg_range_end)
                }

                // These checks are ordered, so selection and range styling take priority over the
                // future and today colors.
                inRange -> {
                    binding.rangeBackground.visibility = View.VISIBLE
                    binding.rangeBackground.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.date_picker_selected)
                    )
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))
                }

                day.isFuture -> {
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.disabledButtonColor))
                }

                day.isToday -> {
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.primary_medium))
                }

                else -> {
                    binding.dayText.setTextColor(ContextCompat.getColor(context, R.color.textLabelColor))
                }
            }

            // Future cells still get a listener, but it does nothing for them.
            binding.root.setOnClickListener {
                if (!day.isFuture) {
                    onDayClicked(day)
                }
            }
        }

        /**
         * The bounds are strict, because the end cells have their own styles. For example, with
         * start Mar 3 and end Mar 6, only Mar 4 and Mar 5 count as inside.
         */
        private fun isDateInRange(dayMillis: Long): Boolean {
            val start = startDateMillis
            val end = endDateMillis
            return start != null && end != null && dayMillis > start && dayMillis < end
        }
    }
}
