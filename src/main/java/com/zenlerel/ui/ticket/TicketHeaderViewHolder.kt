/*
 * Fills a header row from a TicketHeader. The site name is always set. The isAtSite flag then
 * chooses between the at_site string in atSiteColor and the raw distance text, and it also picks
 * the bottom line's color.
 */
package com.zenlerel.ui.ticket

import com.zenlerel.R
import com.zenlerel.databinding.TicketHeaderItemBinding

class TicketHeaderViewHolder(private val binding: TicketHeaderItemBinding) :
    TicketViewItemViewHolder(binding.root) {
    override fun bind(item: TicketViewItem) {
        // A non-header item leaves every view as a previous bind set it.
        if (item !is TicketHeader) {
            return
        }
        binding.siteTextView.text = item.siteName
        val resources = binding.root.context.resources
        if (item.isAtSite) {
            binding.distanceTextView.setText(R.string.at_site)
            binding.distanceTextView.setTextColor(resources.getColor(R.color.atSiteColor))
            binding.bottomLineView.setBackgroundColor(resources.getColor(R.color.ticketHeaderBottom))
        } else {
            binding.distanceTextView.text = item.distance
            binding.distanceTextView.setTextColor(resources.getColor(R.color.notAtSiteColor))
            binding.bottomLineView.setBackgroundColor(resources.getColor(R.color.notAtSiteColor))
        }
    }
}
