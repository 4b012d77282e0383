package com.zenlerel.data.model

import com.google.gson.annotations.Expose

/**
 * Where the server stored an uploaded clock image, with the image's size in pixels.
 */
class ApiImageResponse {

    @Expose
    var url: String? = null

    @Expose
    var width: Int = 0

    @Expose
    var height: Int = 0
}
