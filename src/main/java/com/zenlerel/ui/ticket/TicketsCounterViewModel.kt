/*
 * Works out how many tickets the screen should count for the user, and which stores are near
 * enough to matter. setTickets and setStores store their lists, read the current location and try
 * to recompute near stores. That only happens once stores, location and the user (loaded in init)
 * are all present. Each new near-store list reaches _ticketCountLiveData through a
 * MediatorLiveData source, which recounts. When the proof-of-service endpoint flag is on, the
 * count is taken from the repository's ticketCounter instead. When the store-filter flag is on,
 * tickets are first trimmed by the last clock before any of this runs.
 */
package com.zenlerel.ui.ticket

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.location.GetCurrentLocation
import com.zenlerel.domain.useCases.stores.GetStore
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TicketsCounterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: AppPreferences,
    private val ticketRepository: TicketRepository,
    private val getGeofenceStatus: GetGeofenceStatus,
    private val getStore: GetStore,
    private val getLastClock: GetLastClock,
    private val getCurrentLocation: GetCurrentLocation,
    private val featureFlags: FeatureFlags
) : ViewModel() {

    private val _user = MutableLiveData<User>()
    private val _ticketCountLiveData = MediatorLiveData<Int>()
    private val _tickets = MutableLiveData<List<ProofOfServiceItem>>()
    private val _stores = MutableLiveData<List<Store>>()
    private val locationLiveData = MutableLiveData<Location>()
    private val _nearStoresLiveData = MutableLiveData<List<Store>>()

    /**
     * Keeps the unfiltered list last given to setTickets while the store filter is on, so
     * refreshTickets can run the filter again on the same input.
     */
    private var currentTickets: List<ProofOfServiceItem>? = null

    val ticketCountLiveData: LiveData<Int> get() = _ticketCountLiveData
    val storesLiveData: LiveData<List<Store>> get() = getStore.getStores()
    val nearStoresLiveData: LiveData<List<Store>> get() = _nearStoresLiveData
    val ticketList: LiveData<List<ProofOfServiceItem>> get() = ticketRepository.getTickets()

    init {
        // Pendiente de obtener los tickets y la ubicación, para evaluar la cantidad de tickets a mostrar
        _ticketCountLiveData.addSource(_nearStoresLiveData) {
            // check tickets number
            if (featureFlags.isProofOfServiceItemsEndpointEnabled()) {
                // Called before getTicketsCount, which reads ticketCounter whenever this flag is
                // on.
                ticketRepository.checkTicketsCount()
            }

            getTicketsCount()
        }
        // Recount whenever the repository's ticket counter changes
        _ticketCountLiveData.addSource(ticketRepository.ticketCounter) {
            getTicketsCount()
        }

        getUser()
    }

    fun setTickets(tickets: List<ProofOfServiceItem>) {
        if (featureFlags.isTicketsFilterByStoreEnabled()) {
            currentTickets = tickets
            filterTicketsWithCurrentStore(tickets)
        } else {
            _tickets.value = tickets
            getLocation()
            setNearStores()
        }
    }

    fun refreshTickets() {
        if (featureFlags.isTicketsFilterByStoreEnabled()) {
            // Does nothing if the filter flag is off or setTickets has not been called yet.
            currentTickets?.let { tickets -> setTickets(tickets) }
        }
    }

    fun setStores(stores: List<Store>) {
        _stores.value = stores
        getLocation()
        setNearStores()
    }

    private fun filterTicketsWithCurrentStore(tickets: List<ProofOfServiceItem>) {
        viewModelScope.launch {
            try {
                // getLastClock suspends, so _tickets is set later inside viewModelScope, not
                // before setTickets returns.
                val clock = getLastClock.getLastClock()
                _tickets.value = TicketsUtils.getFilteredTicketsWithCurrentStore(tickets, clock)

                getLocation()
                setNearStores()
            } catch (ce: CancellationException) {
                // Rethrown so cancelling the coroutine, for instance when the ViewModel is
                // cleared, is not logged as a failure.
                throw ce
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Could not filter tickets with current store")
            }
        }
    }

    private fun getLocation() {
        val coordinates = getCurrentLocation.invoke()

        // Without coordinates, locationLiveData keeps its previous value and near stores are not
        // recomputed here.
        if (coordinates == null) {
            return
        }

        // The provider is null; only latitude and longitude are filled in.
        val location = Location(null as String?).apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }

        locationLiveData.value = location
        setNearStores()
    }

    fun getTicketsCount() {
        if (featureFlags.isProofOfServiceItemsEndpointEnabled()) {
            // Requires ticketCounter to already hold a value; the !! throws if it does not.
            _ticketCountLiveData.postValue(ticketRepository.ticketCounter.value!!)
        } else {
            val userNearStores = ArrayList(_nearStoresLiveData.value ?: listOf())

            // Yields 0 until the user has loaded. Example: an employee with three tickets, one
            // whose customerId is in the near stores, gets 1. With distance restriction off, that
            // employee gets 3, and a non-employee also gets 3.
            _ticketCountLiveData.postValue(_user.value?.let { user ->
                if (user.isEmployee && userNearStores.isEmpty()) {
                    // An employee with no near stores gets 0 even when the distance restriction is
                    // off.
                    return@let 0
                }

                return@let (_tickets.value ?: listOf()).count { item ->
                    val isNear = TicketsUtils.nearListContainsValue(item.location?.customerId, userNearStores)
                        || !ticketRepository.isTicketDistanceRestrictionEnabled()

                    !user.isEmployee || isNear
                }
            } ?: 0)
        }
    }

    private fun setNearStores() {
        // setStores, getLocation and getUser each call this, so whichever of the three inputs
        // arrives last triggers the computation.
        if (_stores.value == null || locationLiveData.value == null || _user.value == null) {
            return
        }

        val getNearItems = TicketsUtils.getNearItems(_stores.value!!, _user.value!!, locationLiveData.value!!, preferences, getGeofenceStatus)

        // Posting here fires the mediator source set up in init, which recounts tickets.
        _nearStoresLiveData.postValue(getNearItems)
    }

    private fun getUser() {
        viewModelScope.launch {
            try {
                val user = userRepository.getUser()

                _user.value = user

                // Covers the case where stores and location arrived before the user did.
                setNearStores()
            } catch (e: Throwable) {
                Timber.e("Could not obtain user $e")
            }
        }
    }
}
