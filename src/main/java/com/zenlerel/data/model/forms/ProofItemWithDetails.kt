/*
 * Groups a proof of service item with its list of detailed submissions.
 */
package com.zenlerel.data.model.forms

import com.zenlerel.data.model.ProofOfServiceItem

data class ProofItemWithDetails(
    val item: ProofOfServiceItem,
    val submissions: List<SubmissionWithDetails>,
)
