/*
 * Renders labor entries as rows showing the punch-in and punch-out span, an hours total and an
 * hours-type label, each colored by hours type. setLaborData replaces the backing list and forces
 * a full rebind. onBindViewHolder then reads the entry at each position, formats text through
 * string resources, and hides the divider on the last row. Types other than REGULAR, OVER and
 * DOUBLE get an empty label, the default color and a hidden type container.
 */
package com.zenlerel.ui.timeCards.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.R
import com.zenlerel.databinding.WorkedHoursDetailsItemBinding
import com.zenlerel.domain.model.LaborData
import com.zenlerel.domain.model.entities.HoursType

class WorkedHoursDetailsRecyclerViewAdapter(private val context: Context) :
    RecyclerView.Adapter<WorkedHoursDetailsRecyclerViewAdapter.WorkedHoursViewHolder>() {

    /**
     * Replaced as a whole by setLaborData, and starts empty, so getItemCount returns 0 until data
     * is set.
     */
    private var laborDataList: List<LaborData> = mutableListOf()

    inner class WorkedHoursViewHolder(binding: WorkedHoursDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val clockInOut: TextView = binding.txtClockInOut
        val hoursType: TextView = binding.txtHoursDetailsType
        val totalTimeHours: TextView = binding.txtHoursDetailsTotal
        val hoursTypeContainer: LinearLayout = binding.txtHoursDetailsTypeContainer
        val divider: View = binding.divider
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkedHoursViewHolder {
        val binding = WorkedHoursDetailsItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return WorkedHoursViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return laborDataList.size
    }

    override fun onBindViewHolder(holder: WorkedHoursViewHolder, position: Int) {
        val currentLaborData = laborDataList[position]

        // The entry's hours value fills the format argument of the short_hours string resource.
        val totalHours =
            context.getString(R.string.short_hours, currentLaborData.hours)

        val clockInOut = "${currentLaborData.punchInAt} - ${currentLaborData.punchOutAt}"

        holder.hoursType.text = currentLaborData.hoursType.mapToString()
        // Color comes from the row's own view context rather than the adapter's context.
        holder.hoursType.setTextColor(currentLaborData.hoursType.getColor(holder.itemView.context))

        holder.totalTimeHours.text = totalHours
        holder.totalTimeHours.setTextColor(currentLaborData.hoursType.getColor(holder.itemView.context))

        holder.clockInOut.text = clockInOut

        // The divider separates rows, so only position size - 1 drops it: with 3 items, position 2
        // is GONE and positions 0 and 1 stay VISIBLE.
        holder.divider.visibility = if (isLastItem(position)) View.GONE else View.VISIBLE
        holder.hoursTypeContainer.visibility =
            if (currentLaborData.hoursType.shouldShow()) View.VISIBLE else View.GONE
    }

    fun setLaborData(laborDataList: List<LaborData>) {
        // toMutableList makes a new list, so later changes to the caller's list don't change the
        // rows. With no diffing, every visible row is rebound.
        this.laborDataList = laborDataList.toMutableList()
        notifyDataSetChanged()
    }


    /**
     * Unmatched types map to an empty string, and shouldShow hides their container as well.
     */
    private fun HoursType.mapToString(): String {
        return when (this) {
            HoursType.REGULAR -> context.getString(R.string.regular_time)
            HoursType.OVER -> context.getString(R.string.over_time)
            HoursType.DOUBLE -> context.getString(R.string.double_over_time)
            else -> ""
        }
    }

    /**
     * OVER and DOUBLE share the accent color, while REGULAR and every other type use the divider
     * color.
     */
    private fun HoursType.getColor(context: Context): Int {
        return when (this) {
            HoursType.REGULAR -> getColorFromResource(context, R.color.time_card_divider_hour_type)
            HoursType.OVER -> getColorFromResource(context, R.color.accent)
            HoursType.DOUBLE -> getColorFromResource(context, R.color.accent)
            else -> getColorFromResource(context, R.color.time_card_divider_hour_type)
        }
    }

    /**
     * Only the three named types show the type container.
     */
    private fun HoursType.shouldShow(): Boolean {
        return when (this) {
            HoursType.REGULAR -> true
            HoursType.OVER -> true
            HoursType.DOUBLE -> true
            else -> false
        }
    }

    private fun isLastItem(position: Int): Boolean = position == laborDataList.size - 1

    private fun getColorFromResource(context: Context, colorResId: Int): Int {
        return ContextCompat.getColor(context, colorResId)
    }

}
