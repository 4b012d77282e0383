/*
 * Wraps the pay_periods array and turns each PeriodDTO into a domain Period.
 */
package com.zenlerel.data.model.labor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenlerel.domain.model.entities.Period

data class PayPeriodResponse(
    @Expose
    @SerializedName("pay_periods")
    val payPeriods: List<PeriodDTO>
) {
    fun toPeriodsList(): List<Period> {
        return payPeriods.map {
            // Start, end and frequency pass through as unchanged strings, in constructor order.
            Period(it.periodStart, it.periodEnd, it.payFrequency)
        }
    }
}
