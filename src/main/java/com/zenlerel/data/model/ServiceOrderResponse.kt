/*
 * Maps a service order from JSON through Gson, with most exposed fields bound to snake_case keys,
 * and renders it for display. getTimeFormatted and getHoursFormatted turn the raw date strings and
 * the reserved hours into text through PresenceDateUtils. equals and hashCode work on the same
 * eleven fields and leave out projectType and isOther, so two orders that differ only there count
 * as equal.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.PresenceApp
import com.zenlerel.utils.PresenceDateUtils
import java.io.Serializable
import java.util.Objects

class ServiceOrderResponse : Serializable {
    @SerializedName("so_number")
    @Expose
    var soNumber: String? = null

    @SerializedName("project_type")
    @Expose
    var projectType: JobCode? = null

    @SerializedName("hours_to_reserve")
    @Expose
    var hoursToReserve = 0.0


    @SerializedName("used_hours")
    @Expose
    var usedHours: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("scheduled_start")
    @Expose
    var scheduledStart: String? = null

    @SerializedName("scheduled_end")
    @Expose
    var scheduledEnd: String? = null

    @SerializedName("subservice_name")
    @Expose
    var subserviceName: String? = null

    @SerializedName("service_description")
    @Expose
    var serviceDescription: String? = null

    @Expose
    var start: String? = null

    @Expose
    var end: String? = null

    var isOther = false

    override fun toString(): String {
        // projectType is shown as null when the order has no project type.
        return "ServiceOrder{" +
            "soNumber=" + soNumber +
            ", projectType=" + projectType?.cleanedName() +
            ", hoursToReserve=" + hoursToReserve +
            ", usedHours=" + usedHours +
            ", start=" + start +
            ", startTime =" + startTime +
            ", end =" + end +
            ", endTime =" + endTime +
            ", scheduledStart =" + scheduledStart +
            ", scheduledEnd =" + scheduledEnd +
            ", subserviceName =" + subserviceName +
            ", serviceDescription =" + serviceDescription +
            '}'
    }

    /**
     * Parses start and end as yyyy-MM-dd and prints them as MMM dd, yyyy. With no start the result
     * is empty, and with only start it is that one date. With both, res is a pattern whose first
     * and second placeholders take the start and end dates.
     */
    fun getTimeFormatted(res: String?): String {
        if (start.isNullOrEmpty()) {
            return ""
        }
        return if (end.isNullOrEmpty()) {
            PresenceDateUtils.formatDate(
                PresenceDateUtils.getDateFromFormat(
                    start,
                    "yyyy-MM-dd"
                ), "MMM dd, yyyy")
        } else {
            // res is used only in this branch, and the !! throws when res is null while start and
            // end are both set.
            String.format(
                res!!,
                PresenceDateUtils.formatDate(
                    PresenceDateUtils.getDateFromFormat(
                        start,
                        "yyyy-MM-dd"
                    ), "MMM dd, yyyy"
                ),
                PresenceDateUtils.formatDate(
                    PresenceDateUtils.getDateFromFormat(
                        end,
                        "yyyy-MM-dd"
                    ), "MMM dd, yyyy"
                )
            )
        }
    }

    /**
     * Passes the reserved hours and the application context from PresenceApp.instance to
     * PresenceDateUtils.formatHour.
     */
    fun getHoursFormatted(): String? {
        return PresenceDateUtils.formatHour(hoursToReserve, PresenceApp.instance.applicationContext)
    }

    /**
     * Requires the exact same runtime class, then compares field by field, with hoursToReserve
     * using Double equality.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val that = obj as ServiceOrderResponse
        return hoursToReserve == that.hoursToReserve &&
            soNumber == that.soNumber &&
            usedHours == that.usedHours &&
            start == that.start &&
            end == that.end &&
            scheduledStart == that.scheduledStart &&
            scheduledEnd == that.scheduledEnd &&
            startTime == that.startTime &&
            endTime == that.endTime &&
            subserviceName == that.subserviceName &&
            serviceDescription == that.serviceDescription
    }

    /**
     * Hashes the same fields that equals compares, so equal orders always produce the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            soNumber,
            hoursToReserve,
            usedHours,
            start,
            end,
            scheduledStart,
            scheduledEnd,
            startTime,
            endTime,
            subserviceName,
            serviceDescription
        )
    }
}
