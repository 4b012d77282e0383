/*
 * Creates LoginService objects around an AppService that comes from a single Provider.
 */
package com.zenlerel.data.login.service;

import com.zenlerel.data.remote.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<AppService> appServiceProvider;

  public LoginService_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginService get() {
    // The AppService is fetched when get() runs, not when the factory is built. So each call wraps
    // whatever the provider returns at that moment in a new LoginService.
    return newInstance(appServiceProvider.get());
  }

  public static LoginService_Factory create(Provider<AppService> appServiceProvider) {
    return new LoginService_Factory(appServiceProvider);
  }

  public static LoginService newInstance(AppService appService) {
    return new LoginService(appService);
  }
}
