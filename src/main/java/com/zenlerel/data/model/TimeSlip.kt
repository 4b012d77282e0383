/*
 * Gson model pairing a private id, defaulting to 0, with an optional shift.
 */
package com.zenlerel.data.model

import com.google.gson.annotations.Expose

data class TimeSlip(
    @Expose private val id: Long = 0,
    @Expose val shift: ShiftResponse?
)
