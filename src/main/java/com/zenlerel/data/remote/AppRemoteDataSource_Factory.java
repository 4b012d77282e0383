/*
 * Creates AppRemoteDataSource instances around an AppService obtained from a Provider.
 */
package com.zenlerel.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppRemoteDataSource_Factory implements Factory<AppRemoteDataSource> {
  private final Provider<AppService> appServiceProvider;

  public AppRemoteDataSource_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppRemoteDataSource get() {
    // Every call asks the provider for the AppService and returns a new AppRemoteDataSource built
    // on it. Sharing between calls comes only from the provider's own scoping.
    return newInstance(appServiceProvider.get());
  }

  public static AppRemoteDataSource_Factory create(Provider<AppService> appServiceProvider) {
    return new AppRemoteDataSource_Factory(appServiceProvider);
  }

  public static AppRemoteDataSource newInstance(AppService appService) {
    return new AppRemoteDataSource(appService);
  }
}
