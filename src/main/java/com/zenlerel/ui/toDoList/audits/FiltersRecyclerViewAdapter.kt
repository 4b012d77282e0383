/*
 * Shows audit filters as a single-select list in which the selected row gets a check icon and a
 * light blue background. A tap on a row builds a new list where only that row is selected,
 * installs it through setFilters, and then passes the chosen filter to the listener. Because the
 * view holder is an inner class, its click handler reads and replaces the adapter's own
 * filtersList.
 */
package com.zenlerel.ui.toDoList.audits

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.AuditFilterCellBinding
import com.zenlerel.domain.model.audits.AuditFilter

class FiltersRecyclerViewAdapter(
    private val context: Context,
    private val selectFilterClickListener: SelectFilterClickListener
) :
    RecyclerView.Adapter<FiltersRecyclerViewAdapter.FiltersViewHolder>() {

    /**
     * Replaced as a whole by setFilters rather than edited in place; each click rebuilds it from
     * the current contents.
     */
    private var filtersList = mutableListOf<AuditFilter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val binding = AuditFilterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filtersList.size
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        val status = filtersList[position]
        holder.title.text = status.type.getDescription(context)

        holder.checked.isInvisible = !status.isSelected
        // Each branch sets both the icon and the background, so a recycled row never keeps the
        // highlight of the item it showed before.
        if (status.isSelected) {
            holder.checked.isVisible = true
            holder.background.setBackgroundColor(context.resources.getColor(R.color.lightBlue))
        } else {
            holder.checked.isInvisible = true
            holder.background.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFilters(periods: List<AuditFilter>) {
        // Holds a new list, so later changes to the caller's list do not reach the adapter; every
        // row is then rebound.
        filtersList = periods.toMutableList()
        notifyDataSetChanged()
    }

    inner class FiltersViewHolder(binding: AuditFilterCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.storeView.nameTextView
        val checked: ImageView = binding.checked
        val background: View = binding.root

        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the holder has no current item, and indexing filtersList with
                // it would throw.
                val clickedPos = bindingAdapterPosition
                if (clickedPos == RecyclerView.NO_POSITION) return@setOnClickListener
                // With three filters and a tap on index 1, the result is [false, true, false],
                // whatever was selected before, so tapping the selected row again still notifies.
                val filters = filtersList.mapIndexed { index, status ->
                    if (index == clickedPos) {
                        status.copy(isSelected = true)
                    } else {
                        status.copy(isSelected = false)
                    }
                }
                setFilters(filters)
                // The listener gets the copy from the new list, with isSelected set to true.
                selectFilterClickListener.onSelectListFilter(filters[clickedPos])
            }
        }
    }

    interface SelectFilterClickListener {
        fun onSelectListFilter(filter: AuditFilter)
    }
}
