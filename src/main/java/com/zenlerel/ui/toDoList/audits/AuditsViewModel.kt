/*
 * Backs an audits screen with two lists: due audits for the stores around the device, and optional
 * audits for one selected site. Each list is exposed as a LiveData of loading, success or failure
 * events. Location fixes arrive through the manager callback and are stored and saved. The save
 * callback then calls getStores, which finds the stores whose radius contains the device and
 * reloads due audits and reachable sites when that set changes. Each full fetch requests offset 0
 * and replaces its list, the load-more methods append later pages, and calculateOffset turns the
 * last pagination into the next offset. Every list is published through filterAudits, which
 * recomputes distance and signability first.
 */
package com.zenlerel.ui.toDoList.audits

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.audits.response.AuditsPagination
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.domain.model.audits.AuditFilter
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.location.MockLocation
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.domain.useCases.toDoList.audits.GetAuditsDue
import com.zenlerel.domain.useCases.toDoList.audits.GetAuditsSites
import com.zenlerel.domain.useCases.toDoList.audits.GetNearStores
import com.zenlerel.domain.useCases.toDoList.audits.GetOptionalAudits
import com.zenlerel.domain.useCases.toDoList.audits.GetSubmissionsUpdates
import com.zenlerel.location.LocationError
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUpdatesCallback
import com.zenlerel.location.LocationUpdatesManager
import com.zenlerel.ui.customViews.PillType
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents.Failure
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents.Loading
import com.zenlerel.ui.toDoList.audits.events.AuditsDataEvents.Success
import com.zenlerel.ui.toDoList.audits.events.SitesDataEvents
import com.zenlerel.utils.AppAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every constructor dependency. The use cases are called like functions (Kotlin's
 * invoke operator), for example auditsDue(...) and getNearStores().
 */
@HiltViewModel
class AuditsViewModel @Inject constructor(
    private val appAnalytics: AppAnalytics,
    private val auditsDue: GetAuditsDue,
    private val getOptionalAudits: GetOptionalAudits,
    private val getAuditsSites: GetAuditsSites,
    private val getNearStores: GetNearStores,
    private val getSubmissionsUpdates: GetSubmissionsUpdates,
    private val locationUpdatesManager: LocationUpdatesManager,
    private val distanceBetween: GetDistanceBetween,
    private val debugOptions: DebugOptions,
    private val mockLocation: MockLocation,
    private val saveCurrentLocation: SaveCurrentLocation
) : ViewModel() {

    /**
     * Starts as Loading(true), so the due list shows as loading until the first fetch publishes
     * Success or Failure; filterAudits replaces a Loading or Failure state only when a fetch
     * finishes.
     */
    private val _audits = MutableLiveData<AuditsDataEvents>(Loading(true))
    val audits: LiveData<AuditsDataEvents>
        get() = _audits

    private val _optionalAudits = MutableLiveData<AuditsDataEvents>(Loading(true))
    val optionalAudits: LiveData<AuditsDataEvents>
        get() = _optionalAudits

    /**
     * Has no initial value and stays null until the first site fetch posts Loading.
     */
    private val _sites = MutableLiveData<SitesDataEvents>()
    val sites: LiveData<SitesDataEvents>
        get() = _sites

    /**
     * Holds the id of the site whose optional audits are shown. It is set only through selectSite,
     * and it is cleared when a site fetch no longer contains it.
     */
    var selectedSiteId: String? = null
        private set

    /**
     * currentLocation is the latest fix from the location callback. lastStoresLocation is the fix
     * at which stores were last looked up, which getStores uses to skip moves under 10 meters.
     */
    private var currentLocation: Location? = null
    private var lastStoresLocation: Location? = null

    /**
     * Holds the pagination of the last page received for each list, which calculateOffset reads. A
     * null value means no page yet and yields offset 0.
     */
    private var currentAuditsDuePagination: AuditsPagination? = null
    private var currentOptionalAuditsPagination: AuditsPagination? = null

    /**
     * These are lateinit and are set by setupDefaultSortTypes from the init block before any fetch
     * reads them.
     */
    private lateinit var selectedDueSortType: SortTypes
    private lateinit var selectedOptionalSortType: SortTypes

    var sortFilters: List<SortFilter> = emptyList()
        private set

    /**
     * allSitesList keeps every site from the last fetch. availableSites is the subset within each
     * site's punch-in distance, with isSelected flags kept up to date by selectSite.
     */
    private var allSitesList: List<AuditSite> = emptyList()

    var availableSites: List<AuditSite> = emptyList()
        private set

    /**
     * Holds the unfiltered audits accumulated across pages; filterAudits derives the published
     * lists from these.
     */
    private var allDueAuditsList = mutableListOf<AuditViewData>()
    private var allOptionalAuditsList = mutableListOf<AuditViewData>()
    private var searchTerm: String = ""

    /**
     * Holds the stores whose radius contained the device at the last lookup; getStores compares
     * them by id to decide whether to refetch.
     */
    private var nearStores: MutableList<Store> = mutableListOf()
    /**
     * Holds the store lookup in flight, which is cancelled when a newer location starts another.
     */
    private var storesJob: Job? = null

    /**
     * Becomes false once calculateOffset returns -1 for the latest page, which stops non-forced
     * load-more calls.
     */
    private var hasMoreAuditsDue = true
    private var hasMoreOptionalAudits = true
    var selectedAudit: ProofOfServiceItem? = null

    val selectedPillLiveData = MutableLiveData<PillType>(PillType.AUDITS)
    val submissions: MutableLiveData<List<ProofItemWithDetails>> = MutableLiveData()
    /**
     * Stays true until getStores finishes its first lookup, which then refetches due audits even
     * if the store set is unchanged.
     */
    private var firstLoad = true

    /**
     * Obtained once at construction and observed with observeForever, so the observer has to be
     * removed in onCleared.
     */
    private val liveSubmissions = getSubmissionsUpdates()
    /**
     * postValue may be called from any thread and delivers the value on the main thread.
     */
    private val submissionsObserver = Observer<List<ProofItemWithDetails>> { submissions.postValue(it) }

    private fun observeSubmissions() {
        liveSubmissions.observeForever(submissionsObserver)
    }

    /**
     * If the forever observer were not removed, the source LiveData would keep referencing this
     * ViewModel after it is cleared.
     */
    override fun onCleared() {
        liveSubmissions.removeObserver(submissionsObserver)
        super.onCleared()
    }

    /**
     * Drops audits that are already submitted: an audit is kept only when no submission's
     * item.auditKey equals its getKey(). While submissions is still null, firstOrNull yields null
     * and every audit is kept. Both lists are then republished without finishLoading, so a Loading
     * or Failure state stays untouched.
     */
    fun updateListWithSubmissions() {
        allDueAuditsList = allDueAuditsList.filter { allDueItem ->
            submissions.value?.firstOrNull { it.item.auditKey == allDueItem.getKey() } == null
        }.toMutableList()
        allOptionalAuditsList = allOptionalAuditsList.filter { allOptionalItemItem ->
            submissions.value?.firstOrNull { it.item.auditKey == allOptionalItemItem.getKey() } == null
        }.toMutableList()
        filterAudits(PillType.AUDITS)
        filterAudits(PillType.OPTIONAL)
    }

    /**
     * Each fix is stored before saving, so the save callback's getStores and updateItemsDistance
     * see it. Errors are only logged, and timeouts that carry options are also reported to
     * analytics.
     */
    private val locationUpdatesCallback = object : LocationUpdatesCallback {
        override fun onLocationResult(location: Location) {
            currentLocation = location
            saveCurrentLocation(location, AuditsLocationSaveCallback(this@AuditsViewModel))
        }

        override fun onLocationError(locationError: LocationError) {
            Timber.e("Location Error: %s", locationError.errorMessage())
            if (locationError.isTimeout) {
                locationError.locationOptions?.let { options ->
                    appAnalytics.trackLocationTimeout(options)
                }
            }
        }
    }

    /**
     * Does nothing until a fix exists, or when the device has moved under 10 meters
     * (Location.distanceTo measures in meters) since the last lookup.
     */
    fun getStores() {
        val location = currentLocation ?: return
        if (lastStoresLocation != null && lastStoresLocation!!.distanceTo(location) < 10) return

        // Recorded before the lookup starts, so fixes that arrive while it runs within 10 meters
        // of this one are skipped.
        lastStoresLocation = location
        // Cancelling the previous lookup means only the newest location's result updates
        // nearStores.
        storesJob?.cancel()
        storesJob = viewModelScope.launch(Dispatchers.IO) {
            val stores = getNearStores()
            val currentLatLng = LatLng(location.latitude, location.longitude)
            // A store counts as near only when the device is strictly inside its radius. For
            // example, radius 150 and distance 150 excludes the store.
            val storesFiltered = stores.filter { store ->
                val distance = distanceBetween(
                    currentLatLng,
                    store.latLng
                )
                distance < store.radiusInMeters
            }

            // Sorting makes the comparison independent of order: stores [B, A] and [A, B] both
            // give [A, B], so no refetch happens.
            val nearStoresIds = nearStores.map { it.id }.sorted()
            val storesFilteredIds = storesFiltered.map { it.id }.sorted()
            if (nearStoresIds != storesFilteredIds || firstLoad) {
                // firstLoadCase keeps the original value, because firstLoad is cleared before the
                // fetch starts.
                val firstLoadCase = firstLoad
                firstLoad = false
                nearStores = storesFiltered.toMutableList()
                // A full loading state shows on the first load or when no due audits are held;
                // otherwise the current list stays visible while it refreshes.
                val showLoading = firstLoadCase || allDueAuditsList.isEmpty()
                getAuditsDue(nearStores, true, showLoading)
            }
        }
    }

    /**
     * Precondition: selectedSiteId is in availableSites. Otherwise first throws
     * NoSuchElementException, which setPunchAvailability catches.
     */
    private fun findSelectedSite(): AuditSite {
        return availableSites.first { it.id == selectedSiteId }

    }

    /**
     * With forced false the call does nothing. Otherwise it also refetches the reachable sites for
     * the same stores, then replaces the due list with page 0 and recomputes hasMoreAuditsDue.
     */
    private fun getAuditsDue(stores: List<Store>, forced: Boolean, showLoading: Boolean = true) {
        if (!forced) return

        getOptionalAuditsSites(stores)
        if (showLoading) {
            _audits.postValue(Loading(true))
        }
        viewModelScope.launch {
            runCatching {
                val data = auditsDue(
                    stores = stores,
                    limit = AUDITS_LIMIT,
                    offset = 0,
                    sortType = selectedDueSortType,
                    searchTerm = searchTerm
                )
                currentAuditsDuePagination = data.pagination
                // With useCount false, due pagination is measured by total.
                hasMoreAuditsDue = calculateOffset(data.pagination, false) != -1
                allDueAuditsList = data.audits.toMutableList()
                filterAudits(PillType.AUDITS, finishLoading = true)
            }.onFailure {
                // Cancellation is propagated instead of being reported as a failure
                if (it is CancellationException) throw it
                Timber.e("Could not obtain audits - error: ${it.localizedMessage}")
                // Without showLoading, the previous list stays shown and the error is only logged.
                if (showLoading) {
                    _audits.postValue(Failure(true))
                }
            }
        }
    }

    /**
     * Sites come in a single request of up to 100 with no paging. The raw list is kept, and only
     * sites within punch-in distance of currentLocation, which must be set here, are published.
     */
    private fun getOptionalAuditsSites(stores: List<Store>) {
        _sites.postValue(SitesDataEvents.Loading)
        viewModelScope.launch {
            runCatching {
                val data = getAuditsSites(
                    stores = stores,
                    limit = 100,
                    offset = 0
                )
                allSitesList = data.sites
                availableSites = filterSitesByDistance(data.sites)
                // A selected site that is no longer in reach is no longer selected.
                if (availableSites.none { it.id == selectedSiteId }) selectedSiteId = null
                _sites.postValue(SitesDataEvents.Success(availableSites))
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.e("Could not obtain sites - error: ${it.localizedMessage}")
                _sites.postValue(SitesDataEvents.Failure)
            }
        }
    }

    /**
     * Reloads due audits, by default without a loading state. Then it reloads optional audits for
     * the selected site, if there is one, with their loading state.
     */
    fun refreshAudits(showLoading: Boolean = false) {
        getAuditsDue(nearStores, true, showLoading)
        selectedSiteId?.let {
            getOptionalAuditsById(it, true)
        }
    }

    fun refreshDueAudits() {
        getAuditsDue(nearStores, true, true)
    }

    fun refreshOptionalAudits() {
        selectedSiteId?.let {
            getOptionalAuditsById(it, true)
        }
    }

    fun refreshOptionalSites() {
        getOptionalAuditsSites(nearStores)
    }

    /**
     * Precondition: when availableSites is non-empty, siteId must be in it, because first throws
     * otherwise. Selecting the current site again is ignored unless forced. Page 0 replaces the
     * optional list using the current sort type and search term.
     */
    fun getOptionalAuditsById(siteId: String, forced: Boolean) {
        if (availableSites.isEmpty()) return
        val site = availableSites.first { it.id == siteId }
        if (selectedSiteId == siteId && !forced) return
        selectSite(siteId)
        _optionalAudits.postValue(Loading(true))

        viewModelScope.launch {
            runCatching {
                val data = getOptionalAudits(
                    nearStores,
                    site,
                    AUDITS_LIMIT,
                    0,
                    selectedOptionalSortType,
                    searchTerm
                )
                currentOptionalAuditsPagination = data.pagination
                // Optional pagination is measured by count rather than total.
                hasMoreOptionalAudits = calculateOffset(data.pagination, true) != -1
                allOptionalAuditsList = data.audits.toMutableList()
                filterAudits(PillType.OPTIONAL, finishLoading = true)
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.e("Could not obtain optional audits - error: ${it.localizedMessage}")
                _optionalAudits.postValue(Failure(true))
            }
        }
    }

    /**
     * Selects the first reachable site and loads its first page sorted ASCENDING, regardless of
     * selectedOptionalSortType.
     */
    fun preloadOptionals() {
        if (availableSites.isEmpty()) return
        val site = availableSites.first()
        selectSite(site.id)
        _optionalAudits.postValue(Loading(true))

        viewModelScope.launch {
            runCatching {
                val data = getOptionalAudits(
                    nearStores,
                    site,
                    AUDITS_LIMIT,
                    0,
                    SortTypes.ASCENDING,
                    searchTerm
                )
                currentOptionalAuditsPagination = data.pagination
                hasMoreOptionalAudits = calculateOffset(data.pagination, true) != -1
                allOptionalAuditsList = data.audits.toMutableList()
                filterAudits(PillType.OPTIONAL, finishLoading = true)
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.e("Could not obtain optional audits - error: ${it.localizedMessage}")
                _optionalAudits.postValue(Failure(true))
            }
        }
    }

    /**
     * Loads the next page for the selected pill. A non-forced call needs the list to be in Success
     * and to have more pages. Even a forced call is dropped while that list is Loading, or when
     * calculateOffset gives -1.
     */
    fun getMoreAudits(forced: Boolean) {
        val selectedPill = selectedPillLiveData.value ?: return

        val audits = when (selectedPill) {
            PillType.AUDITS -> _audits.value is Success
            PillType.OPTIONAL -> _optionalAudits.value is Success
        }
        if (!audits && !forced) return

        if (isGettingAudits(selectedPill)) return

        val hasMoreItems = when (selectedPill) {
            PillType.AUDITS -> hasMoreAuditsDue
            PillType.OPTIONAL -> hasMoreOptionalAudits
        }
        if (!hasMoreItems && !forced) return

        val offset = getAuditsPaginationOffset()
        if (offset == null || offset < 0) return

        when (selectedPill) {
            PillType.AUDITS -> loadMoreAuditsDue(offset)
            PillType.OPTIONAL -> loadMoreOptionalAudits(offset)
        }
    }


    fun getMoreDueAudits(forced: Boolean) {
        // Applies the same gate to due audits alone: forced lets a Failure or unset state page,
        // but Loading still blocks.
        when (_audits.value) {
            is Success -> {}

            else -> {
                if (forced) {
                } else return
            }
        }
        if (_audits.value is Loading) return
        if (!hasMoreAuditsDue && !forced) return

        val offset = calculateOffset(currentAuditsDuePagination, false)
        if (offset < 0) return

        loadMoreAuditsDue(offset)
    }

    fun getMoreOptionalAudits(forced: Boolean) {
        // Applies the same gate to optional audits: forced lets a non-Success state through, but
        // Loading or offset -1 still stops the call.
        if (_optionalAudits.value is Success) {
        } else {
            if (!forced) return
        }
        if (_optionalAudits.value is Loading) return

        if (!hasMoreOptionalAudits && !forced) return

        val offset = calculateOffset(currentOptionalAuditsPagination, true)
        if (offset < 0) return

        loadMoreOptionalAudits(offset)
    }

    /**
     * Sets the value directly, so this must run on the main thread. The Loading flag is true only
     * when the first page is requested. Results are appended: for example, 20 held audits plus a
     * page of 20 gives 40.
     */
    private fun loadMoreAuditsDue(nextOffset: Int) {
        _audits.value = Loading(nextOffset == 0)

        viewModelScope.launch {
            runCatching {
                val data = auditsDue(
                    stores = nearStores,
                    limit = AUDITS_LIMIT,
                    offset = nextOffset,
                    sortType = selectedDueSortType,
                    searchTerm = searchTerm
                )
                currentAuditsDuePagination = data.pagination
                hasMoreAuditsDue = calculateOffset(data.pagination, false) != -1
                allDueAuditsList.addAll(data.audits)
                filterAudits(PillType.AUDITS, finishLoading = true)
            }.onFailure {
                if (it is CancellationException) throw it
                _audits.value = Failure(nextOffset == 0)
                Timber.e("Could not obtain more audits due - error: ${it.localizedMessage}")
            }
        }
    }

    private fun loadMoreOptionalAudits(nextOffset: Int) {
        // With no selected site in availableSites there is nothing to page.
        val site = availableSites.firstOrNull { it.id == selectedSiteId } ?: return
        // The Loading flag is true only for offset 0, and a failure is posted with the same flag.
        _optionalAudits.value = Loading(nextOffset == 0)

        viewModelScope.launch {
            runCatching {
                val data = getOptionalAudits(
                    nearStores,
                    site,
                    AUDITS_LIMIT,
                    nextOffset,
                    selectedOptionalSortType,
                    searchTerm
                )
                currentOptionalAuditsPagination = data.pagination
                hasMoreOptionalAudits = calculateOffset(data.pagination, true) != -1
                allOptionalAuditsList.addAll(data.audits)
                filterAudits(PillType.OPTIONAL, finishLoading = true)
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.e("Could not obtain more optional audits - error: ${it.localizedMessage}")
                _optionalAudits.postValue(Failure(nextOffset == 0))
            }
        }
    }

    /**
     * Loading means a fetch is in flight for that pill, which blocks further paging.
     */
    private fun isGettingAudits(selectedPill: PillType): Boolean {
        return when (selectedPill) {
            PillType.AUDITS -> _audits.value is Loading
            PillType.OPTIONAL -> _optionalAudits.value is Loading
        }
    }

    /**
     * Switching pill resets the search term and both sort types to their defaults, then
     * republishes the held list without fetching.
     */
    fun setSelectedPill(pillType: PillType) {
        selectedPillLiveData.value = pillType
        searchTerm = ""
        setupDefaultSortTypes()
        filterAudits(pillType)
    }

    /**
     * Only the shown pill's sort type changes, followed by a forced refetch; with no pill, nothing
     * happens.
     */
    fun setSortType(type: SortTypes) {
        when (selectedPillLiveData.value) {
            PillType.AUDITS -> setDueSortType(type)
            PillType.OPTIONAL -> setOptionalsSortType(type)
            null -> {}
        }
    }

    private fun setOptionalsSortType(type: SortTypes) {
        selectedOptionalSortType = type
        updateSortFiltersAndFetch()
    }

    private fun setDueSortType(type: SortTypes) {
        selectedDueSortType = type
        updateSortFiltersAndFetch()
    }

    /**
     * An unchanged term is ignored. A new term refetches page 0 of the shown pill with a loading
     * state; for optional audits this happens only when a site is selected.
     */
    fun setSearchTerm(term: String) {
        if (searchTerm == term) return
        searchTerm = term
        when (selectedPillLiveData.value) {
            PillType.AUDITS -> {
                getAuditsDue(nearStores, true)
            }

            PillType.OPTIONAL -> {
                selectedSiteId?.let { getOptionalAuditsById(it, true) }
            }

            null -> {}
        }
    }

    fun shouldShowSiteSelector(): Boolean {
        return availableSites.isNotEmpty() && selectedPillLiveData.value == PillType.OPTIONAL
    }

    /**
     * Returns null only when no pill is selected.
     */
    private fun getAuditsPaginationOffset(): Int? {
        return when (selectedPillLiveData.value) {
            PillType.AUDITS -> calculateOffset(currentAuditsDuePagination, false)
            PillType.OPTIONAL -> calculateOffset(currentOptionalAuditsPagination, true)
            null -> null
        }
    }

    /**
     * Calculates the next pagination offset
     *
     * @param pagination the pagination object
     *
     * @return 0 if there is no pagination yet, -1 if there are no more rows pending,
     * otherwise returns the next offset
     */
    private fun calculateOffset(pagination: AuditsPagination?, useCount: Boolean = false): Int {
        // Remaining rows count only when total reaches AUDITS_LIMIT. With total 45: offset 0 gives
        // 20, offset 20 gives 40, and offset 40 leaves 5 and gives 45. Offset 45, or any total
        // under 20, gives -1.
        if (pagination == null) return 0
        val total = if (useCount) pagination.count else pagination.total
        val remainingRows = if (total >= AUDITS_LIMIT) total - pagination.offset else 0
        return when {
            remainingRows > AUDITS_LIMIT -> pagination.offset + AUDITS_LIMIT
            remainingRows > 0 -> pagination.offset + remainingRows
            else -> -1
        }
    }

    /**
     * The bound is inclusive, so a site exactly at maxPunchInDistanceMeters stays available.
     * currentLocation must be non-null here.
     */
    private fun filterSitesByDistance(availableSites: List<AuditSite>): List<AuditSite> {
        return availableSites.filter { site ->
            val distance = distanceBetween(
                LatLng(currentLocation!!.latitude, currentLocation!!.longitude),
                LatLng(site.lat, site.lng)
            )
            distance <= site.maxPunchInDistanceMeters
        }
    }

    /**
     * Called after each saved location. With finishLoading false, it recomputes distances for
     * lists that are in Success or never published, without ending a Loading or Failure state.
     */
    internal fun updateItemsDistance() {
        filterAudits(PillType.AUDITS, false)
        filterAudits(PillType.OPTIONAL, false)
    }

    /**
     * Rebuilds availableSites with copies in which only sites with the matching id have isSelected
     * true.
     */
    private fun selectSite(selectedId: String) {
        selectedSiteId = selectedId
        availableSites = availableSites.map { site ->
            site.copy(isSelected = site.id == selectedId)
        }
    }

    /**
     * Requires selectedPillLiveData to be non-null. sortFilters reflects only the shown pill,
     * while both sort types are reset.
     */
    private fun setupDefaultSortTypes() {
        selectedOptionalSortType = getDefaultSortTypeForPill(PillType.OPTIONAL)
        selectedDueSortType = getDefaultSortTypeForPill(PillType.AUDITS)
        sortFilters = getSortFiltersForPill(selectedPillLiveData.value!!)
    }

    /**
     * Rebuilds sortFilters so their isSelected flags match the new type, then refetches the shown
     * pill. With forced false, the due fetch is skipped and an already selected site is not
     * reloaded.
     */
    fun updateSortFiltersAndFetch(forced: Boolean = true) {
        sortFilters = getSortFiltersForPill(selectedPillLiveData.value!!)
        when (selectedPillLiveData.value) {
            PillType.AUDITS -> {
                getAuditsDue(nearStores, forced)
            }
            PillType.OPTIONAL -> {
                if (selectedSiteId != null) getOptionalAuditsById(findSelectedSite().id, forced)
            }

            null -> {}
        }
    }

    /**
     * Due audits offer two LIST options and optional audits two RADIO options. Each option is
     * flagged when it equals that pill's current sort type.
     */
    private fun getSortFiltersForPill(pill: PillType): List<SortFilter> {
        return when (pill) {
            PillType.AUDITS -> listOf(
                SortFilter(
                    filter = AuditFilter(
                        type = SortTypes.DISTANCE_TO_SITE_FIRST,
                        isSelected = getDueIsSelected(SortTypes.DISTANCE_TO_SITE_FIRST)
                    ),
                    category = SortCategory.LIST
                ),
                SortFilter(
                    filter = AuditFilter(
                        type = SortTypes.DUE_DATE_FIRST,
                        isSelected = getDueIsSelected(SortTypes.DUE_DATE_FIRST)
                    ),
                    category = SortCategory.LIST
                )
            )

            PillType.OPTIONAL -> listOf(
                SortFilter(
                    filter = AuditFilter(
                        type = SortTypes.ASCENDING,
                        isSelected = getOptionalIsSelected(SortTypes.ASCENDING)
                    ),
                    category = SortCategory.RADIO
                ),
                SortFilter(
                    filter = AuditFilter(
                        type = SortTypes.DESCENDING,
                        isSelected = getOptionalIsSelected(SortTypes.DESCENDING)
                    ),
                    category = SortCategory.RADIO
                )
            )
        }
    }

    /**
     * Due audits default to DISTANCE_TO_SITE_FIRST and optional audits to ASCENDING.
     */
    private fun getDefaultSortTypeForPill(pill: PillType): SortTypes {
        return when (pill) {
            PillType.AUDITS -> SortTypes.DISTANCE_TO_SITE_FIRST
            PillType.OPTIONAL -> SortTypes.ASCENDING
        }
    }

    private fun getOptionalIsSelected(sortType: SortTypes): Boolean {
        return sortType == selectedOptionalSortType
    }

    private fun getDueIsSelected(sortType: SortTypes): Boolean {
        return sortType == selectedDueSortType
    }

    /**
     * Publishes the held list for a pill after setPunchAvailability. Failure or Loading is
     * replaced only when finishLoading is true, meaning a fetch just finished; Success or no value
     * is always replaced. For example, updateItemsDistance during a load leaves Loading shown.
     */
    private fun filterAudits(pillType: PillType, finishLoading: Boolean = false) {
        val auditsList = when (pillType) {
            PillType.AUDITS -> {
                allDueAuditsList
            }

            PillType.OPTIONAL -> {
                allOptionalAuditsList
            }
        }
        val updatedList = setPunchAvailability(auditsList, pillType)
        when (pillType) {
            PillType.AUDITS -> {
                when (_audits.value) {
                    is Failure -> {
                        if (finishLoading) _audits.value = Success(updatedList)
                    }

                    is Loading -> {
                        if (finishLoading) _audits.value = Success(updatedList)
                    }

                    is Success -> _audits.value = Success(updatedList)
                    null -> _audits.value = Success(updatedList)
                }
            }

            PillType.OPTIONAL -> {
                when (_optionalAudits.value) {
                    is Failure -> {
                        if (finishLoading) _optionalAudits.value = Success(updatedList)
                    }

                    is Loading -> {
                        if (finishLoading) _optionalAudits.value = Success(updatedList)
                    }

                    is Success -> _optionalAudits.value = Success(updatedList)
                    null -> _optionalAudits.value = Success(updatedList)
                }
            }
        }
    }

    /**
     * Returns copies with distanceToSite set, and canSign true only within range. A distance of
     * -1.0 marks an unknown distance, caused by no location or, for optional audits, no selected
     * site.
     */
    private fun setPunchAvailability(
        audits: List<AuditViewData>,
        pillType: PillType
    ): List<AuditViewData> {
        // A local val stays the same while the list is mapped, even if a new fix replaces the
        // field.
        val currentLocation = currentLocation

        return when (pillType) {
            PillType.AUDITS -> {
                audits.map { audit ->
                    val auditLatLng = LatLng(audit.lat, audit.lng)
                    val currentLatLng = currentLocation?.let {
                        LatLng(
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    }
                    val distance =
                        currentLatLng?.let { distanceBetween(auditLatLng, currentLatLng) } ?: -1.0
                    // For example, with maxDistanceToSite 100, distance 80 gives canSign true and
                    // 120 gives false. With no location, distance is -1.0 and canSign is false.
                    audit.copy(
                        canSign = distance != -1.0 && distance <= audit.maxDistanceToSite,
                        distanceToSite = distance
                    )
                }
            }

            PillType.OPTIONAL -> {
                // A missing selected site is not treated as an error here. findSelectedSite throws
                // and site becomes null, so every optional audit gets -1.0 and canSign false.
                val site = try {
                    findSelectedSite()
                } catch (e: Exception) {
                    null
                }
                audits.map { audit ->
                    val auditSiteLatLng = site?.let {
                        LatLng(it.lat, it.lng)
                    }
                    val currentLatLng = currentLocation?.let {
                        LatLng(
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    }
                    // Optional audits are measured from the selected site's coordinates, not their
                    // own, and compared with the site's maxPunchInDistanceMeters.
                    val distance =
                        if (currentLatLng != null && auditSiteLatLng != null) distanceBetween(
                            auditSiteLatLng,
                            currentLatLng
                        ) else -1.0
                    audit.copy(
                        canSign = site != null && distance != -1.0 && distance <= site.maxPunchInDistanceMeters,
                        distanceToSite = distance
                    )
                }
            }
        }
    }

    /**
     * Forces continuous updates by changing the caller's options object; results reach the
     * locationUpdatesCallback registered in init.
     */
    fun getLocationUpdates(activity: Activity?, options: LocationOptions) {
        options.isSingleUpdate = false
        locationUpdatesManager.getLocation(activity, options)
    }

    fun stopLocationUpdates() {
        locationUpdatesManager.stopLocationUpdates()
    }

    companion object {
        /**
         * Sets the page size for every audit request and the threshold that calculateOffset uses.
         */
        const val AUDITS_LIMIT = 20
    }

    /**
     * Runs after all property initialisers, so the LiveData and list fields already exist.
     * setSelectedPill comes first so the pill and the lateinit sort types are set before the
     * callback can trigger a fetch.
     */
    init {
        setSelectedPill(PillType.AUDITS)
        locationUpdatesManager.setLocationResponseCallback(locationUpdatesCallback)
        observeSubmissions()
    }
}
