/*
 * Holds the broadcast action and extra names that the travel workers and their receiver share,
 * plus helpers to stop travel tracking and to test whether a user is traveling. It is a singleton
 * built on the application context, and it hands work cancellation to TravelWorkManager.
 */
package com.zenlerel.ui.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zenlerel.data.model.Clock
import com.zenlerel.utils.IntentUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
open class TravelSharedMethods @Inject constructor(
    @ApplicationContext private val context: Context,
    private val travelWorkManager: TravelWorkManager
) {

    companion object {
        const val AUTO_END_TRAVEL_BROADCAST_ACTION = "AUTO_END_TRAVEL_BROADCAST_ACTION"

        const val TRAVEL_MESSAGE_SHOW = "TRAVEL_MESSAGE_SHOW"
        const val messageType = "messageType"
        const val firstWarning = "FIRST_WARNING"
        const val secondWarning = "SECOND_WARNING"
        const val endWarning = "END_WARNING"

        /**
         * Cancelling the alarm works only when the PendingIntent is rebuilt with this same request
         * code and action.
         */
        const val requestAutoEndTravelCode = 4
    }

    /**
     * Builds a broadcast PendingIntent that matches the scheduled one by action and request code,
     * so AlarmManager cancels the existing alarm.
     */
    fun unregisterAutoEndTravelReceiver() {
        Timber.tag("Receivers registration").d("Unregister Auto End Travel Receiver")
        val intent = Intent(AUTO_END_TRAVEL_BROADCAST_ACTION)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            PendingIntent.getBroadcast(
                context,
                requestAutoEndTravelCode,
                intent,
                IntentUtils.pendingIntentFlags
            )
        )
    }

    fun unregisterTravelReceiver() {
        travelWorkManager.stopTravelWorker()
    }

    /**
     * True only for a clocked-in clock whose travel has a non-empty start timestamp; a null clock
     * or a null travel gives false.
     */
    open fun userIsTraveling(clock: Clock?): Boolean {
        return clock?.isClockIn == true && clock.travel != null && clock.travel!!.startTravelTimestamp.isNotEmpty()
    }
}
