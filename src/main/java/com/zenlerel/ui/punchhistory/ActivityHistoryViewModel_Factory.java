/*
 * Builds ActivityHistoryViewModel instances from thirteen providers, one per constructor argument.
 * The constructor and create() only store the providers, so nothing is resolved until get(). get()
 * asks every provider for a value and hands the values to newInstance, which calls the
 * constructor. Each get() call returns a new view model. Whether the dependencies inside it are
 * shared depends on how each provider is scoped.
 */
package com.zenlerel.ui.punchhistory;

import android.app.Application;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.clock.GetAllProof;
import com.zenlerel.domain.useCases.clock.GetClockImages;
import com.zenlerel.domain.useCases.clock.GetHistory;
import com.zenlerel.domain.useCases.clock.GetLastClockSync;
import com.zenlerel.domain.useCases.options.GetOptionsSync;
import com.zenlerel.domain.useCases.submission.GetSubmissionsSync;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHistoryViewModel_Factory implements Factory<ActivityHistoryViewModel> {
  /**
   * Each provider field is read only in get(). Keeping providers rather than values defers
   * resolving dependencies until a view model is needed.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GetAllProof> getAllProofProvider;

  private final Provider<GetLastClockSync> getLastClockSyncProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<GetClockImages> getClockImagesProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<GetHistory> getHistoryProvider;

  private final Provider<GetSubmissionsSync> getSubmissionsSyncProvider;

  private final Provider<GetOptionsSync> getOptionsSyncProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Stores the providers as given, without calling get() or checking them, so a null provider
   * fails only on the first get().
   */
  public ActivityHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<GetAllProof> getAllProofProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider,
      Provider<TicketRepository> ticketRepositoryProvider, Provider<GetUser> getUserProvider,
      Provider<GetClockImages> getClockImagesProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<GetHistory> getHistoryProvider,
      Provider<GetSubmissionsSync> getSubmissionsSyncProvider,
      Provider<GetOptionsSync> getOptionsSyncProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.getAllProofProvider = getAllProofProvider;
    this.getLastClockSyncProvider = getLastClockSyncProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.getUserProvider = getUserProvider;
    this.getClockImagesProvider = getClockImagesProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.getHistoryProvider = getHistoryProvider;
    this.getSubmissionsSyncProvider = getSubmissionsSyncProvider;
    this.getOptionsSyncProvider = getOptionsSyncProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ActivityHistoryViewModel get() {
    // Providers are queried left to right in constructor order, application first and feature
    // flags last. If one throws, the later ones are not asked and no view model is created.
    return newInstance(applicationProvider.get(), appAnalyticsProvider.get(), appPreferencesProvider.get(), getAllProofProvider.get(), getLastClockSyncProvider.get(), ticketRepositoryProvider.get(), getUserProvider.get(), getClockImagesProvider.get(), debugOptionsProvider.get(), getHistoryProvider.get(), getSubmissionsSyncProvider.get(), getOptionsSyncProvider.get(), featureFlagsProvider.get());
  }

  public static ActivityHistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<GetAllProof> getAllProofProvider,
      Provider<GetLastClockSync> getLastClockSyncProvider,
      Provider<TicketRepository> ticketRepositoryProvider, Provider<GetUser> getUserProvider,
      Provider<GetClockImages> getClockImagesProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<GetHistory> getHistoryProvider,
      Provider<GetSubmissionsSync> getSubmissionsSyncProvider,
      Provider<GetOptionsSync> getOptionsSyncProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Returns a fresh factory on every call. Unlike the key-module factories, there is no shared
    // instance.
    return new ActivityHistoryViewModel_Factory(applicationProvider, appAnalyticsProvider, appPreferencesProvider, getAllProofProvider, getLastClockSyncProvider, ticketRepositoryProvider, getUserProvider, getClockImagesProvider, debugOptionsProvider, getHistoryProvider, getSubmissionsSyncProvider, getOptionsSyncProvider, featureFlagsProvider);
  }

  /**
   * Takes already-resolved values and passes them to the constructor in the same order, so it
   * builds a view model without any providers.
   */
  public static ActivityHistoryViewModel newInstance(Application application,
      AppAnalytics appAnalytics, AppPreferences appPreferences, GetAllProof getAllProof,
      GetLastClockSync getLastClockSync, TicketRepository ticketRepository, GetUser getUser,
      GetClockImages getClockImages, DebugOptions debugOptions, GetHistory getHistory,
      GetSubmissionsSync getSubmissionsSync, GetOptionsSync getOptionsSync,
      FeatureFlags featureFlags) {
    return new ActivityHistoryViewModel(application, appAnalytics, appPreferences, getAllProof, getLastClockSync, ticketRepository, getUser, getClockImages, debugOptions, getHistory, getSubmissionsSync, getOptionsSync, featureFlags);
  }
}
