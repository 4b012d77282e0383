/*
 * Feeds a RecyclerView with a mixed list of header rows and ticket rows, diffed through
 * ListAdapter with TicketViewItemDiff. getItemViewType asks each item for its own view type.
 * onCreateViewHolder uses that type to pick a data-binding layout and holder, and onBindViewHolder
 * hands the item to that holder's bind. Only ticket holders receive the click callback.
 */
package com.zenlerel.ui.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlerel.R
import com.zenlerel.databinding.ElectronicTicketItemBinding
import com.zenlerel.databinding.TicketHeaderItemBinding

class TicketsAdapter(private val callback: (TicketItem) -> Unit) :
    ListAdapter<TicketViewItem, TicketViewItemViewHolder>(TicketViewItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewItemViewHolder {
        // View type 2 is the header row, anything else is a ticket row
        if (viewType == TicketHeader.VIEWTYPE_HEADER) {
            val binding = DataBindingUtil.inflate<TicketHeaderItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ticket_header_item, parent, false
            )
            return TicketHeaderViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ElectronicTicketItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.electronic_ticket_item, parent, false
        )
        return TicketViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: TicketViewItemViewHolder, position: Int) {
        val pos = getItem(position)
        holder.bind(pos)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // If getItem yields null, the row falls back to the ticket layout.
        return item?.getViewType() ?: TicketItem.VIEWTYPE_ITEM
    }
}
