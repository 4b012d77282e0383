/*
 * Holds minimum and maximum image counts for Gson, both defaulting to zero.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class Images(
    @Expose
    var minimumRequiredImages: Int = 0,

    @Expose
    var maximumAllowedImages: Int = 0
)
