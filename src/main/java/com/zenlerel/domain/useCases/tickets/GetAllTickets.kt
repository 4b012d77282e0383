/*
 * Starts a backend ticket fetch and a store-details load when the last ticket fetch is older than
 * the refresh interval; otherwise it gives the callback an empty list. The whole check is skipped
 * when the proof-of-service-items endpoint flag is on.
 */
package com.zenlerel.domain.useCases.tickets

import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.utils.AppUtils

import javax.inject.Inject

class GetAllTickets @Inject constructor(
    val appPreferences: AppPreferences,
    private val ticketRepository: TicketRepository,
    private val featureFlags: FeatureFlags,
    private val loadStores: LoadStores
) {
    operator fun invoke(
        callback: LoadDataCallback<List<ProofOfServiceItem>>?,
    ) {
        // ProofOfServiceItems endpoint is enabled
        if(featureFlags.isProofOfServiceItemsEndpointEnabled()) {
            return
        }

        // Needs to be more than 5 minutes since last call OR 30 mins for release
        val refreshIntervalMillis: Long = if (AppUtils.isRelease()) 30 * 60 * 1000 else 5 * 60 * 1000

        // Release builds wait 1,800,000 ms and others 300,000 ms, and the test is strictly
        // greater: in a debug build a fetch 10 minutes ago (600,000 ms) triggers a refetch, but
        // one exactly 5 minutes ago does not.
        if (System.currentTimeMillis() - ticketRepository.getTimestampTickets() > refreshIntervalMillis) {
            ticketRepository.getTicketsFromBackend(callback)

            // Loading all store details
            loadStores.loadStores("origin_12", true, null)
        } else {
            callback?.onDataLoaded(ArrayList())
        }
    }
}
