package com.zenlerel.ui.ticket

import androidx.recyclerview.widget.DiffUtil

/**
 * Asks the old item whether it matches the new one; header and ticket rows compare themselves.
 */
class TicketViewItemDiff : DiffUtil.ItemCallback<TicketViewItem>() {
    override fun areItemsTheSame(oldItem: TicketViewItem, newItem: TicketViewItem): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: TicketViewItem, newItem: TicketViewItem): Boolean =
        oldItem.areContentsTheSame(newItem)
}
