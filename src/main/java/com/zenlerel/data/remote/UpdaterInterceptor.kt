/*
 * Stamps each outgoing request with headers describing the OS, app version, device id and app,
 * then inspects the response. When a 400 response is reported by DataErrorFactory as an invalid
 * client version, the update callback runs. The response is returned to the caller whether or not
 * the callback runs.
 */
package com.zenlerel.data.remote

import android.content.Context
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.utils.AppUtils
import okhttp3.Interceptor
import java.io.IOException

/**
 * Adds client info headers to each request and calls [onRequestUpdateListener]
 * when the server rejects the client version.
 */
class UpdaterInterceptor(
    private val context: Context,
    val onRequestUpdateListener: () -> Unit
) :
    Interceptor {

    companion object {
        private const val UPDATE_INTERCEPTOR = "UpdateInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain) = chain.run {


        // addHeader appends rather than replaces, so a request that already has one of these names
        // will carry both values.
        val builder = chain.request().newBuilder()

        // Add Headers to build
        builder.addHeader("os", AppUtils.os)
        builder.addHeader("os_version", AppUtils.getOsVersion())
        builder.addHeader(
            "app_version",
            AppUtils.getVersionCode(context).toString()
        )
        builder.addHeader(
            "app_version_name",
            AppUtils.getVersionName(context)
        )
        builder.addHeader("device_id", AppUtils.getUniqueId(context))
        builder.addHeader("app", AppUtils.app)

        //Request Build
        val request = builder.build()

        // Throw if Network Error/Corrupted

        try {
            val response = chain.proceed(request)

            // Only status 400 is examined; other error codes pass through without a client-version
            // check.
            if (response.code == 400) {
                val error = DataErrorFactory.getApiDataError(
                    UPDATE_INTERCEPTOR,
                    response.code,
                    response.body
                )
                // The == true check treats a null result from the factory the same as a
                // non-version error.
                if (error?.isInvalidClientVersion == true)
                    onRequestUpdateListener()

            }
            response
        } catch (e: Exception) {
            // Any exception, including one thrown by the callback, is rethrown as an IOException
            // wrapping the original.
            throw IOException(e)
        }
    }
}
