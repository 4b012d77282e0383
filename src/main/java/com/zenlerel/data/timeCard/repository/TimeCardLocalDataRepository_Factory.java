/*
 * Builds TimeCardLocalDataRepository objects for Dagger from a single AppPreferences dependency:
 * get resolves the stored provider and hands the value to newInstance, which calls the
 * constructor.
 */
package com.zenlerel.data.timeCard.repository;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardLocalDataRepository_Factory implements Factory<TimeCardLocalDataRepository> {
  private final Provider<AppPreferences> preferencesProvider;

  public TimeCardLocalDataRepository_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimeCardLocalDataRepository get() {
    // A fresh repository is created per call; only the provider decides whether the AppPreferences
    // passed in is shared between them.
    return newInstance(preferencesProvider.get());
  }

  public static TimeCardLocalDataRepository_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new TimeCardLocalDataRepository_Factory(preferencesProvider);
  }

  public static TimeCardLocalDataRepository newInstance(AppPreferences preferences) {
    return new TimeCardLocalDataRepository(preferences);
  }
}
