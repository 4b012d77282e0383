/*
 * Creates ClockRemoteService for Dagger around an AppService provider. create wraps the provider,
 * and each get call fetches a service from it and constructs a new remote service through
 * newInstance.
 */
package com.zenlerel.data.clock.service;

import com.zenlerel.data.remote.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockRemoteService_Factory implements Factory<ClockRemoteService> {
  private final Provider<AppService> appServiceProvider;

  public ClockRemoteService_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ClockRemoteService get() {
    return newInstance(appServiceProvider.get());
  }

  public static ClockRemoteService_Factory create(Provider<AppService> appServiceProvider) {
    return new ClockRemoteService_Factory(appServiceProvider);
  }

  /**
   * Direct construction path when an AppService is already available.
   */
  public static ClockRemoteService newInstance(AppService appService) {
    return new ClockRemoteService(appService);
  }
}
