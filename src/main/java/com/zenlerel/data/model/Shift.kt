/*
 * Holds a shift record that Gson fills from camelCase JSON keys, alongside locally set fields
 * (shiftEndAtInMillis, storeId, employeeNumber) that carry no @SerializedName or @Expose. Identity
 * rests on storeId alone: equals and hashCode both ignore id and the times. Two shifts for the
 * same store therefore compare equal, and a shift whose storeId is null equals only itself. The
 * alert-derived duration is read through the attached LocationAlert.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * Shift type, no longer used
 */
@Deprecated("")
class Shift : Serializable {

    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("locationAlert")
    @Expose
    var locationAlert: LocationAlert? = null

    @SerializedName("finishesAt")
    @Expose
    var finishesAt: String? = null
        /**
         * The private setter lets callers read the value but not assign it; Gson still writes the
         * field by reflection when parsing.
         */
        private set

    @SerializedName("locationAlertMatchAttemptedAt")
    @Expose
    var locationAlertMatchAttemptedAt: String? = null
        private set

    @SerializedName("minutesSinceLastAlertMatchAttempt")
    @Expose
    var minutesSinceLastAlertMatchAttempt: Int = 0
        private set

    var shiftEndAtInMillis: Long = 0

    var storeId: String? = null

    var employeeNumber: String? = null

    override fun toString(): String {
        return "Shift{" +
                "id=" + id +
                ", locationAlert=" + locationAlert +
                ", finishesAt=" + finishesAt +
                ", locationAlertMatchAttemptedAt=" + locationAlertMatchAttemptedAt +
                ", shiftEndAtInMillis =" + shiftEndAtInMillis +
                ", storeId =" + storeId +
                ", employeeNumber =" + employeeNumber +
                "}"
    }

    /**
     * Returns the LocationAlert's expectedDuration, or 0 when no alert is attached, so callers
     * never need to null-check the alert.
     */
    val expectedDuration: Int
        get() = if (locationAlert != null) {
            locationAlert!!.expectedDuration
        } else {
            0
        }

    /**
     * The hash comes from storeId alone.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(storeId)
    }

    /**
     * Two shifts are equal only when both storeIds are non-null and match. For example, two
     * separate instances with null storeId are unequal even if every other field matches. This
     * stays consistent with hashCode, because equal shifts share a storeId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null) {
            return false
        }

        if (javaClass != other.javaClass) {
            return false
        }

        val shift = other as Shift
        return storeId != null && shift.storeId != null && storeId.equals(shift.storeId)
    }
}
