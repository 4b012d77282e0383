/*
 * Wraps the QR alert blacklist kept in app preferences. The property reads the stored list on
 * every access, and additions are passed to preferences.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.preference.AppPreferences
import javax.inject.Inject

class QrAlertBlackList @Inject constructor(
    private val appPreferences: AppPreferences
) {
    val qrAlertBlacklist: List<String>
        get() {
            return appPreferences.qrAlertBlacklist
        }

    fun addItemToQrAlertBlacklist(item: String) {
        appPreferences.addItemToQrAlertBlacklist(item)
    }
}
