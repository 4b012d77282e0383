/*
 * Lets a single request override OkHttp's connect, read and write timeouts by carrying millisecond
 * values in special headers. Those headers are removed before the request is sent. A missing or
 * non-integer value falls back to the chain's current timeout.
 */
package com.zenlerel.data.remote

import okhttp3.Interceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Applies per-request timeouts given in milliseconds through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, then strips those headers.
 */
class TimeoutInterceptor : Interceptor {

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }

    override fun intercept(chain: Interceptor.Chain) = chain.run {

        val request = chain.request()

        val connectNew = request.header(CONNECT_TIMEOUT)
        val readNew = request.header(READ_TIMEOUT)
        val writeNew = request.header(WRITE_TIMEOUT)

        // For example, a READ_TIMEOUT header of "5000" gives a 5 s read timeout, while "5s" fails
        // toIntOrNull and keeps readTimeoutMillis().
        val connectTimeout =
            connectNew?.toIntOrNull() ?: connectTimeoutMillis()
        val readTimeout = readNew?.toIntOrNull() ?: readTimeoutMillis()
        val writeTimeout =
            writeNew?.toIntOrNull() ?: writeTimeoutMillis()

        // The new timeouts are applied to the chain rather than the request, so the control
        // headers are stripped and the server never receives them.
        val newRequest = request.newBuilder()
        newRequest.removeHeader(CONNECT_TIMEOUT)
        newRequest.removeHeader(READ_TIMEOUT)
        newRequest.removeHeader(WRITE_TIMEOUT)

        try {
            withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(newRequest.build())
        } catch (e: Exception) {
            // Any failure, including one from later interceptors, is rethrown as an IOException
            // with the original as its cause.
            throw IOException(e)
        }
    }
}
