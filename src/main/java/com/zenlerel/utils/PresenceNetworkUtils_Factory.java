/*
 * Builds a new PresenceNetworkUtils from an AppExecutors provider each time get() is called.
 * create() wraps the provider, and newInstance constructs the object directly from a supplied
 * AppExecutors.
 */
package com.zenlerel.utils;

import com.zenlerel.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenceNetworkUtils_Factory implements Factory<PresenceNetworkUtils> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public PresenceNetworkUtils_Factory(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public PresenceNetworkUtils get() {
    // The provider is resolved on every call, so instances share one AppExecutors only if the
    // provider keeps returning the same object.
    return newInstance(appExecutorsProvider.get());
  }

  public static PresenceNetworkUtils_Factory create(Provider<AppExecutors> appExecutorsProvider) {
    return new PresenceNetworkUtils_Factory(appExecutorsProvider);
  }

  public static PresenceNetworkUtils newInstance(AppExecutors appExecutors) {
    return new PresenceNetworkUtils(appExecutors);
  }
}
