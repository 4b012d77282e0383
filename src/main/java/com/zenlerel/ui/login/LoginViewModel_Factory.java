/*
 * Constructs LoginViewModel from three dependencies. The constructor stores their providers, and
 * get() pulls one value from each and passes them through newInstance, so each call returns a new
 * ViewModel. create() and newInstance() build the factory or the ViewModel directly.
 */
package com.zenlerel.ui.login;

import com.zenlerel.domain.useCases.news.ShowNewsIfNeeded;
import com.zenlerel.domain.useCases.updateEvent.GetUpdateEvent;
import com.zenlerel.domain.useCases.version.CheckVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ShowNewsIfNeeded> showNewsIfNeededProvider;

  private final Provider<CheckVersion> checkVersionProvider;

  private final Provider<GetUpdateEvent> getUpdateEventProvider;

  public LoginViewModel_Factory(Provider<ShowNewsIfNeeded> showNewsIfNeededProvider,
      Provider<CheckVersion> checkVersionProvider,
      Provider<GetUpdateEvent> getUpdateEventProvider) {
    this.showNewsIfNeededProvider = showNewsIfNeededProvider;
    this.checkVersionProvider = checkVersionProvider;
    this.getUpdateEventProvider = getUpdateEventProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in constructor order on each call, so dependencies are not cached between
    // ViewModels.
    return newInstance(showNewsIfNeededProvider.get(), checkVersionProvider.get(), getUpdateEventProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ShowNewsIfNeeded> showNewsIfNeededProvider,
      Provider<CheckVersion> checkVersionProvider,
      Provider<GetUpdateEvent> getUpdateEventProvider) {
    return new LoginViewModel_Factory(showNewsIfNeededProvider, checkVersionProvider, getUpdateEventProvider);
  }

  /**
   * The parameter order must match the LoginViewModel constructor, since the three values are
   * forwarded by position.
   */
  public static LoginViewModel newInstance(ShowNewsIfNeeded showNewsIfNeeded,
      CheckVersion checkVersion, GetUpdateEvent getUpdateEvent) {
    return new LoginViewModel(showNewsIfNeeded, checkVersion, getUpdateEvent);
  }
}
