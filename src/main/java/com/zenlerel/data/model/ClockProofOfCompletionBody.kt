/*
 * Wraps a proof of completion as the single exposed field of a Gson body.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class ClockProofOfCompletionBody(@Expose var proofOfCompletion: ClockProofOfCompletion)
