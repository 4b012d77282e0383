/*
 * Supplies LocationUpdatesManager objects to Dagger, each created from the Context that the
 * provider returns when get() is called.
 */
package com.zenlerel.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationUpdatesManager_Factory implements Factory<LocationUpdatesManager> {
  private final Provider<Context> contextProvider;

  public LocationUpdatesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationUpdatesManager get() {
    return newInstance(contextProvider.get());
  }

  public static LocationUpdatesManager_Factory create(Provider<Context> contextProvider) {
    return new LocationUpdatesManager_Factory(contextProvider);
  }

  // Takes a Context that is already resolved, so the caller decides which Context is passed in,
  // since no provider is consulted here.
  public static LocationUpdatesManager newInstance(Context context) {
    return new LocationUpdatesManager(context);
  }
}
