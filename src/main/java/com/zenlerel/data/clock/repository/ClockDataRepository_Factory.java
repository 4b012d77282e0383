/*
 * Builds ClockDataRepository for Dagger from five providers: analytics, preferences, logger, the
 * local clock data source and an Android Context. create only stores the providers and does no
 * lookup. Each get call pulls one value from every provider, in the same order as the fields, and
 * passes them to newInstance. newInstance calls the repository constructor with that same
 * positional order.
 */
package com.zenlerel.data.clock.repository;

import android.content.Context;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockDataRepository_Factory implements Factory<ClockDataRepository> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<ClockLocalDataSource> clockLocalDataSourceProvider;

  private final Provider<Context> contextProvider;

  public ClockDataRepository_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppLogger> appLoggerProvider,
      Provider<ClockLocalDataSource> clockLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.clockLocalDataSourceProvider = clockLocalDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockDataRepository get() {
    // The five get calls run left to right on every call. Any provider that is costly or has side
    // effects is therefore hit each time a repository is requested.
    return newInstance(appAnalyticsProvider.get(), appPreferencesProvider.get(), appLoggerProvider.get(), clockLocalDataSourceProvider.get(), contextProvider.get());
  }

  public static ClockDataRepository_Factory create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppLogger> appLoggerProvider,
      Provider<ClockLocalDataSource> clockLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    return new ClockDataRepository_Factory(appAnalyticsProvider, appPreferencesProvider, appLoggerProvider, clockLocalDataSourceProvider, contextProvider);
  }

  /**
   * Parameters are passed straight through in constructor order, with no null checks.
   */
  public static ClockDataRepository newInstance(AppAnalytics appAnalytics,
      AppPreferences appPreferences, AppLogger appLogger, ClockLocalDataSource clockLocalDataSource,
      Context context) {
    return new ClockDataRepository(appAnalytics, appPreferences, appLogger, clockLocalDataSource, context);
  }
}
