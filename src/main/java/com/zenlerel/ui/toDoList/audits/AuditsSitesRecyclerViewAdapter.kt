/*
 * Shows audit sites as selectable rows in which at most one row is marked. A tap on a row rebuilds
 * the list so that only that row is selected. The new list then goes back through setSites, and
 * the chosen site is reported to SelectSiteClickListener. onBindViewHolder draws a selected row
 * with a light blue background and a visible check mark.
 */
package com.zenlerel.ui.toDoList.audits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.R
import com.zenlerel.databinding.AuditFilterCellBinding
import com.zenlerel.domain.model.audits.AuditSite

class AuditsSitesRecyclerViewAdapter(
    private val context: Context,
    private val selectSiteClickListener: SelectSiteClickListener
) :
    RecyclerView.Adapter<AuditsSitesRecyclerViewAdapter.SitesViewHolder>() {

    /**
     * Replaced as a whole by setSites and never changed in place, so each click works on a fresh
     * copy of the current list.
     */
    private var sitesList: MutableList<AuditSite> = ArrayList()

    inner class SitesViewHolder(binding: AuditFilterCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.storeView.nameTextView
        val address: TextView = binding.storeView.addressTextView
        val checked: ImageView = binding.checked
        val background: View = binding.root

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is detached or an adapter
                // update is still pending, and such taps are ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only the clicked site stays selected
                val sites = sitesList.mapIndexed { i, site ->
                    site.copy(isSelected = i == position)
                }
                // Tapping row 2 of four gives flags false, false, true, false. The listener then
                // receives sites[2] from the copied list, so the site it gets already has
                // isSelected set to true.
                setSites(sites)
                selectSiteClickListener.onSelectSite(site = sites[position])
            }
        }
    }

    fun setSites(sites: List<AuditSite>) {
        this.sitesList = sites.toMutableList()
        // Rebinds every row, because a new selection can change the look of any row, not only the
        // tapped one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SitesViewHolder {
        val binding = AuditFilterCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SitesViewHolder(binding)
    }

    override fun getItemCount() = sitesList.size

    override fun onBindViewHolder(
        holder: SitesViewHolder,
        position: Int
    ) {
        val item = sitesList[position]
        holder.title.text = item.name
        holder.address.text = item.address
        holder.checked.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // Both branches set the background and check mark, because a recycled holder keeps
        // whatever a previous site set.
        if (item.isSelected) {
            holder.checked.visibility = View.VISIBLE
            holder.background.setBackgroundColor(context.resources.getColor(R.color.lightBlue))
        } else {
            holder.checked.visibility = View.INVISIBLE
            holder.background.setBackgroundColor(
                context.resources.getColor(android.R.color.transparent)
            )
        }
    }

    interface SelectSiteClickListener {
        fun onSelectSite(site: AuditSite)
    }
}
