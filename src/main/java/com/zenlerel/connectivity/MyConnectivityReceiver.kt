/*
 * Relays connectivity-change broadcasts to an abstract hook that subclasses implement; call
 * register before unregister, since both act on the context given to the constructor.
 */
package com.zenlerel.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.zenlerel.utils.AppUtils

abstract class MyConnectivityReceiver(private val context: Context): BroadcastReceiver() {
    abstract fun connectivityChanged()

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's contents are ignored, so subclasses must read the current network state
        // themselves.
        connectivityChanged()
    }

    fun register() {
        val filter = IntentFilter()

        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        AppUtils.registerExportedReceiver(context, filter, this)
    }

    fun unregister() {
        context.unregisterReceiver(this)
    }
}
