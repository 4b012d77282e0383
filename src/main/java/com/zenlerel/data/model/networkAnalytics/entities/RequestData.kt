/*
 * Records a request's connection type and optional response size.
 */
package com.zenlerel.data.model.networkAnalytics.entities

import java.util.UUID

data class RequestData(val connectionType: String, val responseSize: String?) {
    fun createEntity(): RequestDataEntity {
        // Each call draws a new random id.
        val uniqueId = UUID.randomUUID().toString()
        return RequestDataEntity(uniqueId, connectionType, responseSize)
    }
}
