/*
 * Builds TicketsRemoteMediator instances from six stored providers covering the database, the
 * ticket service, preferences, analytics, current-location lookup and user lookup. The constructor
 * and create store the providers without resolving them. Each get call resolves all six in
 * argument order and passes the values to newInstance, the one place that calls the mediator
 * constructor.
 */
package com.zenlerel.ui.ticket;

import com.zenlerel.data.local.AppDatabase;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.TicketService;
import com.zenlerel.domain.useCases.location.GetCurrentLocation;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsRemoteMediator_Factory implements Factory<TicketsRemoteMediator> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  private final Provider<GetUser> getUserProvider;

  public TicketsRemoteMediator_Factory(Provider<AppDatabase> databaseProvider,
      Provider<TicketService> ticketServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider, Provider<GetUser> getUserProvider) {
    this.databaseProvider = databaseProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getUserProvider = getUserProvider;
  }

  // Every call builds a new mediator; the database and the other dependencies are new or shared
  // depending on how their providers were bound. A provider that throws stops the call before any
  // later provider is asked.
  @Override
  public TicketsRemoteMediator get() {
    return newInstance(databaseProvider.get(), ticketServiceProvider.get(), preferencesProvider.get(), appAnalyticsProvider.get(), getCurrentLocationProvider.get(), getUserProvider.get());
  }

  public static TicketsRemoteMediator_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<TicketService> ticketServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider, Provider<GetUser> getUserProvider) {
    return new TicketsRemoteMediator_Factory(databaseProvider, ticketServiceProvider, preferencesProvider, appAnalyticsProvider, getCurrentLocationProvider, getUserProvider);
  }

  // Passes the six arguments unchanged and unchecked to the mediator constructor, so this list,
  // get, create and the fields must all follow any change to that constructor.
  public static TicketsRemoteMediator newInstance(AppDatabase database,
      TicketService ticketService, AppPreferences preferences, AppAnalytics appAnalytics,
      GetCurrentLocation getCurrentLocation, GetUser getUser) {
    return new TicketsRemoteMediator(database, ticketService, preferences, appAnalytics, getCurrentLocation, getUser);
  }
}
