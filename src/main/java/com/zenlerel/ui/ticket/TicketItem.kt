/*
 * Wraps a ProofOfServiceItem as a ticket row, flattening its fields once in init into values ready
 * for display. The service date is cut from the start of a source date and reformatted. The
 * location is split into address, city and state, and getCityState joins the last two. For
 * diffing, rows with equal ids are the same item, and their content is compared by code and
 * isEnabledToSign.
 */
package com.zenlerel.ui.ticket

import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketLocation
import com.zenlerel.data.model.Vendor
import com.zenlerel.utils.PresenceDateUtils

class TicketItem(
    val ticket: ProofOfServiceItem
) : TicketViewItem() {
    companion object {
        const val VIEWTYPE_ITEM = 1
        const val TICKET_DATE_FORMAT = "yyyy-MM-dd"
        const val TICKET_ITEM_DATE_FORMAT = "MMM dd, yyyy"
    }

    val id: String?
    private val formId: String?
    var name: String?
    var serviceType: String?
    var subServiceType: String?
    var description: String?
    var serviceDate: String? = null
    var isEnabledToSign: Boolean = false
    private val address: String?
    private val city: String?
    private val state: String?
    val code: String?
    val customerId: String?
    val vendor: Vendor?
    val showCrewType: Boolean

    init {
        val prefix = if (ticket.type == "snapshot") "Snapshot" else "Ticket"
        val serviceName: LocalizedString? = ticket.name
        if (serviceName == null || serviceName.text == null) {
            // With no name text the title falls back to the prefix and the id: type "snapshot"
            // with id "7" gives "Snapshot 7", and any other type gives "Ticket 7".
            name = String.format("$prefix %s", ticket.id)
        } else {
            name = serviceName.text
        }

        serviceType = ticket.serviceType?.text
        subServiceType = ticket.subServiceType?.text
        description = ticket.description?.text

        // A snapshot without a workStartDate falls through to the scheduled start, and serviceDate
        // stays null when neither branch applies.
        if (ticket.type == "snapshot" && ticket.workStartDate != null) {
            // Takes the first 11 characters, so a source string shorter than 11 characters throws
            // StringIndexOutOfBoundsException.
            val dateString = ticket.workStartDate?.substring(0, 11)
            serviceDate = PresenceDateUtils.formatDate(
                PresenceDateUtils.getDateFromFormat(
                    dateString,
                    TICKET_DATE_FORMAT
                ),
                TICKET_ITEM_DATE_FORMAT
            )
        } else if (ticket.scheduledPeriodStartDate != null) {
            val dateString = ticket.scheduledPeriodStartDate?.substring(0, 11)
            serviceDate = PresenceDateUtils.formatDate(
                PresenceDateUtils.getDateFromFormat(
                    dateString,
                    TICKET_DATE_FORMAT
                ),
                TICKET_ITEM_DATE_FORMAT
            )
        }

        id = ticket.id
        formId = ticket.formId
        isEnabledToSign = ticket.isEnabledToSign
        val location: TicketLocation? = ticket.location
        address = location?.fullAddress
        city = location?.city
        state = location?.state
        code = ticket.code
        customerId = location?.customerId
        vendor = ticket.vendor
        showCrewType = ticket.showCrewType
    }

    /**
     * The literal text "null" counts as absent. City "Austin" with state "null" gives "Austin",
     * and both present give "Austin, TX". The dash appears only when both are real nulls, so two
     * "null" strings yield "".
     */
    fun getCityState(): String {
        if (city == null && state == null) {
            return "-"
        }

        var cityName = ""
        var stateName = ""

        if (state != null && state != "null") {
            stateName = state
        }
        if (city != null && city != "null") {
            cityName = city
        }
        return if (stateName.isEmpty()) {
            cityName
        } else if (cityName.isEmpty()) {
            stateName
        } else {
            String.format("%s, %s", cityName, stateName)
        }
    }

    fun isSelfPerformTicket(): Boolean {
        return vendor?.id == "40432"
    }

    override fun areItemsTheSame(other: TicketViewItem): Boolean {
        // A non-ticket other yields null, which matches only when this id is null too.
        return (other as? TicketItem)?.id == id
    }

    override fun areContentsTheSame(other: TicketViewItem): Boolean {
        if (other is TicketHeader) return false
        if ((other as? TicketItem)?.code != code) return false
        return (other as? TicketItem)?.isEnabledToSign == isEnabledToSign
    }

    override fun getViewType(): Int {
        return VIEWTYPE_ITEM
    }
}
