/*
 * Base for list rows: subclasses supply the two diff checks and the view type the adapter uses.
 */
package com.zenlerel.ui.ticket

public abstract class TicketViewItem {
    abstract fun areItemsTheSame(other: TicketViewItem): Boolean

    abstract fun areContentsTheSame(other: TicketViewItem): Boolean

    abstract fun getViewType(): Int
}
