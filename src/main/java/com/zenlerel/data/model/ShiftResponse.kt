/*
 * Models a server shift whose start and finish times arrive as ISO-8601 strings. startsAtTime and
 * finishesAtTime turn those strings into epoch milliseconds. realStart and limitToClockIn widen
 * the start by the allowed early and late minutes. The formatting methods render these values with
 * string resources. assignment, isAlarmSet and isGeofenceEnabled have no JSON key: assignment and
 * id decide the clock type, and isGeofenceEnabled backs shouldGeofence. fixDatesFormat rewrites
 * startsAt and finishesAt in place, which changes what later parsing, equality and hashing see.
 */
package com.zenlerel.data.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.R
import com.zenlerel.utils.PresenceDateUtils
import java.io.Serializable
import java.util.Date
import java.util.Objects

class ShiftResponse : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("starts_at")
    @Expose
    var startsAt: String? = null

    @SerializedName("finishes_at")
    @Expose
    var finishesAt: String? = null

    /**
     * Read only by toString, equals and hashCode; the class exposes no accessor for it.
     */
    @SerializedName("local_starts_at")
    @Expose
    private var localStartsAt: String? = null

    @SerializedName("local_finishes_at")
    @Expose
    private var localFinishesAt: String? = null

    @SerializedName("auto_created")
    @Expose
    var isAutoCreated: Boolean = false
        private set

    @SerializedName("allowable_early_clock_in_minutes")
    @Expose
    var allowableEarlyClockInMinutes: Int = 0
        private set

    @SerializedName("allowable_late_clock_in_minutes")
    @Expose
    var allowableLateClockInMinutes: Int = 0
        private set

    @SerializedName("allowable_late_clock_out_minutes")
    @Expose
    var allowableLateClockOutMinutes: Int = 0
        private set

    @SerializedName("project_type")
    @Expose
    var projectType: JobCode? = null

    @SerializedName("job_type")
    @Expose
    var jobType: JobCode? = null

    @SerializedName("exterior_service_type")
    @Expose
    var exteriorServiceType: JobCode? = null

    /**
     * Compared and hashed by content in equals and hashCode, not by array reference.
     */
    @SerializedName("shift_ids")
    @Expose
    var shiftIds: LongArray? = null
        private set

    @SerializedName("service_order") @Expose
    var serviceOrder: ServiceOrderResponse? = null

    /**
     * Has no JSON key and is set locally. A non-null value selects AssignmentId. equals compares
     * it, but hashCode leaves it out, which still keeps equal objects hashing alike.
     */
    var assignment : Assignment? = null

    var isAlarmSet: Boolean = false

    /**
     * Defaults to true, so a shift geofences unless something turns it off; shouldGeofence returns
     * this flag unchanged.
     */
    var isGeofenceEnabled: Boolean = true

    /** How the shift was picked: through an assignment, as a shift of its own, or by store. */
    enum class ShiftClockType { AssignmentId, UjId, CustomerId }

    /**
     * Order matters here: a shift with both an assignment and a non-zero id reports AssignmentId.
     * Only id 0 with no assignment falls through to CustomerId.
     */
    fun getShiftClockType(): ShiftClockType = when {
        assignment != null -> ShiftClockType.AssignmentId
        id != 0L -> ShiftClockType.UjId
        else -> ShiftClockType.CustomerId
    }

    fun shouldGeofence(): Boolean = isGeofenceEnabled

    /** Whether now lies in the last [minutes] before the clock-in deadline of [shift]. */
    fun isWithinMinutesUntilShiftBeyondDeadlineToClockIn(minutes: Int, shift: ShiftResponse): Boolean =
        System.currentTimeMillis() in shift.limitToClockIn - minutes * 60 * 1000L..shift.limitToClockIn

    override fun toString(): String {
        return "Shift{" +
                "id=" + id +
                ", startsAt=" + startsAt +
                ", finishesAt=" + finishesAt +
                ", localStartsAt=" + localStartsAt +
                ", localFinishesAt =" + localFinishesAt +
                ", autoCreated =" + isAutoCreated +
                ", allowableEarlyClockInMinutes =" + allowableEarlyClockInMinutes +
                ", allowableLateClockInMinutes =" + allowableLateClockInMinutes +
                ", allowableLateClockOutMinutes =" + allowableLateClockOutMinutes +
                ", allowableLateClockOutMinutes =" + allowableLateClockOutMinutes +
                ", projectType =" + projectType +
                ", jobType =" + jobType +
                ", shiftIds =" + shiftIds +
                ", alarmSet =" + isAlarmSet +
                "}"
    }

    /**
     * A null or empty startsAt yields 0. Otherwise the string is parsed, and the !! throws if the
     * parser returns null.
     */
    val startsAtTime: Long
        get() = if (startsAt != null && startsAt!!.isNotEmpty()) {
            val startDate =
                PresenceDateUtils.getDateFromISO8601String(startsAt)
            startDate!!.time
        } else {
            0
        }

    val finishesAtTime: Long
        get() = if (finishesAt != null && finishesAt!!.isNotEmpty()) {
            val finishedDate =
                PresenceDateUtils.getDateFromISO8601String(finishesAt)
            finishedDate!!.time
        } else {
            0
        }

    fun fixDatesFormat() {
        if (finishesAt != null && finishesAt!!.isNotEmpty()) {
            // Removes every dot followed by three digits, so "10:00:00.123Z" becomes "10:00:00Z".
            finishesAt = finishesAt!!.replace("\\.\\d{3}".toRegex(), "")
        }

        if (startsAt != null && startsAt!!.isNotEmpty()) {
            startsAt = startsAt!!.replace("\\.\\d{3}".toRegex(), "")
        }
    }

    /**
     * Multiplies minutes by 60 * 1000 to get milliseconds: 15 early minutes moves a 10:00 start
     * back by 900000 ms, to 09:45. If startsAt is missing, the base is 0.
     */
    val realStart: Long
        get() = startsAtTime - allowableEarlyClockInMinutes * 60 * 1000

    /**
     * The last instant clock-in is allowed: 10 late minutes puts it 600000 ms after the start, for
     * example at 10:10.
     */
    val limitToClockIn: Long
        get() = startsAtTime + allowableLateClockInMinutes * 60 * 1000

    fun getFormattedStartsAt(context: Context): String {
        return PresenceDateUtils.formatShiftHourForDevice(
            context,
            PresenceDateUtils.getDateFromISO8601String(startsAt)
        )
    }

    fun getFormattedFinishesAt(context: Context): String {
        // An auto-created shift without a service order has no meaningful end, so the result is an
        // empty string.
        return if (isAutoCreated && serviceOrder == null) {
            ""
        } else PresenceDateUtils.formatShiftHourForDevice(
            context,
            PresenceDateUtils.getDateFromISO8601String(finishesAt)
        )
    }

    /**
     * Returns an empty string unless both times exist. An auto-created shift without a service
     * order shows only its start; any other shift fills the two-slot shift_expected_shift string.
     */
    fun getDateFormatted(context: Context): String {
        return if (startsAt != null && finishesAt != null) {
            //If shift is auto created, we need to verify if there is a OS related
            if (isAutoCreated && serviceOrder == null) {
                PresenceDateUtils.formatShiftHourForDevice(
                    context,
                    PresenceDateUtils.getDateFromISO8601String(startsAt)
                )
            } else context.getString(
                R.string.shift_expected_shift,
                PresenceDateUtils.formatShiftHourForDevice(
                    context,
                    PresenceDateUtils.getDateFromISO8601String(startsAt)
                ),
                PresenceDateUtils.formatShiftHourForDevice(
                    context,
                    PresenceDateUtils.getDateFromISO8601String(finishesAt)
                )
            )
        } else {
            ""
        }

    }

    /**
     * Auto-created shifts and shifts without a start yield an empty string. With a 10:00 start, 15
     * early and 10 late minutes: at 09:30 the text spans 09:45–10:10, and after 09:45 only the
     * 10:10 deadline appears.
     */
    fun getAvailableDateFormatted(context: Context): String {
        return if (startsAt != null && !isAutoCreated) {
            val today = Date()
            if (today.time > realStart) {
                String.format(
                    context.getString(R.string.shift_expected_shift_simplified),
                    PresenceDateUtils.formatShiftAvailableForDevice(context, Date(limitToClockIn))
                )
            } else {
                String.format(
                    context.getString(R.string.shift_expected_shift),
                    PresenceDateUtils.formatShiftAvailableForDevice(context, Date(realStart)),
                    PresenceDateUtils.formatShiftAvailableForDevice(
                        context,
                        Date(limitToClockIn)
                    )
                )
            }

        } else {
            ""
        }
    }

    /**
     * Auto-created shifts or shifts missing either time get an empty string; otherwise
     * PresenceDateUtils builds the text from the raw start and finish strings.
     */
    fun getDuration(): String {
        return if (startsAt != null && finishesAt != null && !isAutoCreated) {
            PresenceDateUtils.getRelativeTime(
                startsAt!!,
                finishesAt!!
            )
        } else {
            ""
        }
    }

    /**
     * Compares every serialized and local field listed below. It uses contentEquals for shiftIds
     * so that two parsed copies of the same list match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val shift = other as ShiftResponse
        return id == shift.id &&
                isAutoCreated == shift.isAutoCreated &&
                allowableEarlyClockInMinutes == shift.allowableEarlyClockInMinutes &&
                allowableLateClockInMinutes == shift.allowableLateClockInMinutes &&
                allowableLateClockOutMinutes == shift.allowableLateClockOutMinutes &&
                shiftIds.contentEquals(shift.shiftIds) &&
                startsAt == shift.startsAt &&
                finishesAt == shift.finishesAt &&
                localStartsAt == shift.localStartsAt &&
                localFinishesAt == shift.localFinishesAt &&
                projectType == shift.projectType &&
                jobType == shift.jobType &&
                isAlarmSet == shift.isAlarmSet &&
                serviceOrder == shift.serviceOrder &&
                assignment == shift.assignment
    }


    override fun hashCode(): Int {
        var result = Objects.hash(
            id,
            startsAt,
            finishesAt,
            localStartsAt,
            localFinishesAt,
            isAutoCreated,
            allowableEarlyClockInMinutes,
            allowableLateClockInMinutes,
            allowableLateClockOutMinutes,
            projectType,
            jobType,
            isAlarmSet,
            serviceOrder
        )
        // Folds in the array's content hash separately, because Objects.hash would hash the array
        // by identity. This keeps the hash in line with the content comparison in equals.
        result = 31 * result + shiftIds.contentHashCode()
        return result
    }
}
