/*
 * One image record for a customer and store. The sent and failed flags are nullable and default to
 * false.
 */
package com.zenlerel.data.model

data class ClockImageHistory(
    val customerId: String,
    val storeName: String,
    var isSent: Boolean? = false,
    var isFailed: Boolean? = false,
    var note: String? = null,
    val deviceLocation: DeviceLocation? = null,
    var takenAt: String? = null
)
