/*
 * Presents the snapshots-required prompt in two forms: an in-app dialog through DialogManager and
 * a system notification. Both offer a remind-later choice that ends in
 * SnapshotReminderWorker.schedule, and the worker later calls showSnapshotReminderNotification.
 * The notification's remind action goes through ScheduleSnapshotReminderReceiver, which first
 * cancels the notification. The notification is posted and cancelled under one fixed id, so a
 * repeat replaces the shown notification instead of adding another.
 */
package com.zenlerel.ui.snapshot

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.NotificationsIds
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnapshotAlerts @Inject constructor(private val dialogManager: DialogManager,
                                         private val appPreferences: AppPreferences) {

    fun showSnapshotsRequiredAlert(host: DialogHost, goToSnapshotsCallback: () -> Unit) {
        val message = with(host.dialogContext) {
            "${getString(R.string.shift_cap_hello)} ${getString(R.string.shift_cap_you_are_clocked_in)}"
        }
        val snapshotsRequiredView = SnapshotsRequiredView(host.dialogContext)
        val lastShift = appPreferences.getLastShift()
        // The end-time caption is added only when a last shift exists, its alarm is set and its
        // end is still in the future; otherwise the view shows no end time.
        if (lastShift != null && lastShift.isAlarmSet && lastShift.finishesAtTime > System.currentTimeMillis()) {
            val time = PresenceDateUtils.formatTimeForDevice(host.dialogContext, Date(lastShift.finishesAtTime))
            val latestEndCaptionRes = host.dialogContext.getString(R.string.shift_cap_shift_ends_at_title, time)
            snapshotsRequiredView.setShiftCapEndTime(latestEndCaptionRes)
        }

        val positiveText = with(host.dialogContext) { getString(R.string.go_to_snapshots) }
        val neutralText = with(host.dialogContext) { getString(R.string.remind_me_minutes) }
        // The remind-later text goes on the negative button, so rejecting the dialog is what
        // schedules the reminder.
        val alertDialog = DialogConfig.Custom(subTitle = message,
                customView = snapshotsRequiredView,
                positiveButton = positiveText,
                negativeButton = neutralText)

        // Accepting runs the caller's navigation callback, and rejecting schedules the worker with
        // the dialog's context.
        dialogManager.show(host = host,
                config = alertDialog,
                onAccept = { goToSnapshotsCallback() },
                onReject = { SnapshotReminderWorker.schedule(host.dialogContext) })
    }

    companion object {
        /**
         * Public so other code can match the "destination" argument that the notification's deep
         * link carries.
         */
        const val SNAPSHOTS_REQUIRED = "SNAPSHOTS_REQUIRED"
        private const val CHANNEL_ID = "com.zenlerel.snapshots.notification-channel-id"

        @JvmStatic
        fun showSnapshotReminderNotification(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26. Creating a channel again with the same
            // id updates it rather than making a duplicate, so it is safe to do this on every
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.channel_name_snapshots), importance)
                channel.description = context.getString(R.string.channel_description_snapshots)

                notificationManager.createNotificationChannel(channel)
            }

            // Action broadcast to ScheduleSnapshotReminderReceiver to postpone the reminder
            val actionRemindLaterIntent = Intent(context, ScheduleSnapshotReminderReceiver::class.java)
            actionRemindLaterIntent.action = ScheduleSnapshotReminderReceiver.ACTION
            // The fixed request code from the receiver, together with the same explicit intent,
            // makes repeated calls refer to the same broadcast PendingIntent.
            val remindLaterPendingIntent = PendingIntent.getBroadcast(context,
                    ScheduleSnapshotReminderReceiver.CODE,
                    actionRemindLaterIntent,
                    IntentUtils.pendingIntentFlags)

            val args = bundleOf("destination" to SNAPSHOTS_REQUIRED)
            // Tapping the notification body opens MainActivity at homeFragment with the
            // SNAPSHOTS_REQUIRED destination argument.
            val pendingIntent = NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.homeFragment)
                    .setArguments(args)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.BLACK)
                    .setContentTitle(context.getString(R.string.pending_snapshots))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .addAction(R.drawable.ic_notification, context.getString(R.string.remind_me_minutes), remindLaterPendingIntent)
                    .setContentText(context.getString(R.string.pending_snapshots_message))

            // Priority only affects devices older than API 26, where there are no channels; on
            // newer devices the channel's importance applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.priority = NotificationCompat.PRIORITY_HIGH
            }

            val notification = builder.build()
            notificationManager.notify(NotificationsIds.SNAPSHOTS_REQUIRED_ID.notifId, notification)
        }

        @JvmStatic
        fun cancelSnapshotReminderNotification(context: Context) {
            // Uses the same id as notify, and does nothing if no such notification is showing.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.cancel(NotificationsIds.SNAPSHOTS_REQUIRED_ID.notifId)
        }
    }
}
