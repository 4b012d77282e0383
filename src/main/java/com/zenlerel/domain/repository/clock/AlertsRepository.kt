package com.zenlerel.domain.repository.clock

import com.zenlerel.data.model.LocalizedString

interface AlertsRepository {
    /**
     * Get the stipend message if the alert stipend is exist
     */
    fun getStipendMessage(): LocalizedString?

    fun isStipendMessageShown(): Boolean

    fun setStipendMessageShown(value: Boolean)

    /**
     * This interface can only mark the overtime alert as shown and offers no way to clear it.
     */
    fun setOvertimeAlertShown()
    fun isOvertimeAlertShown(): Boolean
}
