/*
 * Builds FormSubmissionViewModel from Providers for the Application and a GetSubmissionLiveData
 * use case. The Providers are only stored until get runs. Each get call resolves both and creates
 * a new view model through newInstance, the single place the constructor is called, so a change to
 * its parameters must be mirrored here.
 */
package com.zenlerel.ui.forms;

import android.app.Application;

import com.zenlerel.domain.useCases.forms.GetSubmissionLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormSubmissionViewModel_Factory implements Factory<FormSubmissionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider;

  public FormSubmissionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.getSubmissionLiveDataProvider = getSubmissionLiveDataProvider;
  }

  @Override
  public FormSubmissionViewModel get() {
    // Resolves the application first, then the use case, matching the constructor's parameter
    // order.
    return newInstance(applicationProvider.get(), getSubmissionLiveDataProvider.get());
  }

  public static FormSubmissionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetSubmissionLiveData> getSubmissionLiveDataProvider) {
    return new FormSubmissionViewModel_Factory(applicationProvider, getSubmissionLiveDataProvider);
  }

  // Bypasses the Providers when the caller already has both instances.
  public static FormSubmissionViewModel newInstance(Application application,
      GetSubmissionLiveData getSubmissionLiveData) {
    return new FormSubmissionViewModel(application, getSubmissionLiveData);
  }
}
