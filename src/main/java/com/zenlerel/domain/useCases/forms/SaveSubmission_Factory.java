/*
 * Assembles SaveSubmission objects from seven providers: an Android Context, a proof-of-service
 * service, user, ticket and form repositories, a local data source and analytics. The providers
 * are stored once. Every get resolves all seven in the order of the newInstance parameters and
 * constructs a new SaveSubmission from the results. Unlike ClearData_Factory, nothing here is
 * wrapped lazily, so the ticket repository is fetched eagerly on every get.
 */
package com.zenlerel.domain.useCases.forms;

import android.content.Context;

import com.zenlerel.data.forms.repository.FormRepository;
import com.zenlerel.data.local.dataSource.AppLocalDataSource;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.service.proofOfService.ProofOfServiceService;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveSubmission_Factory implements Factory<SaveSubmission> {
  private final Provider<Context> contextProvider;

  private final Provider<ProofOfServiceService> proofOfServiceServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<AppLocalDataSource> localDataSourceProvider;

  private final Provider<FormRepository> formRepositoryProvider;

  public SaveSubmission_Factory(Provider<Context> contextProvider,
      Provider<ProofOfServiceService> proofOfServiceServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<FormRepository> formRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.proofOfServiceServiceProvider = proofOfServiceServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.formRepositoryProvider = formRepositoryProvider;
  }

  // All seven providers run on every request, left to right. Any provider that creates a new
  // object per call therefore adds to the cost of each get. A provider that throws stops
  // construction before the providers after it run.
  @Override
  public SaveSubmission get() {
    return newInstance(contextProvider.get(), proofOfServiceServiceProvider.get(), userRepositoryProvider.get(), appAnalyticsProvider.get(), ticketRepositoryProvider.get(), localDataSourceProvider.get(), formRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order as the
  // fields.
  public static SaveSubmission_Factory create(Provider<Context> contextProvider,
      Provider<ProofOfServiceService> proofOfServiceServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<AppLocalDataSource> localDataSourceProvider,
      Provider<FormRepository> formRepositoryProvider) {
    return new SaveSubmission_Factory(contextProvider, proofOfServiceServiceProvider, userRepositoryProvider, appAnalyticsProvider, ticketRepositoryProvider, localDataSourceProvider, formRepositoryProvider);
  }

  // The parameter order here, the arguments in get and the SaveSubmission constructor must stay
  // aligned. All seven parameter types are distinct, so a mismatch is reported at compile time
  // instead of passing the wrong dependency.
  public static SaveSubmission newInstance(Context context,
      ProofOfServiceService proofOfServiceService, UserRepository userRepository,
      AppAnalytics appAnalytics, TicketRepository ticketRepository,
      AppLocalDataSource localDataSource, FormRepository formRepository) {
    return new SaveSubmission(context, proofOfServiceService, userRepository, appAnalytics, ticketRepository, localDataSource, formRepository);
  }
}
