/*
 * Builds ConfigDataRepository for Dagger from providers of AppService, AppPreferences,
 * ImageUploaderFactory and Context. create keeps the four providers without calling them. Each get
 * call asks every provider for a value, in that order, and passes the results to newInstance,
 * which calls the repository constructor positionally.
 */
package com.zenlerel.data.config;

import android.content.Context;

import com.zenlerel.data.ImageUploaderFactory;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDataRepository_Factory implements Factory<ConfigDataRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ImageUploaderFactory> imageUploaderFactoryProvider;

  private final Provider<Context> contextProvider;

  public ConfigDataRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider,
      Provider<Context> contextProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.imageUploaderFactoryProvider = imageUploaderFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDataRepository get() {
    // Nothing is cached here, so every repository request triggers four provider lookups. Whether
    // those return shared or new objects depends on how each binding is scoped.
    return newInstance(appServiceProvider.get(), appPreferencesProvider.get(), imageUploaderFactoryProvider.get(), contextProvider.get());
  }

  public static ConfigDataRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageUploaderFactory> imageUploaderFactoryProvider,
      Provider<Context> contextProvider) {
    return new ConfigDataRepository_Factory(appServiceProvider, appPreferencesProvider, imageUploaderFactoryProvider, contextProvider);
  }

  /**
   * Passes the arguments straight to the constructor and can be used without providers.
   */
  public static ConfigDataRepository newInstance(AppService appService,
      AppPreferences appPreferences, ImageUploaderFactory imageUploaderFactory, Context context) {
    return new ConfigDataRepository(appService, appPreferences, imageUploaderFactory, context);
  }
}
