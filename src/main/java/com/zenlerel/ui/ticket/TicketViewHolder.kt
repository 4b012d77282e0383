/*
 * Fills a ticket row from a TicketItem, showing each optional field only when its value is
 * present. Taps on the sign button and on the whole row both pass this item to the adapter's
 * callback.
 */
package com.zenlerel.ui.ticket

import android.view.View
import com.zenlerel.R
import com.zenlerel.databinding.ElectronicTicketItemBinding

class TicketViewHolder(
    private val binding: ElectronicTicketItemBinding,
    private val callback: (TicketItem) -> Unit
) : TicketViewItemViewHolder(binding.root) {
    override fun bind(item: TicketViewItem) {
        if (item !is TicketItem) {
            return
        }
        binding.ticketTitle.text = item.name
        binding.ticketDescription.text = item.description
        binding.ticketDescription.visibility = if (item.description != null) View.VISIBLE else View.GONE
        binding.subServiceType.visibility = if (item.subServiceType != null) View.VISIBLE else View.GONE
        binding.subServiceTypeTextView.visibility = if (item.subServiceType != null) View.VISIBLE else View.GONE
        binding.subServiceTypeTextView.text = item.subServiceType
        binding.signTicketButton.isEnabled = item.isEnabledToSign
        // Code "CREATED" swaps the sign button for the signed notice. Any other code, including
        // null, shows the button, which is enabled by isEnabledToSign.
        binding.signTicketButton.visibility =
            if (item.code == "CREATED") View.GONE else View.VISIBLE
        binding.ticketSignedAdvise.visibility =
            if (item.code == "CREATED") View.VISIBLE else View.GONE
        binding.crewTypeLabel.visibility = if (item.showCrewType) View.VISIBLE else View.GONE
        binding.crewTypeTextView.visibility = if (item.showCrewType) View.VISIBLE else View.GONE
        // The crew type text is set even while hidden, and isSelfPerformTicket picks between the
        // self-perform and vendor strings.
        binding.crewTypeTextView.text = binding.root.context.getString(
            if (item.isSelfPerformTicket()) R.string.crew_type_self_perform else R.string.crew_type_vendor
        )
        binding.vendorInfoTextView.text = item.vendor?.name
        binding.vendorInfoTextView.visibility =
            if (!item.vendor?.name.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.serviceDateTextView.text = item.serviceDate
        binding.cityTextView.text = item.getCityState()
        // Both listeners are replaced on every bind, so a recycled holder calls back with the item
        // it now shows.
        binding.signTicketButton.setOnClickListener { callback(item) }
        binding.root.setOnClickListener { callback(item) }
    }
}
