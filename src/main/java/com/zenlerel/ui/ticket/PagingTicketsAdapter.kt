/*
 * Adapts paged TicketViewItem data into a RecyclerView list that mixes site headers and ticket
 * rows. getItemViewType takes the type from each item, and onCreateViewHolder inflates the
 * matching layout for that type. onBindViewHolder then hands the item to the holder's bind, while
 * TicketViewItemDiff drives the diffing. Only ticket holders receive the click callback.
 */
package com.zenlerel.ui.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import com.zenlerel.R
import com.zenlerel.databinding.ElectronicTicketItemBinding
import com.zenlerel.databinding.TicketHeaderItemBinding

class PagingTicketsAdapter(private val callback: (TicketItem) -> Unit) :
    PagingDataAdapter<TicketViewItem, TicketViewItemViewHolder>(TicketViewItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewItemViewHolder {
        // Every type other than the header value gets a ticket holder, including the fallback that
        // getItemViewType returns for null items.
        return if (viewType == TicketHeader.VIEWTYPE_HEADER) {
            //Header
            val binding = DataBindingUtil.inflate<TicketHeaderItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ticket_header_item, parent, false
            )
            TicketHeaderViewHolder(binding)
        } else {
            //Ticket
            val binding = DataBindingUtil.inflate<ElectronicTicketItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.electronic_ticket_item, parent, false
            )
            TicketViewHolder(binding, callback)
        }
    }

    override fun onBindViewHolder(holder: TicketViewItemViewHolder, position: Int) {
        val viewItem = getItem(position)
        // getItem yields null for placeholders, and in that case the holder keeps whatever its
        // last bind set.
        viewItem?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = getItem(position)
        return viewType?.getViewType() ?: TicketItem.VIEWTYPE_ITEM
    }
}
