/*
 * Supplies FeatureFlags objects for dependency injection. get() asks the held IsFeatureEnabled
 * provider for a value on each call and passes it to the FeatureFlags constructor through
 * newInstance, which callers can also use directly with a ready IsFeatureEnabled.
 */
package com.zenlerel.domain;

import com.zenlerel.domain.useCases.config.IsFeatureEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlags_Factory implements Factory<FeatureFlags> {
  private final Provider<IsFeatureEnabled> isFeatureEnabledProvider;

  public FeatureFlags_Factory(Provider<IsFeatureEnabled> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public FeatureFlags get() {
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static FeatureFlags_Factory create(
      Provider<IsFeatureEnabled> isFeatureEnabledProvider) {
    return new FeatureFlags_Factory(isFeatureEnabledProvider);
  }

  public static FeatureFlags newInstance(IsFeatureEnabled isFeatureEnabled) {
    return new FeatureFlags(isFeatureEnabled);
  }
}
