/*
 * Builds the ticket list screen's state from repository tickets, stored stores, the current user
 * and live device location. Location updates from LocationUpdatesManager save the position, reload
 * stores and update locationLiveData. Once stores, user and location are all known,
 * nearStoresLiveData is recomputed, and each change re-maps the latest tickets into TicketViewItem
 * rows. A paged ticket flow is combined with the same near-store stream. When the store-filter
 * feature flag is on, tickets are narrowed using the last time clock record, and distance is shown
 * only while clocked in.
 */
package com.zenlerel.ui.ticket

import android.app.Activity
import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.android.gms.maps.model.LatLng
import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.repository.ticket.TicketRemoteSource
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.location.MockLocation
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.stores.LoadStores
import com.zenlerel.domain.useCases.tickets.GetAllTickets
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.location.LocationError
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUpdatesCallback
import com.zenlerel.location.LocationUpdatesManager
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class TicketListViewModel @Inject constructor(
        application: Application,
        private val mLocationUpdatesManager: LocationUpdatesManager,
        private val appAnalytics: AppAnalytics,
        private val appExecutors: AppExecutors,
        private val ticketRepository: TicketRepository,
        private val getAllTickets: GetAllTickets,
        private val getDistanceBetween: GetDistanceBetween,
        private val getGeofenceStatus: GetGeofenceStatus,
        private val loadStoresUseCase: LoadStores,
        getStoreUseCase: GetStore,
        ticketsRemoteMediator: TicketsRemoteMediator,
        val presenceNetworkUtils: PresenceNetworkUtils,
        private val saveCurrentLocation: SaveCurrentLocation,
        getUser: GetUser,
        private val mockLocation: MockLocation,
        private val debugOptions: DebugOptions,
        private val appPreferences: AppPreferences,
        private val featureFlags: FeatureFlags,
        private val getLastClock: GetLastClock
) : AndroidViewModel(application) {

    /**
     * Set only on the form branch of attemptToShowForm; the vendor-alert branch leaves it
     * unchanged.
     */
    var selectedProofOfServiceItem: ProofOfServiceItem? = null

    /**
     * Read once from the repository when the view model is constructed.
     */
    val isProofOfServiceItemsEndpointEnabled = ticketRepository.isProofOfServiceItemsEndpointEnabled()

    /**
     * Fires when a ticket shows its crew type and is not self-performed, instead of opening the
     * form.
     */
    val showCrewTypeVendorAlert = SingleLiveEvent<ProofOfServiceItem>()

    /**
     * ticketList is what is delivered to the UI to render so it is mediated for many sources
     */
    val ticketList = MediatorLiveData<List<ProofOfServiceItem>>()

    /**
     * Turned on only by loadTickets, and turned off by the load callbacks or once setTickets
     * delivers a list.
     */
    val isLoading = MutableLiveData(false)

    val locationLiveData = MutableLiveData<Location>()

    /**
     * Holds the latest value from each upstream source so that setNearStores can read all three
     * together.
     */
    private val storesLiveData = MediatorLiveData<List<Store>>()
    private val userLiveData = MediatorLiveData<User>()
    private val nearStoresLiveData = MediatorLiveData<List<Store>>()
    /**
     * Feeds the pager's combine, so the paged flow emits nothing until near stores have been
     * computed at least once.
     */
    private val nearStoresFlow = nearStoresLiveData.asFlow()

    private val _ticketsItemLiveData = MutableLiveData<List<TicketViewItem>>()
    val ticketsItemLiveData: LiveData<List<TicketViewItem>>
        get() = _ticketsItemLiveData

    /**
     * Set once in init, and false when there is no simple user; setMappedTicketsList passes true
     * only when this holds false.
     */
    val isVendor = MutableLiveData<Boolean>()

    val showFormEvent: SingleLiveEvent<ProofOfServiceItem> = SingleLiveEvent()

    /**
     * Loads pages of NETWORK_PAGE_SIZE, starting with 10 items and prefetching 20 items ahead. The
     * remote mediator fills the local paging source, and cachedIn runs before combine so a change
     * in near stores re-maps cached pages without reloading them.
     */
    @OptIn(ExperimentalPagingApi::class)
    val ticketsPager = Pager(
            config = PagingConfig(
                    pageSize = TicketRepository.NETWORK_PAGE_SIZE,
                    prefetchDistance = 20,
                    initialLoadSize = 10,
            ),
            remoteMediator = ticketsRemoteMediator,
            pagingSourceFactory = { ticketRepository.getNewTicketsPagingSource() }
    ).flow.cachedIn(viewModelScope)
            .combine(nearStoresFlow) { pagingData, nearStores ->
                var ticketPagingData = pagingData
                // Stays false unless the filter flag is on and the last clock record is a
                // clock-in.
                var shouldShowDistance = false

                if (featureFlags.isTicketsFilterByStoreEnabled()) {
                    val timeClockStat = getLastClock.getLastClock()
                    shouldShowDistance = timeClockStat != null && timeClockStat.isClockIn
                    ticketPagingData = TicketsUtils.getFilteredTicketsWithCurrentStoreForPaging(pagingData, timeClockStat)
                }

                // Runs again for each paging or near-store emission, and reads the location at
                // that moment.
                TicketsUtils.mapTicketList(
                        getApplication<Application>(),
                        ticketPagingData,
                        nearStores,
                        DeviceLocation.build(locationLiveData.value!!),
                        getDistanceBetween,
                        ticketRepository.isTicketDistanceRestrictionEnabled(),
                        shouldShowDistance,
                )
            }

    /**
     * Registered with the location manager in init, so every fix flows through here.
     */
    private val mLocationUpdatesCallback = object : LocationUpdatesCallback {
        override fun onLocationResult(location: Location) {
            // Stores are reloaded only when the save succeeds; a failed save is ignored.
            saveCurrentLocation(
                    location,
                    object : SaveDataCallback<DeviceLocation?> {
                        override fun onDataSaved(deviceLocation: DeviceLocation?) {
                            loadStores()
                        }

                        override fun onDataNotSaved(dataError: DataError?) {}
                    })
            // Set whatever the save outcome; this change re-triggers setNearStores through its
            // mediator source.
            locationLiveData.value = location
        }

        override fun onLocationError(locationError: LocationError) {
            Timber.e("Location Error: %s", locationError.errorMessage())
            // Timeouts are reported to analytics only when the error carries its location options.
            if (locationError.isTimeout) {
                locationError.locationOptions?.let { appAnalytics.trackLocationTimeout(it) }
            }
        }
    }

    init {

        // Registered before any call to getLocationUpdates, so the first fix is not missed.
        mLocationUpdatesManager.setLocationResponseCallback(mLocationUpdatesCallback)

        val storesSource = getStoreUseCase.getStores()
        storesLiveData.addSource(storesSource) { storeList -> setStores(storeList) }

        val userSource = getUser.getUser()
        userLiveData.addSource(userSource) { user -> setUser(user) }

        // Any of the three inputs changing triggers a recompute, but setNearStores proceeds only
        // when all three are present.
        nearStoresLiveData.addSource(storesLiveData) { setNearStores() }
        nearStoresLiveData.addSource(userLiveData) { setNearStores() }
        nearStoresLiveData.addSource(locationLiveData) { setNearStores() }

        val tickets = ticketRepository.getTickets()
        ticketList.addSource(tickets) { list -> setTickets(list) }

        // When near stores change, the current ticketList value is re-mapped. When filtering is
        // on, that value is already filtered, and setMappedTicketsList filters it again.
        ticketList.addSource(nearStoresLiveData) { setMappedTicketsList(ticketList.value) }

        // Reads the simple user synchronously, unlike userLiveData, which fills asynchronously.
        isVendor.value = getUser.getSimpleUser()?.isVendor ?: false
    }

    fun loadTickets() {
        isLoading.value = true
        // The callback only clears the spinner. The loaded tickets reach the UI through the
        // repository LiveData observed in init.
        getAllTickets(object : LoadDataCallback<List<ProofOfServiceItem>> {

            override fun onDataLoaded(data: List<ProofOfServiceItem>) {
                isLoading.value = false
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                isLoading.value = false
            }
        })
    }

    /**
     * reloadTickets asks the repository to reload the tickets, it does not clear the UI
     */
    fun reloadTickets() {
        // Leaves isLoading untouched at the start. As with loadTickets, new data arrives through
        // the observed repository source.
        ticketRepository.reloadTicketsLegacy(object : LoadDataCallback<List<ProofOfServiceItem>> {

            override fun onDataLoaded(data: List<ProofOfServiceItem>) {
                isLoading.value = false
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                isLoading.value = false
            }
        })
    }

    private fun setMappedTicketsList(tickets: List<ProofOfServiceItem>?) {

        // Any exception inside the block is caught by runCatching and dropped, so
        // ticketsItemLiveData keeps its previous rows.
        viewModelScope.launch {
            runCatching {

                // Stores that have an open store time clock among assigned store (store code from tickets) + nearBy stores
                var shouldShowDistance = false
                var ticketItemList: List<ProofOfServiceItem>? = tickets
                // With a null list the filter is skipped and the null is passed to mapTicketList
                // as is.
                if (featureFlags.isTicketsFilterByStoreEnabled() && tickets != null) {
                    val timeClockStat = getLastClock.getLastClock()
                    shouldShowDistance = timeClockStat != null && timeClockStat.isClockIn
                    ticketItemList = TicketsUtils.getFilteredTicketsWithCurrentStore(tickets, timeClockStat)
                }

                // Near stores are copied into a new ArrayList, and the location is converted to a
                // DeviceLocation at call time.
                val ticketViewItemList: List<TicketViewItem> = TicketsUtils.mapTicketList(getApplication<Application>(), ticketItemList, ArrayList(nearStoresLiveData.value!!), DeviceLocation.build(locationLiveData.value!!), getDistanceBetween, isVendor.value == false, ticketRepository.isTicketDistanceRestrictionEnabled(), shouldShowDistance)

                // postValue lets this run off the main thread; only the last value posted before
                // the main thread handles it is delivered.
                _ticketsItemLiveData.postValue(ticketViewItemList)
            }
        }
    }

    private fun setNearStores() {

        // Exits silently until stores, location and user have each emitted at least once.
        if (storesLiveData.value != null && locationLiveData.value != null && userLiveData.value != null) {
            val nearStores: List<Store> = TicketsUtils.getNearItems(storesLiveData.value!!, userLiveData.value!!, locationLiveData.value!!, appPreferences, getGeofenceStatus)

            // Posting here drives both the ticketList re-map source and nearStoresFlow for the
            // pager.
            nearStoresLiveData.postValue(nearStores)
        }
    }

    private fun setStores(items: List<Store>) {
        storesLiveData.value = items
    }

    private fun setUser(user: User?) {
        userLiveData.value = user
    }

    internal fun loadStores() {
        // The results reach the UI through the getStores LiveData observed in init, so both
        // callbacks are empty.
        loadStoresUseCase.loadStores("origin_6", object : LoadDataCallback<Boolean> {

            override fun onDataLoaded(loaded: Boolean) {}

            override fun onDataNotAvailable(dataError: DataError?) {}
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        mLocationUpdatesManager.onActivityResult(requestCode, resultCode)
    }

    fun getLocationUpdates(activity: Activity?, options: LocationOptions) {
        // Overrides the caller's option so that updates keep arriving until stopLocationUpdates.
        options.isSingleUpdate = false
        mLocationUpdatesManager.getLocation(activity, options)
    }

    fun stopLocationUpdates() {
        mLocationUpdatesManager.stopLocationUpdates()
    }

    private fun setTickets(tickets: List<ProofOfServiceItem>) {

        // The flag path filters in a coroutine because it needs the last clock record first.
        if (featureFlags.isTicketsFilterByStoreEnabled()) {
            filterTicketsWithCurrentStore(tickets)
        } else {
            isLoading.setValue(false)
            // ticketList is set before mapping. If near stores are not known yet, the
            // nearStoresLiveData source performs the mapping later.
            ticketList.setValue(tickets)
            if (nearStoresLiveData.value != null) {
                setMappedTicketsList(tickets)
            }
        }
    }

    private fun filterTicketsWithCurrentStore(unfilteredTickets: List<ProofOfServiceItem>) {

        viewModelScope.launch {
            // A failure here is dropped by runCatching, so isLoading and ticketList stay as they
            // were.
            runCatching {

                val timeClockStat = getLastClock.getLastClock()
                val filteredTickets = TicketsUtils.getFilteredTicketsWithCurrentStore(unfilteredTickets, timeClockStat)
                isLoading.setValue(false)
                ticketList.setValue(filteredTickets)
                if (nearStoresLiveData.value != null) {
                    // The unfiltered list is passed on, because setMappedTicketsList applies the
                    // same store filter itself while the flag is on.
                    setMappedTicketsList(unfilteredTickets)
                }
            }
        }
    }

    fun attemptToShowForm(item: ProofOfServiceItem) {
        // For example, a ticket with showCrewType true and isSelfPerformTicket false raises the
        // alert; any other combination opens the form.
        if (item.showCrewType && !item.isSelfPerformTicket) {
            appAnalytics.trackShowVendorManagedTicketAlert(item)
            showCrewTypeVendorAlert.value = item
        } else {
            selectedProofOfServiceItem = item
            // postValue here, while the alert above uses a direct assignment.
            showFormEvent.postValue(item)
        }
    }

    /**
     * Returns true when no fetch location has been recorded. It also returns true, after resetting
     * the ticket timestamp, when the new location differs from the last fetch location by more
     * than REFRESH_TICKETS_THRESHOLD_IN_METERS. A location that counts as the same, or one at or
     * within the threshold, returns false.
     */
    fun checkIfMustUpdateList(location: Location): Boolean {
        
        if (ticketRepository.getLastTicketFetchLocation() == null) {
            return true
        }

        val deviceLocation = DeviceLocation.build(location)

        if (!deviceLocation.isSameLocation(ticketRepository.getLastTicketFetchLocation())) {
            val stopPosition = LatLng(location.latitude, location.longitude)
            val lastFetchLatLng = LatLng(ticketRepository.getLastTicketFetchLocation()!!.latitude, ticketRepository.getLastTicketFetchLocation()!!.longitude)
            if (getDistanceBetween(stopPosition, lastFetchLatLng) > TicketRemoteSource.REFRESH_TICKETS_THRESHOLD_IN_METERS) {
                ticketRepository.resetTicketTimestamp()
                return true
            }
        }
        return false
    }
}
