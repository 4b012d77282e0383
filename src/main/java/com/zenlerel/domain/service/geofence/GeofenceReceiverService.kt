/*
 * Listens for the app's own geofence broadcasts and forwards them to one replaceable callback.
 * Registration on the application context is guarded by a flag, so register and unregister can be
 * called repeatedly. The callback is read on each broadcast, so setCallbackSource can swap or
 * clear it at any time without registering again. Transition events pass their integer extra
 * through, and the auto clock-out action triggers a separate callback method.
 */
package com.zenlerel.domain.service.geofence

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.zenlerel.domain.geofence.GeofenceCallback

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GeofenceReceiverService @Inject constructor(
    @ApplicationContext private val context: Context
) : GeofenceReceiver {

    /**
     * Guards against registering twice and against unregistering a receiver that is not
     * registered, which the platform rejects with an exception.
     */
    private var isRegistered = false
    private var geofenceCallback: GeofenceCallback? = null

    private val geofenceLocalBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.i("onReceive geofenceLocalBroadcastReceiver")
                if (intent.action.equals("com.zenlerel.GEOFENCE_EVENT_JIS", ignoreCase = true)) {
                    // Defaults to -1 when the intent carries no transition extra.
                    val transitionEvent = intent.getIntExtra("com.zenlerel.GEOFENCE_TRANSITION_JIS", -1)
                    if (geofenceCallback != null) {
                        geofenceCallback!!.onTransition(transitionEvent)
                    }
                    // The result is set even when no callback is attached.
                    this.resultCode = Activity.RESULT_OK
                }
                if (intent.action.equals("com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT", ignoreCase = true)) {
                    if (geofenceCallback != null) {
                        geofenceCallback!!.onAutoClockOut()
                    }
                    this.resultCode = Activity.RESULT_OK
                }
            }
        }

    override fun unregisterGeofenceReceiver() {
        if (isRegistered) {
            Timber.i("Unregister Geofence Receiver")
            context.unregisterReceiver(geofenceLocalBroadcastReceiver)
            isRegistered = false
        }
    }

    override fun registerGeofenceReceiver() {
        if (!isRegistered) {
            Timber.i("Register Geofence Receiver")
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.zenlerel.GEOFENCE_EVENT_JIS")
            intentFilter.addAction("com.zenlerel.GEOFENCE_AUTO_CLOCK_OUT")
            ContextCompat.registerReceiver(
                context,
                geofenceLocalBroadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isRegistered = true
        }
    }

    override fun setCallbackSource(callbackSource: GeofenceCallback?) {
        geofenceCallback = callbackSource
    }

}
