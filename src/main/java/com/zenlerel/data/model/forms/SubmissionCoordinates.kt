/*
 * Latitude and longitude pair, both marked @Expose for Gson serialization.
 */
package com.zenlerel.data.model.forms

import com.google.gson.annotations.Expose

data class SubmissionCoordinates(
    @Expose
    val latitude: Double,
    @Expose
    val longitude: Double,
)
