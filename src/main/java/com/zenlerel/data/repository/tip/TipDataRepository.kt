/*
 * Serves tips from the local store and refreshes that store from the backend. Reads go through
 * tipLocalSource and map stored rows to external Tip models. getTipsFromBackend fetches through
 * tipRemoteSource on the IO dispatcher and, on success, replaces every stored tip and its
 * sections, so collectors of the getTips flow see the new data. Each remote outcome is reported to
 * tipsAnalytics, and a success also stamps the last-request time in preferences.
 */
package com.zenlerel.data.repository.tip

import com.zenlerel.AppExecutors
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Tip
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.di.module.IODispatcher
import com.zenlerel.domain.analytics.TipsAnalytics
import com.zenlerel.domain.common.base.BaseResult
import com.zenlerel.domain.repository.TipRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TipDataRepository @Inject constructor(
    private val tipLocalSource: TipLocalSource,
    private val tipRemoteSource: TipRemoteSource,
    val preferences: AppPreferences,
    @IODispatcher val ioDispatcher: CoroutineDispatcher,
    val appExecutors: AppExecutors,
    private val tipsAnalytics: TipsAnalytics
): TipRepository {
    /**
     * Every emission of the stored list is wrapped as LocalSuccess, so this flow never emits an
     * Error.
     */
    override suspend fun getTips(): Flow<BaseResult<List<Tip>, DataError>> =
        tipLocalSource.getTips().map {
            BaseResult.LocalSuccess(it.map { tip -> tip.asExternalModel() })
        }

    override suspend fun getTipById(tipId: Long): Tip? =
        tipLocalSource.getTipById(tipId)?.asExternalModel()

    override suspend fun getTipsFromBackend(): BaseResult<List<Tip>, DataError> =
        withContext(ioDispatcher) {
            val response = tipRemoteSource.getTips()

            // On success the old tips are cleared before the new ones are written, so if the
            // body's data is null the store ends up empty while Success is still returned.
            return@withContext if(response.isSuccessful) {
                tipsAnalytics.trackQuickTipsRemoteRequest(true, null)
                preferences.lastTipsRequestTimestamp = System.currentTimeMillis()
                tipLocalSource.deleteAllTips()

                response.body()!!.data?.forEach {
                    // The row id returned by save becomes the parent id of each of this tip's
                    // sections.
                    val localTipId = tipLocalSource.save(it.asEntity())
                    tipLocalSource.saveAllSections(it.sections.map { section ->
                        section.asEntity(localTipId)
                    })
                }

                BaseResult.Success
            } else {
                val error = DataErrorFactory.getApiDataError(
                    ERROR_GETTING_TIPS,
                    response.code(),
                    response.errorBody()
                )

                tipsAnalytics.trackQuickTipsRemoteRequest(false, error.errorCode)

                return@withContext BaseResult.Error(error)
            }
        }

    override suspend fun deleteAllTips() {
        tipLocalSource.deleteAllTips()
    }

    /**
     * Hands the deletion to the disk-IO executor instead of suspending, and nothing here waits for
     * it to finish.
     */
    override fun deleteAllTipsSync() {
        appExecutors.diskIO().execute {
            tipLocalSource.deleteAllTips()
        }
    }

    companion object {
        const val ERROR_GETTING_TIPS = "Error getting tips from server"
    }
}
