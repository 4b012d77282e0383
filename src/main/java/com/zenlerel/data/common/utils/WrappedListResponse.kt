package com.zenlerel.data.common.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Class which represent of list with wrapping all data with named entry 'data'
 */
data class WrappedListResponse<T>(
    @SerializedName("data")
    @Expose
    var data: List<T>? = null
)
