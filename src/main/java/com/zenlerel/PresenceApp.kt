/*
 * Application entry point. Hilt injects the three fields, then onCreate stores the app as a
 * singleton and plants the Crashlytics logging tree. If AWS settings are saved, it also switches
 * image uploads to S3. WorkManager builds its workers through the injected Hilt factory and logs
 * at debug level.
 */
package com.zenlerel

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.zenlerel.data.ImageUploaderFactory
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.logging.CrashlyticsTree
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class PresenceApp : Hilt_PresenceApp(), Configuration.Provider {

    companion object {
        /**
         * Set only in onCreate; reading it earlier throws, since it is lateinit.
         */
        lateinit var instance: PresenceApp
            private set
    }

    @Inject
    @JvmField
    var appPreferences: AppPreferences? = null

    @Inject
    @JvmField
    var hiltWorkerFactory: HiltWorkerFactory? = null

    @Inject
    @JvmField
    var imageUploaderFactory: ImageUploaderFactory? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(CrashlyticsTree())

        // Switch to the S3 image uploader when an AWS config is stored
        val awsConfig = appPreferences?.awsConfig
        awsConfig?.let {
            imageUploaderFactory?.initAwsSdk(this, it)
        }
    }

    /**
     * Requires hiltWorkerFactory to be injected before WorkManager asks for its configuration.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory!!)
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()

}
