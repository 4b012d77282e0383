/*
 * Groups three response-size values, each kept as a non-null string.
 */
package com.zenlerel.data.model.networkAnalytics.entities

data class RequestsData(
    val responsesSize: String,
    val wifiResponseSize: String,
    val cellularResponseSize: String
)
