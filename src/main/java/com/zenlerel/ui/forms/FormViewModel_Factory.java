/*
 * Supplies FormViewModel instances to dependency injection by holding one Provider for each of the
 * twelve constructor dependencies and resolving them only when an instance is requested. create
 * wraps a set of providers in a factory. get then pulls one value from each provider and passes
 * them to newInstance, which calls the FormViewModel constructor directly. The factory keeps no
 * instance of its own, so every get call yields a new FormViewModel. Whether the dependencies
 * inside it are shared or fresh depends on the providers passed in.
 */
package com.zenlerel.ui.forms;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.useCases.forms.DeleteImages;
import com.zenlerel.domain.useCases.forms.GetImages;
import com.zenlerel.domain.useCases.forms.GetSubmission;
import com.zenlerel.domain.useCases.forms.SaveImages;
import com.zenlerel.domain.useCases.forms.SaveSubmission;
import com.zenlerel.domain.useCases.location.GetCurrentLocation;
import com.zenlerel.domain.useCases.screenshot.TakeScreenshot;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormViewModel_Factory implements Factory<FormViewModel> {
  /**
   * Providers are stored rather than their values, so building the factory resolves nothing and
   * each dependency is looked up again on every get call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<SaveImages> saveImagesProvider;

  private final Provider<SaveSubmission> saveSubmissionUseCaseProvider;

  private final Provider<GetImages> getImagesProvider;

  private final Provider<GetSubmission> getSubmissionProvider;

  private final Provider<DeleteImages> deleteImagesProvider;

  private final Provider<TakeScreenshot> takeScreenshotUseCaseProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  /**
   * Only stores the twelve providers without calling any of them, so a provider that would fail or
   * be expensive is not touched until get runs.
   */
  public FormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider, Provider<SaveImages> saveImagesProvider,
      Provider<SaveSubmission> saveSubmissionUseCaseProvider,
      Provider<GetImages> getImagesProvider, Provider<GetSubmission> getSubmissionProvider,
      Provider<DeleteImages> deleteImagesProvider,
      Provider<TakeScreenshot> takeScreenshotUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.saveImagesProvider = saveImagesProvider;
    this.saveSubmissionUseCaseProvider = saveSubmissionUseCaseProvider;
    this.getImagesProvider = getImagesProvider;
    this.getSubmissionProvider = getSubmissionProvider;
    this.deleteImagesProvider = deleteImagesProvider;
    this.takeScreenshotUseCaseProvider = takeScreenshotUseCaseProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
  }

  @Override
  public FormViewModel get() {
    // Calls each provider once per request, left to right in this argument list, and hands the
    // results to newInstance; if any provider throws, the exception propagates and no view model
    // is built.
    return newInstance(applicationProvider.get(), preferencesProvider.get(), appAnalyticsProvider.get(), ticketRepositoryProvider.get(), saveImagesProvider.get(), saveSubmissionUseCaseProvider.get(), getImagesProvider.get(), getSubmissionProvider.get(), deleteImagesProvider.get(), takeScreenshotUseCaseProvider.get(), featureFlagsProvider.get(), getCurrentLocationProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor unchanged, letting callers obtain a
   * factory from a set of providers without naming the constructor.
   */
  public static FormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider, Provider<SaveImages> saveImagesProvider,
      Provider<SaveSubmission> saveSubmissionUseCaseProvider,
      Provider<GetImages> getImagesProvider, Provider<GetSubmission> getSubmissionProvider,
      Provider<DeleteImages> deleteImagesProvider,
      Provider<TakeScreenshot> takeScreenshotUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider) {
    return new FormViewModel_Factory(applicationProvider, preferencesProvider, appAnalyticsProvider, ticketRepositoryProvider, saveImagesProvider, saveSubmissionUseCaseProvider, getImagesProvider, getSubmissionProvider, deleteImagesProvider, takeScreenshotUseCaseProvider, featureFlagsProvider, getCurrentLocationProvider);
  }

  /**
   * Builds a FormViewModel from dependencies that are already resolved, bypassing the providers;
   * get relies on it, and the argument order must follow the FormViewModel constructor's parameter
   * order.
   */
  public static FormViewModel newInstance(Application application, AppPreferences preferences,
      AppAnalytics appAnalytics, TicketRepository ticketRepository, SaveImages saveImages,
      SaveSubmission saveSubmissionUseCase, GetImages getImages, GetSubmission getSubmission,
      DeleteImages deleteImages, TakeScreenshot takeScreenshotUseCase, FeatureFlags featureFlags,
      GetCurrentLocation getCurrentLocation) {
    // Returns a new object on each call, since nothing here caches the result.
    return new FormViewModel(application, preferences, appAnalytics, ticketRepository, saveImages, saveSubmissionUseCase, getImages, getSubmission, deleteImages, takeScreenshotUseCase, featureFlags, getCurrentLocation);
  }
}
