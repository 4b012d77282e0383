/*
 * Builds TravelWorkManager instances for dependency injection. The factory keeps one provider for
 * each constructor argument, and each get() pulls a Context and an AppPreferences from them and
 * passes both to newInstance.
 */
package com.zenlerel.ui.main;

import android.content.Context;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelWorkManager_Factory implements Factory<TravelWorkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TravelWorkManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TravelWorkManager get() {
    // The providers are queried on every call, so whether two managers share a Context or
    // preferences object depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), appPreferencesProvider.get());
  }

  public static TravelWorkManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TravelWorkManager_Factory(contextProvider, appPreferencesProvider);
  }

  /**
   * Builds the manager directly when the caller already holds both dependencies, with no providers
   * involved.
   */
  public static TravelWorkManager newInstance(Context context, AppPreferences appPreferences) {
    return new TravelWorkManager(context, appPreferences);
  }
}
