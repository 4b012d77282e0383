/*
 * Follows the pending-snapshots notification through a full "remind later" cycle in Robolectric's
 * notification and WorkManager shadows. The test posts the notification, fires the action's
 * pending intent, and checks that the notification is gone and that one worker is queued. It then
 * runs that worker directly and checks that the notification it puts back opens MainActivity when
 * tapped.
 */
package com.zenlerel.ui.snapshot

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendServer
import com.zenlerel.PresenceApp
import com.zenlerel.R
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.Screens.idle
import com.zenlerel.ui.main.Screens.nextStarted
import com.zenlerel.ui.main.Screens.signIn
import com.zenlerel.utils.NotificationsIds
import com.zenlerel.worker.Workers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pending-snapshots notification: "remind later" goes to ScheduleSnapshotReminderReceiver,
 * which takes the notification away and queues SnapshotReminderWorker; the worker puts it back,
 * and tapping it opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SnapshotReminderTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("presence.server", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PresenceApp>()

    @Test
    fun remindLaterBringsTheNotificationBack() {
        // Signs in as an employee so that a main screen exists for the notification to open.
        signIn(employee = true)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The same id is used for both the first notification and the one the worker puts back.
        val id = NotificationsIds.SNAPSHOTS_REQUIRED_ID.notifId
        SnapshotAlerts.showSnapshotReminderNotification(app)
        val reminder = notifications.getNotification(id)
        // "android.title" is the extras key that holds a notification's title.
        assertEquals(app.getString(R.string.pending_snapshots), reminder.extras.getString("android.title"))

        // Exactly one action is expected to have this title; sending its intent stands in for the
        // user's tap.
        reminder.actions.single { it.title == app.getString(R.string.remind_me_minutes) }.actionIntent.send()
        idle()
        // After the looper runs, the receiver has cancelled the notification.
        assertNull(notifications.getNotification(id))
        val queued = WorkManager.getInstance(app).getWorkInfosByTag("SnapshotReminderWorker").get()
        // Exactly one work item with this tag is queued and has not yet run.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), queued.map { it.state })

        // Workers.run executes the worker at once instead of waiting for its delay.
        assertEquals(ListenableWorker.Result.success(), Workers.run(app, SnapshotReminderWorker::class.java))
        // Sends the content intent of the notification the worker posted.
        notifications.getNotification(id).contentIntent.send()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }
}
