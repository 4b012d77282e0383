/*
 * Supplies IsFeatureEnabled instances from a single ConfigRepository provider. get resolves the
 * provider on every call and hands the result to newInstance, so each call yields a separate
 * IsFeatureEnabled.
 */
package com.zenlerel.domain.useCases.config;

import com.zenlerel.domain.repository.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsFeatureEnabled_Factory implements Factory<IsFeatureEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public IsFeatureEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public IsFeatureEnabled get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static IsFeatureEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new IsFeatureEnabled_Factory(configRepositoryProvider);
  }

  // Lets code that already holds a ConfigRepository build an instance without a provider.
  public static IsFeatureEnabled newInstance(ConfigRepository configRepository) {
    return new IsFeatureEnabled(configRepository);
  }
}
