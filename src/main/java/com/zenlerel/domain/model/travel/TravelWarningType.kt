/*
 * Three travel warning states, declared from first warning to exceeded.
 */
package com.zenlerel.domain.model.travel

enum class TravelWarningType {
    USER_FIRST_TRAVEL_WARNING,
    USER_SECOND_TRAVEL_WARNING,
    USER_TRAVEL_EXCEEDED
}
