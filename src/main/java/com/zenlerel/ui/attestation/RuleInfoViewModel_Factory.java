/*
 * Builds RuleInfoViewModel instances for Dagger from two providers. The constructor and create
 * only store the providers, so no dependency is resolved until get runs. get asks each provider
 * for a value on every call, application first and then preferences. It passes them to
 * newInstance, which calls the view model's constructor directly.
 */
package com.zenlerel.ui.attestation;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RuleInfoViewModel_Factory implements Factory<RuleInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RuleInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RuleInfoViewModel get() {
    // Each call constructs a new view model from freshly requested provider values.
    return newInstance(applicationProvider.get(), appPreferencesProvider.get());
  }

  public static RuleInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RuleInfoViewModel_Factory(applicationProvider, appPreferencesProvider);
  }

  public static RuleInfoViewModel newInstance(Application application,
      AppPreferences appPreferences) {
    return new RuleInfoViewModel(application, appPreferences);
  }
}
