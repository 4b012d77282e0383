/*
 * Creates ClockLocalDataSource for Dagger from an AppDatabase provider and an AppExecutors
 * provider. Each get call reads both providers, database first, and builds a new data source with
 * newInstance. create only wraps the providers and does no lookup itself.
 */
package com.zenlerel.data.clock.repository;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockLocalDataSource_Factory implements Factory<ClockLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ClockLocalDataSource_Factory(Provider<AppDatabase> databaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.databaseProvider = databaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ClockLocalDataSource get() {
    return newInstance(databaseProvider.get(), appExecutorsProvider.get());
  }

  public static ClockLocalDataSource_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ClockLocalDataSource_Factory(databaseProvider, appExecutorsProvider);
  }

  /**
   * Callers that already hold a database and executors can build the source here without
   * providers.
   */
  public static ClockLocalDataSource newInstance(AppDatabase database,
      AppExecutors appExecutors) {
    return new ClockLocalDataSource(database, appExecutors);
  }
}
