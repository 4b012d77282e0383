/*
 * Builds GpsStateCheckWorker instances from the runtime Context and WorkerParameters plus a
 * ShiftUptimeTracker taken from an injected provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.uptime.ShiftUptimeTracker;

import javax.inject.Provider;

public final class GpsStateCheckWorker_Factory {
  private final Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider;

  public GpsStateCheckWorker_Factory(Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    this.shiftUptimeTrackerProvider = shiftUptimeTrackerProvider;
  }

  public GpsStateCheckWorker get(Context appContext, WorkerParameters workerParams) {
    // The tracker is fetched from the provider on each call and not stored, so whether workers
    // share one tracker depends on how ShiftUptimeTracker is scoped.
    return newInstance(appContext, workerParams, shiftUptimeTrackerProvider.get());
  }

  public static GpsStateCheckWorker_Factory create(
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    return new GpsStateCheckWorker_Factory(shiftUptimeTrackerProvider);
  }

  /**
   * Static constructor path for callers that already hold a ShiftUptimeTracker; the arguments pass
   * straight through in this order.
   */
  public static GpsStateCheckWorker newInstance(Context appContext,
      WorkerParameters workerParams, ShiftUptimeTracker shiftUptimeTracker) {
    return new GpsStateCheckWorker(appContext, workerParams, shiftUptimeTracker);
  }
}
