/*
 * Creates HelpCenterViewModel instances for Dagger by taking each of its seven dependencies from a
 * Provider and passing them to the view model constructor. get() resolves every provider again on
 * each call and builds a new view model each time. create() only wraps a set of providers, and
 * newInstance() builds a view model from values that are already resolved.
 */
package com.zenlerel.ui.helpcenter;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.analytics.TipsAnalytics;
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry;
import com.zenlerel.domain.useCases.timeCards.GetPayrollContactInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  // The seven provider fields follow the constructor's parameter order, which newInstance must
  // match when it calls HelpCenterViewModel's constructor.
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TipsAnalytics> tipsAnalyticsProvider;

  private final Provider<GetPayrollContactInfo> getPayrollContactInfoProvider;

  private final Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public HelpCenterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> preferencesProvider, Provider<TipsAnalytics> tipsAnalyticsProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesProvider = preferencesProvider;
    this.tipsAnalyticsProvider = tipsAnalyticsProvider;
    this.getPayrollContactInfoProvider = getPayrollContactInfoProvider;
    this.sendDiagnosticEntryProvider = sendDiagnosticEntryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // This method caches nothing; whether a dependency object is reused between calls depends on
    // its Provider.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), preferencesProvider.get(), tipsAnalyticsProvider.get(), getPayrollContactInfoProvider.get(), sendDiagnosticEntryProvider.get(), featureFlagsProvider.get());
  }

  public static HelpCenterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferences> preferencesProvider, Provider<TipsAnalytics> tipsAnalyticsProvider,
      Provider<GetPayrollContactInfo> getPayrollContactInfoProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new HelpCenterViewModel_Factory(applicationProvider, savedStateHandleProvider, preferencesProvider, tipsAnalyticsProvider, getPayrollContactInfoProvider, sendDiagnosticEntryProvider, featureFlagsProvider);
  }

  public static HelpCenterViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AppPreferences preferences,
      TipsAnalytics tipsAnalytics, GetPayrollContactInfo getPayrollContactInfo,
      SendDiagnosticEntry sendDiagnosticEntry, FeatureFlags featureFlags) {
    // Static, so callers that already hold the seven values can build a view model without a
    // factory instance.
    return new HelpCenterViewModel(application, savedStateHandle, preferences, tipsAnalytics, getPayrollContactInfo, sendDiagnosticEntry, featureFlags);
  }
}
