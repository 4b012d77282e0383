/*
 * Creates DebugOptionsService objects from a single AppPreferences provider, which is read anew on
 * each get and passed straight to the service constructor.
 */
package com.zenlerel.domain.service.debug;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugOptionsService_Factory implements Factory<DebugOptionsService> {
  private final Provider<AppPreferences> preferencesProvider;

  public DebugOptionsService_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DebugOptionsService get() {
    // Each call returns a new service; create and newInstance are static shortcuts to the
    // constructor and to this construction step.
    return newInstance(preferencesProvider.get());
  }

  public static DebugOptionsService_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new DebugOptionsService_Factory(preferencesProvider);
  }

  public static DebugOptionsService newInstance(AppPreferences preferences) {
    return new DebugOptionsService(preferences);
  }
}
