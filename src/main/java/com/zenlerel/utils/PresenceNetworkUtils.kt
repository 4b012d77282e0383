/*
 * Checks connectivity in two stages: first whether the system reports a connected active network,
 * then whether a TCP connection to a probe address succeeds within 20 seconds. The callback
 * variant runs the probe on the networkIO executor and posts the result to the main thread. The
 * suspend variant runs on Dispatchers.IO and returns the result directly. A separate check reads
 * the global airplane-mode setting.
 */
package com.zenlerel.utils

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.zenlerel.AppExecutors
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URI
import java.net.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
open class PresenceNetworkUtils @Inject constructor(private val appExecutors: AppExecutors) {

    interface InternetAvailableCallback {
        fun isAvailable(available: Boolean)
    }

    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun isInternetAvailable(context: Context, callback: InternetAvailableCallback) {
        if (isNetworkConnected(context)) {
            // The socket connect blocks, so it runs off the caller's thread, and both outcomes are
            // posted back to the main thread.
            appExecutors.networkIO().execute(Runnable {
                try {
                    val timeoutMs = 20000
                    val sock = Socket()
                    val sockaddr = probeAddress()

                    sock.connect(sockaddr, timeoutMs)
                    sock.close()

                    appExecutors.mainThread().execute { callback.isAvailable(true) }
                } catch (e: IOException) {
                    appExecutors.mainThread().execute { callback.isAvailable(false) }
                }
            })
        } else {
            // With no connected network, the callback fires at once on the caller's thread, with
            // no probe.
            callback.isAvailable(false)
        }
    }

    suspend fun isInternetAvailable(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            if (isNetworkConnected(context)) {
                try {
                    val timeoutMs = 20000
                    val sock = Socket()
                    val sockaddr = probeAddress()

                    sock.connect(sockaddr, timeoutMs)
                    sock.close()
                    true
                } catch (e: IOException) {
                    // A refused connection or a timeout surfaces as IOException and yields false.
                    false
                }
            } else {
                false
            }
        }
    }


    /**
     * The address the probe connects to. The presence.server setting, which points the app at a
     * server of this machine for runs and tests, points the probe there too.
     */
    private fun probeAddress(): InetSocketAddress =
        System.getProperty("presence.server")?.let { URI(it).run { InetSocketAddress(host, port) } }
            ?: InetSocketAddress("8.8.8.8", 53)

    fun isInAirPlaneMode(context: Context): Boolean {
        // A missing setting defaults to 0, which reads as not in airplane mode.
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }
}
