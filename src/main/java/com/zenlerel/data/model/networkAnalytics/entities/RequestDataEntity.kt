/*
 * Request data keyed by the random id that RequestData.createEntity assigns.
 */
package com.zenlerel.data.model.networkAnalytics.entities

data class RequestDataEntity(
    val id: String,
    val connectionType: String,
    val responseSize: String?
)
