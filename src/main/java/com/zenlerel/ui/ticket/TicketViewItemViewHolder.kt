/*
 * Base for list holders; each shown subclass's bind skips items of the other row type.
 */
package com.zenlerel.ui.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public abstract class TicketViewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: TicketViewItem)
}
