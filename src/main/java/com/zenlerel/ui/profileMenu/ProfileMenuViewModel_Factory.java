/*
 * Supplies ProfileMenuViewModel instances to the dependency graph. The twelve providers are
 * captured once, either by the constructor or by create(). Each get() call resolves every provider
 * in turn and hands the results to newInstance, which calls the view model constructor with the
 * arguments in the same order. The factory keeps no state besides the providers, so it can be
 * reused for any number of view models.
 */
package com.zenlerel.ui.profileMenu;

import android.app.Application;

import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.clock.GetNotSentClockProofs;
import com.zenlerel.domain.useCases.clock.GetNotSentClocks;
import com.zenlerel.domain.useCases.data.ClearData;
import com.zenlerel.domain.useCases.forms.GetRetrySubmission;
import com.zenlerel.domain.useCases.tips.DeleteTipsUseCase;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.domain.useCases.user.SaveCrewId;
import com.zenlerel.domain.useCases.user.SaveUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMenuViewModel_Factory implements Factory<ProfileMenuViewModel> {
  /**
   * Each field is final and holds a provider rather than a value, so a dependency is resolved only
   * when get() runs, not when the factory is built.
   */
  private final Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<SaveCrewId> saveCrewIdProvider;

  private final Provider<SaveUser> saveUserProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<ClearData> clearDataProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<GetNotSentClockProofs> getNotSentClockProofsProvider;

  private final Provider<GetNotSentClocks> getNotSentClocksProvider;

  private final Provider<GetRetrySubmission> getRetrySubmissionProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Stores the providers without calling them, so building the factory does not create any use
   * case or touch the Application.
   */
  public ProfileMenuViewModel_Factory(Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<SaveCrewId> saveCrewIdProvider,
      Provider<SaveUser> saveUserProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<ClearData> clearDataProvider, Provider<Application> applicationProvider,
      Provider<GetUser> getUserProvider,
      Provider<GetNotSentClockProofs> getNotSentClockProofsProvider,
      Provider<GetNotSentClocks> getNotSentClocksProvider,
      Provider<GetRetrySubmission> getRetrySubmissionProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.deleteTipsUseCaseProvider = deleteTipsUseCaseProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.saveCrewIdProvider = saveCrewIdProvider;
    this.saveUserProvider = saveUserProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.clearDataProvider = clearDataProvider;
    this.applicationProvider = applicationProvider;
    this.getUserProvider = getUserProvider;
    this.getNotSentClockProofsProvider = getNotSentClockProofsProvider;
    this.getNotSentClocksProvider = getNotSentClocksProvider;
    this.getRetrySubmissionProvider = getRetrySubmissionProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ProfileMenuViewModel get() {
    // Resolves the providers in declaration order, from the tips deletion use case to the feature
    // flags, and passes them by position. If a provider throws, creation stops before the view
    // model constructor runs.
    return newInstance(deleteTipsUseCaseProvider.get(), getLastClockProvider.get(), saveCrewIdProvider.get(), saveUserProvider.get(), debugOptionsProvider.get(), clearDataProvider.get(), applicationProvider.get(), getUserProvider.get(), getNotSentClockProofsProvider.get(), getNotSentClocksProvider.get(), getRetrySubmissionProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the parameters in the same order; each call returns a
   * separate factory, with no caching.
   */
  public static ProfileMenuViewModel_Factory create(
      Provider<DeleteTipsUseCase> deleteTipsUseCaseProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<SaveCrewId> saveCrewIdProvider,
      Provider<SaveUser> saveUserProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<ClearData> clearDataProvider, Provider<Application> applicationProvider,
      Provider<GetUser> getUserProvider,
      Provider<GetNotSentClockProofs> getNotSentClockProofsProvider,
      Provider<GetNotSentClocks> getNotSentClocksProvider,
      Provider<GetRetrySubmission> getRetrySubmissionProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new ProfileMenuViewModel_Factory(deleteTipsUseCaseProvider, getLastClockProvider, saveCrewIdProvider, saveUserProvider, debugOptionsProvider, clearDataProvider, applicationProvider, getUserProvider, getNotSentClockProofsProvider, getNotSentClocksProvider, getRetrySubmissionProvider, featureFlagsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * The argument order must stay aligned with the ProfileMenuViewModel constructor.
   */
  public static ProfileMenuViewModel newInstance(DeleteTipsUseCase deleteTipsUseCase,
      GetLastClock getLastClock, SaveCrewId saveCrewId, SaveUser saveUser,
      DebugOptions debugOptions, ClearData clearData, Application application, GetUser getUser,
      GetNotSentClockProofs getNotSentClockProofs, GetNotSentClocks getNotSentClocks,
      GetRetrySubmission getRetrySubmission, FeatureFlags featureFlags) {
    return new ProfileMenuViewModel(deleteTipsUseCase, getLastClock, saveCrewId, saveUser, debugOptions, clearData, application, getUser, getNotSentClockProofs, getNotSentClocks, getRetrySubmission, featureFlags);
  }
}
