/*
 * Builds DebugViewModel instances from six dependency Providers. The constructor and create only
 * store the Providers, and nothing is resolved until get runs. Each get call resolves all six
 * again and passes them to newInstance in a fixed order: application, ClearClocks,
 * DebugRepository, TicketRepository, MockLocation, DebugOptions. newInstance is the only place the
 * view model constructor is called, so a change to that constructor's parameters must be mirrored
 * there, in get and in the fields.
 */
package com.zenlerel.ui.debug;

import android.app.Application;

import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.repository.debug.DebugRepository;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.clock.ClearClocks;
import com.zenlerel.domain.useCases.location.MockLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClearClocks> clearClocksProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<MockLocation> mockLocationUseCaseProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  public DebugViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClearClocks> clearClocksProvider,
      Provider<DebugRepository> debugRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MockLocation> mockLocationUseCaseProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    this.applicationProvider = applicationProvider;
    this.clearClocksProvider = clearClocksProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.mockLocationUseCaseProvider = mockLocationUseCaseProvider;
    this.debugOptionsProvider = debugOptionsProvider;
  }

  @Override
  public DebugViewModel get() {
    // Every call yields a new DebugViewModel, and the Providers decide whether the dependencies
    // inside it are shared.
    return newInstance(applicationProvider.get(), clearClocksProvider.get(), debugRepositoryProvider.get(), ticketRepositoryProvider.get(), mockLocationUseCaseProvider.get(), debugOptionsProvider.get());
  }

  // Does the same as the constructor, exposed as a static method so callers can obtain a factory
  // without calling new.
  public static DebugViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ClearClocks> clearClocksProvider,
      Provider<DebugRepository> debugRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MockLocation> mockLocationUseCaseProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    return new DebugViewModel_Factory(applicationProvider, clearClocksProvider, debugRepositoryProvider, ticketRepositoryProvider, mockLocationUseCaseProvider, debugOptionsProvider);
  }

  // Skips the Providers entirely, for callers that already hold all six dependency instances.
  public static DebugViewModel newInstance(Application application, ClearClocks clearClocks,
      DebugRepository debugRepository, TicketRepository ticketRepository,
      MockLocation mockLocationUseCase, DebugOptions debugOptions) {
    return new DebugViewModel(application, clearClocks, debugRepository, ticketRepository, mockLocationUseCase, debugOptions);
  }
}
