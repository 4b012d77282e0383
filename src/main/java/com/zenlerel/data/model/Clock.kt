/*
 * Holds one clock punch together with the bookkeeping for sending it. Fields marked with Gson's
 * Expose and SerializedName form the JSON payload; the unannotated ones are kept on the device,
 * such as the retry counter and the sent/failed flags. Sending code is expected to call
 * increaseRetries on each attempt, check tooManyRetries, and store lastSent so that isSending can
 * report an attempt still in progress. The punch type and punch reason strings are checked against
 * the constants in the companion object to classify the punch.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.utils.PresenceDateUtils
import java.io.Serializable
import java.util.Date

/**
 * Java serialization of a Clock also serializes any PunchJobType, DeviceLocation, Travel or
 * VisoDetailsResponse it holds, so those types must be serializable whenever these fields are set.
 */
class Clock : Serializable {
    var id: Long = 0

    @SerializedName("vendor_ident")
    @Expose
    var vendorIdent: String? = null

    @SerializedName("crew_data")
    @Expose
    var crewData: String? = null

    @SerializedName("customerId")
    @Expose
    var customerId: String? = null

    @SerializedName("punch_at")
    @Expose
    var punchAt: String? = null

    @SerializedName("punch_job_type")
    @Expose
    var punchJobType: PunchJobType? = null

    @SerializedName("project_type")
    @Expose
    var projectType: String? = null

    @SerializedName("os")
    @Expose
    var os: String? = null

    @SerializedName("buildNumber")
    @Expose
    var buildNumber: String? = null

    @SerializedName("versionApp")
    @Expose
    var versionApp: String? = null

    /**
     * Raw value that Gson reads and writes. Its setter is private, so code outside the class
     * assigns it through punchType and reads it there with a clock-out default.
     */
    @SerializedName("punchType")
    @Expose
    var _punchType: String? = null
        /**
         * Keeps outside writes going through the punchType setter, which is the single place that
         * assigns the backing value.
         */
        private set

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("device_location")
    @Expose
    var deviceLocation: DeviceLocation? = null

    @SerializedName("storeName")
    @Expose
    var storeName: String? = null

    @SerializedName("storeAddress")
    @Expose
    var storeAddress: String? = null

    @SerializedName("travel")
    @Expose
    var travel: Travel? = null

    @SerializedName("storeLocation")
    @Expose
    var storeLocation: DeviceLocation? = null

    /**
     * the number of attempts made to send this clock
     */
    var retries = 0

    var sent = false

    var failed = false

    var createdAt: String? = null

    /**
     * Local only; not serialized.
     */
    var distanceToStoreInMeters: Double = 0.0

    /**
     * Local only; not serialized.
     */
    var isTooFarClockOut = false

    /**
     * Time of the last attempt to send this clock, used by [isSending].
     */
    @SerializedName("lastSent")
    var lastSent: String? = null

    @Expose
    @SerializedName("exterior_service_type")
    var exteriorServiceType: String? = null

    @Expose
    @SerializedName("employee_number")
    var employeeNumber: String? = null

    @Expose
    var presenceServiceId: Long = 0

    var isStoreProofRequired = false

    @Expose
    var proofOfServiceItemId: String? = null
    var proofOfLocationMethod: String? = null
    var storeProofOfLocationRequired = false

    @Expose
    @SerializedName("shift_id")
    var shiftId: Long = 0

    @Expose
    var punchReason: String? = null

    @Expose
    var assignmentIdent: String? = null

    @Expose
    @SerializedName("shift_ids")
    var shiftIds: LongArray? = null

    @Expose
    var servicePerformanceId: String? = null

    var snapshotId: String? = null

    @SerializedName("viso_details_id")
    var visoDetailsId: Int? = null

    @Expose
    @SerializedName("viso_details")
    var visoDetails: VisoDetailsResponse? = null

    var visoTitle: String? = null

    @Expose
    @SerializedName("so_number")
    var soNumber: String? = null

    /**
     * Reads punchType through its getter rather than the raw field, so an unset type prints as
     * clock-out.
     */
    override fun toString(): String {
        return ("Clock{"
                + "id=" + id
                + ", vendorIdent='" + vendorIdent + '\''
                + ", crewData='" + crewData + '\''
                + ", customerId='" + customerId + '\''
                + ", punchAt='" + punchAt + '\''
                + ", punchJobType=" + punchJobType
                + ", projectType='" + projectType + '\''
                + ", os='" + os + '\''
                + ", buildNumber='" + buildNumber + '\''
                + ", versionApp='" + versionApp + '\''
                + ", punchType='" + punchType + '\''
                + ", note='" + note + '\''
                + ", deviceLocation=" + deviceLocation
                + ", storeName='" + storeName + '\''
                + ", storeAddress='" + storeAddress + '\''
                + ", travel=" + travel
                + ", storeLocation=" + storeLocation
                + ", retries=" + retries
                + ", sent=" + sent
                + ", failed=" + failed
                + ", createdAt='" + createdAt + '\''
                + ", distanceToStoreInMeters=" + distanceToStoreInMeters
                + ", tooFarClockOut=" + isTooFarClockOut
                + ", lastSent='" + lastSent + '\''
                + ", exteriorServiceType='" + exteriorServiceType + '\''
                + ", presenceServiceId=" + presenceServiceId
                + ", storeProofRequired=" + isStoreProofRequired
                + ", proofOfLocationMethod='" + proofOfLocationMethod + '\''
                + ", storeProofOfLocationRequired=" + storeProofOfLocationRequired
                + ", shiftId=" + shiftId
                + ", punchReason='" + punchReason + '\''
                + ", assignmentIdent='" + assignmentIdent + '\''
                + ", shiftIds =" + shiftIds + '\''
                + ", soNumber =" + soNumber
                + ", visoTitle =" + visoTitle
                + '}')
    }

    val isSending: Boolean
        /**
         * @return true if the clock is being sent (based on the last attempt to be sent),
         * otherwise false
         */
        get() {
            // Stays false when lastSent is null, so a clock that was never attempted is never
            // treated as in flight.
            var sending = false
            if (lastSent != null) {
                val currentDate = Date()
                // The !! throws if the parser returns null, so any non-null lastSent must be an
                // ISO 8601 string that PresenceDateUtils accepts.
                val lastSentDate = PresenceDateUtils.getDateFromISO8601String(lastSent)!!
                val timeElapsed = currentDate.time - lastSentDate.time

                // Both checks must hold. For example, a lastSent 10 s ago gives 10000 < 30000 and
                // returns true, 40 s ago returns false, and a lastSent in the future fails the
                // first check.
                sending = currentDate.time > lastSentDate.time &&
                        timeElapsed < SENDING_TIME_WINDOW_IN_MILLISECONDS
            }

            return sending
        }

    val isGeofenceClockOut: Boolean
        get() {
            // Uses Kotlin's null-safe ==, so a null punchReason gives false. The match is
            // case-sensitive, unlike the punch type checks below.
            return CLOCK_OUT_GEOFENCE == punchReason
        }

    val isClockIn: Boolean
        get() {
            // Reads through the punchType getter, so an unset type makes isClockIn false and
            // isClockOut true.
            return CLOCK_IN.equals(punchType, ignoreCase = true)
        }

    val isClockOut: Boolean
        get() {
            return CLOCK_OUT.equals(punchType, ignoreCase = true)
        }

    val isClockInForNewJob: Boolean
        get() {
            return CLOCK_IN_FOR_NEW_JOB.equals(punchType, ignoreCase = true)
        }

    val isClockStateReset: Boolean
        get() {
            return CLOCK_STATE_RESET.equals(punchType, ignoreCase = true)
        }

    /**
     * The punch type of this clock, or [Clock.CLOCK_OUT] if none was set. Never null: every
     * isClock* check and isSamePunchType treat an unset type as clock-out.
     */
    var punchType: String
        get() = if (_punchType != null) {
            // The null check on the line above makes this assertion hold unless another thread
            // clears the field between the check and the read.
            _punchType!!
        } else {
            // This default is what lets the isClock* checks and isSamePunchType treat a missing
            // type as clock-out.
            CLOCK_OUT
        }
        set(punchType) {
            _punchType = punchType
        }

    /**
     * Compare two clock records based on the value of the punchType
     *
     * @param clock another clock record to check equality
     * @return true if both clocks have the same punch type. Otherwise false.
     */
    fun isSamePunchType(clock: Clock?): Boolean {
        // Both sides go through the defaulting getter, so two clocks with unset types, or an unset
        // type and "CLOCK-OUT", count as the same punch type.
        return if (clock == null) false else punchType.equals(
            clock.punchType,
            ignoreCase = true
        )
    }

    /**
     * Joins the present parts with dashes. For example, job code "A", project "P" and no exterior
     * type give "A-P". With no punchJobType, the same project gives "-P", and all three null give
     * an empty string.
     */
    fun getFullJobCode(): String {
        val sb = StringBuilder()
        if (punchJobType != null) {
            sb.append(punchJobType!!.jobCode)
        }
        if (projectType != null) {
            sb.append("-")
            sb.append(projectType)
        }
        if (exteriorServiceType != null) {
            sb.append("-")
            sb.append(exteriorServiceType)
        }
        return sb.toString()
    }

    val isShiftCapClockOut: Boolean
        get() {
            return CLOCK_OUT_SHIFT_CAP == punchReason
        }

    val isTravelClockOut: Boolean
        get() {
            return PUNCH_REASON_TRAVEL == punchReason
        }

    /**
     * Used to increase the number of retries in order to send the clock.
     */
    fun increaseRetries() {
        // Has no upper bound; it only counts, and tooManyRetries makes the decision.
        retries++
    }

    /**
     * @return boolean indicating if there are too many retries
     */
    fun tooManyRetries(): Boolean {
        // The test is exact equality, so it is true only while retries is 3, for example after
        // three increaseRetries calls starting from 0.
        return retries == MAX_RETRIES
    }

    /**
     * The punch type values are compared ignoring case. The punch reason values are compared
     * exactly.
     */
    companion object {
        const val CLOCK_IN: String = "clock-in"
        const val CLOCK_OUT: String = "clock-out"
        const val CLOCK_IN_FOR_NEW_JOB: String = "clock-in-for-new-job"
        const val CLOCK_STATE_RESET: String = "clock-state-reset"
        const val CLOCK_RESET_MARGIN: Double = 100.0
        const val CLOCK_RESET_MARGIN_BACKGROUND: Double = 250.0
        const val PUNCH_REASON_TRAVEL: String = "travel"
        const val PUNCH_REASON_USER: String = "user"
        const val CLOCK_OUT_GEOFENCE: String = "geofence"
        const val CLOCK_OUT_SHIFT_CAP: String = "shift_cap"
        const val TOO_FAR_CLOCK_IN_ERROR: String = "too_far_clock_in_error"

        const val TRAVEL_ARRIVED_AT_DESTINATION: String = "travel_arrived_at_destination"
        const val TRAVEL_ARRIVED_OTHER: String = "travel_arrived_other"
        const val TRAVEL_CANCELED: String = "travel_canceled"
        const val TRAVEL_NOT_ARRIVED: String = "travel_not_arrived"

        /**
         * Returned or matched as plain string codes. Nothing inside this class uses them.
         */
        const val DUPLICATED_CLOCK: String = "DUPLICATED_CLOCK_SUCCESSFUL"

        const val INVALID_CLOCK: String = "INVALID_CLOCK"
        const val TOO_MANY_RETRIES: String = "TOO_MANY_RETRIES"

        /**
         * The max number of retries that we allow to send a clock
         */
        private const val MAX_RETRIES = 3

        /**
         * The time window that we allow the app to figure out if the clock is being sent or not
         * Default is 30 seconds.
         */
        private const val SENDING_TIME_WINDOW_IN_MILLISECONDS: Int = 30 * 1000
    }
}
