package com.zenlerel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Records GPS on/off changes during a shift, so GPS downtime is counted even when no location
 * update arrives.
 */
class GpsStateCheckWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shiftUptimeTracker: ShiftUptimeTracker
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        shiftUptimeTracker.checkGpsStateIfClockedInWithAnalytics()
        return Result.success()
    }
}
