/*
 * Supplies AppLogger objects for dependency injection by combining an Android Context and
 * AppPreferences taken from two Providers.
 */
package com.zenlerel.data.logger;

import android.content.Context;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AppLogger_Factory implements Factory<AppLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AppLogger_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppLogger get() {
    // Reads the Context provider first and the preferences provider second, which matches the
    // constructor's parameter order. Every call builds a new AppLogger.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static AppLogger_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new AppLogger_Factory(contextProvider, preferencesProvider);
  }

  public static AppLogger newInstance(Context context, AppPreferences preferences) {
    return new AppLogger(context, preferences);
  }
}
