/*
 * Records the response size and connection type for each request it intercepts. Saving runs in the
 * background and the response is returned at once. The stats go into a shared repository under one
 * process-wide mutex. When the repository reports it is time to track, the collected data is sent
 * to analytics and the repository is reset.
 */
package com.zenlerel.data.remote

import android.content.Context

import com.zenlerel.data.model.networkAnalytics.entities.RequestData
import com.zenlerel.data.networkAnalytics.repository.NetworkAnalyticsRepository
import com.zenlerel.utils.isConnectedToWifi

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkDataStatsInterceptor(
    private val context: Context,
    private val analytics: NetworkStatsAnalytics,
    private val networkDataRepository: NetworkAnalyticsRepository
) :
    Interceptor {
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    companion object {
        const val wifiTag = "WiFi"
        const val cellularTag = "Cellular"

        // Converts bytes to kilobytes: a 2048-byte body gives 2.0.
        const val kbDivisor = 1024.0

        // One lock for all clients: each service's client has its own interceptor, and all of them
        // share the one stats repository.
        private val statsMutex = Mutex()
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // The connection type is read before the call is made, so a network change during the
        // request is not reflected.
        var connectionType = wifiTag
        if (!isConnectedToWifi(context)) {
            connectionType = cellularTag
        }
        val response = chain.proceed(request)
        val responseSize = try {
            // peekBody copies the body without consuming it, so the caller can still read the
            // response. Long.MAX_VALUE means the whole body is buffered in memory.
            val responseBody = response.peekBody(Long.MAX_VALUE)
            val bodyBytes = responseBody.bytes()
            val sizeInBytes = bodyBytes.size
            (sizeInBytes / kbDivisor)
        } catch (e: Exception) {
            // Any failure while reading the size fails the whole call with an IOException.
            throw IOException(e)
        }.toString()

        val requestData = RequestData(connectionType, responseSize)
        // Runs off the calling thread, so intercept does not wait for the repository.
        coroutineScope.launch {
            // Holding the lock across save, check, get and reset stops two launches from reporting
            // the same batch twice or losing a save between get and reset.
            statsMutex.withLock {
                networkDataRepository.save(requestData)
                if (networkDataRepository.shouldTrack()) {
                    val requestsData = networkDataRepository.get()
                    analytics.trackRequestStats(requestsData)
                    networkDataRepository.resetData()
                }
            }
        }
        return response
    }
}
