/*
 * Renders one row per Shift with its date, site, service type, and total, regular, overtime and
 * double-time hours, plus an expandable nested list of labor details. shouldShowTime parses each
 * hour string to decide visibility, so a zero or non-numeric value hides both the figure and its
 * title. The expanded state lives in each Shift's detailsVisible field, so it follows the data
 * rather than the recycled holder. Toggling flips that field, then notifyItemChanged rebinds the
 * row, and the bind sets the arrow rotation and the nested list's visibility from it. setShifts
 * swaps in a copy of the list and redraws everything.
 */
package com.zenlerel.ui.timeCards.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.R
import com.zenlerel.databinding.TimeCardShiftBinding
import com.zenlerel.domain.model.entities.Shift

class ShiftsRecyclerViewAdapter(
    private val context: Context
) : RecyclerView.Adapter<ShiftsRecyclerViewAdapter.ShiftViewHolder>() {

    private var shiftsList: MutableList<Shift> = mutableListOf()
    inner class ShiftViewHolder(binding: TimeCardShiftBinding) : RecyclerView.ViewHolder(binding.root) {
        val regularHours: TextView = binding.txtRegularHours
        val overTimeHours: TextView = binding.txtOverTimeHours
        val doubleTimeHours: TextView = binding.txtDoubleTimeHours

        val regularHoursTitle : TextView = binding.regularTitle
        val overTimeHoursTitle : TextView = binding.overHoursTitle
        val doubleTimeHoursTitle : TextView = binding.doubleHoursTitle

        val workingHoursDetailsText: TextView = binding.workedHoursDetails
        val workedHoursDetailsRecyclerView: RecyclerView = binding.workedHoursDetailsRecyclerView
        val dropArrow: ImageView = binding.dropArrow

        val totalTimeHours: TextView = binding.txtTotalHours
        val day: TextView = binding.txtDay
        val date: TextView = binding.txtDate
        val year: TextView = binding.txtYear
        val site: TextView = binding.txtSite
        val serviceType: TextView = binding.txtServiceType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TimeCardShiftBinding>(
            inflater,
            R.layout.time_card_shift,
            parent,
            false
        )
        return ShiftViewHolder(binding)
    }

    override fun getItemCount(): Int = shiftsList.size

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        val shift = shiftsList[position]

        try {
            // Regular hours and their title become INVISIBLE when hidden, so they keep their
            // layout space, while overtime and double-time use GONE and collapse. For example,
            // regularTime "0" with overTime "1.5" hides the regular pair but shows the overtime
            // pair.
            holder.regularHours.visibility = if (!shouldShowTime(shift.regularTime)) View.INVISIBLE else View.VISIBLE
            holder.overTimeHours.visibility = if (shouldShowTime(shift.overTime)) View.VISIBLE else View.GONE
            holder.doubleTimeHours.visibility = if(shouldShowTime(shift.doubleTime)) View.VISIBLE else View.GONE

            holder.regularHoursTitle.visibility = if (shouldShowTime(shift.regularTime)) View.VISIBLE else View.INVISIBLE
            holder.overTimeHoursTitle.visibility = if (shouldShowTime(shift.overTime)) View.VISIBLE else View.GONE
            holder.doubleTimeHoursTitle.visibility = if(shouldShowTime(shift.doubleTime)) View.VISIBLE else View.GONE
        } catch (exception: Exception) { }

        // Each string is passed as-is into the short_hours format. The texts are set even when the
        // view was hidden above.
        val totalHoursWorked = context.getString(R.string.short_hours, shift.hoursTotal)
        val regularHours = context.getString(R.string.short_hours, shift.regularTime)
        val overtimeHours = context.getString(R.string.short_hours, shift.overTime)
        val doubleTimeHours = context.getString(R.string.short_hours, shift.doubleTime)

        holder.regularHours.text = regularHours
        holder.overTimeHours.text = overtimeHours
        holder.doubleTimeHours.text = doubleTimeHours
        holder.totalTimeHours.text = totalHoursWorked
        holder.date.text = shift.date
        holder.year.text = shift.year
        holder.day.text = shift.day
        holder.site.text = shift.siteName
        holder.serviceType.text = shift.jobCodeName

        // Rotation is reapplied on every bind because holders are reused across shifts. A rotation
        // of 180 degrees marks an expanded row.
        holder.dropArrow.animate()
            .rotation(if (shift.detailsVisible) 180f else 0f).start()
        holder.workedHoursDetailsRecyclerView.visibility = if (shift.detailsVisible) View.VISIBLE else View.GONE
        // These lambdas capture this bind's shift and position. Each rebind replaces them, so the
        // listeners never point at an older shift.
        holder.workingHoursDetailsText.setOnClickListener { toggleHoursDetails(shift, holder, position) }
        holder.dropArrow.setOnClickListener { toggleHoursDetails(shift, holder, position) }

        // A new nested adapter is created on every bind and given this shift's laborDetails, so
        // the details list never holds rows from a shift that used this holder earlier.
        val workedHoursDetailsRecyclerViewAdapter = WorkedHoursDetailsRecyclerViewAdapter(context)
        holder.workedHoursDetailsRecyclerView.adapter = workedHoursDetailsRecyclerViewAdapter
        workedHoursDetailsRecyclerViewAdapter.setLaborData(shift.laborDetails)
    }

    private fun toggleHoursDetails(shift: Shift, holder: ShiftViewHolder, position: Int) {
        shift.detailsVisible = !shift.detailsVisible
        // The arrow is animated here for immediate feedback. The notifyItemChanged rebind that
        // follows sets the same rotation again from the flag.
        val rotation = if (shift.detailsVisible) 180f else 0f
        holder.dropArrow.animate().rotation(rotation).start()
        notifyItemChanged(position)
    }

    fun setShifts(laborViewData: List<Shift>) {
        shiftsList = laborViewData.toMutableList()
        notifyDataSetChanged()
    }

    // Non-numeric values count as not worth showing
    private fun shouldShowTime(time: String) : Boolean {
        // Examples: "7.5" parses to 7.5 and is shown. "0" and "-1" parse but are not above zero,
        // so they are hidden. "" and "n/a" throw, and the method falls through to false.
        var shouldShow = false
        try {
            val hoursWorked = time.toDouble()
            if (hoursWorked > 0) shouldShow = true
        } catch (exception: Exception) {  }

        return shouldShow
    }
}
