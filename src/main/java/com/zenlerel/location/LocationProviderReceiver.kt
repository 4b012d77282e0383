/*
 * Base receiver that calls onLocationServiceChanged whenever
 * LocationManager.PROVIDERS_CHANGED_ACTION is broadcast, for example when a location provider is
 * turned on or off; subclasses decide how to react.
 */
package com.zenlerel.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.zenlerel.utils.AppUtils

abstract class LocationProviderReceiver(private val context: Context) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        onLocationServiceChanged()
    }

    abstract fun onLocationServiceChanged()

    fun register() {
        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // The receiver is registered on the constructor's context, and unregister must use that
        // same context.
        AppUtils.registerExportedReceiver(context, filter, this)
    }

    fun unregister() {
        context.unregisterReceiver(this)
    }
}
