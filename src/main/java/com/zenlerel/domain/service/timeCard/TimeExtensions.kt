/*
 * Reformats a numeric hours string to two decimal places.
 */
package com.zenlerel.domain.service.timeCard

fun String.convertHours(): String {
    return String.format("%.2f", this.toDouble())
}
