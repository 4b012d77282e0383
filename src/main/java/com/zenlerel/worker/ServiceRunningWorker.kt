/*
 * Runs periodically to keep location tracking alive while the user is clocked in. It reads the
 * last clock sync. When clocked in with the app in the background and the location service
 * stopped, it logs an analytics event and restarts the service as a foreground service. With no
 * record or a clock-out record, it cancels its own periodic work. It returns success on every
 * path, so WorkManager never retries it.
 */
package com.zenlerel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.domain.useCases.clock.GetLastClockSync
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ServiceRunningWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val getLastClockSync: GetLastClockSync,
    private val appAnalytics: AppAnalytics,
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // A null record means no clock sync exists and is treated like a clock-out.
        val clockRecord = getLastClockSync()
        return if (clockRecord != null && clockRecord.isClockIn) {
            // Nothing to do while the app is in the foreground
            if (AppUtils.isAppOnForeground(context)) {
                return Result.success()
            }
            // Restart the location service if it is no longer running
            if (!AppUtils.isLocationUpdateServiceRunning(context)) {
                appAnalytics.trackLocationServiceCheck()
                // A clock-in record is expected to carry a store name, since the non-null
                // assertion throws otherwise.
                LocationUpdatesService.startServiceAsForegroundFromWorker(context, clockRecord.storeName!!)
            }
            Result.success()
        } else {
            // Cancelling by tag stops all future runs until enqueueWork() is called again.
            ServiceRunningWorkerManager.cancelWork(context)
            Result.success()
        }
    }
}
