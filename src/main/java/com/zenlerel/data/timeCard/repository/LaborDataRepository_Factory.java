/*
 * Builds LaborDataRepository objects for Dagger from four dependencies: the remote and local time
 * card data sources, AppPreferences and TimeCardAnalytics. The constructor and create only store
 * one provider per dependency, and nothing is resolved until get runs. get then asks all four
 * providers and forwards the results to newInstance, which calls the repository constructor with
 * them in the same order.
 */
package com.zenlerel.data.timeCard.repository;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.timeCard.dataSource.local.TimeCardLocalDataSource;
import com.zenlerel.data.timeCard.dataSource.remote.TimeCardRemoteDataSource;
import com.zenlerel.domain.analytics.TimeCardAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaborDataRepository_Factory implements Factory<LaborDataRepository> {
  private final Provider<TimeCardRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TimeCardLocalDataSource> localDataSourceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TimeCardAnalytics> timeCardAnalyticsProvider;

  public LaborDataRepository_Factory(Provider<TimeCardRemoteDataSource> remoteDataSourceProvider,
      Provider<TimeCardLocalDataSource> localDataSourceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeCardAnalyticsProvider = timeCardAnalyticsProvider;
  }

  @Override
  public LaborDataRepository get() {
    // All four providers are queried on every call and no result is kept, so each get yields a new
    // repository built from whatever the providers return at that moment.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), preferencesProvider.get(), timeCardAnalyticsProvider.get());
  }

  public static LaborDataRepository_Factory create(
      Provider<TimeCardRemoteDataSource> remoteDataSourceProvider,
      Provider<TimeCardLocalDataSource> localDataSourceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TimeCardAnalytics> timeCardAnalyticsProvider) {
    return new LaborDataRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, preferencesProvider, timeCardAnalyticsProvider);
  }

  /**
   * Static counterpart of get for callers that already hold the four dependencies; it passes them
   * to the constructor in the order received.
   */
  public static LaborDataRepository newInstance(TimeCardRemoteDataSource remoteDataSource,
      TimeCardLocalDataSource localDataSource, AppPreferences preferences,
      TimeCardAnalytics timeCardAnalytics) {
    return new LaborDataRepository(remoteDataSource, localDataSource, preferences, timeCardAnalytics);
  }
}
