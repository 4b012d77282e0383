/*
 * Implements NetworkAnalyticsRepository by passing storage calls to the data source and deciding
 * when tracking is due from an expiry time kept in preferences. The expiry is set to now plus a
 * resource-defined interval, and resetData clears the records and restarts that interval.
 */
package com.zenlerel.data.networkAnalytics.repository

import android.content.Context
import com.zenlerel.R
import com.zenlerel.data.model.networkAnalytics.entities.RequestData
import com.zenlerel.data.model.networkAnalytics.entities.RequestsData
import com.zenlerel.data.networkAnalytics.dataSource.NetworkAnalyticsDataSource
import com.zenlerel.data.preference.AppPreferences
import java.util.Date

class NetworkAnalyticsDataRepository(
    private val context: Context,
    private val dataSource: NetworkAnalyticsDataSource,
    private val preferences: AppPreferences,
) : NetworkAnalyticsRepository {

    override suspend fun shouldTrack(): Boolean = isTTLExpired()

    override suspend fun save(data: RequestData) =
        dataSource.save(data)

    override suspend fun get(): RequestsData =
        dataSource.getData()

    override suspend fun resetData() {
        dataSource.deleteAll()
        initTTL()
    }

    private fun isTTLExpired(): Boolean {
        // A stored value of 0 means no expiry has been set yet. The interval is started before the
        // comparison, so the first call begins a new interval.
        if (preferences.getNetworkAnalyticsTTL() == 0L) initTTL()
        return Date().time > preferences.getNetworkAnalyticsTTL()
    }

    private fun initTTL() =
        preferences.setNetworkAnalyticsTTL(Date().time + getTTL())

    /**
     * This Int is added to Date().time, which counts milliseconds since the epoch, so the resource
     * value acts as milliseconds.
     */
    private fun getTTL(): Int =
        context.resources.getInteger(R.integer.network_analytics_ttl)
}
