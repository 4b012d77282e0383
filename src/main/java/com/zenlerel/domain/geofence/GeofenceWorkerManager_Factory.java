/*
 * Builds GeofenceWorkerManager objects from four dependencies: an Android Context, AppPreferences,
 * AppExecutors and a UserRepository. The factory holds one Provider per dependency. create() and
 * the constructor only store them, and nothing is resolved until get() is called.
 */
package com.zenlerel.domain.geofence;

import android.content.Context;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceWorkerManager_Factory implements Factory<GeofenceWorkerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GeofenceWorkerManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves all four providers on every call, so each GeofenceWorkerManager receives whatever
   * each provider returns at that moment, whether a shared or a fresh object. The values are
   * passed to newInstance in constructor order.
   */
  @Override
  public GeofenceWorkerManager get() {
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), appExecutorsProvider.get(), userRepositoryProvider.get());
  }

  public static GeofenceWorkerManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GeofenceWorkerManager_Factory(contextProvider, appPreferencesProvider, appExecutorsProvider, userRepositoryProvider);
  }

  /**
   * This method is static, so callers that already hold the four objects can build the manager
   * without any Provider.
   */
  public static GeofenceWorkerManager newInstance(Context context,
      AppPreferences appPreferences, AppExecutors appExecutors, UserRepository userRepository) {
    return new GeofenceWorkerManager(context, appPreferences, appExecutors, userRepository);
  }
}
