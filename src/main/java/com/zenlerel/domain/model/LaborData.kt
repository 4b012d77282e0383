/*
 * Holds one punch-in and punch-out pair and its hours, as strings, tagged with an HoursType.
 */
package com.zenlerel.domain.model

import com.zenlerel.domain.model.entities.HoursType
import java.io.Serializable

data class LaborData(
    val punchInAt: String,
    val punchOutAt: String,
    val hours: String,
    val hoursType: HoursType
) : Serializable
