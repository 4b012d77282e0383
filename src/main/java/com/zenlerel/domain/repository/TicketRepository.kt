/*
 * The contract for ticket data, held as ProofOfServiceItem. It mixes observable LiveData holders,
 * a paging source, callback loaders and suspending calls, so implementations serve both
 * lifecycle-bound and coroutine callers.
 */
package com.zenlerel.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.domain.model.audits.AuditViewData

interface TicketRepository {
    // Status holders.
    fun getTickets(): LiveData<List<ProofOfServiceItem>>
    fun getCompletedTickets(): LiveData<List<ProofOfServiceItem>>
    /**
     * Exposed as MutableLiveData, so callers can set the count as well as observe it.
     */
    val ticketCounter: MutableLiveData<Int>
    /**
     * Null is allowed here.
     */
    fun getLastTicketFetchLocation(): DeviceLocation?
    fun getTimestampTickets(): Long
    fun getNewTicketsPagingSource(): PagingSource<Int, ProofOfServiceItem>

    fun checkTicketsCount()
    fun switchTicketDistanceRestriction()
    fun resetTicketTimestamp()

    /**
     * Returns the list directly rather than wrapped in LiveData.
     */
    fun getCompletedTicketsSync(): List<ProofOfServiceItem>

    // Ticket main function.
    suspend fun getProofOfServiceItem(auditViewData: AuditViewData): ProofOfServiceItem
    fun reloadTicketsLegacy(callback: LoadDataCallback<List<ProofOfServiceItem>>)
    fun updateTicket(data: ProofOfServiceItem, callback: LoadDataCallback<Int>)
    /**
     * The callback is nullable, so the fetch may run with no listener.
     */
    fun getTicketsFromBackend(callback: LoadDataCallback<List<ProofOfServiceItem>>?)

    // Feature toggles.
    fun isProofOfServiceItemsEndpointEnabled(): Boolean
    fun isTicketDistanceRestrictionEnabled(): Boolean

    companion object {
        /**
         * Compile-time constant shared by all implementations.
         */
        const val NETWORK_PAGE_SIZE = 20
    }
}
