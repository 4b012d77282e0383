package com.zenlerel.ui.ticket

class TicketHeader(
    val siteName: String,
    var distance: String,
    var isAtSite: Boolean
) : TicketViewItem() {
    companion object {
        const val VIEWTYPE_HEADER = 2
    }

    /**
     * Headers match by site name. Content compares only distance, so a change in isAtSite alone
     * counts as unchanged.
     */
    override fun areItemsTheSame(other: TicketViewItem): Boolean {
        if (other is TicketItem) return false
        // Anything that is not a TicketItem is cast to TicketHeader here.
        return (other as TicketHeader).siteName == siteName
    }

    override fun areContentsTheSame(other: TicketViewItem): Boolean {
        if (other is TicketItem) return false
        return (other as TicketHeader).distance == distance
    }

    override fun getViewType(): Int {
        return VIEWTYPE_HEADER
    }
}
