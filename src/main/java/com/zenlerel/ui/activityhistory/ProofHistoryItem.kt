/*
 * History entry for a proof submission; submitAt becomes the base date, and jobType is its one
 * added field.
 */
package com.zenlerel.ui.activityhistory

class ProofHistoryItem(
    customerId: String?,
    submitAt: String?,
    sent: Boolean,
    failed: Boolean,
    note: String?,
    val jobType: String?,
    images: List<ImageHistoryItem>
) : ActivityHistoryItem(customerId = customerId,
    date = submitAt,
    sent = sent,
    failed = failed,
    note = note,
    images = images
)
