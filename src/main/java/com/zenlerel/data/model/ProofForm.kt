/*
 * Wraps one nullable proof of completion as a Gson-exposed field.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class ProofForm(@field:Expose var proofOfCompletion: ProofOfCompletion?)
