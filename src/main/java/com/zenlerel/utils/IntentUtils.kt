/*
 * Opens system settings screens for the app and supplies the flags for its PendingIntents. Each
 * public opener builds a settings Intent and passes it to the private open, which starts it from
 * the given context. Notification settings fall back to the app's details page before API 26,
 * where no per-app notification screen action exists.
 */
package com.zenlerel.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object IntentUtils {

    /**
     * Flags for the app's PendingIntents: the extras are replaced on reuse, and from API 23 on the
     * intent is immutable.
     */
    @JvmStatic
    val pendingIntentFlags: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    @JvmStatic
    fun openAppSettings(context: Context) {
        // A package URI carrying the app's own name opens this app's details page instead of the
        // list of all apps.
        open(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    @JvmStatic
    fun openLocationSettings(context: Context) {
        open(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @JvmStatic
    fun openAirPlaneModeSettings(context: Context) {
        open(context, Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
    }

    @JvmStatic
    fun openMockProviderSettings(context: Context) {
        open(context, Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
    }

    @JvmStatic
    fun openNotificationsSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            open(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
        } else {
            openAppSettings(context)
        }
    }

    private fun open(context: Context, intent: Intent) {
        // Starting an activity from a context that isn't an Activity, such as the application or a
        // service, requires a new task. The flag is therefore added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
