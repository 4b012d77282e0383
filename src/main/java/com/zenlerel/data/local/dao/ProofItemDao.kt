package com.zenlerel.data.local.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zenlerel.data.model.ClockWithSnapshot
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.ProofItemWithDetails

/**
 * Data Access Object (DAO) for the ProofOfServiceItem class.
 */
@Dao
interface ProofItemDao : BaseDao<ProofOfServiceItem> {

    /**
     * Retrieves a list of new tickets ordered by start date in descending order.
     *
     * @return A LiveData list of new ProofOfServiceItem objects.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE ticket_status = 0  ORDER BY start_date DESC")
    fun getNewTickets(): LiveData<List<ProofOfServiceItem>>

    /**
     * Includes status -1 as well as 0, unlike getNewTickets, which reads 0 only. This matches
     * getNewTicketsCount. There is no ORDER BY, so page order follows SQLite's scan order rather
     * than start_date.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE ticket_status IN (0, -1)")
    fun getNewTicketsPagingSource(): PagingSource<Int, ProofOfServiceItem>

    /**
     * Retrieves a LiveData object representing the count of new tickets in the proof_of_service_table where the ticket status is 0 or -1.
     *
     * @return A LiveData object wrapping the count of new tickets.
     */
    @Query("SELECT count(*) FROM proof_of_service_table WHERE ticket_status IN (0, -1)")
    fun getNewTicketsCount(): LiveData<Int>

    /**
     * Retrieves a list of completed tickets ordered by start date in descending order.
     *
     * @return A LiveData list of completed ProofOfServiceItem objects.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE ticket_status = 1 ORDER BY start_date DESC")
    fun getCompletedTickets(): LiveData<List<ProofOfServiceItem>>

    /**
     * Retrieves a list of completed tickets (status 1 or -1) ordered by end date in descending order.
     *
     * @return A list of completed ProofOfServiceItem objects.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE ticket_status = 1 OR ticket_status=-1 ORDER BY end_date DESC")
    fun getCompletedTicketsSync(): List<ProofOfServiceItem>

    /**
     * Retrieves a ProofOfServiceItem by its ID.
     *
     * @param id The ID of the ProofOfServiceItem to retrieve.
     * @return The ProofOfServiceItem with the given ID, or null if it does not exist.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE id = :id")
    fun getProofOfServiceItem(id: String): ProofOfServiceItem?


    /**
     * Retrieves a ProofOfServiceItem by its ID.
     *
     * @param id The ID of the ProofOfServiceItem to retrieve.
     * @return The ProofOfServiceItem with the given ID, or null if it does not exist.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE id = :id")
    fun getProofOfServiceItemSync(id: String): ProofOfServiceItem?

    /**
     * Inserts a list of ProofOfServiceItems into the database.
     *
     * @param entities The ProofOfServiceItems to insert.
     * @return The IDs of the inserted ProofOfServiceItems.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insertAll(entities: List<ProofOfServiceItem>): LongArray

    /**
     * Inserts a ProofOfServiceItem into the database.
     *
     * @param proofOfServiceItem The ProofOfServiceItem to insert.
     * @return The ID of the inserted ProofOfServiceItem.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem): Long

    /**
     * Updates a ProofOfServiceItem in the database.
     *
     * @param proofOfServiceItem The ProofOfServiceItem to update.
     */
    @Update
    suspend fun updateProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem)


    /**
     * Finds a ProofOfServiceItem in the database by its ID.
     *
     * @param id The ID of the ProofOfServiceItem to find.
     * @return The ProofOfServiceItem with the given ID, or null if it does not exist.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE id = :id")
    suspend fun findProofOfServiceItem(id: String): ProofOfServiceItem?


    /**
     * Finds a ProofOfServiceItem in the database by its audit key.
     *
     * @param auditKey The audit key of the ProofOfServiceItem to find.
     * @return The ProofOfServiceItem with the given audit key, or null if it does not exist.
     */
    @Query("SELECT * FROM proof_of_service_table WHERE audit_key = :auditKey")
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProofOfServiceItem")
    suspend fun getProofOfServiceItemByAuditKey(auditKey: String): ProofOfServiceItem?

    /**
     * Fetches the proof of service items with ticket status -1 along with their submissions.
     *
     * @return List of ProofItemWithDetails objects.
     */
    @Transaction
    @Query("SELECT * FROM proof_of_service_table WHERE ticket_status = '-1' ORDER BY start_date DESC")
    fun getProofOfServiceItemsWithSubmissions(): List<ProofItemWithDetails>

    @Transaction
    @Query("SELECT * FROM clock_table WHERE id = :clockId")
    fun getClockWithSnapshot(clockId: Long): ClockWithSnapshot?

    @Transaction
    @Query("SELECT * FROM clock_table WHERE id = :clockId")
    suspend fun getClockWithSnapshotSync(clockId: Long): ClockWithSnapshot?

    @Transaction
    @Query("SELECT * FROM clock_table WHERE id = :clockId")
    fun getClockWithSnapshotLiveData(clockId: Long): LiveData<ClockWithSnapshot?>

    /**
     * Removes only status 0 rows. Rows with status 1 or -1 are kept.
     */
    @Query("DELETE FROM proof_of_service_table WHERE ticket_status = 0 ")
    fun deleteWithoutDeleteSubmitted()

    /**
     * Removes status 1 and -1 rows only when ticket_completion is null. Rows that have a
     * completion are kept, as are status 0 rows.
     */
    @Query("DELETE FROM proof_of_service_table WHERE (ticket_status = 1 OR ticket_status = -1) AND ticket_completion IS NULL")
    fun deleteTicketsWithoutDeleteSubmitted()
}
