package com.zenlerel.data.remote

import com.zenlerel.data.common.utils.WrappedListResponse
import com.zenlerel.data.network.tip.NetworkTip
import retrofit2.Response
import retrofit2.http.GET

/**
 *
 * Interface used by Retrofit for constructing quick tips service
 *
 */
interface TipService {

    /**
     * Returns Response so the HTTP status can be checked; a non-2xx reply does not throw.
     */
    @GET("/api/mobile/quick-tips")
    suspend fun getTips(): Response<WrappedListResponse<NetworkTip>>
}
