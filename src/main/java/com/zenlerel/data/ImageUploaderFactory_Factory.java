/*
 * Supplies ImageUploaderFactory objects to Dagger. create wraps the AppService provider, and each
 * get call asks that provider for a service and builds a new factory around it through
 * newInstance.
 */
package com.zenlerel.data;

import com.zenlerel.data.remote.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderFactory_Factory implements Factory<ImageUploaderFactory> {
  private final Provider<AppService> appServiceProvider;

  public ImageUploaderFactory_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ImageUploaderFactory get() {
    return newInstance(appServiceProvider.get());
  }

  public static ImageUploaderFactory_Factory create(Provider<AppService> appServiceProvider) {
    return new ImageUploaderFactory_Factory(appServiceProvider);
  }

  /**
   * Lets callers that already hold an AppService skip the provider.
   */
  public static ImageUploaderFactory newInstance(AppService appService) {
    return new ImageUploaderFactory(appService);
  }
}
