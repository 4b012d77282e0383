/*
 * Gson model wrapping the nullable "data" object of a response.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabletopResponse(
    @Expose @SerializedName("data") var  data: DataResponse?,
)
