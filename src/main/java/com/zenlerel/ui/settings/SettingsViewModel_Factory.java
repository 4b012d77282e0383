/*
 * Supplies SettingsViewModel instances to Dagger by pairing five providers with the view model's
 * constructor. create wraps the providers in a new factory, get resolves them and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.zenlerel.ui.settings;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.stores.LoadStores;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsViewModel from five providers. Each get() asks every provider once, so each
 * dependency's scope decides whether instances are shared.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadStores> loadStoresProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory creates
   * no dependencies.
   */
  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadStores> loadStoresProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<GetLastClock> getLastClockProvider) {
    this.applicationProvider = applicationProvider;
    this.loadStoresProvider = loadStoresProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.getLastClockProvider = getLastClockProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match the SettingsViewModel constructor: application, loadStores,
    // appPreferences, debugOptions, getLastClock.
    return newInstance(applicationProvider.get(), loadStoresProvider.get(), appPreferencesProvider.get(), debugOptionsProvider.get(), getLastClockProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory and nothing is cached.
   */
  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadStores> loadStoresProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<GetLastClock> getLastClockProvider) {
    return new SettingsViewModel_Factory(applicationProvider, loadStoresProvider, appPreferencesProvider, debugOptionsProvider, getLastClockProvider);
  }

  /**
   * Bypasses the providers entirely: the caller passes ready instances and each call builds a new
   * SettingsViewModel.
   */
  public static SettingsViewModel newInstance(Application application, LoadStores loadStores,
      AppPreferences appPreferences, DebugOptions debugOptions, GetLastClock getLastClock) {
    return new SettingsViewModel(application, loadStores, appPreferences, debugOptions, getLastClock);
  }
}
