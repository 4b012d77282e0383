/*
 * Builds ClockAlertRepository for Dagger from an AppPreferences provider. get reads the provider
 * on every call and passes the result to newInstance, so each call constructs a new repository.
 */
package com.zenlerel.data.clock.repository;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockAlertRepository_Factory implements Factory<ClockAlertRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ClockAlertRepository_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ClockAlertRepository get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static ClockAlertRepository_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new ClockAlertRepository_Factory(appPreferencesProvider);
  }

  /**
   * Usable directly when the preferences object is already at hand, bypassing the provider.
   */
  public static ClockAlertRepository newInstance(AppPreferences appPreferences) {
    return new ClockAlertRepository(appPreferences);
  }
}
