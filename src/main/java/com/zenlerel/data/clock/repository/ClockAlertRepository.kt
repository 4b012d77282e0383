/*
 * Passes the Clock screen's alert flags and stipend message straight through to AppPreferences,
 * with no state or logic of its own.
 */
package com.zenlerel.data.clock.repository

import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.clock.AlertsRepository
import javax.inject.Inject

/**
 * Handles flags that drive UI on the Clock screen.
 */
class ClockAlertRepository @Inject constructor(
    private val appPreferences: AppPreferences
) : AlertsRepository {
    override fun isOvertimeAlertShown(): Boolean = appPreferences.isOvertimeAlertShown()

    /**
     * The overtime flag can only be set to true here; nothing in this class clears it.
     */
    override fun setOvertimeAlertShown() = appPreferences.setOvertimeAlertShown(true)

    override fun isStipendMessageShown(): Boolean = appPreferences.isStipendMessageShown()

    override fun setStipendMessageShown(value: Boolean) = appPreferences.setStipendMessageShown(value)

    override fun getStipendMessage(): LocalizedString? = appPreferences.stipendMessage
}
