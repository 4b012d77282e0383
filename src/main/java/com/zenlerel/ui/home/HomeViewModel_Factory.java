/*
 * Creates HomeViewModel objects for Dagger from nineteen dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get() is called. Each get() call
 * asks every provider for a value, in the order of HomeViewModel's constructor parameters, and
 * passes the values to newInstance, which builds a new view model. newInstance also accepts
 * ready-made dependencies, so it can build a view model without any providers.
 */
package com.zenlerel.ui.home;

import android.app.Application;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.service.snapshot.SnapshotService;
import com.zenlerel.domain.service.timeCard.LaborService;
import com.zenlerel.domain.useCases.clock.ContainsOldNotSentClocks;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.clock.GetNotSentClockProofs;
import com.zenlerel.domain.useCases.clock.GetNotSentClocks;
import com.zenlerel.domain.useCases.forms.GetProofOfServiceItem;
import com.zenlerel.domain.useCases.forms.GetRetrySubmission;
import com.zenlerel.domain.useCases.forms.GetSubmissionById;
import com.zenlerel.domain.useCases.proofOfCompletion.ContainsOldNotSendProofs;
import com.zenlerel.domain.useCases.tickets.GetAllTickets;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Field names follow the constructor's parameter names, not the provided types; for example,
  // laborDataServiceProvider supplies a LaborService.
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<LaborService> laborDataServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetAllTickets> getAllTicketsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<GetRetrySubmission> getRetrySubmissionProvider;

  private final Provider<SnapshotService> snapshotServiceProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<GetProofOfServiceItem> getProofOfServiceItemProvider;

  private final Provider<GetNotSentClockProofs> notSentClockProofsProvider;

  private final Provider<GetNotSentClocks> notSentClocksUseCaseProvider;

  private final Provider<ContainsOldNotSentClocks> containsOldNotSentClockProvider;

  private final Provider<ContainsOldNotSendProofs> containsOldNotSentProofsProvider;

  private final Provider<GetSubmissionById> getSubmissionByIdProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Only stores the nineteen providers and calls none of them, so creating the factory creates no
  // dependencies.
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppExecutors> executorsProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LaborService> laborDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<GetLastClock> getLastClockProvider,
      Provider<GetAllTickets> getAllTicketsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetRetrySubmission> getRetrySubmissionProvider,
      Provider<SnapshotService> snapshotServiceProvider, Provider<GetUser> getUserProvider,
      Provider<GetProofOfServiceItem> getProofOfServiceItemProvider,
      Provider<GetNotSentClockProofs> notSentClockProofsProvider,
      Provider<GetNotSentClocks> notSentClocksUseCaseProvider,
      Provider<ContainsOldNotSentClocks> containsOldNotSentClockProvider,
      Provider<ContainsOldNotSendProofs> containsOldNotSentProofsProvider,
      Provider<GetSubmissionById> getSubmissionByIdProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Every provider must be non-null: none is checked here, and get() calls each of them.
    this.applicationProvider = applicationProvider;
    this.executorsProvider = executorsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.laborDataServiceProvider = laborDataServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getAllTicketsProvider = getAllTicketsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.getRetrySubmissionProvider = getRetrySubmissionProvider;
    this.snapshotServiceProvider = snapshotServiceProvider;
    this.getUserProvider = getUserProvider;
    this.getProofOfServiceItemProvider = getProofOfServiceItemProvider;
    this.notSentClockProofsProvider = notSentClockProofsProvider;
    this.notSentClocksUseCaseProvider = notSentClocksUseCaseProvider;
    this.containsOldNotSentClockProvider = containsOldNotSentClockProvider;
    this.containsOldNotSentProofsProvider = containsOldNotSentProofsProvider;
    this.getSubmissionByIdProvider = getSubmissionByIdProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order, and
    // each call returns a new view model; if any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(applicationProvider.get(), executorsProvider.get(), appAnalyticsProvider.get(), laborDataServiceProvider.get(), userRepositoryProvider.get(), getLastClockProvider.get(), getAllTicketsProvider.get(), appPreferencesProvider.get(), ticketRepositoryProvider.get(), getRetrySubmissionProvider.get(), snapshotServiceProvider.get(), getUserProvider.get(), getProofOfServiceItemProvider.get(), notSentClockProofsProvider.get(), notSentClocksUseCaseProvider.get(), containsOldNotSentClockProvider.get(), containsOldNotSentProofsProvider.get(), getSubmissionByIdProvider.get(), featureFlagsProvider.get());
  }

  // Static entry point that does the same as the constructor and takes the same providers in the
  // same order.
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppExecutors> executorsProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LaborService> laborDataServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<GetLastClock> getLastClockProvider,
      Provider<GetAllTickets> getAllTicketsProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetRetrySubmission> getRetrySubmissionProvider,
      Provider<SnapshotService> snapshotServiceProvider, Provider<GetUser> getUserProvider,
      Provider<GetProofOfServiceItem> getProofOfServiceItemProvider,
      Provider<GetNotSentClockProofs> notSentClockProofsProvider,
      Provider<GetNotSentClocks> notSentClocksUseCaseProvider,
      Provider<ContainsOldNotSentClocks> containsOldNotSentClockProvider,
      Provider<ContainsOldNotSendProofs> containsOldNotSentProofsProvider,
      Provider<GetSubmissionById> getSubmissionByIdProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new HomeViewModel_Factory(applicationProvider, executorsProvider, appAnalyticsProvider, laborDataServiceProvider, userRepositoryProvider, getLastClockProvider, getAllTicketsProvider, appPreferencesProvider, ticketRepositoryProvider, getRetrySubmissionProvider, snapshotServiceProvider, getUserProvider, getProofOfServiceItemProvider, notSentClockProofsProvider, notSentClocksUseCaseProvider, containsOldNotSentClockProvider, containsOldNotSentProofsProvider, getSubmissionByIdProvider, featureFlagsProvider);
  }

  // Forwards already-resolved dependencies, in order, to the HomeViewModel constructor. Adding a
  // view-model dependency means adding, at the same position, a matching field, constructor and
  // create parameter, get() call and parameter here.
  public static HomeViewModel newInstance(Application application, AppExecutors executors,
      AppAnalytics appAnalytics, LaborService laborDataService, UserRepository userRepository,
      GetLastClock getLastClock, GetAllTickets getAllTickets, AppPreferences appPreferences,
      TicketRepository ticketRepository, GetRetrySubmission getRetrySubmission,
      SnapshotService snapshotService, GetUser getUser,
      GetProofOfServiceItem getProofOfServiceItem, GetNotSentClockProofs notSentClockProofs,
      GetNotSentClocks notSentClocksUseCase, ContainsOldNotSentClocks containsOldNotSentClock,
      ContainsOldNotSendProofs containsOldNotSentProofs, GetSubmissionById getSubmissionById,
      FeatureFlags featureFlags) {
    // A new HomeViewModel is created on every call, and nothing is cached.
    return new HomeViewModel(application, executors, appAnalytics, laborDataService, userRepository, getLastClock, getAllTickets, appPreferences, ticketRepository, getRetrySubmission, snapshotService, getUser, getProofOfServiceItem, notSentClockProofs, notSentClocksUseCase, containsOldNotSentClock, containsOldNotSentProofs, getSubmissionById, featureFlags);
  }
}
