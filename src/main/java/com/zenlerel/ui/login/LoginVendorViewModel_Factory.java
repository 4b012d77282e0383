/*
 * Constructs LoginVendorViewModel from eight dependencies. These are the same six that the
 * employee login ViewModel takes, plus ClearData and FeatureFlags, inserted before the dispatcher.
 * The constructor stores one provider per dependency. get() draws a value from each provider and
 * forwards them positionally through newInstance, so each call yields a new ViewModel. The static
 * create() builds the same factory from providers. newInstance() builds the ViewModel from ready
 * values, as when dependencies are already in hand.
 */
package com.zenlerel.ui.login;

import android.app.Application;

import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.useCases.config.FetchConfig;
import com.zenlerel.domain.useCases.data.ClearData;
import com.zenlerel.domain.useCases.login.Login;
import com.zenlerel.domain.useCases.tips.DeleteTipsUseCase;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginVendorViewModel_Factory implements Factory<LoginVendorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Login> loginProvider;

  private final Provider<FetchConfig> fetchConfigProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider;

  private final Provider<ClearData> clearDataProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginVendorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Login> loginProvider, Provider<FetchConfig> fetchConfigProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<ClearData> clearDataProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.loginProvider = loginProvider;
    this.fetchConfigProvider = fetchConfigProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.deleteTipsUseCaseProvider = deleteTipsUseCaseProvider;
    this.clearDataProvider = clearDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginVendorViewModel get() {
    // Every provider is queried once per call, in the same order as newInstance's parameters.
    // Reordering any argument here silently swaps same-typed values or fails to compile.
    return newInstance(applicationProvider.get(), loginProvider.get(), fetchConfigProvider.get(), presenceNetworkUtilsProvider.get(), deleteTipsUseCaseProvider.get(), clearDataProvider.get(), featureFlagsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static form of the constructor. The eight providers are passed by position, so their order
   * must match the constructor's parameter list exactly.
   */
  public static LoginVendorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Login> loginProvider, Provider<FetchConfig> fetchConfigProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<ClearData> clearDataProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginVendorViewModel_Factory(applicationProvider, loginProvider, fetchConfigProvider, presenceNetworkUtilsProvider, deleteTipsUseCaseProvider, clearDataProvider, featureFlagsProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers. ClearData and FeatureFlags sit between deleteTipsUseCase and
   * ioDispatcher, and this order must match the LoginVendorViewModel constructor, because the
   * values are forwarded by position.
   */
  public static LoginVendorViewModel newInstance(Application application, Login login,
      FetchConfig fetchConfig, PresenceNetworkUtils presenceNetworkUtils,
      DeleteTipsUseCase deleteTipsUseCase,
      ClearData clearData, FeatureFlags featureFlags,
      CoroutineDispatcher ioDispatcher) {
    return new LoginVendorViewModel(application, login, fetchConfig, presenceNetworkUtils, deleteTipsUseCase, clearData, featureFlags, ioDispatcher);
  }
}
