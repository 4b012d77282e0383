/*
 * Stores request records through the Room DAO and sums their response sizes into a total and
 * per-connection-type totals, each formatted as text with two decimals.
 */
package com.zenlerel.data.networkAnalytics.dataSource

import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.networkAnalytics.entities.RequestData
import com.zenlerel.data.model.networkAnalytics.entities.RequestsData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkAnalyticsDataSource @Inject constructor(
    private val database: AppDatabase,
) {
    suspend fun save(data: RequestData) {
        database.networkAnalyticsDao().insert(data.createEntity())
    }

    /**
     * Reads every record in one query. An empty table yields "0.00" for all three totals.
     */
    suspend fun getData(): RequestsData {
        val requestsDataEntities = database.networkAnalyticsDao().getAll()

        var totalSize = 0.0
        var wifiSize = 0.0
        var cellularSize = 0.0

        for (entity in requestsDataEntities) {
            // A null or non-numeric size counts as 0.0, so one bad record does not fail the read.
            val responseSize = entity.responseSize?.toDoubleOrNull() ?: 0.0
            totalSize += responseSize

            // Only the exact strings "WiFi" and "Cellular" reach a bucket. Any other type adds to
            // the total only, so wifi plus cellular can be less than the total.
            when (entity.connectionType) {
                "WiFi" -> wifiSize += responseSize
                "Cellular" -> cellularSize += responseSize
            }
        }

        // String.format uses the default locale, which may use a comma as the decimal separator.
        // The comma is turned into a dot, so 3,50 becomes 3.50.
        return RequestsData(
            responsesSize = String.format("%.2f", totalSize).replace(",", "."),
            wifiResponseSize = String.format("%.2f", wifiSize).replace(",", "."),
            cellularResponseSize = String.format("%.2f", cellularSize).replace(",", ".")
        )
    }

    suspend fun deleteAll() {
        database.networkAnalyticsDao().deleteAll()
    }
}
