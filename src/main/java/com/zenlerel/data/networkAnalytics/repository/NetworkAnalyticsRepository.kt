/*
 * Defines request analytics: whether tracking is due, saving one record, reading summed sizes and
 * clearing stored data.
 */
package com.zenlerel.data.networkAnalytics.repository

import com.zenlerel.data.model.networkAnalytics.entities.RequestData
import com.zenlerel.data.model.networkAnalytics.entities.RequestsData

interface NetworkAnalyticsRepository {
    suspend fun shouldTrack(): Boolean
    suspend fun save(data: RequestData)
    suspend fun get(): RequestsData
    suspend fun resetData()
}
