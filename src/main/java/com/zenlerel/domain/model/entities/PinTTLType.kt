/*
 * A plain enum of three constants, with no values or behaviour attached here.
 */
package com.zenlerel.domain.model.entities

enum class PinTTLType {
    ACTIVE,
    BACKGROUND,
    RESET
}
