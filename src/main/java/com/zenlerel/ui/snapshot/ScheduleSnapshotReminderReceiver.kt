/*
 * Handles the notification's remind-later action. It ignores other actions and a null context;
 * otherwise it removes the reminder notification and schedules the worker to show it again.
 */
package com.zenlerel.ui.snapshot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScheduleSnapshotReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION && context != null) {
            SnapshotAlerts.cancelSnapshotReminderNotification(context)
            SnapshotReminderWorker.schedule(context)
        }
    }

    companion object {
        const val CODE = 110
        const val ACTION = "com.zenlerel.ui.snapshot.ScheduleSnapshotReminderReceiver"
    }
}
