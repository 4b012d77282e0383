/*
 * Base receiver that calls airplaneModeChanged on every airplane-mode broadcast without reading
 * the intent; subclasses decide how to react.
 */
package com.zenlerel.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.zenlerel.utils.AppUtils

abstract class AirPlaneModeReceiver(private val context: Context) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        airplaneModeChanged()
    }

    abstract fun airplaneModeChanged()

    fun register() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        AppUtils.registerExportedReceiver(context, filter, this)
    }

    /**
     * Use the same context as register, and call this only after register; Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    fun unregister() {
        context.unregisterReceiver(this)
    }
}
