/*
 * Tip data access: tips come as a Flow, or from the backend as one result. In both, BaseResult
 * carries either the list or a DataError.
 */
package com.zenlerel.domain.repository

import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Tip
import com.zenlerel.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface TipRepository {

    suspend fun getTips(): Flow<BaseResult<List<Tip>, DataError>>
    suspend fun getTipById(tipId: Long): Tip?
    suspend fun deleteAllTips()
    /**
     * A non-suspending counterpart to deleteAllTips.
     */
    fun deleteAllTipsSync()
    suspend fun getTipsFromBackend(): BaseResult<List<Tip>, DataError>

}
