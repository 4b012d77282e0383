/*
 * Creates GeofenceDataRepository objects for Dagger from five providers: context, app analytics,
 * app preferences, a geofence status manager and a geofence worker manager. The constructor and
 * create only keep the providers. Each get() reads all five and passes them to newInstance, which
 * builds a new repository with the constructor. No instance is cached here, so every get() call
 * returns a fresh repository.
 */
package com.zenlerel.data.geofence;

import android.content.Context;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.geofence.GeofenceStatusManager;
import com.zenlerel.domain.geofence.GeofenceWorkerManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceDataRepository_Factory implements Factory<GeofenceDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeofenceStatusManager> geofenceStatusManagerProvider;

  private final Provider<GeofenceWorkerManager> geofenceWorkerManagerProvider;

  public GeofenceDataRepository_Factory(Provider<Context> contextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GeofenceStatusManager> geofenceStatusManagerProvider,
      Provider<GeofenceWorkerManager> geofenceWorkerManagerProvider) {
    this.contextProvider = contextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.geofenceStatusManagerProvider = geofenceStatusManagerProvider;
    this.geofenceWorkerManagerProvider = geofenceWorkerManagerProvider;
  }

  @Override
  public GeofenceDataRepository get() {
    // The providers are read in the order of the constructor's parameters. A provider that throws
    // stops construction before newInstance runs.
    return newInstance(contextProvider.get(), appAnalyticsProvider.get(), appPreferencesProvider.get(), geofenceStatusManagerProvider.get(), geofenceWorkerManagerProvider.get());
  }

  public static GeofenceDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GeofenceStatusManager> geofenceStatusManagerProvider,
      Provider<GeofenceWorkerManager> geofenceWorkerManagerProvider) {
    return new GeofenceDataRepository_Factory(contextProvider, appAnalyticsProvider, appPreferencesProvider, geofenceStatusManagerProvider, geofenceWorkerManagerProvider);
  }

  /**
   * Takes already resolved values, so a repository can be built through the same path without any
   * providers.
   */
  public static GeofenceDataRepository newInstance(Context context, AppAnalytics appAnalytics,
      AppPreferences appPreferences, GeofenceStatusManager geofenceStatusManager,
      GeofenceWorkerManager geofenceWorkerManager) {
    return new GeofenceDataRepository(context, appAnalytics, appPreferences, geofenceStatusManager, geofenceWorkerManager);
  }
}
