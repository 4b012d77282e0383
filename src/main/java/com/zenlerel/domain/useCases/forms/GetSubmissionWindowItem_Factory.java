/*
 * Produces GetSubmissionWindowItem objects from a TicketRepository provider, unlike its
 * neighbouring form factories, which depend on FormRepository. Each get resolves the ticket
 * repository and passes it to newInstance, so every call builds a fresh GetSubmissionWindowItem.
 */
package com.zenlerel.domain.useCases.forms;

import com.zenlerel.domain.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSubmissionWindowItem_Factory implements Factory<GetSubmissionWindowItem> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public GetSubmissionWindowItem_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public GetSubmissionWindowItem get() {
    return newInstance(ticketRepositoryProvider.get());
  }

  public static GetSubmissionWindowItem_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new GetSubmissionWindowItem_Factory(ticketRepositoryProvider);
  }

  // Builds directly from a TicketRepository value for callers that skip the provider.
  public static GetSubmissionWindowItem newInstance(TicketRepository ticketRepository) {
    return new GetSubmissionWindowItem(ticketRepository);
  }
}
