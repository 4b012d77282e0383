/*
 * Builds StartViewModel instances for Dagger from providers of the Application, the FetchConfig
 * use case and AppPreferences. get() resolves each provider once per call and passes the results
 * through newInstance. create() only wraps the providers.
 */
package com.zenlerel.ui.start;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.useCases.config.FetchConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FetchConfig> fetchConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public StartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchConfig> fetchConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.fetchConfigProvider = fetchConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * A new StartViewModel is built on every call. Providers are asked in argument order, so one
   * that throws stops construction before the rest are asked.
   */
  @Override
  public StartViewModel get() {
    return newInstance(applicationProvider.get(), fetchConfigProvider.get(), appPreferencesProvider.get());
  }

  public static StartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchConfig> fetchConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new StartViewModel_Factory(applicationProvider, fetchConfigProvider, appPreferencesProvider);
  }

  /**
   * Arguments follow the StartViewModel constructor order. A new constructor parameter needs a
   * matching provider field and argument here.
   */
  public static StartViewModel newInstance(Application application, FetchConfig fetchConfig,
      AppPreferences appPreferences) {
    return new StartViewModel(application, fetchConfig, appPreferences);
  }
}
