/*
 * Maps hours-type labels to HoursType and back, so labor rows can keep the type as text.
 */
package com.zenlerel.data.model.labor.entities

import com.zenlerel.domain.model.entities.HoursType

fun String.toHoursType(): HoursType =
    when (this) {
        "Regular" -> HoursType.REGULAR
        "Doubletime" -> HoursType.DOUBLE
        "Overtime" -> HoursType.OVER
        "Double" -> HoursType.DOUBLE
        else -> HoursType.UNKNOWN
    }

fun HoursType.toStringType(): String =
    when (this) {
        HoursType.REGULAR -> "Regular"
        HoursType.OVER -> "Overtime"
        // DOUBLE always writes as "Double", so a stored "Doubletime" label reads back as "Double"
        // after a read-write cycle.
        HoursType.DOUBLE -> "Double"
        HoursType.UNKNOWN -> ""
    }
