/*
 * Holds one pay period read from JSON, with start, end and pay frequency kept as raw strings and
 * not parsed or checked here.
 */
package com.zenlerel.data.model.labor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PeriodDTO(
    @Expose
    @SerializedName("period_start")
    val periodStart: String,

    @Expose
    @SerializedName("period_end")
    val periodEnd: String,

    @Expose
    @SerializedName("pay_frequency")
    val payFrequency: String
)
