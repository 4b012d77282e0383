/*
 * Fills a local ticket table one page at a time from the remote ticket service, to back a paged
 * list. The stored preferences hold the shared state: the time of the last fetch, the next cursor
 * and the location the requests are made from. initialize uses the age of the last fetch to decide
 * whether to refresh at start. load then fetches a page, tags its items, stores the cursor and
 * timestamp, and writes the rows in one transaction.
 */
package com.zenlerel.ui.ticket

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.local.dao.ProofItemDao
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.TicketService
import com.zenlerel.domain.useCases.location.GetCurrentLocation
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils

import java.io.IOException

import javax.inject.Inject

@OptIn(ExperimentalPagingApi::class)
class TicketsRemoteMediator @Inject constructor(
    private val database: AppDatabase,
    private val ticketService: TicketService,
    private val preferences: AppPreferences,
    private val appAnalytics: AppAnalytics,
    private val getCurrentLocation: GetCurrentLocation,
    private val getUser: GetUser,
) : RemoteMediator<Int, ProofOfServiceItem>() {
    private val ticketsDao: ProofItemDao = database.proofItemDao()

    override suspend fun initialize(): InitializeAction {
        // Cache lifetime in milliseconds is 1,800,000 (30 minutes) in release builds and 300,000
        // (5 minutes) otherwise; a release fetch 10 minutes ago gives 600,000 <= 1,800,000, so the
        // initial refresh is skipped.
        val cacheTimeout = if (AppUtils.isRelease()) 30 * 60 * 1000 else 5 * 60 * 1000
        val lastUpdated = preferences.timestampTickets
        return if (System.currentTimeMillis() - lastUpdated <= cacheTimeout) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            // The location is stored before refreshing so that load and later appends query from
            // this same point.
            preferences.ticketsRequestLocation = getCurrentLocation.invoke()
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ProofOfServiceItem>
    ): MediatorResult {
        return try {
            val startCursor: String?
            var location: DeviceLocation? = preferences.ticketsRequestLocation ?: getCurrentLocation()
            when (loadType) {
                LoadType.REFRESH -> {
                    // A zero timestamp means no fetch has been recorded, so a fresh location is
                    // stored and the cursor is cleared before the first page is requested.
                    if (preferences.timestampTickets == 0L) {
                        location = getCurrentLocation()
                        resetListBecauseOfLocationChange()
                    }
                    startCursor = null // We want to start with the first page
                }

                // Paging only moves forward, so a prepend reports the end at once without a
                // request.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    startCursor = preferences.ticketsNextCursor // Nullable string of the last fetched page

                    /**
                     * You must explicitly check if the page key is null when appending,
                     * since null is only valid for initial load.
                     * If you receive LoadType.APPEND
                     * you know you aren't on the initial load
                     * and this application doesn't support bidirectional pagination, so APPEND
                     * always needs to load the next page
                     */
                    if (location == null || startCursor == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }
            val simpleUser = getUser.getSimpleUser()
            var baseKey = simpleUser?.vendorId
            var radius: Int? = null
            val currentUser = getUser.getSimpleUser()
            // Employees query with a fixed base key and a 1000 meter radius instead of their own
            // vendorId.
            if (currentUser != null && currentUser.isEmployee) {
                baseKey = "40432"
                radius = 1000
            }
            // With no key or location, load returns an error result instead of calling the
            // service.
            if (baseKey == null || location == null) {
                return MediatorResult.Error(IllegalStateException("No user or location available"))
            }
            val tickets = ticketService.getTicketsData(
                vendorId = baseKey,
                lng = location.longitude,
                lat = location.latitude,
                withinMeters = radius,
                nextCursor = startCursor
            )
            tickets.proofOfServiceItems.forEach { item ->
                item.type = "ticket"
                item.showCrewType = tickets.showCrewType
            }

            appAnalytics.trackRefreshTicketsSuccess(tickets.proofOfServiceItems.size)

            // Saving the time on each successful fetch lets initialize skip the refresh within the
            // cache window.
            preferences.setCurrentTimestampTickets()

            // A null cursor marks the last page, so the next APPEND stops at the null check above.
            preferences.ticketsNextCursor = tickets.pagination.nextCursor

            // The delete and insert run as one transaction, so readers never see the table emptied
            // without the new rows.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    ticketsDao.deleteTicketsWithoutDeleteSubmitted()
                }
                ticketsDao.insertAll(tickets.proofOfServiceItems)
            }
            MediatorResult.Success(endOfPaginationReached = tickets.pagination.nextCursor == null)

        } catch (e: IOException) {
            appAnalytics.trackRefreshTicketsError(e.message)
            MediatorResult.Error(e)
        }
    }

    /**
     * Clearing the cursor together with storing the new location stops an append from continuing a
     * list fetched at the old location.
     */
    private fun resetListBecauseOfLocationChange() {
        preferences.ticketsRequestLocation = getCurrentLocation.invoke()
        preferences.ticketsNextCursor = null
    }
}
