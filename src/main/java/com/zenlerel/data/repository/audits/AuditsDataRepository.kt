/*
 * Fetches the audits due, the audit sites and one site's optional audits from the forms API, and
 * maps each response into domain data. Each public method loads the current user, builds query
 * parameters from the stored device location, paging values, an optional search term and, for
 * vendor users, the store ids, then picks sort keys and calls the API through apiCall. When no
 * current location is stored the parameters are null, so no request is sent, nothing is tracked
 * and an empty result is returned. On any exception the failure is logged and tracked with
 * whatever parameters were already built, then rethrown as a RuntimeException.
 */
package com.zenlerel.data.repository.audits

import com.zenlerel.data.model.DeviceLocation
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.audits.response.AuditsDueResponse
import com.zenlerel.data.model.audits.response.AuditsSitesResponse
import com.zenlerel.data.model.audits.response.OptionalAuditsResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.remote.FormsApiService
import com.zenlerel.domain.analytics.AuditsAnalytics
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.AuditsData
import com.zenlerel.domain.model.audits.SitesData
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.repository.audits.AuditsRepository
import com.zenlerel.ui.toDoList.audits.SortTypes
import com.zenlerel.utils.apiCall

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AuditsDataRepository @Inject constructor(
    private val formsApiService: FormsApiService,
    private val appPreferences: AppPreferences,
    private val userRepository: UserRepository,
    private val auditsAnalytics: AuditsAnalytics,
) : AuditsRepository {

    override suspend fun getAuditsDue(
        stores: List<Store>,
        limit: String,
        offset: String,
        sortTypes: SortTypes,
        searchTerm: String,
    ): AuditsData {
        // Declared outside the try so the catch block can report the parameters. They stay null if
        // the failure happens before they are built, for example in getUser or on a null user.
        var params: Map<String, String>? = null
        var sortParams: List<String>

        return try {
            val user = userRepository.getUser()

            // A null user makes the !! throw a NullPointerException, which the catch below turns
            // into a RuntimeException with null parameters.
            params = getAuditsParams(user!!.isVendor, stores, limit, offset, searchTerm)
            sortParams = getSortParams(sortTypes)

            // Null parameters skip the network call. apply returns its receiver unchanged, so
            // tracking runs only when mapped data exists, and a null result still reaches the
            // elvis fallback.
            params?.let { getAuditsDue(it, sortParams) }
                ?.toAuditViewDataList()
                .apply {
                    this?.let {
                        auditsAnalytics.trackAuditsRequest(
                            isOptional = false,
                            successful = true,
                            queryParams = params,
                            responseCount = it.audits.size,
                            totalAudits = it.pagination?.total,
                            customerId = null,
                            error = null)
                    }
                }
                ?: let {
                    // Reached only when no current location is stored, because a successful call
                    // followed by mapping yields non-null data.
                    AuditsData(emptyList(), null)
                }
        } catch (e: Exception) {
            Timber.e("Could not obtain audits due from remote ${e.message}")
            auditsAnalytics.trackAuditsRequest(
                isOptional = false,
                successful = false,
                queryParams = params,
                responseCount = null,
                totalAudits = null,
                customerId = null,
                error = e.localizedMessage)
            // Only the message of the caught exception is carried into the new RuntimeException.
            throw RuntimeException("Could not obtain audits due from remote: ${e.message}")
        }
    }

    override suspend fun getSites(
        stores: List<Store>,
        limit: String,
        offset: String,
    ): SitesData {
        var sitesQueryParams: Map<String, String>? = null

        return try {
            val user = userRepository.getUser()

            // Same as the audits parameters, but without a search term and with the stored radius
            // added as distance.
            sitesQueryParams = getSitesQueryParams(user!!.isVendor, stores, limit, offset)

            // Follows the same null-skipping, track-on-success and empty-fallback chain as
            // getAuditsDue.
            sitesQueryParams?.let { getAuditsSites(it) }
                ?.toSitesList()
                .apply {
                    this?.let {
                        auditsAnalytics.trackAuditsSitesRequest(
                            successful = true,
                            responseCount = it.sites.size,
                            totalSites = it.pagination?.total,
                            queryParams = sitesQueryParams,
                            error = null)
                    }
                } ?: SitesData(emptyList(), null)

        } catch (e: Exception) {
            auditsAnalytics.trackAuditsSitesRequest(
                successful = false,
                responseCount = null,
                totalSites = null,
                queryParams = sitesQueryParams,
                error = e.localizedMessage)
            Timber.e("Could not obtain audits sites from remote ${e.message}")
            throw RuntimeException("Could not obtain audits sites from remote: ${e.message}")
        }
    }

    override suspend fun getOptionalAudits(
        stores: List<Store>,
        site: AuditSite,
        limit: String,
        offset: String,
        sortTypes: SortTypes,
        searchTerm: String,
    ): AuditsData {
        var params: Map<String, String>? = null
        var sortParams: List<String>

        return try {
            val user = userRepository.getUser()

            params = getAuditsParams(user!!.isVendor, stores, limit, offset, searchTerm)
            sortParams = getSortParams(sortTypes)

            // The site id is sent as the customer id and reused to build the domain data. The
            // analytics event reports pagination count here, not pagination total as the
            // due-audits request does.
            params?.let { getOptionalAudits(site.id, it, sortParams) }
                ?.toOptionalAuditsData(site)
                .apply {
                    this?.let {
                        auditsAnalytics.trackAuditsRequest(
                            isOptional = true,
                            successful = true,
                            queryParams = params,
                            responseCount = it.audits.size,
                            totalAudits = it.pagination?.count,
                            customerId = site.id,
                            error = null)
                    }
                } ?: AuditsData(listOf(), null)

        } catch (e: Exception) {
            auditsAnalytics.trackAuditsRequest(
                isOptional = true,
                successful = false,
                queryParams = params,
                responseCount = null,
                totalAudits = null,
                customerId = site.id,
                error = e.localizedMessage)
            Timber.e("Could not obtain audits due from remote ${e.message}")
            throw RuntimeException("Could not obtain audits due from remote: ${e.message}")
        }
    }

    /**
     * Each private call is wrapped in apiCall under its own string label, and apiCall's result is
     * returned as the typed response.
     */
    private suspend fun getAuditsDue(
        params: Map<String, String>,
        sortParams: List<String>,
    ): AuditsDueResponse =
        "auditsDue".apiCall {
            formsApiService.getAuditsDue(
                sortBy = sortParams,
                queryParams = params
            )
        }

    private suspend fun getAuditsSites(params: Map<String, String>): AuditsSitesResponse =
        "auditsSites".apiCall {
            formsApiService.getAuditsSites(
                queryParams = params
            )
        }

    private suspend fun getOptionalAudits(
        siteId: String,
        params: Map<String, String>,
        sortParams: List<String>,
    ): OptionalAuditsResponse =
        "optionalAudits".apiCall {
            formsApiService.getOptionalAudits(
                customerId = siteId,
                sort = sortParams,
                queryParams = params
            )
        }

    private fun getAuditsParams(
        isVendor: Boolean, stores: List<Store>,
        limit: String,
        offset: String,
        searchTerm: String,
    ): Map<String, String>? {
        // A missing current location returns null, which callers treat as "send no request".
        return appPreferences.currentLocation?.let {
            getCommonQueryParams(isVendor, stores, it, limit, offset, searchTerm)
        }
    }

    /**
     * Because when is used as an expression, it must cover every SortTypes value. The first two
     * cases give two sort keys in priority order; for example, DUE_DATE_FIRST yields [endAt,
     * distance]. The last two give the field formTitle followed by a direction.
     */
    private fun getSortParams(sortTypes: SortTypes): List<String> =
        when (sortTypes) {
            SortTypes.DISTANCE_TO_SITE_FIRST -> {
                listOf("distance", "endAt")
            }
            SortTypes.DUE_DATE_FIRST -> {
                listOf("endAt", "distance")
            }
            SortTypes.ASCENDING -> {
                listOf("formTitle", "asc")
            }
            SortTypes.DESCENDING -> {
                listOf("formTitle", "desc")
            }
        }

    private fun getSitesQueryParams(
        isVendor: Boolean,
        stores: List<Store>,
        limit: String,
        offset: String,
    ): Map<String, String>? {
        return appPreferences.currentLocation?.let {
            getCommonQueryParams(isVendor, stores, it, limit, offset)
                .apply {
                    // This mutates the map returned by getCommonQueryParams, which is why that
                    // function returns a MutableMap. The maximum radius in kilometres is added as
                    // a string.
                    this["distance"] =
                        appPreferences.employeeFormsStoresMaxRadiusInKilometers.toString()
                }
        }
    }

    private fun getCommonQueryParams(
        isVendor: Boolean, stores: List<Store>,
        location: DeviceLocation,
        limit: String,
        offset: String,
        searchTerm: String = "",
    ): MutableMap<String, String> {
        // Location, limit and offset are always present. For example, latitude 51.5, longitude
        // -0.12, limit "20" and offset "0" give {lat=51.5, lng=-0.12, limit=20, offset=0}.
        val params = mutableMapOf<String, String>().apply {
            this["lat"] = location.latitude.toString()
            this["lng"] = location.longitude.toString()
            this["limit"] = limit
            this["offset"] = offset
        }

        // An empty search term leaves out the search key entirely, which is also the case for
        // every sites request through the default value.
        if (searchTerm.isNotEmpty()) {
            params["search"] = searchTerm
        }

        // Only vendors with at least one store send userSiteIds. Non-vendors, and vendors with an
        // empty store list, send no site restriction.
        if (isVendor && stores.isNotEmpty()) {
            params["userSiteIds"] = getSitesIdsQueryParams(stores)
        }

        return params
    }

    /**
     * Store ids are joined by commas with no spaces; for example, stores with ids "12" and "40"
     * give "12,40".
     */
    private fun getSitesIdsQueryParams(stores: List<Store>): String =
        stores.joinToString(separator = ",") { it.id }
}
