/*
 * Posts and clears one travel notification on a fixed channel and a fixed notification id. Each of
 * the two companion methods registers the high-importance channel on Android 8 and up before using
 * the notification manager. Registering a channel id that already exists only updates its name and
 * description, so repeated calls add no duplicates. sendNotification builds a back stack that
 * opens StartActivity on tap, and clearTravelNotifications cancels that same id.
 */
package com.zenlerel.travel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.zenlerel.R
import com.zenlerel.ui.start.StartActivity
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.NotificationsIds

class TravelNotifications {

    companion object {
        /**
         * Shared by the channel and the builder; changing it makes a new channel, and settings the
         * user made on the old one no longer apply.
         */
        private const val CHANNEL_ID = "com.zenlerel.travel.notification-channel-id"

        /**
         * A null text gives a title-only notification with no expandable style.
         */
        fun sendNotification(context: Context, title: String, text: String?) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Create the channel (if Android 8 and above)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.channel_name_travel),  // The user-visible name of the channel.
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Configure the channel's initial settings
                mChannel.description = context.getString(R.string.channel_description_travel)
                notificationManager.createNotificationChannel(mChannel)
            }
            val applicationContext = context.applicationContext
            // Built from the application context so the intent holds no reference to the calling
            // context.
            val intent = Intent(applicationContext, StartActivity::class.java)
            val stackBuilder = TaskStackBuilder.create(context)
            // Adds the parent activities declared for StartActivity, so Back from it goes through
            // them rather than leaving the app.
            stackBuilder.addParentStack(StartActivity::class.java)
            stackBuilder.addNextIntent(intent)
            // Request code 0 is reused on every call, so the same pending intent is matched each
            // time; a null result just leaves the notification with no tap action.
            val pendingIntent: PendingIntent? = stackBuilder.getPendingIntent(0, IntentUtils.pendingIntentFlags)
            val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(Color.BLACK)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            // Priority applies on versions below 8; from 8 on, the channel's high importance
            // governs instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder.priority = NotificationCompat.PRIORITY_HIGH
            }
            if (text != null) {
                mBuilder.setContentText(text)
                // BigTextStyle lets a long text expand instead of being cut to one line.
                mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            }
            // The fixed id means a new travel notification replaces the shown one rather than
            // stacking.
            notificationManager.notify(NotificationsIds.TRAVEL_ID.notifId, mBuilder.build())
        }

        /**
         * Registers the channel too, so the settings exist even if this runs before any
         * notification is sent.
         */
        fun clearTravelNotifications(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Create the channel (if Android 8 and above)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.channel_name_travel),  // The user-visible name of the channel.
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Configure the channel's initial settings
                mChannel.description = context.getString(R.string.channel_description_travel)
                notificationManager.createNotificationChannel(mChannel)
            }
            notificationManager.cancel(NotificationsIds.TRAVEL_ID.notifId)
        }
    }
}
