/*
 * Holds one pay period's start, end, year and regular, overtime, double-time and total hours, all
 * kept as strings.
 */
package com.zenlerel.domain.model

import java.io.Serializable

data class PeriodData(
    val periodStart: String,
    val periodEnd: String,
    val year: String,
    val regularTime: String,
    val overTime: String,
    val doubleTime: String,
    val hoursTotal: String
) : Serializable
