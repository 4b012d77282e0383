/*
 * Runs a started and bindable Android service that keeps requesting device locations and, when
 * started in foreground mode, shows an ongoing notification naming the current store. Companion
 * helpers build intents carrying one of four actions and the store name, and onStartCommand routes
 * each action to a location request, a foreground start or a stop. onCreate registers one callback
 * on the injected location manager. That callback saves each fix, checks geofence transitions and
 * GPS uptime, and stops the service when no user is found or when a balanced-power request cannot
 * meet location settings. The private stopService is the teardown used by the stop action, both
 * callback branches and onDestroy.
 */
package com.zenlerel.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.zenlerel.R
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.uptime.ShiftUptimeTrackerInterface
import com.zenlerel.domain.useCases.geofence.CheckForGeofenceTransition
import com.zenlerel.domain.useCases.location.SaveCurrentLocation
import com.zenlerel.ui.start.StartActivity
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppAnalyticsInterface
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.PermissionStatusUtil
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class LocationUpdatesService : Hilt_LocationUpdatesService() {
    /**
     * Set to true by startAsForeground and back to false by stopService, so outside code can read
     * whether the notification-backed mode is on.
     */
    var isForegroundService = false

    private val binder = LocalBinder()
    /**
     * Store name from the last start intent, shown in the notification title. It becomes an empty
     * string when the intent or its extra is missing.
     */
    private var mStoreName: String? = null

    /**
     * True from the end of onCreate until onDestroy; it can be read from outside but is only
     * written here.
     */
    var isServiceActive: Boolean = false
        private set

    @Inject
    lateinit var checkForGeofenceTransition: CheckForGeofenceTransition

    @Inject
    lateinit var saveCurrentLocation: SaveCurrentLocation

    @Inject
    lateinit var permissionStatusUtil: WeakReference<PermissionStatusUtil>

    @JvmField
    @Inject
    var appAnalytics: AppAnalytics? = null

    // Location Updates Manager
    @JvmField
    @Inject
    var mLocationUpdatesManager: LocationUpdatesManager? = null

    @JvmField
    @Inject
    var userRepository: UserRepository? = null

    /**
     * Every bind returns the same LocalBinder, which hands the client this service instance
     * directly.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        mStoreName = intent?.getStringExtra(EXTRA_STORE_NAME) ?: ""
        
        when (action) {
            // Both foreground actions take the same path, so bringServiceToForeground and the
            // foreground start helpers differ only in the analytics they send.
            ACTION_START_FOREGROUND, ACTION_FOREGROUND_SERVICE -> startAsForeground()
            ACTION_STOP -> {
                appAnalytics?.trackLocationSelfStopping3()
                stopService()
            }
            // A plain start only requests a location with the default options; no notification is
            // posted and isForegroundService stays false.
            ACTION_START -> mLocationUpdatesManager?.getLocation(null, LocationOptions.getDefault())
            else -> {
                // A null intent after a restart ends up here.
                val unknownAction = intent?.action ?: "undefined"
                appAnalytics?.trackUnknownLocationServiceAction(unknownAction)
                permissionStatusUtil.get()?.checkPermissionsStatus()
            }
        }

        // Returning the base value, which is START_STICKY by default, lets the system recreate the
        // service after it is killed.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.i("onCreate()")

        // Registered once per service instance; results and errors from the manager's requests,
        // including the fallback retry below, arrive here.
        mLocationUpdatesManager?.setLocationResponseCallback(object : LocationUpdatesCallback {
            override fun onLocationResult(location: Location) {
                Timber.d("Location success!")
                // The order for each fix is save, geofence check, GPS uptime check, then the user
                // check, so a missing user stops the service only after the fix has been
                // processed.
                saveCurrentLocation(location, null)

                checkForGeofenceTransition(location)

                // The uptime tracker is looked up from the application entry point on each fix
                // rather than injected.
                EntryPointAccessors
                        .fromApplication(this@LocationUpdatesService, ShiftUptimeTrackerInterface::class.java)
                        .shiftUptimeTracker
                        .checkGpsStateIfClockedInWithAnalytics()

                val user = userRepository?.getSimpleUser()
                if (user == null) {
                    appAnalytics?.trackLocationSelfStopping1()
                    stopService()
                }
            }

            override fun onLocationError(locationError: LocationError) {
                Timber.e("Location Error on LocationUpdatesService: %s", locationError.errorMessage())
                val locationOptions = locationError.locationOptions
                // Errors without options are only logged. With options, timeouts are reported and
                // a settings failure is handled by request priority.
                if (locationOptions != null) {
                    if (locationError.isTimeout) {
                        appAnalytics?.trackLocationTimeout(locationOptions)
                    }
                    if (locationError.isSettingsNotSatisfied) {
                        // A high-priority request that fails the settings check is retried with
                        // the fallback options. Only a balanced-power request failing the same
                        // check stops the service.
                        if (locationOptions.isHighPriority) {
                            mLocationUpdatesManager?.getLocation(null, LocationOptions.getFallback())
                        }

                        if (locationOptions.isBalancedPowerPriority) {
                            appAnalytics?.trackLocationSelfStopping2()
                            stopService()
                        }
                    }
                }
            }
        })

        // Publishes this instance through the holder so code outside the binder can reach the
        // running service.
        LocationUpdateServiceHolder.locationUpdatesService = this

        isServiceActive = true
    }

    private fun startAsForeground() {
        Timber.i("Starting Location Updates Foreground Service!")
        // Location is requested before the notification is shown, so a failure in startForeground
        // below does not cancel the request.
        mLocationUpdatesManager?.getLocation(null, LocationOptions.getDefault())

        isForegroundService = true
        // The notification is posted directly first and then again through startForeground with
        // the same ID. It therefore appears even if startForeground throws, for example when the
        // platform refuses a foreground start. The getter builds a fresh Notification on each
        // read.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            appAnalytics?.trackLocationStartCatch3(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopService()
        isServiceActive = false
    }

    /**
     * Stops location updates, removes the foreground notification, clears the flag and asks the
     * system to stop the service. Any exception is only printed, and the steps after the throwing
     * call are skipped.
     */
    private fun stopService() {
        try {
            mLocationUpdatesManager?.stopLocationUpdates()
            stopForeground(true)
            isForegroundService = false
            stopSelf()
        } catch (unlikely: Exception) {
            unlikely.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    private val notification: Notification
        get() {
            // Each read recreates the channel on Android 8 and later; re-creating an existing
            // channel ID only updates its name and description.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                        CHANNEL_ID,
                        getString(R.string.job_site_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = getString(R.string.job_site_channel_description)
                notificationManager.createNotificationChannel(channel)
            }

            val intent = Intent(this, StartActivity::class.java)

            // The task stack adds the parents declared for StartActivity, so opening the activity
            // from the notification gives a normal back stack.
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addParentStack(StartActivity::class.java)
            stackBuilder.addNextIntent(intent)
            val pendingIntent = stackBuilder.getPendingIntent(0, IntentUtils.pendingIntentFlags)

            // The title is formatted with the store name, which is an empty string when none was
            // passed.
            val notificationTitle = getString(R.string.you_are_cloked_in, mStoreName)
            val notificationDescription = getString(R.string.touch_to_view_current_job)

            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.BLACK)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationDescription)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setTicker(notificationDescription)
                    .setWhen(System.currentTimeMillis())

            // On Android 8 and later, channel importance decides priority, so this setting only
            // takes effect on Android 7.x.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            return builder.build()
        }

    /**
     * Lets a client in the same process get the service object from the binder passed to
     * onServiceConnected.
     */
    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    companion object {
        private const val ACTION_START = "com.zenlerel.location.START"
        private const val ACTION_START_FOREGROUND = "com.zenlerel.location.START_FOREGROUND"
        const val ACTION_FOREGROUND_SERVICE = "com.zenlerel.location.FOREGROUND"
        private const val ACTION_STOP = "com.zenlerel.location.STOP"
        private const val CHANNEL_ID = "com.zenlerel.location.listener-channel-id"

        /**
         * notify and startForeground use the same ID, so both update one notification.
         */
        private const val NOTIFICATION_ID = 12345678

        /**
         * Intent extra read in onStartCommand; it is public so other code can build start intents.
         */
        const val EXTRA_STORE_NAME = "STORE_NAME"

        @JvmStatic
        fun startService(context: Context, storeName: String) {
            val intent = Intent(context, LocationUpdatesService::class.java)
            intent.action = ACTION_START
            intent.putExtra(EXTRA_STORE_NAME, storeName)
            val aai = EntryPointAccessors.fromApplication(context, AppAnalyticsInterface::class.java)

            try {
                // A plain startService can throw when the app is in the background on Android 8
                // and later; the failure is reported, not rethrown.
                context.startService(intent)
                aai.appAnalytics.trackLocationServiceStarted()
            } catch (e: Exception) {
                aai.appAnalytics.trackLocationStartCatch2(e)
            }
        }

        @JvmStatic
        fun startServiceAsForeground(context: Context, storeName: String) {
            startServiceAsForegroundInternal(context, storeName, false)
        }

        @JvmStatic
        fun startServiceAsForegroundFromWorker(context: Context, storeName: String) {
            startServiceAsForegroundInternal(context, storeName, true)
        }

        @JvmStatic
        private fun startServiceAsForegroundInternal(context: Context, storeName: String, fromWorker: Boolean) {
            val intent = Intent(context, LocationUpdatesService::class.java)
            intent.action = ACTION_START_FOREGROUND
            intent.putExtra(EXTRA_STORE_NAME, storeName)
            val aai = EntryPointAccessors.fromApplication(context, AppAnalyticsInterface::class.java)

            try {
                // On Android 8 and later this starts a foreground service, which must call
                // startForeground soon after, and onStartCommand does that through
                // startAsForeground. Older versions use a plain start.
                ContextCompat.startForegroundService(context, intent)
                if (fromWorker) {
                    aai.appAnalytics.trackLocationServiceStartedAsForegroundWorker()
                } else {
                    aai.appAnalytics.trackLocationServiceStartedAsForeground()
                }
            } catch (e: Exception) {
                if (fromWorker) {
                    aai.appAnalytics.trackLocationStartCatchWorker(e)
                } else {
                    aai.appAnalytics.trackLocationStartCatch(e)
                }
            }
        }

        @JvmStatic
        fun bringServiceToForeground(context: Context, storeName: String) {
            // Sends the foreground action to a running or new service; onStartCommand treats it
            // like the foreground start.
            val intent = Intent(context, LocationUpdatesService::class.java)
            intent.action = ACTION_FOREGROUND_SERVICE
            intent.putExtra(EXTRA_STORE_NAME, storeName)
            val aai = EntryPointAccessors.fromApplication(context, AppAnalyticsInterface::class.java)

            try {
                ContextCompat.startForegroundService(context, intent)
                aai.appAnalytics.trackLocationServiceBringToForeground()
            } catch (e: Exception) {
                aai.appAnalytics.trackLocationConvertCatch(e)
            }
        }

        @JvmStatic
        fun stopService(context: Context) {
            val intent = Intent(context, LocationUpdatesService::class.java)
            intent.action = ACTION_STOP
            // Asks the system to stop the service, after which onDestroy runs the private
            // teardown.
            context.stopService(intent)
        }
    }
}
