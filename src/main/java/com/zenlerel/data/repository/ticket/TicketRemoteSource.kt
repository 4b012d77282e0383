/*
 * Sets the contract for fetching tickets and ticket counts for a vendor at a device location, with
 * results delivered through a nullable callback.
 */
package com.zenlerel.data.repository.ticket

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketsResponse

interface TicketRemoteSource {

    companion object {
        /**
         * Distance values in meters, 1000 and 50, exposed to implementations of this interface.
         */
        const val REFRESH_TICKETS_DISTANCE_IN_METERS = 1000
        const val REFRESH_TICKETS_THRESHOLD_IN_METERS = 50
    }

    fun getTickets(vendorId: String,
                   location: DeviceLocation,
                   callback: LoadDataCallback<List<ProofOfServiceItem>>?)

    fun getTicketsCount(vendorId: String,
                        location: DeviceLocation,
                        callback: LoadDataCallback<TicketsResponse>?)

}
