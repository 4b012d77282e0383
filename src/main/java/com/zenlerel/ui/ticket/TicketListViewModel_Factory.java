/*
 * Builds TicketListViewModel instances by holding one Provider for each constructor argument and
 * resolving those providers only when an instance is requested. The constructor and the static
 * create method just store the nineteen providers and call none of them, so building the factory
 * has no effect on the dependencies. Each get call asks every provider for a value, in constructor
 * order, and hands the results to newInstance, which is the one place that calls the view model
 * constructor. Callers that already hold the dependencies can skip the providers and call
 * newInstance directly.
 */
package com.zenlerel.ui.ticket;

import android.app.Application;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween;
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus;
import com.zenlerel.domain.useCases.location.MockLocation;
import com.zenlerel.domain.useCases.location.SaveCurrentLocation;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.domain.useCases.stores.LoadStores;
import com.zenlerel.domain.useCases.tickets.GetAllTickets;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.location.LocationUpdatesManager;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketListViewModel_Factory implements Factory<TicketListViewModel> {
  // The providers are final and set once in the constructor, and the factory keeps no other state,
  // so one factory can serve any number of get calls.
  private final Provider<Application> applicationProvider;

  private final Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<GetAllTickets> getAllTicketsProvider;

  private final Provider<GetDistanceBetween> getDistanceBetweenProvider;

  private final Provider<GetGeofenceStatus> getGeofenceStatusProvider;

  private final Provider<LoadStores> loadStoresUseCaseProvider;

  private final Provider<GetStore> getStoreUseCaseProvider;

  // TicketsRemoteMediator_Factory in this package implements Factory<TicketsRemoteMediator> and so
  // can fill this slot; if it is passed in directly, each get here also builds a new mediator
  // through that factory's own providers.
  private final Provider<TicketsRemoteMediator> ticketsRemoteMediatorProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<SaveCurrentLocation> saveCurrentLocationProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<MockLocation> mockLocationProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  // Stores the providers without calling them; a null provider is not rejected here and only
  // surfaces as a NullPointerException on the first get.
  public TicketListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetAllTickets> getAllTicketsProvider,
      Provider<GetDistanceBetween> getDistanceBetweenProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<LoadStores> loadStoresUseCaseProvider, Provider<GetStore> getStoreUseCaseProvider,
      Provider<TicketsRemoteMediator> ticketsRemoteMediatorProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider, Provider<GetUser> getUserProvider,
      Provider<MockLocation> mockLocationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetLastClock> getLastClockProvider) {
    this.applicationProvider = applicationProvider;
    this.mLocationUpdatesManagerProvider = mLocationUpdatesManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.getAllTicketsProvider = getAllTicketsProvider;
    this.getDistanceBetweenProvider = getDistanceBetweenProvider;
    this.getGeofenceStatusProvider = getGeofenceStatusProvider;
    this.loadStoresUseCaseProvider = loadStoresUseCaseProvider;
    this.getStoreUseCaseProvider = getStoreUseCaseProvider;
    this.ticketsRemoteMediatorProvider = ticketsRemoteMediatorProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.saveCurrentLocationProvider = saveCurrentLocationProvider;
    this.getUserProvider = getUserProvider;
    this.mockLocationProvider = mockLocationProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getLastClockProvider = getLastClockProvider;
  }

  // Resolves all nineteen providers from left to right before constructing, so if any provider
  // throws, no view model is created and the values already resolved are dropped. Whether each
  // call receives fresh or shared dependencies depends on how each provider was bound, not on this
  // factory. The view model itself is new on every call because newInstance always uses new.
  @Override
  public TicketListViewModel get() {
    return newInstance(applicationProvider.get(), mLocationUpdatesManagerProvider.get(), appAnalyticsProvider.get(), appExecutorsProvider.get(), ticketRepositoryProvider.get(), getAllTicketsProvider.get(), getDistanceBetweenProvider.get(), getGeofenceStatusProvider.get(), loadStoresUseCaseProvider.get(), getStoreUseCaseProvider.get(), ticketsRemoteMediatorProvider.get(), presenceNetworkUtilsProvider.get(), saveCurrentLocationProvider.get(), getUserProvider.get(), mockLocationProvider.get(), debugOptionsProvider.get(), appPreferencesProvider.get(), featureFlagsProvider.get(), getLastClockProvider.get());
  }

  // Static equivalent of the constructor that takes the providers in the same order; unlike the
  // key module factory, it returns a new factory on every call.
  public static TicketListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetAllTickets> getAllTicketsProvider,
      Provider<GetDistanceBetween> getDistanceBetweenProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<LoadStores> loadStoresUseCaseProvider, Provider<GetStore> getStoreUseCaseProvider,
      Provider<TicketsRemoteMediator> ticketsRemoteMediatorProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider, Provider<GetUser> getUserProvider,
      Provider<MockLocation> mockLocationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetLastClock> getLastClockProvider) {
    return new TicketListViewModel_Factory(applicationProvider, mLocationUpdatesManagerProvider, appAnalyticsProvider, appExecutorsProvider, ticketRepositoryProvider, getAllTicketsProvider, getDistanceBetweenProvider, getGeofenceStatusProvider, loadStoresUseCaseProvider, getStoreUseCaseProvider, ticketsRemoteMediatorProvider, presenceNetworkUtilsProvider, saveCurrentLocationProvider, getUserProvider, mockLocationProvider, debugOptionsProvider, appPreferencesProvider, featureFlagsProvider, getLastClockProvider);
  }

  // Passes its arguments straight to the TicketListViewModel constructor in the same order, with
  // no null checks or conversion. If a constructor parameter is added, removed or reordered, the
  // same change is needed here, in get, in create and in the fields.
  public static TicketListViewModel newInstance(Application application,
      LocationUpdatesManager mLocationUpdatesManager, AppAnalytics appAnalytics,
      AppExecutors appExecutors, TicketRepository ticketRepository, GetAllTickets getAllTickets,
      GetDistanceBetween getDistanceBetween, GetGeofenceStatus getGeofenceStatus,
      LoadStores loadStoresUseCase, GetStore getStoreUseCase,
      TicketsRemoteMediator ticketsRemoteMediator, PresenceNetworkUtils presenceNetworkUtils,
      SaveCurrentLocation saveCurrentLocation, GetUser getUser, MockLocation mockLocation,
      DebugOptions debugOptions, AppPreferences appPreferences, FeatureFlags featureFlags,
      GetLastClock getLastClock) {
    return new TicketListViewModel(application, mLocationUpdatesManager, appAnalytics, appExecutors, ticketRepository, getAllTickets, getDistanceBetween, getGeofenceStatus, loadStoresUseCase, getStoreUseCase, ticketsRemoteMediator, presenceNetworkUtils, saveCurrentLocation, getUser, mockLocation, debugOptions, appPreferences, featureFlags, getLastClock);
  }
}
