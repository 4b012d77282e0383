/*
 * Builds WaiverDetailViewModel instances for Dagger from four providers: the application, a
 * GetUser use case, an UpdateAgreementStatusUseCase and an AppAnalytics. The constructor and
 * create only keep the providers, so nothing is resolved until get runs. get pulls one value from
 * each provider per call, in constructor-argument order. It passes them to newInstance, which
 * calls the view model's constructor directly and can be used without any providers.
 */
package com.zenlerel.ui.attestation;

import android.app.Application;

import com.zenlerel.domain.useCases.agreement.UpdateAgreementStatusUseCase;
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
public final class WaiverDetailViewModel_Factory implements Factory<WaiverDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<UpdateAgreementStatusUseCase> updateAgreementStatusUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public WaiverDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUser> getUserProvider,
      Provider<UpdateAgreementStatusUseCase> updateAgreementStatusUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserProvider = getUserProvider;
    this.updateAgreementStatusUseCaseProvider = updateAgreementStatusUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public WaiverDetailViewModel get() {
    // Each call yields a new view model. Whether its dependencies are new too depends on how each
    // provider is bound.
    return newInstance(applicationProvider.get(), getUserProvider.get(), updateAgreementStatusUseCaseProvider.get(), appAnalyticsProvider.get());
  }

  public static WaiverDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUser> getUserProvider,
      Provider<UpdateAgreementStatusUseCase> updateAgreementStatusUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new WaiverDetailViewModel_Factory(applicationProvider, getUserProvider, updateAgreementStatusUseCaseProvider, appAnalyticsProvider);
  }

  public static WaiverDetailViewModel newInstance(Application application, GetUser getUser,
      UpdateAgreementStatusUseCase updateAgreementStatusUseCase, AppAnalytics appAnalytics) {
    return new WaiverDetailViewModel(application, getUser, updateAgreementStatusUseCase, appAnalytics);
  }
}
