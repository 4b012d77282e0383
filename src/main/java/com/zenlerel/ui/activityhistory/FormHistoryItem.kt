/*
 * History entry for a submitted form: its date is taken from the submission, while the ticket flag
 * and type are read on each access from the proof-of-service item.
 */
package com.zenlerel.ui.activityhistory

import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.Submission

class FormHistoryItem(
    val proofOfServiceItem: ProofOfServiceItem,
    val submission: Submission,
    sent: Boolean,
    failed: Boolean,
    images: List<ImageHistoryItem> = listOf()
) : ActivityHistoryItem(
    date = submission.date,
    sent = sent,
    failed = failed,
    images = images
) {

    val isTicket: Boolean
        get() = proofOfServiceItem.isTicket
    val type: String
        get() = proofOfServiceItem.type
}
