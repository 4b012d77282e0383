/*
 * Builds ServiceRunningWorker instances from the runtime Context and WorkerParameters plus two
 * injected dependencies, GetLastClockSync and AppAnalytics, each drawn from its own provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.domain.useCases.clock.GetLastClockSync;
import com.zenlerel.utils.AppAnalytics;

import javax.inject.Provider;

public final class ServiceRunningWorker_Factory {
  private final Provider<GetLastClockSync> getLastClockSyncProvider;

  /**
   * Held as a provider like the other dependency, so a fresh get happens for each worker built.
   */
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ServiceRunningWorker_Factory(Provider<GetLastClockSync> getLastClockSyncProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getLastClockSyncProvider = getLastClockSyncProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public ServiceRunningWorker get(Context context, WorkerParameters workerParameters) {
    // Both providers are queried on every call, GetLastClockSync first and then AppAnalytics;
    // neither value is cached, so their scopes decide whether instances are shared across workers.
    return newInstance(context, workerParameters, getLastClockSyncProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory; the argument order matches
   * the constructor.
   */
  public static ServiceRunningWorker_Factory create(
      Provider<GetLastClockSync> getLastClockSyncProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ServiceRunningWorker_Factory(getLastClockSyncProvider, appAnalyticsProvider);
  }

  /**
   * Direct constructor path for callers holding both dependencies; the worker receives them in
   * this exact order.
   */
  public static ServiceRunningWorker newInstance(Context context,
      WorkerParameters workerParameters, GetLastClockSync getLastClockSync,
      AppAnalytics appAnalytics) {
    return new ServiceRunningWorker(context, workerParameters, getLastClockSync, appAnalytics);
  }
}
