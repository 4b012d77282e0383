/*
 * Tracks whether the device is on Wi-Fi, and watches the system only while the LiveData has active
 * observers. onActive publishes the current state and registers a Wi-Fi-only network callback,
 * while onInactive unregisters that same callback object, so the two must stay paired.
 */
package com.zenlerel.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while the device is connected to a Wi-Fi network. Watches only while observed.
 */
class WifiLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one Wi-Fi network doesn't mean none is left, so the state is read again
            // instead of posting false.
            postValue(isConnectedToWifi(appContext))
        }
    }

    override fun onActive() {
        value = isConnectedToWifi(appContext)
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
