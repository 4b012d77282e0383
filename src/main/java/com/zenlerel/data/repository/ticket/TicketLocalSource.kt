/*
 * Sets the contract for stored tickets: observable and paged reads, a synchronous list of
 * completed tickets, a bulk replace, a callback-based update and suspend lookup and insert.
 */
package com.zenlerel.data.repository.ticket

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ProofOfServiceItem

interface TicketLocalSource {

    fun getNewTickets(): LiveData<List<ProofOfServiceItem>>

    fun getCompletedTickets(): LiveData<List<ProofOfServiceItem>>

    fun getCompletedTicketsSync(): List<ProofOfServiceItem>

    fun getNewTicketsCount(): LiveData<Int>

    fun getNewTicketsPagingSource(): PagingSource<Int, ProofOfServiceItem>

    fun saveProofItems(data: ArrayList<ProofOfServiceItem>)

    fun updateProofItem(data: ProofOfServiceItem,
                        callback: LoadDataCallback<Int>)

    /**
     * TicketLocalDataSource treats this argument as an audit key.
     */
    suspend fun getProofOfServiceItem(submissionWindowId: String): ProofOfServiceItem?

    suspend fun insertProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem): Long

}
