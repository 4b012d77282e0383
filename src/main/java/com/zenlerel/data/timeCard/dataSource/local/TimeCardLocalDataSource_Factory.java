/*
 * Builds TimeCardLocalDataSource objects for Dagger: get takes an AppDatabase from the stored
 * provider and hands it to newInstance, which just calls the constructor.
 */
package com.zenlerel.data.timeCard.dataSource.local;

import com.zenlerel.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardLocalDataSource_Factory implements Factory<TimeCardLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public TimeCardLocalDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TimeCardLocalDataSource get() {
    // The provider is asked again on every call and nothing is cached here, so each get returns a
    // new data source.
    return newInstance(databaseProvider.get());
  }

  public static TimeCardLocalDataSource_Factory create(Provider<AppDatabase> databaseProvider) {
    return new TimeCardLocalDataSource_Factory(databaseProvider);
  }

  public static TimeCardLocalDataSource newInstance(AppDatabase database) {
    return new TimeCardLocalDataSource(database);
  }
}
