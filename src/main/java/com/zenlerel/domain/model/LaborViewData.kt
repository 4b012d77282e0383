/*
 * Pairs one pay period's data with its list of shifts, both Serializable.
 */
package com.zenlerel.domain.model

import com.zenlerel.domain.model.entities.Shift
import java.io.Serializable

data class LaborViewData(
    val period: PeriodData, val shifts: List<Shift>
) : Serializable
