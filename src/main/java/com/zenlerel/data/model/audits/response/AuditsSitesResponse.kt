/*
 * Holds one page of sites as Gson parses it and turns it into the domain SitesData. Each SiteDTO
 * becomes an AuditSite, and the pagination object is passed through as is.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.SitesData

data class AuditsSitesResponse(
    @Expose
    @SerializedName("sites")
    val sites: List<SiteDTO>,
    @Expose
    @SerializedName("pagination")
    val pagination: SitesPagination
) {
    fun toSitesList(): SitesData {
        return SitesData(
            sites = sites.map {
                AuditSite(
                    id = it.customerId,
                    name = it.siteName,
                    address = it.address,
                    lat = it.lat.toDouble(),
                    lng = it.lng.toDouble(),
                    maxPunchInDistanceMeters = it.maxPunchInDistanceMeters,
                    isSelected = false
                )
            },
            pagination = pagination
        )
    }

}
