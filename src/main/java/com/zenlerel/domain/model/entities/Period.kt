/*
 * Holds a pay period's start and end as strings, with its pay frequency.
 */
package com.zenlerel.domain.model.entities

data class Period(
    val periodStart: String,
    val periodEnd: String,
    val payFrequency: String
)
