/*
 * Posts user-facing notifications for geofence events. Every public path ends in sendNotification,
 * which creates the channel on API 26+ if it is missing, builds a pending intent that opens
 * StartActivity with its parent back stack, and posts under one fixed notification ID, so a new
 * notification replaces the previous one. The transition and auto clock-out entry points stay
 * silent while the app is in the foreground. The transition path reacts only to exits and picks
 * its message from the last clock, fetched through an asynchronous callback. The debug path fires
 * only on enter, and only when the build flag is set.
 */
package com.zenlerel.domain.geofence

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.google.android.gms.location.Geofence as GmsGeofence
import com.zenlerel.BuildConfig
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.ui.start.StartActivity
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.NotificationsIds

import timber.log.Timber

object GeofenceNotifications {
    private const val CHANNEL_ID =
        "com.zenlerel.location.geofences.notification-channel-id"

    /**
     * If no pending intent can be built, nothing is posted at all, since the whole
     * build-and-notify step sits inside the null check.
     */
    fun sendNotification(context: Context, title: String, text: String?) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannelIfNeeded(context, notificationManager)
        val notificationPendingIntent = createNotificationPendingIntent(context)
        notificationPendingIntent?.let {
            val builder =
                buildNotificationBuilder(context, title, text, notificationPendingIntent)
            notificationManager.notify(NotificationsIds.GEOFENCE_ID.notifId, builder.build())
        }
    }

    /**
     * The channel is created only once; an existing channel is left untouched, so later edits to
     * its name or importance here never reach devices that already created it.
     */
    private fun createNotificationChannelIfNeeded(
        context: Context,
        notificationManager: NotificationManager
    ) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(
                CHANNEL_ID
            ) == null
        ) {
            val name = context.getString(R.string.channel_name_geofence)
            val description = context.getString(R.string.channel_description_geofence)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns null when the task stack builder cannot produce a pending intent, which makes
     * sendNotification skip the notification.
     */
    private fun createNotificationPendingIntent(context: Context): PendingIntent? {
        // Creating the Notification's content Intent
        val notificationIntent = Intent(context, StartActivity::class.java)
        // Construct a task stack.
        val stackBuilder = TaskStackBuilder.create(context)
            // Add the main Activity to the task stack as the parent.
            .addParentStack(StartActivity::class.java)
            // Push the content Intent onto the stack.
            .addNextIntent(notificationIntent)
        // Get a PendingIntent containing the entire back stack.
        return stackBuilder.getPendingIntent(0, IntentUtils.pendingIntentFlags)
    }

    /**
     * The title is always set, and auto-cancel removes the notification when it is tapped.
     */
    private fun buildNotificationBuilder(
        context: Context,
        title: String,
        text: String?,
        notificationPendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.BLACK)
            .setContentTitle(title)
            .setContentIntent(notificationPendingIntent)
            .setAutoCancel(true)
        // Priority only takes effect below API 26; from API 26 on, the channel's default
        // importance decides how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        // With null text only the title appears; BigTextStyle lets a long message expand instead
        // of being cut to one line.
        text?.let {
            builder
                .setContentText(it)
                .setStyle(NotificationCompat.BigTextStyle().bigText(it))
        }
        return builder
    }

    /**
     * Notifies only when the app is in the background and the transition is an exit; the message
     * then depends on the last clock, loaded asynchronously.
     */
    fun sendGeofenceTransitionNotification(
        context: Context,
        geofenceTransition: Int,
        getLastClock: GetLastClock,
        appLogger: AppLogger
    ) {
        val appInForeground = AppUtils.isAppOnForeground(context)
        if (appInForeground.not()) {
            // Only notify when the user leaves the geofence
            if (geofenceTransition == GmsGeofence.GEOFENCE_TRANSITION_EXIT) {
                getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
                    override fun onDataLoaded(clock: Clock?) {
                        // A null clock, a clock-out or a clock with travel set produces no
                        // notification.
                        if (clock != null && clock.isClockIn && clock.travel == null) {
                            // A clock with an exterior service type gets the message variant that
                            // mentions proof.
                            val message = if (clock.exteriorServiceType != null) {
                                context.getString(R.string.left_jobsite_proof)
                            } else {
                                context.getString(R.string.left_jobsite)
                            }
                            sendNotification(
                                context, context.getString(R.string.left_jobsite_title), message
                            )
                        }
                    }

                    // On a load failure the generic message is still sent, even though whether the
                    // user is clocked in is unknown.
                    override fun onDataNotAvailable(dataError: DataError?) {
                        appLogger.logError("Unable to get CurrentClock!", dataError)
                        // Send the notification, but with general content.
                        sendNotification(
                            context,
                            context.getString(R.string.left_jobsite_title),
                            context.getString(R.string.left_jobsite)
                        )
                    }
                })
            }
        } else {
            Timber.i("App is in Foreground we don't show the Geofence Notification")
        }
    }

    /**
     * Unlike the transition path, this posts without checking any clock state.
     */
    fun sendAutoClockOutNotification(context: Context) {
        val isInForeground = AppUtils.isAppOnForeground(context)
        if (!isInForeground) {
            sendNotification(
                context,
                context.getString(R.string.auto_clock_out_title),
                context.getString(R.string.auto_clock_out)
            )
        } else {
            Timber.i("App is in Foreground we don't show the Geofence Notification")
        }
    }

    /**
     * Passes null text, so only the title is shown.
     */
    fun sendDebugGeofenceNotifications(context: Context, geofenceTransition: Int) {
        if (BuildConfig.DEBUG_GEOFENCE && geofenceTransition == GmsGeofence.GEOFENCE_TRANSITION_ENTER) {
            sendNotification(
                context, context.getString(R.string.entered_jobsite), null
            )
        }
    }


}
