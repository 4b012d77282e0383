/*
 * Converts one page of optional audit forms into domain AuditsData for a single given site. It
 * builds one AuditViewData per form and keeps the pagination unchanged.
 */
package com.zenlerel.data.model.audits.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.domain.model.audits.AuditSite
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.domain.model.audits.AuditsData

data class OptionalAuditsResponse(
    @Expose
    @SerializedName("forms")
    val forms: List<OptionalAuditDTO>,
    @Expose
    @SerializedName("pagination")
    val pagination: AuditsPagination
) {
    fun toOptionalAuditsData(site: AuditSite): AuditsData {
        return AuditsData(
            audits = forms.map {
                // The arguments are positional. The form id goes in both as is and as its string,
                // followed by title and description. Site name and id come from the given site,
                // and every other argument is a fixed null, false, zero or empty-string value.
                AuditViewData(
                    it.id,
                    it.id.toString(),
                    it.title,
                    it.description,
                    null,
                    false,
                    false,
                    site.name,
                    site.id,
                    0,
                    false,
                    true,
                    0.0,
                    0.0,
                    0.0,
                    0,
                    false,
                    "",
                    false,
                    ""
                )
            },
            pagination = pagination
        )
    }
}
