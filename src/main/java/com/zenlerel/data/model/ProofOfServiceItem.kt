/*
 * Models one proof-of-service work item (ticket, snapshot, audit or other form) read through Gson,
 * plus local state. Fields with @Expose come from or go to JSON; fields such as vendorId, form,
 * submitAt, cachedAt, dbId and crewId lack it, so Gson skips them when it requires the annotation.
 * Status flags are derived from the type string, the result string and the vendor id. signedCount
 * and steps track signing progress, and getDisplayType maps the type to a localized label.
 */
package com.zenlerel.data.model

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.R

class ProofOfServiceItem {
    @SerializedName("id")
    @Expose
    var id = "0"

    /**
     * Stays a ticket when the JSON omits the type, because the no-argument constructor runs this
     * initializer.
     */
    @SerializedName("type")
    @Expose
    var type = TYPE_TICKET

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("name")
    @Expose
    var name: LocalizedString? = null

    @SerializedName("description")
    @Expose
    var description: LocalizedString? = null

    @SerializedName("serviceType")
    @Expose
    var serviceType: LocalizedString? = null

    @SerializedName("subServiceType")
    @Expose
    var subServiceType: LocalizedString? = null

    @Expose
    var vendor: Vendor? = null

    @SerializedName("location")
    @Expose
    var location: TicketLocation? = null

    @SerializedName("candidateServicePerformances")
    @Expose
    var candidateServicePerformances: List<ServicePerformance>? = null

    @SerializedName("scheduledPeriodStartDate")
    @Expose
    var scheduledPeriodStartDate: String? = null

    @SerializedName("workStartDate")
    @Expose
    var workStartDate: String? = null

    @SerializedName("result")
    @Expose
    var result: String? = null

    @SerializedName("metadata")
    @Expose
    var metadata: String? = null

    @SerializedName("formId")
    @Expose
    var formId: String? = null

    var vendorId: String? = null

    var form: String? = null
    var formUrl: String? = null
    var formTitle: String? = null

    @Expose
    var proofOfServiceId: String? = null

    @Expose
    var servicePerformanceId: String? = null

    @Expose
    var proofOfServiceItemId: String? = null

    @Expose
    var showCrewType: Boolean = false

    var submitAt: String? = null
    var cachedAt: String? = null
    var dbId = 0
    var isEnabledToSign = true

    var crewId: String? = null
    var employeeNumber: String? = null
    var auditKey: String? = null
    var clientSetup: String? = null
    var firstLoad: Boolean = false

    var signedCount = 0
    var steps = 1

    /**
     * Only the exact strings "success" and "error" count, so a null or other result makes both
     * isSuccess and isFailed false.
     */
    val isSuccess: Boolean
        get() = result == "success"

    val isFailed: Boolean
        get() = result == "error"

    val isSnapshot: Boolean
        get() = type == TYPE_SNAPSHOT

    val isTicket: Boolean
        get() = type == TYPE_TICKET

    // Tickets assigned to this vendor id are performed in-house
    val isSelfPerformTicket: Boolean
        get() {
            // A null vendor or vendor id gives false, since null never equals the string.
            return vendor?.id == "40432"
        }

    val isAudit: Boolean
        get() {
            // Both audit types count here, and getDisplayType gives them the same label.
            return type == TYPE_AUDIT_DUE || type == TYPE_AUDIT_OPTIONAL
        }

    /**
     * Unknown types, for example "inspection", fall through to R.string.form, as does any type
     * string whose case differs from the constants.
     */
    fun getDisplayType(context: Context): String {
        when (type) {
            TYPE_TICKET -> {
                return context.getString(R.string.ticket)
            }

            TYPE_SNAPSHOT -> {
                return context.getString(R.string.snapshot)
            }

            TYPE_AUDIT_DUE, TYPE_AUDIT_OPTIONAL -> {
                return context.getString(R.string.audit)
            }

            else -> {
                return context.getString(R.string.form)
            }
        }
    }

    /**
     * With steps 3 and signedCount 2 the item is still incomplete, and a third signature completes
     * it. With steps 0 it counts as complete before any signature.
     */
    val isCompleted: Boolean
        get() = signedCount >= steps

    companion object {
        const val TYPE_TICKET = "ticket"
        const val TYPE_SNAPSHOT = "snapshot"
        const val TYPE_AUDIT_DUE = "audit_due"
        const val TYPE_AUDIT_OPTIONAL = "audit_optional"
    }
}
