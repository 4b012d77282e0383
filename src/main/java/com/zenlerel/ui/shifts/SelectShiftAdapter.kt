/*
 * A RecyclerView adapter that lists shifts for the user to pick one, with a text filter on job or
 * project type names. setItems stores the full list in originalDataSet and then fills the
 * displayed shifts list, either directly or by rerunning the last query through ShiftFilterByName,
 * which replaces shifts when it publishes. When isAvailable is true, tapping a row records it as
 * shiftSelected, calls onShiftClick and redraws every row so only that row's button is checked.
 * Rows whose shiftIds contain previousShiftSelected are drawn with the previous-shift panel on a
 * light blue background.
 */
package com.zenlerel.ui.shifts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.R
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.databinding.SelectShiftItemBinding
import com.zenlerel.utils.PresenceDateUtils

import java.util.Date
import java.util.Locale

/**
 * isAvailable makes rows clickable and checkable and hides the time-away text;
 * previousShiftSelected of 0 turns off previous-shift highlighting.
 */
class SelectShiftAdapter(
    private val isAvailable: Boolean,
    private val onShiftClick: (ShiftResponse) -> Unit,
    private val previousShiftSelected: Long
) : RecyclerView.Adapter<SelectShiftAdapter.ShiftViewHolder>() {

    /**
     * The list that is actually shown: getItemCount and onBindViewHolder read only this one, never
     * originalDataSet.
     */
    private val shifts: MutableList<ShiftResponse> = ArrayList()

    /**
     * Unfiltered items, locked with synchronized because performFiltering copies it on the
     * Filter's worker thread while setItems writes it on the caller's thread.
     */
    private val originalDataSet = ArrayList<ShiftResponse>()
    private var filteredDataSet = ArrayList<ShiftResponse>()
    /**
     * Built lazily on the first filter call, so filterWithLastQuery only reruns a query once
     * filter has been used.
     */
    private var customFilter: ShiftFilterByName? = null
    /**
     * Kept so that setItems can reapply the same query to newly loaded data.
     */
    private var filterQuery: String? = null
    /**
     * Compared with == (equals) in bind, so the checked state follows equality rather than the row
     * position.
     */
    private var shiftSelected: ShiftResponse? = null

    inner class ShiftViewHolder(val itemBinding: SelectShiftItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Views are recycled, so every branch sets each view's visibility and text explicitly;
         * otherwise values from a previously bound shift would stay visible.
         */
        fun bind(item: ShiftResponse?) {
            itemBinding.also {
                it.item = item
                it.btnSelectShift.isEnabled = isAvailable
                it.btnSelectShift.isChecked = shiftSelected == item
                val context = it.root.context
                // The label is picked in order: job type, then the assignment skill code, then the
                // exterior service type name, then an empty string. For example, a project-type
                // job named Cleaning with project type Lobby shows "Cleaning - Lobby".
                it.textJobType.text = item?.jobType?.let { jobType ->
                    val projectType = item.projectType
                    val projectTypeName = projectType?.name
                    when {
                        jobType.isProjectType && projectTypeName != null && projectTypeName.isNotEmpty() -> {
                            jobType.name + " - " + projectTypeName
                        }
                        jobType.name != null -> {
                            jobType.name
                        }
                        else -> context.getString(
                            R.string.project_select_a_project,
                            jobType.name,
                            context.getString(R.string.select_a_project)
                        )
                    }
                } ?: if (item?.assignment != null) {
                    item?.assignment?.skillCode
                } else item?.exteriorServiceType?.let { exteriorServiceType ->
                    val exteriorServiceTypeName = exteriorServiceType.name
                    if (exteriorServiceTypeName != null && exteriorServiceTypeName.isNotEmpty()) {
                        exteriorServiceTypeName
                    } else ""
                } ?: ""
                // With no start time both shift panels are hidden, and the time-away text is made
                // INVISIBLE rather than GONE, so its space in the row is kept.
                if (item?.startsAt == null) {
                    it.previousShift.visibility = View.GONE
                    it.currentShift.visibility = View.GONE
                    it.textTimeAway.text = ""
                    it.textTimeAway.visibility = View.INVISIBLE
                } else {
                    it.currentShift.visibility = View.VISIBLE
                    it.previousShift.visibility = View.GONE
                    it.expectedShiftTitle.visibility = View.VISIBLE
                    // The title reads as a start time only for auto-created shifts that have no
                    // service order.
                    it.expectedShiftTitle.setText(if (item.isAutoCreated && item.serviceOrder == null) {
                        R.string.started_at
                    } else {
                        R.string.expected_shift
                    })
                    it.textTime.text = item.getDateFormatted(context)
                    it.textTime.visibility = View.VISIBLE
                    val availableDateFormatted = item.getAvailableDateFormatted(context)
                    // The availability and duration rows, and their titles, are hidden when the
                    // formatted string is empty, so no title appears without a value.
                    it.availability.visibility = if (availableDateFormatted.isNotEmpty()) View.VISIBLE else View.GONE
                    it.availabilityTitle.visibility =
                        if (availableDateFormatted.isNotEmpty()) View.VISIBLE else View.GONE
                    if (availableDateFormatted.isNotEmpty()) {
                        it.availability.text = availableDateFormatted
                    }
                    val duration = item.getDuration()
                    it.duration.visibility = if (duration.isNotEmpty()) View.VISIBLE else View.GONE
                    it.durationTitle.visibility = if (duration.isNotEmpty()) View.VISIBLE else View.GONE
                    if (duration.isNotEmpty()) {
                        it.duration.text = duration
                    }
                    if (isAvailable) {
                        it.textTimeAway.text = ""
                        it.textTimeAway.visibility = View.INVISIBLE
                    } else {
                        // Time away is only shown in the unavailable mode.
                        it.textTimeAway.text = context.getString(R.string.time_away, getMinutesAway(item))
                        it.textTimeAway.visibility = View.VISIBLE
                    }
                }
                if (isAvailable) {
                    // Only the first id that matches matters: it switches the row to the
                    // previous-shift layout and returns early.
                    if (previousShiftSelected != 0L) {
                        val shiftIds = item?.shiftIds
                        if (shiftIds !== null) {
                            for (id in shiftIds) {
                                if (id == previousShiftSelected) {
                                    it.startedAt.text = item!!.getFormattedStartsAt(context)
                                    val finishesAt = item.getFormattedFinishesAt(context)
                                    it.shiftEndsAt.visibility = if (finishesAt.isNotEmpty()) View.VISIBLE else View.GONE
                                    it.shiftEndsAtTitle.visibility = if (finishesAt.isNotEmpty()) View.VISIBLE else View.GONE
                                    if (finishesAt.isNotEmpty()) {
                                        it.shiftEndsAt.text = finishesAt
                                    }
                                    it.previousShift.visibility = View.VISIBLE
                                    it.currentShift.visibility = View.GONE
                                    it.textPreviousShiftSelection.visibility = View.VISIBLE
                                    it.layoutMain.setBackgroundColor(context.resources.getColor(R.color.lightBlue))
                                    it.executePendingBindings()
                                    // Returning here skips the reset below, which would otherwise
                                    // clear the highlight and background just set.
                                    return
                                }
                            }
                        }
                    }
                }
                // This reset is needed because a recycled row may still carry the light blue
                // background of a highlighted shift.
                it.textPreviousShiftSelection.visibility = View.GONE
                it.layoutMain.setBackgroundColor(Color.WHITE)
                it.executePendingBindings()
            }
        }

        private fun getMinutesAway(shift: ShiftResponse): String {
            // Passes realStart minus the current epoch milliseconds, so a start time already in
            // the past gives a negative value.
            return PresenceDateUtils.getRelativeTime(shift.realStart - Date().time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val itemBinding: SelectShiftItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.select_shift_item,
            parent,
            false
        )
        return ShiftViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        // The listener is set again on every bind and reads the item from the binding when tapped,
        // so it uses the shift currently bound to this holder, not the one from when the listener
        // was created.
        holder.bind(shifts[position])
        if (isAvailable) {
            holder.itemView.setOnClickListener {
                shiftSelected = holder.itemBinding.item!!
                onShiftClick(holder.itemBinding.item!!)
                // A full refresh is needed so the previously checked row is rebound and unchecked.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return shifts.size
    }

    /**
     * shifts is emptied and the change announced first, so the list shows nothing until the new
     * data arrives. It also keeps the direct-copy path in filterWithLastQuery from appending to
     * the old rows.
     */
    fun setItems(items: List<ShiftResponse>) {
        shifts.clear()
        notifyDataSetChanged()
        synchronized(originalDataSet) {
            originalDataSet.clear()
            originalDataSet.addAll(items)
        }
        filterWithLastQuery()
    }

    /**
     * Trigger the Filter subclass process. The results will be dispatched back to you.
     */
    fun filter(query: String?) {
        // The query is saved before filtering so that a later setItems applies it again.
        filterQuery = query
        if (customFilter == null) {
            customFilter = ShiftFilterByName()
        }
        // Filter runs performFiltering on a background thread and publishResults on the main
        // thread, so shifts is replaced asynchronously.
        customFilter!!.filter(query)
    }

    /**
     * When no query has been run yet, the data is copied in synchronously without going through
     * the Filter.
     */
    private fun filterWithLastQuery() {
        if (filterQuery != null && customFilter != null) {
            customFilter!!.filter(filterQuery)
        } else {
            shifts.addAll(originalDataSet)
            notifyDataSetChanged()
        }
    }

    /**
     * Filter by job type name, or by project type name for shifts that have a job type name
     */

    private inner class ShiftFilterByName : Filter() {
        /**
         * An empty constraint returns a copy of all items; a copy is used so that later changes to
         * originalDataSet cannot reach the published list.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            if (constraint.isEmpty()) {
                // Copy the original data set so the results don't share the same list
                val list: ArrayList<ShiftResponse> = synchronized(originalDataSet) { ArrayList(originalDataSet) }
                results.values = list
                results.count = list.size
            } else {
                // Matching is a case-insensitive substring test, so "pai" matches a job type named
                // Painting.
                val filterPattern = constraint.toString().lowercase()
                // Iterate over a copy of the original data set
                val list: ArrayList<ShiftResponse> = synchronized(originalDataSet) { ArrayList(originalDataSet) }
                val newDataSet = ArrayList<ShiftResponse>()
                for (i in list) {
                    // Shifts without a job type name are left out of any non-empty query, even if
                    // their project type name would match.
                    if (i.jobType?.name != null) {
                        if (i.jobType!!.name!!.lowercase(Locale.getDefault())
                                .contains(filterPattern)
                        ) {
                            newDataSet.add(i)
                        } else if (i.projectType?.name != null && i.projectType!!.name!!.lowercase(
                                Locale.getDefault()
                            )
                                .contains(filterPattern)
                        ) {
                            newDataSet.add(i)
                        }
                    }
                }
                results.values = newDataSet
                results.count = newDataSet.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This replaces the whole displayed list on the main thread; the notifyDataSetChanged
            // call rebinds every row.
            filteredDataSet = results.values as ArrayList<ShiftResponse>
            // Delete all elements from main adapter data set
            shifts.clear()
            // Re-add the filtered list to the main data set
            shifts.addAll(filteredDataSet)
            notifyDataSetChanged()
        }
    }
}
