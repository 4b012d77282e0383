/*
 * Builds NetworkAnalyticsDataSource objects from the AppDatabase that a Provider supplies, so the
 * injection graph decides which database the data source uses.
 */
package com.zenlerel.data.networkAnalytics.dataSource;

import com.zenlerel.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkAnalyticsDataSource_Factory implements Factory<NetworkAnalyticsDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public NetworkAnalyticsDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkAnalyticsDataSource get() {
    // Fetches the database on each call and wraps it in a new NetworkAnalyticsDataSource. This
    // factory does no caching.
    return newInstance(databaseProvider.get());
  }

  public static NetworkAnalyticsDataSource_Factory create(Provider<AppDatabase> databaseProvider) {
    return new NetworkAnalyticsDataSource_Factory(databaseProvider);
  }

  public static NetworkAnalyticsDataSource newInstance(AppDatabase database) {
    return new NetworkAnalyticsDataSource(database);
  }
}
