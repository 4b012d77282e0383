/*
 * Reply wrapper whose submission is nullable, so callers must handle a missing body.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class SubmissionResponse(
    @Expose
    val submission: SubmissionBody?
)
