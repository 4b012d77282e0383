/*
 * Supplies SubmitFormViewModel instances by holding a Provider for each of its seven constructor
 * dependencies, among them network presence utilities, form and submission lookups, feature flags
 * and a form URL use case. create only wraps the providers. get resolves each one and passes the
 * values to newInstance, which calls the constructor. No instance is cached, so each get call
 * returns a new view model, while the sharing of its dependencies depends on the providers
 * supplied.
 */
package com.zenlerel.ui.forms;

import android.app.Application;

import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.useCases.forms.GetForm;
import com.zenlerel.domain.useCases.forms.GetSubmission;
import com.zenlerel.domain.useCases.forms.GetSubmissionWindowItem;
import com.zenlerel.domain.useCases.snapshot.GetFormUrl;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitFormViewModel_Factory implements Factory<SubmitFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<GetForm> getFormProvider;

  private final Provider<GetSubmission> getSubmissionProvider;

  private final Provider<GetSubmissionWindowItem> getSubmissionWindowItemProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<GetFormUrl> getFormUrlProvider;

  /**
   * Stores the seven providers without resolving them, so nothing is created until a view model is
   * requested.
   */
  public SubmitFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider, Provider<GetForm> getFormProvider,
      Provider<GetSubmission> getSubmissionProvider,
      Provider<GetSubmissionWindowItem> getSubmissionWindowItemProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<GetFormUrl> getFormUrlProvider) {
    this.applicationProvider = applicationProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.getFormProvider = getFormProvider;
    this.getSubmissionProvider = getSubmissionProvider;
    this.getSubmissionWindowItemProvider = getSubmissionWindowItemProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getFormUrlProvider = getFormUrlProvider;
  }

  @Override
  public SubmitFormViewModel get() {
    // Resolves each provider once per call, in this argument order, before building; an exception
    // from any provider stops creation and propagates to the caller.
    return newInstance(applicationProvider.get(), presenceNetworkUtilsProvider.get(), getFormProvider.get(), getSubmissionProvider.get(), getSubmissionWindowItemProvider.get(), featureFlagsProvider.get(), getFormUrlProvider.get());
  }

  /**
   * Static shortcut that only forwards its providers to the constructor.
   */
  public static SubmitFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider, Provider<GetForm> getFormProvider,
      Provider<GetSubmission> getSubmissionProvider,
      Provider<GetSubmissionWindowItem> getSubmissionWindowItemProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<GetFormUrl> getFormUrlProvider) {
    return new SubmitFormViewModel_Factory(applicationProvider, presenceNetworkUtilsProvider, getFormProvider, getSubmissionProvider, getSubmissionWindowItemProvider, featureFlagsProvider, getFormUrlProvider);
  }

  public static SubmitFormViewModel newInstance(Application application,
      PresenceNetworkUtils presenceNetworkUtils, GetForm getForm, GetSubmission getSubmission,
      GetSubmissionWindowItem getSubmissionWindowItem, FeatureFlags featureFlags,
      GetFormUrl getFormUrl) {
    // Builds directly from resolved dependencies, and the argument order must match the
    // SubmitFormViewModel constructor's parameter order.
    return new SubmitFormViewModel(application, presenceNetworkUtils, getForm, getSubmission, getSubmissionWindowItem, featureFlags, getFormUrl);
  }
}
