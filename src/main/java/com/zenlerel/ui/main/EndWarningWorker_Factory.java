/*
 * Builds EndWarningWorker objects by joining two values supplied for each worker run, a Context
 * and WorkerParameters, with ten dependencies drawn from injected providers. It is not a plain
 * provider, because those two per-run values are not known when the dependency graph is built.
 * EndWarningWorker_AssistedFactory_Impl therefore wraps it and calls get with them. The providers
 * are stored once at construction, and each get asks every provider for an instance before passing
 * everything to newInstance.
 */
package com.zenlerel.ui.main;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.useCases.clock.ClockOutWithTravelParams;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.clock.UpdateClock;
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.shiftCap.ShiftCapUtils;
import com.zenlerel.utils.AppAnalytics;

import javax.inject.Provider;

public final class EndWarningWorker_Factory {
  /**
   * Each provider field is read only inside get, so dependency instances are fetched when a worker
   * is created, not when this factory is built.
   */
  private final Provider<TravelSharedMethods> travelSharedMethodsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ShiftCapUtils> shiftCapUtilsProvider;

  private final Provider<RemoveAllGeofence> removeAllGeofenceProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<ClockOutWithTravelParams> clockOutWithTravelParamsProvider;

  private final Provider<UpdateClock> updateClockProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<AppLogger> appLoggerProvider;

  /**
   * Only stores the providers and resolves nothing yet; the parameter order is the same as in
   * create.
   */
  public EndWarningWorker_Factory(Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<ClockOutWithTravelParams> clockOutWithTravelParamsProvider,
      Provider<UpdateClock> updateClockProvider, Provider<GetStore> getStoreProvider,
      Provider<AppLogger> appLoggerProvider) {
    this.travelSharedMethodsProvider = travelSharedMethodsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.shiftCapUtilsProvider = shiftCapUtilsProvider;
    this.removeAllGeofenceProvider = removeAllGeofenceProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.clockOutWithTravelParamsProvider = clockOutWithTravelParamsProvider;
    this.updateClockProvider = updateClockProvider;
    this.getStoreProvider = getStoreProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  /**
   * Resolves all ten providers in declaration order on every call. Scoped bindings therefore hand
   * back their shared instance, while unscoped ones yield fresh objects. If any provider throws,
   * no worker is built.
   */
  public EndWarningWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, travelSharedMethodsProvider.get(), appAnalyticsProvider.get(), appPreferencesProvider.get(), shiftCapUtilsProvider.get(), removeAllGeofenceProvider.get(), getLastClockProvider.get(), clockOutWithTravelParamsProvider.get(), updateClockProvider.get(), getStoreProvider.get(), appLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; each call
   * returns a new factory.
   */
  public static EndWarningWorker_Factory create(
      Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ShiftCapUtils> shiftCapUtilsProvider,
      Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<ClockOutWithTravelParams> clockOutWithTravelParamsProvider,
      Provider<UpdateClock> updateClockProvider, Provider<GetStore> getStoreProvider,
      Provider<AppLogger> appLoggerProvider) {
    return new EndWarningWorker_Factory(travelSharedMethodsProvider, appAnalyticsProvider, appPreferencesProvider, shiftCapUtilsProvider, removeAllGeofenceProvider, getLastClockProvider, clockOutWithTravelParamsProvider, updateClockProvider, getStoreProvider, appLoggerProvider);
  }

  /**
   * Builds the worker from values that are already resolved, without touching any provider.
   * Arguments are passed by position to the EndWarningWorker constructor, so a change to that
   * constructor needs matching edits here, in get, and in the provider lists.
   */
  public static EndWarningWorker newInstance(Context context, WorkerParameters params,
      TravelSharedMethods travelSharedMethods, AppAnalytics appAnalytics,
      AppPreferences appPreferences, ShiftCapUtils shiftCapUtils,
      RemoveAllGeofence removeAllGeofence, GetLastClock getLastClock,
      ClockOutWithTravelParams clockOutWithTravelParams, UpdateClock updateClock,
      GetStore getStore, AppLogger appLogger) {
    return new EndWarningWorker(context, params, travelSharedMethods, appAnalytics, appPreferences, shiftCapUtils, removeAllGeofence, getLastClock, clockOutWithTravelParams, updateClock, getStore, appLogger);
  }
}
