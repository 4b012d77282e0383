/*
 * Creates TipsViewModel instances from six dependency providers. The constructor and the static
 * create only store the providers. get then asks each provider for one value, in the constructor's
 * parameter order, and passes them to newInstance, which calls the TipsViewModel constructor.
 * newInstance can also be called directly with values already resolved, skipping the providers.
 */
package com.zenlerel.ui.tips;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zenlerel.domain.analytics.TipsAnalytics;
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry;
import com.zenlerel.domain.useCases.tips.GetTipsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetTipsUseCase> getTipsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The SavedStateHandle comes from a provider like the other dependencies, so each TipsViewModel
  // gets whatever handle the provider yields when get runs.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<TipsAnalytics> tipsAnalyticsProvider;

  private final Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider;

  public TipsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetTipsUseCase> getTipsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SavedStateHandle> stateProvider,
      Provider<TipsAnalytics> tipsAnalyticsProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider) {
    this.applicationProvider = applicationProvider;
    this.getTipsUseCaseProvider = getTipsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.stateProvider = stateProvider;
    this.tipsAnalyticsProvider = tipsAnalyticsProvider;
    this.sendDiagnosticEntryProvider = sendDiagnosticEntryProvider;
  }

  @Override
  public TipsViewModel get() {
    // Each call draws values from every provider and returns a new TipsViewModel. Whether the
    // dependencies themselves are shared depends on what each provider returns.
    return newInstance(applicationProvider.get(), getTipsUseCaseProvider.get(), ioDispatcherProvider.get(), stateProvider.get(), tipsAnalyticsProvider.get(), sendDiagnosticEntryProvider.get());
  }

  public static TipsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetTipsUseCase> getTipsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> stateProvider, Provider<TipsAnalytics> tipsAnalyticsProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider) {
    // Returns a new factory on every call, and no factory instance is cached.
    return new TipsViewModel_Factory(applicationProvider, getTipsUseCaseProvider, ioDispatcherProvider, stateProvider, tipsAnalyticsProvider, sendDiagnosticEntryProvider);
  }

  public static TipsViewModel newInstance(Application application, GetTipsUseCase getTipsUseCase,
      CoroutineDispatcher ioDispatcher, SavedStateHandle state, TipsAnalytics tipsAnalytics,
      SendDiagnosticEntry sendDiagnosticEntry) {
    return new TipsViewModel(application, getTipsUseCase, ioDispatcher, state, tipsAnalytics, sendDiagnosticEntry);
  }
}
