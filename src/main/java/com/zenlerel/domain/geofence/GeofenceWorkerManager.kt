package com.zenlerel.domain.geofence

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenlerel.AppExecutors
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.User
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.repository.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeofenceWorkerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences,
    private val appExecutors: AppExecutors,
    private val userRepository: UserRepository
) {
    private val workManager = WorkManager.getInstance(context)

    companion object {
        private const val TAG = "GeofenceWorkerManager"
    }

    /**
     * Each call adds a new request without replacing earlier ones. A zero window runs it at once,
     * and if the user cannot be loaded nothing is enqueued.
     */
    fun enqueueWork() {
        userRepository.getUser(object : LoadDataCallback<User> {
            override fun onDataLoaded(data: User) {
                val delayInSeconds = data.clockOutTimeWindowInSeconds
                val workRequest = OneTimeWorkRequest.Builder(GeofenceWorker::class.java)
                    .setInitialDelay(delayInSeconds.toLong(), TimeUnit.SECONDS)
                    .addTag(TAG)
                    .build()
                workManager.enqueue(workRequest)
                Timber.d("GeofenceWork enqueued successfully!")
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Failed to enqueue GeofenceWork: $dataError")
            }
        })
    }

    fun cancelWork() {
        // Cancels every request under the tag, including ones left by repeated enqueueWork calls.
        workManager.cancelAllWorkByTag(TAG)
    }

    /**
     * Synchronously checks if the GeofenceWorker is enqueued or running.
     * **Note:** This should be called on a background thread as it blocks while waiting for the result.
     *
     * @return `true` if the worker is enqueued or running; `false` otherwise.
     */
    private fun isGeofenceWorkerEnqueuedOrRunning(): Boolean {
        val isEnqueuedOrRunning = try {
            // get() blocks until WorkManager answers, and any failure reads as "not running".
            val workInfos = workManager.getWorkInfosByTag(TAG).get()
            workInfos.any { workInfo ->
                when (workInfo.state) {
                    // Succeeded, failed, cancelled and blocked work does not count.
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> true
                    else -> false
                }
            }
        } catch (exception: Exception) {
            Timber.e("Error checking GeofenceWorker status: ${exception.localizedMessage}")
            false
        }
        return isEnqueuedOrRunning
    }

    /**
     * Asynchronously checks if the GeofenceWorker is enqueued or running.
     * Executes the check on a background thread provided by `appExecutors.process()`.
     */
    fun checkGeofenceWorkerEnqueuedOrRunning() {
        // The check blocks, so it runs on the process executor. When no worker is found, a fresh
        // initial distance check is requested.
        appExecutors.process().execute {
            if (isGeofenceWorkerEnqueuedOrRunning()) {
                Timber.d("GeofenceWorker enqueued or running!")
            } else {
                Timber.e("GeofenceWorker is NOT enqueued or running!")
                // Request a new initial distance check
                appPreferences.checkInitDistance = true
            }
        }
    }
}
