/*
 * Builds TicketsCounterViewModel instances from eight stored providers, one for each constructor
 * argument. The constructor and create only keep the providers. Each get call resolves all of them
 * in constructor order and passes the values to newInstance, which calls the view model
 * constructor directly. Code that already holds the eight dependencies can call newInstance and
 * bypass the providers entirely.
 */
package com.zenlerel.ui.ticket;

import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus;
import com.zenlerel.domain.useCases.location.GetCurrentLocation;
import com.zenlerel.domain.useCases.stores.GetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsCounterViewModel_Factory implements Factory<TicketsCounterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<GetGeofenceStatus> getGeofenceStatusProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public TicketsCounterViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider, Provider<GetStore> getStoreProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.getGeofenceStatusProvider = getGeofenceStatusProvider;
    this.getStoreProvider = getStoreProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // A new view model comes from every call, and the providers are asked in argument order, so a
  // provider that throws stops construction before any later provider is asked. Whether the
  // dependencies themselves are shared depends on how each provider was bound.
  @Override
  public TicketsCounterViewModel get() {
    return newInstance(userRepositoryProvider.get(), preferencesProvider.get(), ticketRepositoryProvider.get(), getGeofenceStatusProvider.get(), getStoreProvider.get(), getLastClockProvider.get(), getCurrentLocationProvider.get(), featureFlagsProvider.get());
  }

  // Returns a new factory on each call; it is only a static form of the constructor.
  public static TicketsCounterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider, Provider<GetStore> getStoreProvider,
      Provider<GetLastClock> getLastClockProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new TicketsCounterViewModel_Factory(userRepositoryProvider, preferencesProvider, ticketRepositoryProvider, getGeofenceStatusProvider, getStoreProvider, getLastClockProvider, getCurrentLocationProvider, featureFlagsProvider);
  }

  // Forwards the arguments unchanged and unchecked, so its parameter list, get, create and the
  // fields must all change together with the TicketsCounterViewModel constructor.
  public static TicketsCounterViewModel newInstance(UserRepository userRepository,
      AppPreferences preferences, TicketRepository ticketRepository,
      GetGeofenceStatus getGeofenceStatus, GetStore getStore, GetLastClock getLastClock,
      GetCurrentLocation getCurrentLocation, FeatureFlags featureFlags) {
    return new TicketsCounterViewModel(userRepository, preferences, ticketRepository, getGeofenceStatus, getStore, getLastClock, getCurrentLocation, featureFlags);
  }
}
