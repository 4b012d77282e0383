/*
 * Receives the batched request stats gathered by the network interceptor.
 */
package com.zenlerel.data.remote

import com.zenlerel.data.model.networkAnalytics.entities.RequestsData

interface NetworkStatsAnalytics {
    fun trackRequestStats(requestData: RequestsData)
}
