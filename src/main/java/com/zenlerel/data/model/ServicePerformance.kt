/*
 * Holds a performed service's localized texts and two UTC timestamps, and turns them into display
 * text. The dates are parsed, reformatted and joined, and the description is hidden for unknown
 * services or when its text is empty.
 */
package com.zenlerel.data.model

import com.zenlerel.utils.dateFromString
import com.zenlerel.utils.utcFormatted

class ServicePerformance {
    var id: String? = null
    var serviceType: LocalizedString? = null
    var subServiceType: LocalizedString? = null
    var workStartDate: String? = null
    var workEndDate: String? = null
    var description: LocalizedString? = null
    var isUnknown = false

    fun getServiceDate(): String {
        val workStartDate = getDate(this.workStartDate)
        val workEndDate = getDate(this.workEndDate)

        // Both dates give "start - end", a single date is returned on its own, and no dates give
        // an empty string.
        return when {
            workStartDate != null && workEndDate != null -> {
                "${workStartDate} - ${workEndDate}"
            }
            workStartDate != null -> workStartDate
            workEndDate != null -> workEndDate
            else -> ""
        }
    }

    /**
     * Reads the UTC pattern with milliseconds and a literal Z and outputs MMM dd, yyyy; a null
     * input yields null.
     */
    private fun getDate(date: String?) : String? =
        date?.dateFromString("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "UTC")?.utcFormatted("MMM dd, yyyy")

    fun hideDescription(): Boolean {
        return isUnknown || description?.text.isNullOrEmpty()
    }

}
