/*
 * Builds BreakRuleViewModel instances from six Providers: the Application, analytics, preferences,
 * user lookup, agreement lookup and payroll contact lookup. get reads each provider in declaration
 * order and passes the six values to newInstance, which calls the view model constructor in the
 * same order. create wraps the providers in a new factory without reading them, so no dependency
 * is resolved until get runs.
 */
package com.zenlerel.ui.attestation;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.useCases.agreement.GetAgreementsUseCase;
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BreakRuleViewModel_Factory implements Factory<BreakRuleViewModel> {
  // The Application comes from the container like the other dependencies. This factory never
  // creates or stores one itself.
  private final Provider<Application> applicationProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider;

  private final Provider<GetPayrollContactInfo> getPayrollContactInfoProvider;

  public BreakRuleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<GetUser> getUserProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.getUserProvider = getUserProvider;
    this.getAgreementsUseCaseProvider = getAgreementsUseCaseProvider;
    this.getPayrollContactInfoProvider = getPayrollContactInfoProvider;
  }

  @Override
  public BreakRuleViewModel get() {
    // A new view model is built on each call. All six providers are read before construction, so a
    // throwing provider stops the view model from being created at all.
    return newInstance(applicationProvider.get(), appAnalyticsProvider.get(), appPreferencesProvider.get(), getUserProvider.get(), getAgreementsUseCaseProvider.get(), getPayrollContactInfoProvider.get());
  }

  public static BreakRuleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<GetUser> getUserProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider) {
    return new BreakRuleViewModel_Factory(applicationProvider, appAnalyticsProvider, appPreferencesProvider, getUserProvider, getAgreementsUseCaseProvider, getPayrollContactInfoProvider);
  }

  // The parameter order must match the BreakRuleViewModel constructor, because the values are
  // passed through positionally.
  public static BreakRuleViewModel newInstance(Application application,
      AppAnalytics appAnalytics, AppPreferences appPreferences, GetUser getUser,
      GetAgreementsUseCase getAgreementsUseCase, GetPayrollContactInfo getPayrollContactInfo) {
    return new BreakRuleViewModel(application, appAnalytics, appPreferences, getUser, getAgreementsUseCase, getPayrollContactInfo);
  }
}
