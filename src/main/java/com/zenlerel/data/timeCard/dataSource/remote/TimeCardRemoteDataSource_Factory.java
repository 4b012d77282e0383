/*
 * Builds TimeCardRemoteDataSource objects for Dagger: get pulls an AppService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.zenlerel.data.timeCard.dataSource.remote;

import com.zenlerel.data.remote.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardRemoteDataSource_Factory implements Factory<TimeCardRemoteDataSource> {
  private final Provider<AppService> appServiceProvider;

  public TimeCardRemoteDataSource_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public TimeCardRemoteDataSource get() {
    return newInstance(appServiceProvider.get());
  }

  public static TimeCardRemoteDataSource_Factory create(
      Provider<AppService> appServiceProvider) {
    return new TimeCardRemoteDataSource_Factory(appServiceProvider);
  }

  /**
   * Static so code that already holds an AppService can build the data source without a provider;
   * get also routes through it, which keeps construction in one place.
   */
  public static TimeCardRemoteDataSource newInstance(AppService appService) {
    return new TimeCardRemoteDataSource(appService);
  }
}
