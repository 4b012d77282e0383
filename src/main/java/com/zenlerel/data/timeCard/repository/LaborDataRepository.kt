/*
 * Serves pay periods and per-period labor details from local storage when possible and otherwise
 * fetches them remotely and writes them back. Periods are refetched when the local list is empty
 * or the expiry time kept in preferences has passed. A refetch sets a new expiry six hours ahead,
 * calls deleteTimeCardData and then saves the new periods. Labor details have no expiry: they are
 * cached under a key built from the period bounds and refetched only when that key has no entries.
 * Each remote call reports its outcome to analytics.
 */
package com.zenlerel.data.timeCard.repository

import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.timeCard.dataSource.local.TimeCardLocalDataSource
import com.zenlerel.data.timeCard.dataSource.remote.TimeCardRemoteDataSource
import com.zenlerel.domain.analytics.TimeCardAnalytics
import com.zenlerel.domain.model.entities.Labor
import com.zenlerel.domain.model.entities.Period
import com.zenlerel.domain.repository.LaborRepository
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class LaborDataRepository @Inject constructor(
    private val remoteDataSource: TimeCardRemoteDataSource,
    internal val localDataSource: TimeCardLocalDataSource,
    private val preferences: AppPreferences,
    private val timeCardAnalytics: TimeCardAnalytics,
) : LaborRepository {

    override suspend fun getPeriods(amount: Int): List<Period> {
        val localPeriods = localDataSource.getPeriods()

        return when {
            // Both conditions must hold, so an empty local list forces a remote fetch even before
            // expiry, and stale data is never returned.
            localPeriods.isNotEmpty() && isTTLValid() -> {
                localPeriods
            }

            else -> {
                // If the remote call throws, this block is skipped, so the expiry and the stored
                // data stay as they were.
                getRemotePeriods(amount).also {
                    withContext(Dispatchers.IO) {
                        // The expiry is written before the old data is deleted and the new periods
                        // are saved.
                        setExpirationTTL()
                        localDataSource.deleteTimeCardData()
                        localDataSource.savePeriods(it)
                    }
                }
            }
        }
    }

    override suspend fun getLaborDetails(
        periodStart: String,
        periodEnd: String
    ): List<Labor> {
        // The key is the two bounds joined with no separator, e.g. "A" and "B" give "AB".
        val laborKey = "$periodStart$periodEnd"
        val localLabors = localDataSource.getLaborsFor(laborKey)

        return when {
            // With no expiry check, stored details are returned until they are deleted.
            localLabors.isNotEmpty() -> {
                localLabors
            }

            else -> {
                getRemoteLaborDetails(
                    periodStart,
                    periodEnd
                ).also {
                    // coroutineScope waits for the launched job, so the caller gets the list only
                    // after the delete and save finish, and an error there reaches the caller.
                    coroutineScope {
                        launch(Dispatchers.IO) {
                            localDataSource.deleteLaborsFor(laborKey)
                            localDataSource.saveLabors(it, laborKey)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getRemotePeriods(amount: Int): List<Period> {
        try {
            // The requested count is sent as a string.
            val response = remoteDataSource.getPayPeriod(amount.toString())

            timeCardAnalytics.trackTimeCardRemoteRequest(
                type = "periods",
                successful = true,
                amount = response.payPeriods.size,
                error = null
            )
            return response.toPeriodsList()
        } catch (e: Exception) {
            timeCardAnalytics.trackTimeCardRemoteRequest(
                type = "periods",
                successful = false,
                amount = null,
                error = e.message,
            )
            Timber.e("Could not obtain periods from remote ${e.message}")

            // Any failure, including mapping the response, is reported to analytics and rethrown
            // with only the original message kept.
            throw RuntimeException("Could not obtain periods from remote: ${e.message}")
        }
    }

    private suspend fun getRemoteLaborDetails(
        periodStart: String,
        periodEnd: String
    ): List<Labor> {
        try {
            val response = remoteDataSource.getLaborDetails(periodStart, periodEnd)

            timeCardAnalytics.trackTimeCardRemoteRequest(
                type = "details",
                successful = true,
                amount = response.laborDetails.size,
                error = null
            )
            return response.toLaborDetailsList()
        } catch (e: Exception) {
            timeCardAnalytics.trackTimeCardRemoteRequest(
                type = "details",
                successful = false,
                amount = null,
                error = e.message,
            )
            Timber.e("Could not obtain labor details from remote ${e.message}")

            throw RuntimeException("Could not obtain labor details from remote: ${e.message}")
        }
    }


    private fun isTTLValid(): Boolean {
        // The expiry is epoch milliseconds, and the cache stays valid while now is strictly
        // earlier.
        return Date().time < preferences.timeCardTTL
    }

    private fun setExpirationTTL() {
        preferences.timeCardTTL = Date().time + SIX_HOURS
    }

    companion object {
        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 ms, which fits in an Int and is added to the Long time.
         */
        const val SIX_HOURS = 6 * 60 * 60 * 1000
    }
}
