/*
 * Constructs LoginEmployeeViewModel from six dependencies. The constructor stores one provider per
 * dependency. get() pulls a value from each provider and passes them, in order, through
 * newInstance to the ViewModel constructor, so each call yields a new ViewModel. The static
 * create() builds the same factory from providers. newInstance() builds the ViewModel from ready
 * values without any provider.
 */
package com.zenlerel.ui.login;

import android.app.Application;

import com.zenlerel.domain.useCases.config.FetchConfig;
import com.zenlerel.domain.useCases.login.Login;
import com.zenlerel.domain.useCases.tips.DeleteTipsUseCase;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginEmployeeViewModel_Factory implements Factory<LoginEmployeeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Login> loginProvider;

  private final Provider<FetchConfig> fetchConfigProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginEmployeeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Login> loginProvider, Provider<FetchConfig> fetchConfigProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.loginProvider = loginProvider;
    this.fetchConfigProvider = fetchConfigProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.deleteTipsUseCaseProvider = deleteTipsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginEmployeeViewModel get() {
    // The providers are queried left to right on each call. A provider that builds on demand
    // therefore hands fresh dependencies to every ViewModel.
    return newInstance(applicationProvider.get(), loginProvider.get(), fetchConfigProvider.get(), presenceNetworkUtilsProvider.get(), deleteTipsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static form of the constructor. Its argument order must stay aligned with the fields it fills,
   * because all six are passed by position.
   */
  public static LoginEmployeeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Login> loginProvider,
      Provider<FetchConfig> fetchConfigProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginEmployeeViewModel_Factory(applicationProvider, loginProvider, fetchConfigProvider, presenceNetworkUtilsProvider, deleteTipsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely. The parameter order here must match the LoginEmployeeViewModel
   * constructor, since the values are forwarded by position.
   */
  public static LoginEmployeeViewModel newInstance(Application application, Login login,
      FetchConfig fetchConfig, PresenceNetworkUtils presenceNetworkUtils,
      DeleteTipsUseCase deleteTipsUseCase, CoroutineDispatcher ioDispatcher) {
    return new LoginEmployeeViewModel(application, login, fetchConfig, presenceNetworkUtils, deleteTipsUseCase, ioDispatcher);
  }
}
