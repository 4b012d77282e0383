/*
 * Records one proof-of-completion submission. Unlike the image history, its flags are non-null and
 * submitAt is required.
 */
package com.zenlerel.data.model

data class ClockProofOfCompletionHistory(
    var customerId: String,
    var storeName: String,
    var sent: Boolean = false,
    var failed: Boolean = false,
    var note: String? = null,
    var submitAt: String
)
