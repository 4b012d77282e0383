/*
 * Builds DebugLocalRepository instances from one AppPreferences provider, which is read on each
 * get call and passed straight to the repository constructor.
 */
package com.zenlerel.domain.repository.debug;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugLocalRepository_Factory implements Factory<DebugLocalRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public DebugLocalRepository_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DebugLocalRepository get() {
    // Each call constructs a new repository, and the preferences value comes from the provider at
    // call time, not when the factory was made.
    return newInstance(appPreferencesProvider.get());
  }

  public static DebugLocalRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DebugLocalRepository_Factory(appPreferencesProvider);
  }

  public static DebugLocalRepository newInstance(AppPreferences appPreferences) {
    return new DebugLocalRepository(appPreferences);
  }
}
