/*
 * Creates AppAnalytics objects from six providers: an Android Context, a logger, preferences, a
 * user repository, a geofence location and a trusted time source. get() resolves all six in
 * constructor order and passes them to newInstance, which calls the AppAnalytics constructor.
 * create() just wraps the providers in a new factory. Nothing is cached, so each get() builds a
 * separate AppAnalytics whose dependencies are shared only where their providers return the same
 * objects.
 */
package com.zenlerel.utils;

import android.content.Context;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.service.geofence.GeofenceLocation;
import com.zenlerel.domain.time.TrustedTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeofenceLocation> geofenceLocationProvider;

  // Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
  // TrustedTimeProvider rather than the time provider itself.
  private final Provider<TrustedTimeProvider> trustedTimeProvider;

  public AppAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AppLogger> appLoggerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeofenceLocation> geofenceLocationProvider,
      Provider<TrustedTimeProvider> trustedTimeProvider) {
    this.contextProvider = contextProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.geofenceLocationProvider = geofenceLocationProvider;
    this.trustedTimeProvider = trustedTimeProvider;
  }

  @Override
  public AppAnalytics get() {
    // Calls each provider exactly once per get(). An exception from any provider stops
    // construction and propagates to the caller.
    return newInstance(contextProvider.get(), appLoggerProvider.get(), appPreferencesProvider.get(), userRepositoryProvider.get(), geofenceLocationProvider.get(), trustedTimeProvider.get());
  }

  public static AppAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AppLogger> appLoggerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeofenceLocation> geofenceLocationProvider,
      Provider<TrustedTimeProvider> trustedTimeProvider) {
    return new AppAnalytics_Factory(contextProvider, appLoggerProvider, appPreferencesProvider, userRepositoryProvider, geofenceLocationProvider, trustedTimeProvider);
  }

  // Lets callers build an AppAnalytics from ready-made objects without providers. The arguments
  // must follow the constructor's parameter order.
  public static AppAnalytics newInstance(Context context, AppLogger appLogger,
      AppPreferences appPreferences, UserRepository userRepository,
      GeofenceLocation geofenceLocation, TrustedTimeProvider trustedTimeProvider) {
    return new AppAnalytics(context, appLogger, appPreferences, userRepository, geofenceLocation, trustedTimeProvider);
  }
}
