/*
 * Builds TravelSharedMethods from a Context and a TravelWorkManager. get resolves both providers
 * on every call and passes the results to newInstance, which returns a new TravelSharedMethods
 * object each time.
 */
package com.zenlerel.ui.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelSharedMethods_Factory implements Factory<TravelSharedMethods> {
  private final Provider<Context> contextProvider;

  private final Provider<TravelWorkManager> travelWorkManagerProvider;

  public TravelSharedMethods_Factory(Provider<Context> contextProvider,
      Provider<TravelWorkManager> travelWorkManagerProvider) {
    this.contextProvider = contextProvider;
    this.travelWorkManagerProvider = travelWorkManagerProvider;
  }

  @Override
  public TravelSharedMethods get() {
    return newInstance(contextProvider.get(), travelWorkManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same two providers in the same order.
   */
  public static TravelSharedMethods_Factory create(Provider<Context> contextProvider,
      Provider<TravelWorkManager> travelWorkManagerProvider) {
    return new TravelSharedMethods_Factory(contextProvider, travelWorkManagerProvider);
  }

  /**
   * Passes the context first and the work manager second, matching the TravelSharedMethods
   * constructor.
   */
  public static TravelSharedMethods newInstance(Context context,
      TravelWorkManager travelWorkManager) {
    return new TravelSharedMethods(context, travelWorkManager);
  }
}
