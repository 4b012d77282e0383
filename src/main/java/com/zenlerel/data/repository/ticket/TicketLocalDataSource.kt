/*
 * Implements TicketLocalSource on top of the proofItemDao of AppDatabase. Reads return the DAO's
 * LiveData, PagingSource or plain list directly. The two callback-style writes are wrapped in
 * Runnables on the disk IO executor, so they return at once and their effects or callbacks arrive
 * later on that executor's thread.
 */
package com.zenlerel.data.repository.ticket

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource

import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.ProofOfServiceItem

import javax.inject.Inject

class TicketLocalDataSource @Inject constructor(
    private val appExecutors: AppExecutors,
    private val database: AppDatabase
) : TicketLocalSource {

    override fun getNewTickets(): LiveData<List<ProofOfServiceItem>> =
        database.proofItemDao().getNewTickets()

    override fun getCompletedTickets(): LiveData<List<ProofOfServiceItem>> =
        database.proofItemDao().getCompletedTickets()

    /**
     * Runs on the caller's thread, unlike the executor-backed writes below.
     */
    override fun getCompletedTicketsSync() = database.proofItemDao().getCompletedTicketsSync()

    override fun getNewTicketsCount(): LiveData<Int> =
        database.proofItemDao().getNewTicketsCount()

    override fun getNewTicketsPagingSource(): PagingSource<Int, ProofOfServiceItem> =
        database.proofItemDao().getNewTicketsPagingSource()

    override fun saveProofItems(data: ArrayList<ProofOfServiceItem>) {
        // Delete and insert run in one Runnable, so the old unsubmitted tickets are always removed
        // before the new batch is added.
        val runnable = Runnable {
            // Remove the items we don't need anymore
            database.proofItemDao().deleteTicketsWithoutDeleteSubmitted()
            // Add the ticket items we just got, dropping duplicate ids
            database.proofItemDao().insertAll(data.distinctBy(ProofOfServiceItem::id))
        }

        appExecutors.diskIO().execute(runnable)
    }

    override fun updateProofItem(data: ProofOfServiceItem,
                                 callback: LoadDataCallback<Int>) {

        val runnable = Runnable {
            // The callback fires on the disk IO thread, so callers that touch UI must switch
            // threads themselves.
            val updates = database.proofItemDao().update(data)
            // Only a negative result counts as failure, so an update that changes 0 rows is still
            // reported through onDataLoaded with 0.
            if(updates < 0) {
                callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get the ticket"))
            } else {
                callback.onDataLoaded(updates)
            }
        }

        appExecutors.diskIO().execute(runnable)

    }

    /**
     * Returns null when no item matches the key. TicketDataRepository relies on this to decide
     * when to create one.
     */
    override suspend fun getProofOfServiceItem(auditKey: String): ProofOfServiceItem? {
        return database.proofItemDao().getProofOfServiceItemByAuditKey(auditKey)
    }

    override suspend fun insertProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem): Long {
        return database.proofItemDao().insertProofOfServiceItem(proofOfServiceItem)
    }

}
