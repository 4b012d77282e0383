/*
 * Builds ShiftCapUtils objects from two Providers, one for AppAnalytics and one for
 * AppPreferences. get reads both providers and passes the values to newInstance, which calls the
 * constructor with analytics first and preferences second. create wraps the providers in a new
 * factory without reading them.
 */
package com.zenlerel.shiftCap;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShiftCapUtils_Factory implements Factory<ShiftCapUtils> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  public ShiftCapUtils_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> mAppPreferencesProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  @Override
  public ShiftCapUtils get() {
    // Both providers are read on every call and a new ShiftCapUtils is built each time; this
    // factory holds no instance.
    return newInstance(appAnalyticsProvider.get(), mAppPreferencesProvider.get());
  }

  public static ShiftCapUtils_Factory create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> mAppPreferencesProvider) {
    return new ShiftCapUtils_Factory(appAnalyticsProvider, mAppPreferencesProvider);
  }

  // Argument order here must match the ShiftCapUtils constructor: analytics, then preferences.
  public static ShiftCapUtils newInstance(AppAnalytics appAnalytics,
      AppPreferences mAppPreferences) {
    return new ShiftCapUtils(appAnalytics, mAppPreferences);
  }
}
