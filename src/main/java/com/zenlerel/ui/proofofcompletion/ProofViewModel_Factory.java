/*
 * Creates ProofViewModel instances for the dependency graph. Ten providers are kept from
 * construction. They cover the application, the saved state handle, the clock, the store, the
 * location, the proof questions and the proof lookup, analytics and logging. Each get() resolves
 * every provider and passes the values to newInstance in the view model's constructor order. The
 * factory keeps no other state.
 */
package com.zenlerel.ui.proofofcompletion;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.domain.analytics.ProofOfCompletionAnalytics;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.clock.SaveClockProofOfCompletion;
import com.zenlerel.domain.useCases.location.GetCurrentLocation;
import com.zenlerel.domain.useCases.proofOfCompletion.GetProofOfCompletion;
import com.zenlerel.domain.useCases.proofOfCompletion.GetProofQuestions;
import com.zenlerel.domain.useCases.stores.GetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProofViewModel_Factory implements Factory<ProofViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The saved state handle is resolved on each get(), so each view model receives the handle
   * current at its creation rather than one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<ProofOfCompletionAnalytics> proofOfCompletionAnalyticsProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  private final Provider<SaveClockProofOfCompletion> saveClockProofOfCompletionProvider;

  private final Provider<GetProofQuestions> getProofQuestionsProvider;

  private final Provider<GetProofOfCompletion> getProofOfCompletionProvider;

  private final Provider<AppLogger> appLoggerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory does not
   * call any use case, the logger or the analytics.
   */
  public ProofViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<GetStore> getStoreProvider,
      Provider<ProofOfCompletionAnalytics> proofOfCompletionAnalyticsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider,
      Provider<SaveClockProofOfCompletion> saveClockProofOfCompletionProvider,
      Provider<GetProofQuestions> getProofQuestionsProvider,
      Provider<GetProofOfCompletion> getProofOfCompletionProvider,
      Provider<AppLogger> appLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getStoreProvider = getStoreProvider;
    this.proofOfCompletionAnalyticsProvider = proofOfCompletionAnalyticsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.saveClockProofOfCompletionProvider = saveClockProofOfCompletionProvider;
    this.getProofQuestionsProvider = getProofQuestionsProvider;
    this.getProofOfCompletionProvider = getProofOfCompletionProvider;
    this.appLoggerProvider = appLoggerProvider;
  }

  @Override
  public ProofViewModel get() {
    // Resolves the ten providers in field order and passes them by position. If any provider
    // throws, no view model is built and the exception reaches the caller.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getLastClockProvider.get(), getStoreProvider.get(), proofOfCompletionAnalyticsProvider.get(), getCurrentLocationProvider.get(), saveClockProofOfCompletionProvider.get(), getProofQuestionsProvider.get(), getProofOfCompletionProvider.get(), appLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; each call makes a new
   * factory.
   */
  public static ProofViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<GetStore> getStoreProvider,
      Provider<ProofOfCompletionAnalytics> proofOfCompletionAnalyticsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider,
      Provider<SaveClockProofOfCompletion> saveClockProofOfCompletionProvider,
      Provider<GetProofQuestions> getProofQuestionsProvider,
      Provider<GetProofOfCompletion> getProofOfCompletionProvider,
      Provider<AppLogger> appLoggerProvider) {
    return new ProofViewModel_Factory(applicationProvider, savedStateHandleProvider, getLastClockProvider, getStoreProvider, proofOfCompletionAnalyticsProvider, getCurrentLocationProvider, saveClockProofOfCompletionProvider, getProofQuestionsProvider, getProofOfCompletionProvider, appLoggerProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, bypassing the providers,
   * for example when a caller already holds a specific SavedStateHandle. The argument order
   * mirrors the ProofViewModel constructor.
   */
  public static ProofViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetLastClock getLastClock, GetStore getStore,
      ProofOfCompletionAnalytics proofOfCompletionAnalytics, GetCurrentLocation getCurrentLocation,
      SaveClockProofOfCompletion saveClockProofOfCompletion, GetProofQuestions getProofQuestions,
      GetProofOfCompletion getProofOfCompletion, AppLogger appLogger) {
    return new ProofViewModel(application, savedStateHandle, getLastClock, getStore, proofOfCompletionAnalytics, getCurrentLocation, saveClockProofOfCompletion, getProofQuestions, getProofOfCompletion, appLogger);
  }
}
