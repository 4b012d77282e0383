/*
 * Creates TipsDetailViewModel instances for Dagger from two providers, one for the Application and
 * one for the SavedStateHandle. get() asks both providers for a value on every call and passes the
 * values to newInstance, so each call builds a new view model. create() only wraps the providers,
 * and newInstance() serves callers that already hold both values.
 */
package com.zenlerel.ui.tips;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsDetailViewModel_Factory implements Factory<TipsDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public TipsDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public TipsDetailViewModel get() {
    return newInstance(applicationProvider.get(), stateProvider.get());
  }

  public static TipsDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new TipsDetailViewModel_Factory(applicationProvider, stateProvider);
  }

  public static TipsDetailViewModel newInstance(Application application, SavedStateHandle state) {
    return new TipsDetailViewModel(application, state);
  }
}
