/*
 * Pairs a numeric form score with a color held as a string.
 */
package com.zenlerel.data.model.forms

data class FormScore(
    val score: Double,
    val color: String,
)
