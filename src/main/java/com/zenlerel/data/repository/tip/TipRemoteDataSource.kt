/*
 * Fetches tips by delegating straight to TipService, returning the raw Retrofit Response so the
 * repository can inspect the status and error body itself.
 */
package com.zenlerel.data.repository.tip

import com.zenlerel.data.common.utils.WrappedListResponse
import com.zenlerel.data.network.tip.NetworkTip
import com.zenlerel.data.remote.TipService
import javax.inject.Inject
import retrofit2.Response

class TipRemoteDataSource @Inject constructor(
    val tipService: TipService
): TipRemoteSource {
    override suspend fun getTips(): Response<WrappedListResponse<NetworkTip>> =
        tipService.getTips()
}
