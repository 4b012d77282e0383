/*
 * Models a site header row, holding a site name plus a changeable distance text and an at-site
 * flag. Its view type of 2 makes the adapter build a TicketHeaderViewHolder for it.
 */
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
     * Headers match by site name. Content compares distance and isAtSite.
     */
    override fun areItemsTheSame(other: TicketViewItem): Boolean {
        if (other is TicketItem) return false
        return (other as TicketHeader).siteName == siteName
    }

    override fun areContentsTheSame(other: TicketViewItem): Boolean {
        if (other is TicketItem) return false
        return (other as TicketHeader).distance == distance && other.isAtSite == isAtSite
    }

    override fun getViewType(): Int {
        return VIEWTYPE_HEADER
    }
}
