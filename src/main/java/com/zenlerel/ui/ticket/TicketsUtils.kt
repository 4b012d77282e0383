/*
 * Builds the ticket list shown to the user from proof-of-service items and stores. It finds the
 * stores whose geofence holds the device, marks each ticket as signable or not, orders the tickets
 * and inserts a header each time the customer changes. The two mapTicketList variants do this for
 * a plain list and for PagingData. The isEnabledToSign flag is written onto the items themselves,
 * so the clock-based filter functions must run before mapTicketList with wasFilterApplied set to
 * true if their flags are to survive.
 */
package com.zenlerel.ui.ticket

import android.content.Context
import android.location.Location

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

import com.google.android.gms.maps.model.LatLng
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.location.LocationUtils
import com.zenlerel.utils.dateFromISO8601WithMillis

import kotlin.math.roundToInt

object TicketsUtils {

    /**
     * A null list gives false. Because the comparison is item?.id == customerId, a null customerId
     * matches a null entry or a store with a null id.
     */
    fun nearListContainsValue(customerId: String?, nearItems: List<Store?>?): Boolean {
        for (item in nearItems ?: return false) {
            if (item?.id == customerId) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps only stores whose geofence, sized per store for this user, contains the location. It
     * overwrites each kept store's distance field and returns them nearest first.
     */
    fun getNearItems(
        stores: List<Store>, user: User, location: Location,
        appPreferences: AppPreferences,
        getGeofenceStatus: GetGeofenceStatus
    ): List<Store> {
        val result = ArrayList<Store>()
        stores.forEach {
            val radius = it.getAvailableRadiusInMeters(appPreferences, user)
            val status = getGeofenceStatus(it.latLng, radius.toFloat(), location)
            val distance = status.distance
            if (status.isInside) {
                it.distance = distance
                result.add(it)
            }
        }
        // The sort is skipped for zero or one store, which are already in order.
        if (result.size > 1) result.sortBy { it.distance }
        return result
    }

    fun mapTicketList(
        context: Context,
        tickets: List<ProofOfServiceItem>?,
        stores: ArrayList<Store>,
        currentLocation: DeviceLocation,
        getDistanceBetween: GetDistanceBetween,
        isEmployee: Boolean,
        isTicketDistanceRestrictionEnabled: Boolean,
        wasFilterApplied: Boolean,
    ): List<TicketViewItem> {

        val nearItems = ArrayList(stores)

        val currentLatLng = currentLocation.latLng

        // Order: signable first (when filtered), then by distance, start date and name
        val list: List<ProofOfServiceItem>? =
            tickets?.takeIf { it.isNotEmpty() }
                ?.sortedWith(Comparator { s1, s2 ->
                    if (wasFilterApplied && s1.isEnabledToSign != s2.isEnabledToSign) {
                        // With a filter applied, signable tickets go first: the result is -1 when
                        // s1 is signable and s2 is not.
                        return@Comparator if (!s1.isEnabledToSign) 1 else -1
                    }
                    // Distances are recomputed on every comparison. If both distances are equal,
                    // the order falls through to start date. A ticket with a location always sorts
                    // before one without.
                    if (s1.location != null && s2.location != null) {
                        val s1Distance =
                            getDistanceBetween(
                                currentLatLng,
                                LatLng(s1.location!!.lat, s1.location!!.lng)
                            )
                        val s2Distance =
                            getDistanceBetween(
                                currentLatLng,
                                LatLng(s2.location!!.lat, s2.location!!.lng)
                            )
                        if (s1Distance != s2Distance) {
                            return@Comparator s1Distance.compareTo(s2Distance)
                        }
                    } else if (s1.location == null && s2.location != null) {
                        return@Comparator 1
                    } else if (s1.location != null && s2.location == null) {
                        return@Comparator -1
                    }

                    // A missing or unparsable start date counts as 0, so such tickets sort before
                    // any dated one at the same distance.
                    val s1StartDate =
                        s1.scheduledPeriodStartDate?.dateFromISO8601WithMillis()
                            ?.time ?: 0
                    val s2StartDate =
                        s2.scheduledPeriodStartDate?.dateFromISO8601WithMillis()
                            ?.time ?: 0
                    if (s1StartDate != s2StartDate) {
                        return@Comparator s1StartDate.compareTo(s2StartDate)
                    }
                    // If either name is missing, the tickets count as equal and the sort keeps
                    // their relative order.
                    if (s1.name?.text != null && s2.name?.text != null) {
                        return@Comparator (s1.name!!.text!!.compareTo(s2.name!!.text!!))
                    } else {
                        return@Comparator 0
                    }
                })

        val result = ArrayList<TicketViewItem>()
        // Holds the customer of the last header added. A header is emitted only when the customer
        // differs from it, so tickets for one customer share a header only when the sort leaves
        // them adjacent.
        var lastCustomerId: String? = null

        fun mapList(item: ProofOfServiceItem?) {
            item?.let {
                val isNear = nearListContainsValue(it.location?.customerId, nearItems)

                // Without a filter, a ticket is signable when its store is near or when the
                // distance restriction is off. With a filter, the flag set earlier is kept.
                if (!wasFilterApplied) {
                    item.isEnabledToSign = isNear || !isTicketDistanceRestrictionEnabled
                }

                // Employees see only tickets at near stores; other users see every ticket.
                if (!isEmployee || isNear) {
                    val customerId = it.location?.customerId
                    if (lastCustomerId != customerId) {
                        // mapHeader returns null for a ticket without a location. In that case no
                        // header is added and lastCustomerId stays unchanged.
                        mapHeader(context, it, currentLatLng, getDistanceBetween, isNear)?.let {
                            result.add(it)
                            lastCustomerId = customerId
                        }
                    }
                    val item = mapTicket(it)
                    result.add(item)
                }
            }
        }

        list?.forEach {
            mapList(it)
        }

        return result
    }

    fun mapTicketList(
        context: Context,
        tickets: PagingData<ProofOfServiceItem>,
        nearStores: List<Store>,
        currentLocation: DeviceLocation?,
        getDistanceBetween: GetDistanceBetween,
        isTicketDistanceRestrictionEnabled: Boolean,
        isEmployee: Boolean,
        wasFilterApplied: Boolean = false
    ): PagingData<TicketViewItem> {

        // Without a device location, the whole list is replaced by empty paging data.
        val currentLatLng = currentLocation?.latLng ?: return PagingData.empty()

        // Unlike the list variant, this one does no sorting or employee filtering. The order comes
        // from the incoming PagingData.
        return tickets
            .map { item ->
                val isNear = nearListContainsValue(item.location?.customerId, nearStores)
                if (!wasFilterApplied) {
                    item.apply {
                        isEnabledToSign =
                            isNear || !isTicketDistanceRestrictionEnabled
                    }
                } else
                item
            }
            .insertSeparators { start: ProofOfServiceItem?, end: ProofOfServiceItem? ->
                if (shouldSeparate(start, end)) {
                    val isEnabledStore =
                        nearListContainsValue(end?.location?.customerId, nearStores)
                    // end is never null here, because shouldSeparate returns false when end is
                    // null. A null result from mapHeader means no separator is inserted.
                    mapHeader(context, end!!, currentLatLng, getDistanceBetween, isEnabledStore)
                } else {
                    null
                }
            }.map { item ->
                if (item is ProofOfServiceItem) {
                    mapTicket(item)
                } else {
                    item as TicketHeader
                }
            }
    }

    fun getFilteredTicketsWithCurrentStore(
        tickets: List<ProofOfServiceItem>,
        lastClock: Clock?
    ): List<ProofOfServiceItem> {
        // With no clock or a last clock-out, tickets and their flags are returned unchanged.
        // Otherwise, only tickets at the clocked-in customer become signable, and all others are
        // disabled. The items are changed in place.
        if (lastClock == null || !lastClock.isClockIn) return tickets

        val lastClockInCustomerId = lastClock.customerId
        return tickets.map { item ->
            item.isEnabledToSign = item.location?.customerId == lastClockInCustomerId
            item
        }
    }

    fun getFilteredTicketsWithCurrentStoreForPaging(
        tickets: PagingData<ProofOfServiceItem>,
        lastClock: Clock?
    ): PagingData<ProofOfServiceItem> {
        // Same rule as the list version, applied lazily to each paged item.
        if (lastClock == null || !lastClock.isClockIn) return tickets

        val lastClockInCustomerId = lastClock.customerId
        return tickets.map { item ->
            item.isEnabledToSign = item.location?.customerId == lastClockInCustomerId
            item
        }
    }

    private fun shouldSeparate(
        before: ProofOfServiceItem?,
        after: ProofOfServiceItem?
    ): Boolean {
        // A header goes before the first item and never after the last one. Between items, a
        // header is added when the customer ids differ; two tickets without a location both have a
        // null id and so share one group.
        return if (before == null && after != null) {
            true
        } else if (after == null) {
            false
        } else {
            before?.location?.customerId != after.location?.customerId
        }
    }

    private fun mapTicket(ticket: ProofOfServiceItem): TicketItem {
        return TicketItem(ticket)
    }

    private fun mapHeader(
        context: Context,
        ticket: ProofOfServiceItem,
        currentLocation: LatLng,
        getDistanceBetween: GetDistanceBetween,
        atSite: Boolean
    ): TicketHeader? {
        return if (ticket.location == null) {
            null
        } else {
            val locationName = ticket.location?.name.orEmpty()
            // At the site, the header shows no distance text and is flagged as at site. Otherwise,
            // the distance from the current position to the ticket's location is formatted.
            if (atSite) {
                TicketHeader(
                    locationName,
                    "",
                    true
                )
            } else {
                val meters = getDistanceBetween(
                    currentLocation, LatLng(
                        ticket.location!!.lat,
                        ticket.location!!.lng
                    )
                )
                val distanceText = displayDistance(context, meters)

                TicketHeader(
                    locationName,
                    distanceText,
                    false
                )
            }
        }
    }

    /**
     * Feet are shown below 0.1 mile, one decimal below 10 miles, and whole miles from then on. For
     * example, 0.05 miles is shown in feet, 3.27 miles becomes "3.3" and 12.6 miles becomes 13.
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    fun displayDistance(context: Context, distanceMeters: Double): String {
        val distanceMiles = distanceMeters * LocationUtils.MILES_IN_A_METER
        val distanceFeet = distanceMeters * LocationUtils.FEET_IN_A_METER

        val distanceToDisplay: String
        if (distanceMiles < 0.1) {
            distanceToDisplay = context.getString(R.string.distance_feet, distanceFeet.roundToInt())
        } else if (distanceMiles < 10.0) {
            distanceToDisplay = context.getString(
                R.string.distance_miles_decimal,
                String.format("%.1f", distanceMiles)
            )
        } else {
            distanceToDisplay = context.getString(R.string.distance_miles, distanceMiles.roundToInt())
        }

        // The chosen unit text is wrapped in the common distance template.
        return context.getString(R.string.ticket_distance_template, distanceToDisplay)
    }
}
