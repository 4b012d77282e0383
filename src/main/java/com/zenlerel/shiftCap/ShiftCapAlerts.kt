/*
 * Shows shift-cap alerts in two ways. Instance methods build in-app dialogs through the injected
 * DialogManager from the last shift stored in AppPreferences, and each dialog has its own tag from
 * the companion constants. Companion functions post or remove a system notification on a
 * high-importance channel. When tapped, that notification opens StartActivity with action and
 * minutes-left extras. Every post and dismissal uses the same notification id, so each post
 * replaces the one before it.
 */
package com.zenlerel.shiftCap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.zenlerel.R
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.start.StartActivity
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.NotificationsIds
import com.zenlerel.utils.PresenceDateUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Singleton
class ShiftCapAlerts @Inject constructor(
    private val dialogManager: DialogManager,
) {

    /**
     * Warns that the stored shift ends soon, and does nothing if no shift is stored or its finish
     * time has already passed.
     */
    fun showShiftWillEndAlertDialog(
        host: DialogHost,
        appPreferences: AppPreferences
    ) {
        appPreferences.getLastShift()?.let {
            val timeLeft = (it.finishesAtTime - System.currentTimeMillis())
            if (timeLeft > 0) {
                // Adding half a minute before integer division rounds to the nearest minute:
                // 90,000 ms left gives 120,000 / 60,000 = 2, while 89,000 ms gives 1.
                val minsLeft = (((timeLeft + 30000L) / 60000))
                    .let { rounded ->
                        if (rounded < 0) 0 else rounded
                    }

                val shiftFinishesAtTime = PresenceDateUtils.formatTimeForDevice(
                    context = host.dialogContext,
                    date = Date(it.finishesAtTime)
                )

                val title = host.dialogContext.getString(R.string.shift_cap_shift_ends_at_title, shiftFinishesAtTime)

                val message = host.dialogContext.getString(
                    R.string.shift_cap_shift_ends_soon_message,
                    minsLeft.toString(),
                )

                dialogManager.show(
                    host = host,
                    config = DialogConfig.Alert(
                        tag = TAG_SHIFT_CAP_WILL_END,
                        title = title,
                        message = message,
                        iconRes = R.drawable.ic_warning,
                    ),
                )
            }
        }
    }

    /**
     * Shows the shift-over dialog without reading any stored shift. The Alert config is built with
     * positional arguments, so the values must stay in the order of DialogConfig.Alert's
     * parameters.
     */
    fun showClockOutAlertDialog(
        host: DialogHost
    ) {
        dialogManager.show(
            host = host,
            config = DialogConfig.Alert(
                TAG_SHIFT_CAP_OVER,
                host.dialogContext.getString(R.string.shift_cap_shift_is_over_title),
                host.dialogContext.getString(R.string.shift_cap_your_shift_is_over_subtitle),
                null,
                null,
                R.drawable.ic_alert,
                null,
                host.dialogContext.getString(R.string.shift_cap_your_shift_is_over_message),
                null,
                host.dialogContext.getString(R.string.shift_cap_thank_you_for_your_work_today),
                false,
            ),
        )
    }

    /**
     * Greets the user as clocked in and states when the stored shift ends, and shows nothing when
     * no shift is stored.
     */
    fun showShiftDurationAlertDialog(
        host: DialogHost,
        appPreferences: AppPreferences
    ) {
        appPreferences.getLastShift()?.let {
            val shiftFinishesAtTime = PresenceDateUtils.formatTimeForDevice(
                context = host.dialogContext,
                date = Date(it.finishesAtTime)
            )
            // The title is the greeting and the clocked-in text, joined by one space.
            var subTitleText = host.dialogContext.getString(R.string.shift_cap_hello)
            subTitleText += " ${host.dialogContext.getString(R.string.shift_cap_you_are_clocked_in)}"

            dialogManager.show(
                host = host,
                config = DialogConfig.Alert(
                    tag = TAG_SHIFT_CAP_DURATION,
                    title = subTitleText,
                    descriptionHeader = host.dialogContext.getString(R.string.shift_cap_shift_ends_at_title, shiftFinishesAtTime),
                    message = host.dialogContext.getString(R.string.shift_cap_all_work_time_must_be_recorded),
                    finalMessage = host.dialogContext.getString(R.string.shift_cap_have_a_great_day),
                ),
            )
        }
    }

    companion object {
        private const val TAG_SHIFT_CAP_WILL_END = "shift_cap_will_end"
        private const val TAG_SHIFT_CAP_OVER = "shift_cap_over"
        private const val TAG_SHIFT_CAP_DURATION = "shift_cap_duration"

        private const val SHIFT_CAP_CHANNEL_ID = "com.zenlerel.shiftcap.listener-channel-id"

        /**
         * Posts the notification with an empty minutes-left extra.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun showShiftCapNotification(context: Context, title: String?, message: String?, action: Int) {
            showShiftCapNotification(context, title, message, action, "")
        }

        /**
         * Posting needs no prior setup from callers: it creates the channel, builds the tap intent
         * and replaces any shift-cap notification already shown.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        fun showShiftCapNotification(context: Context, title: String?, message: String?, action: Int, minutesLeft: String?) {
            val mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O, and creating one with an existing id does not
            // add a second channel, so this runs on every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    SHIFT_CAP_CHANNEL_ID,
                    context.getString(R.string.shift_schedule_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )

                channel.description = context.getString(R.string.shift_schedule_channel_description)

                mNotifyManager.createNotificationChannel(channel)
            }

            val mBuilder = NotificationCompat.Builder(context, SHIFT_CAP_CHANNEL_ID)

            val notificationIntent = Intent(context, StartActivity::class.java)
            // These extras are delivered to StartActivity when the notification is tapped.
            notificationIntent.putExtra("action", action)
            notificationIntent.putExtra("minutes_left", minutesLeft)

            // The stack built from StartActivity's declared parents gives Back navigation from the
            // opened screen.
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(StartActivity::class.java)
            stackBuilder.addNextIntent(notificationIntent)

            // Using action as the request code keeps pending intents for different actions apart,
            // while two posts with the same action share one request code, and
            // IntentUtils.pendingIntentFlags decides how the second one is handled.
            val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(
                action,
                IntentUtils.pendingIntentFlags
            )

            // setAutoCancel removes the notification once it is tapped, and BigTextStyle shows the
            // full message when the notification is expanded.
            mBuilder.setSmallIcon(R.drawable.ic_notification)
                .setColor(Color.BLACK)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(resultPendingIntent)
                .setTicker(message)

            // Before channels exist, this priority drives how prominently the notification is
            // shown; from O, the channel's importance takes over.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder.priority = NotificationCompat.PRIORITY_HIGH
            }

            // This clears the earlier shift-cap notification, and no other, before the new one is
            // shown.
            mNotifyManager.cancel(NotificationsIds.SHIFT_CAP_ID.notifId)

            mNotifyManager.notify(NotificationsIds.SHIFT_CAP_ID.notifId, mBuilder.build())
        }

        /**
         * Creates the channel before cancelling, as the post path does, so both paths leave the
         * channel in the same state.
         */
        @JvmStatic
        fun dismissAllShiftCapNotifications(context: Context) {
            val mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    SHIFT_CAP_CHANNEL_ID,
                    context.getString(R.string.shift_schedule_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )

                channel.description = context.getString(R.string.shift_schedule_channel_description)

                mNotifyManager.createNotificationChannel(channel)
            }

            // Only the shift-cap notification is removed, as when posting.
            mNotifyManager.cancel(NotificationsIds.SHIFT_CAP_ID.notifId)
        }

    }

}
