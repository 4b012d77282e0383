/*
 * Shows the second travel-time warning as the middle step of the travel work chain. It behaves
 * like the first warning, with the same notification title, and differs only in its input key and
 * in broadcasting the secondWarning type. It changes no clock state.
 */
package com.zenlerel.ui.main

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.R
import com.zenlerel.travel.TravelNotifications
import com.zenlerel.ui.main.TravelSharedMethods.Companion.TRAVEL_MESSAGE_SHOW
import com.zenlerel.ui.main.TravelSharedMethods.Companion.messageType
import com.zenlerel.ui.main.TravelSharedMethods.Companion.secondWarning
import com.zenlerel.utils.AppUtils

class SecondWarningWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    companion object {
        const val TIME_KEY = "second_warning_time_key"
    }

    override fun doWork(): Result {
        val message = inputData.getString(TIME_KEY) ?: ""
        if (AppUtils.isAppOnForeground(applicationContext)) {
            TravelNotifications.clearTravelNotifications(applicationContext)
            sendBroadcast()
        } else {
            TravelNotifications.sendNotification(
                applicationContext,
                applicationContext.getString(
                    R.string.travel_warning_notification_title
                ),
                message
            )
        }
        // Success releases the end worker, which does the actual clock-out; a failure here would
        // stop that worker from running.
        return Result.success()
    }

    private fun sendBroadcast() {
        val intent = Intent().apply {
            action = TRAVEL_MESSAGE_SHOW
            putExtra(messageType, secondWarning)
        }
        applicationContext.sendBroadcast(intent)
    }
}
