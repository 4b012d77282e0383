/*
 * Pairs a list size with an optional device location.
 */
package com.zenlerel.data.model

data class LogMetada(
    var listSize: Int = 0,

    var deviceLocation: DeviceLocation?
)
