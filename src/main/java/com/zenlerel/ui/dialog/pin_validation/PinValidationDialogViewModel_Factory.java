/*
 * Builds PinValidationDialogViewModel from Providers for the Application and a UserRepository. The
 * Providers are stored at construction and resolved only inside get. Each get call produces a
 * fresh view model through newInstance, which is the single place the constructor is invoked.
 */
package com.zenlerel.ui.dialog.pin_validation;

import android.app.Application;

import com.zenlerel.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinValidationDialogViewModel_Factory implements Factory<PinValidationDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PinValidationDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PinValidationDialogViewModel get() {
    // Dependencies resolve in constructor order: the application first, then the user repository.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static PinValidationDialogViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PinValidationDialogViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  // Bypasses the Providers when the caller already has both instances.
  public static PinValidationDialogViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new PinValidationDialogViewModel(application, userRepository);
  }
}
