/*
 * Builds AppLocalDataSource instances for dependency injection. It takes an executor holder, the
 * database and the preferences from three Providers and passes them to the constructor in that
 * order.
 */
package com.zenlerel.data.local.dataSource;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.local.AppDatabase;
import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLocalDataSource_Factory implements Factory<AppLocalDataSource> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AppLocalDataSource_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppLocalDataSource get() {
    // Each call asks all three providers again and builds a new AppLocalDataSource. Whether the
    // same AppExecutors, AppDatabase or AppPreferences object is shared between calls depends only
    // on how those providers behave, because this factory keeps no instance of its own.
    return newInstance(appExecutorsProvider.get(), databaseProvider.get(), appPreferencesProvider.get());
  }

  public static AppLocalDataSource_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AppLocalDataSource_Factory(appExecutorsProvider, databaseProvider, appPreferencesProvider);
  }

  // Builds the data source straight from values the caller already holds, without going through
  // the providers.
  public static AppLocalDataSource newInstance(AppExecutors appExecutors, AppDatabase database,
      AppPreferences appPreferences) {
    return new AppLocalDataSource(appExecutors, database, appPreferences);
  }
}
