/*
 * Coordinates ticket data between preferences, the local ticket store and the remote ticket
 * source, behind the TicketRepository interface. Reads for the UI go straight to
 * TicketLocalSource. Refreshes take the current user and device location, call TicketRemoteSource,
 * then write results back. Full ticket lists go to the local store, and counts go to preferences
 * and ticketCounter. Timestamps kept in AppPreferences gate how often checkTicketsCount hits the
 * backend, and the success and failure callbacks decide whether those timestamps move.
 */
package com.zenlerel.data.repository.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketsResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketDataRepository @Inject constructor(
    val appPreferences: AppPreferences,
    val ticketLocalSource: TicketLocalSource,
    private val ticketRemoteSource: TicketRemoteSource,
    val featureFlags: FeatureFlags,
    val appAnalytics: AppAnalytics,
    private val loadStores: LoadStores,
    private val getUser: GetUser
): TicketRepository {

    /**
     * Starts from the last stored count and is updated with postValue in the count callback, so
     * the network callback can publish it from any thread.
     */
    override val ticketCounter = MutableLiveData(appPreferences.ticketsCount)

    /**
     * Read once when this singleton is built, so later flag changes are not seen until the process
     * restarts.
     */
    private val isProofOfServiceItemsEndpointEnabled = featureFlags.isProofOfServiceItemsEndpointEnabled()

    override fun getLastTicketFetchLocation(): DeviceLocation? {
        return appPreferences.ticketsRequestLocation
    }

    override fun getNewTicketsPagingSource(): PagingSource<Int, ProofOfServiceItem> {
        return ticketLocalSource.getNewTicketsPagingSource()
    }

    override fun getTickets(): LiveData<List<ProofOfServiceItem>> =
        ticketLocalSource.getNewTickets()

    override fun getCompletedTickets(): LiveData<List<ProofOfServiceItem>> =
        ticketLocalSource.getCompletedTickets()

    override fun getCompletedTicketsSync() = ticketLocalSource.getCompletedTicketsSync()

    /**
     * loadStores is called right after the ticket request is issued, without waiting for the
     * ticket callback.
     */
    override fun reloadTicketsLegacy(callback: LoadDataCallback<List<ProofOfServiceItem>>) {
        getTicketsFromBackend(callback)
        loadStores.loadStores("origin_10", true, null)
    }

    override fun checkTicketsCount() {
        val thirtyMinutes: Long = 30 * 60 * 1000
        val fiveMinutes: Long = 5 * 60 * 1000
        // The interval is 1,800,000 ms in release and 300,000 ms otherwise. For example, 1,000,000
        // ms after the last count request, a release build skips the refresh while a non-release
        // build fetches again.
        val timeInterval: Long = if (AppUtils.isRelease()) thirtyMinutes else fiveMinutes
        if (System.currentTimeMillis() - getTimestampTicketsCount() > timeInterval) {
            getTicketCountFromBackend()
            loadStores.loadStores("origin_11", true, null)
        }
    }

    /**
     * Every early exit hands the callback an empty list rather than an error. Only the company
     * check also marks the ticket timestamp as fresh.
     */
    override fun getTicketsFromBackend(callback: LoadDataCallback<List<ProofOfServiceItem>>?) {

        if (appPreferences.company == "HSS") {
            appPreferences.setCurrentTimestampTickets()
            callback?.onDataLoaded(listOf())
            return
        }

        if (getUser.getSimpleUser() == null) {
            callback?.onDataLoaded(listOf())
            return
        }

        // Employees always use the fixed vendor id below instead of their own.
        var vendorId = getUser.getSimpleUser()!!.vendorId
        if (getUser.getSimpleUser()!!.isEmployee) {
            vendorId = "40432"
        }

        val deviceLocation = appPreferences.currentLocation
        if (deviceLocation == null) {
            callback?.onDataLoaded(listOf())
            return
        }

        ticketRemoteSource.getTickets(vendorId!!, deviceLocation,
            object : LoadDataCallback<List<ProofOfServiceItem>> {
                override fun onDataLoaded(data: List<ProofOfServiceItem>) {

                    // The request location is stored only on success, so
                    // getLastTicketFetchLocation reports where the last successful fetch was made.
                    appPreferences.ticketsRequestLocation = deviceLocation

                    // Each item is tagged as "ticket" before saving, so every stored row from this
                    // path carries that type.
                    for (item in data) {
                        item.type = "ticket"
                    }

                    // saveProofItems writes on the disk IO executor, so the caller's callback
                    // below can run before the database holds the new items.
                    ticketLocalSource.saveProofItems(ArrayList(data))

                    // The timestamp advances only on success. A failed fetch leaves the previous
                    // value in place.
                    appPreferences.setCurrentTimestampTickets()

                    callback?.onDataLoaded(data)

                    appAnalytics.trackRefreshTicketsSuccess(data.size)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    // A null error is reported to analytics as an empty message, while the caller
                    // still receives the original, possibly null, error.
                    val apiErrorMessage = dataError?.apiErrorMessage ?: ""
                    appAnalytics.trackRefreshTicketsError(
                        apiErrorMessage
                    )

                    callback?.onDataNotAvailable(dataError)
                }
            })

    }

    /**
     * Applies the same company, user and location checks as getTicketsFromBackend, but has no
     * callback, so early exits just return.
     */
    private fun getTicketCountFromBackend() {

        if (appPreferences.company == "HSS") {
            appPreferences.setCurrentTimestampTicketsCount()
            return
        }

        if (getUser.getSimpleUser() == null) return

        var vendorId = getUser.getSimpleUser()!!.vendorId
        if (getUser.getSimpleUser()!!.isEmployee) {
            vendorId = "40432"
        }

        val deviceLocation = appPreferences.currentLocation
        if (deviceLocation == null) return

        // The count timestamp is set before the request is sent, so repeated checkTicketsCount
        // calls within the interval do not send duplicate requests while one is in flight.
        appPreferences.setCurrentTimestampTicketsCount()

        ticketRemoteSource.getTicketsCount(vendorId!!, deviceLocation,
            object : LoadDataCallback<TicketsResponse> {
                override fun onDataLoaded(data: TicketsResponse) {

                    appPreferences.ticketsCountRequestLocation = deviceLocation

                    appPreferences.setCurrentTimestampTicketsCount()
                    // The same total is written to preferences, posted to ticketCounter and sent
                    // to analytics. This keeps the stored count and the live count in step.
                    appPreferences.ticketsCount = data.pagination.totalItems!!
                    ticketCounter.postValue(data.pagination.totalItems!!)
                    appAnalytics.trackRefreshTicketsCountSuccess(data.pagination.totalItems!!)
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    // On failure the count timestamp is reset, undoing the mark made before the
                    // request.
                    appPreferences.resetCurrentTimestampTicketsCount()
                    val apiErrorMessage = dataError?.apiErrorMessage ?: ""
                    appAnalytics.trackRefreshTicketsCountError(apiErrorMessage)
                }
            })

    }

    override fun getTimestampTickets(): Long {
        return appPreferences.timestampTickets
    }

    private fun getTimestampTicketsCount(): Long {
        return appPreferences.timestampTicketsCount
    }

    override fun updateTicket(data: ProofOfServiceItem,
                              callback: LoadDataCallback<Int>) {

        ticketLocalSource.updateProofItem(data, callback)

    }

    override fun resetTicketTimestamp() {
        appPreferences.resetCurrentTimestampTickets()
    }

    override fun switchTicketDistanceRestriction() {
        appPreferences.switchTicketDistanceRestriction()
    }

    override fun isTicketDistanceRestrictionEnabled(): Boolean {
        return appPreferences.isTicketDistanceRestrictionEnabled()
    }

    /**
     * Looks up the item by the audit's key. If none is stored, it converts the audit, inserts it,
     * and returns the new object rather than reloading it from the database.
     */
    override suspend fun getProofOfServiceItem(auditViewData: AuditViewData): ProofOfServiceItem {
        // Retrieve local workflow or create a new one
        val proofOfServiceItem = ticketLocalSource.getProofOfServiceItem(auditViewData.getKey())
            ?: auditViewData.toProofOfServiceItem().let { localProofOfServiceItem ->
                val proofOfServiceItemId = ticketLocalSource.insertProofOfServiceItem(localProofOfServiceItem)
                // The Long row id returned by the insert is narrowed to Int and stored as dbId on
                // the returned item.
                localProofOfServiceItem.apply { dbId = proofOfServiceItemId.toInt() }
            }

        return proofOfServiceItem
    }

    /**
     * Returns the value captured at construction, not a fresh flag read.
     */
    override fun isProofOfServiceItemsEndpointEnabled(): Boolean {
        return isProofOfServiceItemsEndpointEnabled
    }

}
