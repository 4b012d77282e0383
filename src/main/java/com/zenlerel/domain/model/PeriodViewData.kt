/*
 * Holds a pay period's raw and formatted start and end dates with its pay frequency and year, all
 * kept as strings.
 */
package com.zenlerel.domain.model

import java.io.Serializable

data class PeriodViewData(
    val periodStart: String,
    val periodEnd: String,
    val payFrequency: String,

    val formattedPeriodStart: String,
    val formattedPeriodEnd: String,
    val year: String
) : Serializable
