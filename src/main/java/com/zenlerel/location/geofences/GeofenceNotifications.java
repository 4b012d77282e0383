/*
 * Builds and posts the app's geofence notifications on a single channel, and each one opens
 * StartActivity with its parent stack. Transition and auto clock-out notifications appear only
 * while the app is in the background; debug enter and dwell notices depend on a build flag. Every
 * path ends in sendNotification, which always uses notification id 0, so each new notice replaces
 * the previous one.
 */
package com.zenlerel.location.geofences;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.location.Geofence;
import com.zenlerel.BuildConfig;
import com.zenlerel.R;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.LoadDataCallback;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.DataError;
import com.zenlerel.location.LocationUpdatesService;
import com.zenlerel.ui.start.StartActivity;
import com.zenlerel.utils.AppUtils;

import timber.log.Timber;

public class GeofenceNotifications {
    private static final String CHANNEL_ID = "com.zenlerel.location.geofences.notification-channel-id";
    private static final String DEFAULT_CHANNEL_NAME = "zenlerel-geofence-channel";

    /**
     * On Android O and later the channel is created on every call; creating a channel whose id
     * already exists does not add a second one.
     */
    public static void sendNotification(Context context, String text, String contentText) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent notificationIntent = new Intent(context, StartActivity.class);
        // Construct a task stack.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // Add the main Activity to the task stack as the parent.
        taskStackBuilder.addParentStack(StartActivity.class);

        // Push the content Intent onto the stack.
        taskStackBuilder.addNextIntent(notificationIntent);

        // Get a PendingIntent containing the entire back stack.
        PendingIntent notificationPendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Define the notification settings.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(Color.BLACK)
                .setContentTitle(text)
                .setContentIntent(notificationPendingIntent)
                .setAutoCancel(true);

        // Priority is set only from Android N; on O and later the channel importance set above
        // controls how the notice is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // A null contentText leaves a title-only notification, which is what the debug notices
        // send. Otherwise the text is also set as expanded big text, so long messages are not cut
        // off.
        if (contentText != null) {
            builder.setContentText(contentText);
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(contentText));
        }

        // Issue the notification
        notificationManager.notify(0, builder.build());
    }

    /**
     * Only an exit transition produces a notice, and only while the app is in the background;
     * enter and dwell do nothing here. The text depends on the last clock, which is loaded
     * asynchronously.
     */
    public static void sendGeofenceTransitionNotification(Context context, int transition) {
        if (!AppUtils.isAppOnForeground(context)) {
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                DataRepository dataRepository = DataRepositoryFactory.get(context);
                dataRepository.getLastClock(new LoadDataCallback<Clock>() {
                    @Override
                    public void onDataLoaded(Clock response) {
                        // A clock with an exterior service type gets the proof version of the
                        // left-jobsite text; any other clock gets the plain text.
                        String contentText = response.getExteriorServiceType() != null
                                ? context.getString(R.string.left_jobsite_proof) : context.getString(R.string.left_jobsite);
                        sendNotification(context, context.getString(R.string.left_jobsite_title), contentText);
                    }

                    @Override
                    public void onDataNotAvailable(DataError error) {
                        // A failed lookup still notifies the user, using the plain left-jobsite
                        // text.
                        dataRepository.logError("Unable to get CurrentClock!", error);
                        sendNotification(context, context.getString(R.string.left_jobsite_title), context.getString(R.string.left_jobsite));
                    }
                });
            }
        } else {
            Timber.i("App is in Foreground we don't show the Geofence Notification");
        }
    }


    /**
     * Posts the notice and also stops LocationUpdatesService, but does both only when the app is
     * in the background; in the foreground it only logs.
     */
    public static void sendAutoClockOutNotification(Context context) {
        if (!AppUtils.isAppOnForeground(context)) {
            String notificationTitle = context.getString(R.string.auto_clock_out_title);
            String notificationText = context.getString(R.string.auto_clock_out);
            sendNotification(context, notificationTitle, notificationText);

            LocationUpdatesService.stopService(context);
        } else {
            Timber.i("App is in Foreground we don't show the Geofence Notification");
        }
    }

    /**
     * Runs only when BuildConfig.DEBUG_GEOFENCE is set and covers enter and dwell with no body
     * text. Exit is left to sendGeofenceTransitionNotification.
     */
    public static void sendDebugGeofenceNotifications(Context context, int transition) {
        if (BuildConfig.DEBUG_GEOFENCE) {
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                String notificationTitle = context.getString(R.string.entered_jobsite);
                String notificationText = null;
                sendNotification(context, notificationTitle, notificationText);
            }
            if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                String notificationTitle = context.getString(R.string.inside_jobsite);
                String notificationText = null;
                sendNotification(context, notificationTitle, notificationText);
            }
        }
    }


}
