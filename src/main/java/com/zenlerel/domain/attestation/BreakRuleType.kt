/*
 * Lists the break rule kinds, each with its string code.
 */
package com.zenlerel.domain.attestation

enum class BreakRuleType(val code: String) {
    GENERAL_RULES("general-rules"),
    MEAL_BREAKS("meal-breaks"),
    REST_BREAKS("rest-breaks"),
}
