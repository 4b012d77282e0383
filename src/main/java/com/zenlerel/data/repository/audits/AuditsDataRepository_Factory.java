/*
 * Builds AuditsDataRepository instances from four dependencies, each resolved through its own
 * Provider: the forms API service, app preferences, the user repository and the audits analytics.
 * create and the constructor only store the providers. Nothing is resolved until get(), which
 * fetches all four and hands them to newInstance, which calls the repository constructor.
 */
package com.zenlerel.data.repository.audits;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.FormsApiService;
import com.zenlerel.domain.analytics.AuditsAnalytics;
import com.zenlerel.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditsDataRepository_Factory implements Factory<AuditsDataRepository> {
  // The four provider fields are final and set once in the constructor. Their order matches the
  // repository constructor's parameters.
  private final Provider<FormsApiService> formsApiServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuditsAnalytics> auditsAnalyticsProvider;

  public AuditsDataRepository_Factory(Provider<FormsApiService> formsApiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuditsAnalytics> auditsAnalyticsProvider) {
    this.formsApiServiceProvider = formsApiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.auditsAnalyticsProvider = auditsAnalyticsProvider;
  }

  @Override
  public AuditsDataRepository get() {
    // The providers are called left to right: forms service, preferences, user repository, then
    // analytics. If any of them throws, no repository is built, and the providers after it are not
    // called.
    return newInstance(formsApiServiceProvider.get(), appPreferencesProvider.get(), userRepositoryProvider.get(), auditsAnalyticsProvider.get());
  }

  public static AuditsDataRepository_Factory create(
      Provider<FormsApiService> formsApiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuditsAnalytics> auditsAnalyticsProvider) {
    return new AuditsDataRepository_Factory(formsApiServiceProvider, appPreferencesProvider, userRepositoryProvider, auditsAnalyticsProvider);
  }

  // Takes the four dependencies in the same order as the repository constructor, so a new argument
  // has to be added here, in get() and in create together.
  public static AuditsDataRepository newInstance(FormsApiService formsApiService,
      AppPreferences appPreferences, UserRepository userRepository,
      AuditsAnalytics auditsAnalytics) {
    return new AuditsDataRepository(formsApiService, appPreferences, userRepository, auditsAnalytics);
  }
}
