/*
 * Two meal-waiver kinds, each holding its identifier string as value.
 */
package com.zenlerel.domain.attestation

enum class WaiverType(val value: String) {
    FIRST_MEAL_WAIVER("FIRST_MEAL_WAIVER"),
    SECOND_MEAL_WAIVER("SECOND_MEAL_WAIVER"),
}
