/*
 * Creates a new MainFormViewModel on each get call, resolving its single Application dependency
 * from the stored provider at that moment rather than when the factory is built.
 */
package com.zenlerel.ui.forms;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFormViewModel_Factory implements Factory<MainFormViewModel> {
  private final Provider<Application> applicationProvider;

  public MainFormViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainFormViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MainFormViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MainFormViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model straight from an Application already in hand, with no provider involved.
   */
  public static MainFormViewModel newInstance(Application application) {
    return new MainFormViewModel(application);
  }
}
