/*
 * Events for requiring, skipping or using a custom proof of completion form.
 */
package com.zenlerel.domain.analytics

interface ProofOfCompletionAnalytics {
    fun trackProofOfCompletionRequired()
    fun trackSkipProofOfCompletion()
    fun trackUsingCustomProofForm(proofOfCompletionKey: String)
}
