/*
 * Carries the values for a travel message dialog; travelUntil may be absent.
 */
package com.zenlerel.ui.travel

import com.zenlerel.ui.dialog.message.MessageDialogType

data class TravelMessageDialogData(
    val type: MessageDialogType,
    val time: String,
    val maxTravelTime: String,
    val travelUntil: String? = null
)
