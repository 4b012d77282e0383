/*
 * A serializable record of one shift: its display values are all strings, its labor details are a
 * list, and only detailsVisible can change.
 */
package com.zenlerel.domain.model.entities

import com.zenlerel.domain.model.LaborData

import java.io.Serializable

data class Shift(
    val id: String,
    val day: String,
    val date: String,
    val year: String,
    val siteName: String,
    val jobCodeName: String,
    val regularTime: String,
    val overTime: String,
    val doubleTime: String,
    val hoursTotal: String,
    var detailsVisible: Boolean,
    val laborDetails: List<LaborData>
) : Serializable
