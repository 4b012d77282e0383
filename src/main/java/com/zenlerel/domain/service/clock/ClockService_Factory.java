/*
 * Supplies ClockService objects by holding fourteen providers, one per constructor dependency, and
 * resolving them only when get is called. get pulls one value from each provider in a fixed order
 * and hands them to newInstance, which calls the ClockService constructor directly; create is a
 * static alternative to the public constructor. The factory keeps no state beyond the providers,
 * so it can be called repeatedly, and each call yields a separate ClockService.
 */
package com.zenlerel.domain.service.clock;

import android.content.Context;

import com.zenlerel.data.ImageUploaderFactory;
import com.zenlerel.data.clock.service.ClockRemoteService;
import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.clock.ClockRepository;
import com.zenlerel.domain.service.stores.StoresService;
import com.zenlerel.domain.uptime.ShiftUptimeTracker;
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween;
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus;
import com.zenlerel.shiftCap.ShiftCapUtils;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the dependency graph can use it as a source of ClockService; it caches
 * nothing, so any single-instance behaviour has to come from outside this class.
 */
public final class ClockService_Factory implements Factory<ClockService> {
  /**
   * Providers are stored rather than their values, so no dependency is created while the factory
   * itself is built; each one is resolved only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ShiftCapUtils> shiftCapUtilsProvider;

  private final Provider<ClockRepository> clockRepositoryProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<ClockRemoteService> clockRemoteServiceProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<StoresService> storesServiceProvider;

  private final Provider<ImageUploaderFactory> imageUploaderFactoryProvider;

  private final Provider<GetDistanceBetween> getDistanceBetweenProvider;

  private final Provider<GetGeofenceStatus> getGeofenceStatusProvider;

  private final Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider;

  public ClockService_Factory(Provider<Context> contextProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<ClockRepository> clockRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ClockRemoteService> clockRemoteServiceProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppLogger> appLoggerProvider, Provider<StoresService> storesServiceProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider,
      Provider<GetDistanceBetween> getDistanceBetweenProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    // Assignments only: nothing is checked here, so a null provider shows up as a
    // NullPointerException on the first get rather than at construction.
    this.contextProvider = contextProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.shiftCapUtilsProvider = shiftCapUtilsProvider;
    this.clockRepositoryProvider = clockRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.clockRemoteServiceProvider = clockRemoteServiceProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.storesServiceProvider = storesServiceProvider;
    this.imageUploaderFactoryProvider = imageUploaderFactoryProvider;
    this.getDistanceBetweenProvider = getDistanceBetweenProvider;
    this.getGeofenceStatusProvider = getGeofenceStatusProvider;
    this.shiftUptimeTrackerProvider = shiftUptimeTrackerProvider;
  }

  @Override
  public ClockService get() {
    // Calls get on all fourteen providers, left to right, on every invocation, then builds a new
    // ClockService; a provider that throws stops the work before the constructor runs.
    return newInstance(contextProvider.get(), appAnalyticsProvider.get(), appPreferencesProvider.get(), shiftCapUtilsProvider.get(), clockRepositoryProvider.get(), localDataSourceProvider.get(), clockRemoteServiceProvider.get(), presenceNetworkUtilsProvider.get(), appLoggerProvider.get(), storesServiceProvider.get(), imageUploaderFactoryProvider.get(), getDistanceBetweenProvider.get(), getGeofenceStatusProvider.get(), shiftUptimeTrackerProvider.get());
  }

  /**
   * Gives the same result as the public constructor with identical arguments; the provider order
   * here must match the constructor's parameter order.
   */
  public static ClockService_Factory create(Provider<Context> contextProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<ClockRepository> clockRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<ClockRemoteService> clockRemoteServiceProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppLogger> appLoggerProvider, Provider<StoresService> storesServiceProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider,
      Provider<GetDistanceBetween> getDistanceBetweenProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    return new ClockService_Factory(contextProvider, appAnalyticsProvider, appPreferencesProvider, shiftCapUtilsProvider, clockRepositoryProvider, localDataSourceProvider, clockRemoteServiceProvider, presenceNetworkUtilsProvider, appLoggerProvider, storesServiceProvider, imageUploaderFactoryProvider, getDistanceBetweenProvider, getGeofenceStatusProvider, shiftUptimeTrackerProvider);
  }

  /**
   * Builds a ClockService from ready values without touching any provider, for callers that
   * already hold the dependencies. Every parameter type is distinct, so arguments passed in the
   * wrong order fail to compile instead of wiring the wrong object.
   */
  public static ClockService newInstance(Context context, AppAnalytics appAnalytics,
      AppPreferences appPreferences, ShiftCapUtils shiftCapUtils, ClockRepository clockRepository,
      AppLocalDataSource localDataSource, ClockRemoteService clockRemoteService,
      PresenceNetworkUtils presenceNetworkUtils, AppLogger appLogger, StoresService storesService,
      ImageUploaderFactory imageUploaderFactory, GetDistanceBetween getDistanceBetween,
      GetGeofenceStatus getGeofenceStatus, ShiftUptimeTracker shiftUptimeTracker) {
    return new ClockService(context, appAnalytics, appPreferences, shiftCapUtils, clockRepository, localDataSource, clockRemoteService, presenceNetworkUtils, appLogger, storesService, imageUploaderFactory, getDistanceBetween, getGeofenceStatus, shiftUptimeTracker);
  }
}
