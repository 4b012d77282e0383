/*
 * Abstracts the remote tip fetch as a raw Retrofit response wrapping a list of network tips.
 */
package com.zenlerel.data.repository.tip

import com.zenlerel.data.common.utils.WrappedListResponse
import com.zenlerel.data.network.tip.NetworkTip
import retrofit2.Response

interface TipRemoteSource {
    suspend fun getTips(): Response<WrappedListResponse<NetworkTip>>
}
