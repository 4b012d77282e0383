/*
 * Holds one audit's display and location data as an AuditItem and turns it into a
 * ProofOfServiceItem. The conversion builds a new item whose type, name, location and audit key
 * all come from this audit's fields, with the key taken from getKey.
 */
package com.zenlerel.domain.model.audits

import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.TicketLocation
import java.util.UUID

data class AuditViewData(
    val id: Int,
    val formId: String,
    val title: String,
    val subTitle: String?,
    val date: String?,
    val isToday: Boolean,
    val isTomorrow: Boolean,
    val site: String,
    val siteId: String,
    val maxDistanceToSite: Int,
    val canSign: Boolean,
    val isOptional: Boolean,
    val lat: Double,
    val lng: Double,
    val distanceToSite: Double,
    val submissionsCount: Int,
    val showRemaining: Boolean,
    val remainingTime: String,
    val isEndOfDay: Boolean,
    val endAt: String
) : AuditItem() {
    // Builds a proof of service item for this audit
    fun toProofOfServiceItem(): ProofOfServiceItem {
        return ProofOfServiceItem().apply {
            // Each call makes a new random UUID, so converting the same audit twice gives two
            // different ids.
            this.id = UUID.randomUUID().toString()
            // Optional audits get the type audit_optional and all others get audit_due.
            this.type = if (this@AuditViewData.isOptional) "audit_optional" else "audit_due"
            this.formId = this@AuditViewData.formId
            this.name = LocalizedString().apply { en = this@AuditViewData.title }
            this.location = TicketLocation().apply {
                lat = this@AuditViewData.lat
                lng = this@AuditViewData.lng
                this.customerId = this@AuditViewData.siteId
                name = this@AuditViewData.site
            }
            this.auditKey = this@AuditViewData.getKey()
        }
    }

    fun getKey(): String {
        // Optional audits key on site and form, so site S1 and form F2 give S1-F2; other audits
        // key on id and submission count, such as 7-3.
        return if (this.isOptional) "${this.siteId}-${this.formId}"
        else "${this.id}-${this.submissionsCount}"
    }
}
