/*
 * Shows and cancels the local notification that asks the user to review a form submission. Showing
 * it first makes sure the forms channel exists on Android O and later. It then builds a deep link
 * into MainActivity's home fragment that carries the submission and proof-of-service item ids.
 * Finally it posts the notification under an id taken from the submission, which
 * cancelReviewSubmissionNotification needs in order to remove it.
 */
package com.zenlerel.domain.service.forms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.zenlerel.R
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.ui.main.MainActivity

class FormAlerts {
    companion object {
        private const val CHANNEL_ID = "com.zenlerel.forms"
        const val FORM_SUBMISSION = "FORM_SUBMISSION"
        const val ARG_SUBMISSION_ID = "submissionId"
        const val ARG_PROOF_OF_SERVICE_ITEM_ID = "proofOfServiceItemId"


        fun showReviewSubmissionNotification(context: Context, submission: Submission) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.channel_name_forms),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = context.getString(R.string.channel_description_forms)
                }
                // Creating a channel that already exists does not duplicate it, so this can run on
                // every call.
                notificationManager.createNotificationChannel(channel)
            }

            // These arguments reach the home fragment; the destination key marks the link as
            // FORM_SUBMISSION, and the ids use the public ARG keys.
            val args = bundleOf(
                "destination" to FORM_SUBMISSION,
                ARG_SUBMISSION_ID to submission.id,
                ARG_PROOF_OF_SERVICE_ITEM_ID to submission.proofOfServiceItemId
            )
            val pendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.homeFragment)
                .setArguments(args)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()

            val icon = R.drawable.ic_notification
            val title = context.getString(R.string.review_submission_notification_title)
            val message = context.getString(R.string.review_submission_notification_text)
            val notificationBuilder = NotificationCompat
                .Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setColor(Color.BLACK)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentText(message)
            // Priority only affects devices below Android O; on O and later, the channel's default
            // importance governs instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
            }

            val notification = notificationBuilder.build()
            // The notification id is submission.id converted with toInt, and
            // cancelReviewSubmissionNotification must receive that same Int to remove the
            // notification.
            notificationManager.notify(submission.id.toInt(), notification)
        }

        fun cancelReviewSubmissionNotification(context: Context, id: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id)
        }
    }
}
