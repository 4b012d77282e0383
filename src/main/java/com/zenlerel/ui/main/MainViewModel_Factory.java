/*
 * Creates MainViewModel instances for Dagger by resolving twenty-four dependencies and passing
 * them to the view model's constructor. These range from the Application through location, travel,
 * user, ticket, store, diagnostic and data-clearing services. The constructor only stores the
 * providers; nothing is resolved until get is called. Every get then resolves all twenty-four
 * again and builds a new view model. newInstance holds the only MainViewModel constructor call in
 * this file. Both get and any direct caller go through it, so the argument order is defined in one
 * place.
 */
package com.zenlerel.ui.main;

import android.app.Application;

import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.TicketRepository;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.uptime.ShiftUptimeTracker;
import com.zenlerel.domain.useCases.clock.GetLastClock;
import com.zenlerel.domain.useCases.data.ClearData;
import com.zenlerel.domain.useCases.diagnostic.SendDiagnosticEntry;
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus;
import com.zenlerel.domain.useCases.location.MockLocation;
import com.zenlerel.domain.useCases.location.SaveCurrentLocation;
import com.zenlerel.domain.useCases.news.ShowNewsIfNeeded;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.domain.useCases.travel.GetTravelMaxTime;
import com.zenlerel.domain.useCases.travel.GetTravelWarningTime;
import com.zenlerel.domain.useCases.updateEvent.GetUpdateEvent;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.location.LocationUpdatesManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The Application instance is the only Android framework object in this list; every other
   * dependency is a type from the app's own packages.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  /**
   * TravelSharedMethods also depends on TravelWorkManager (see TravelSharedMethods_Factory), so
   * the view model can reach a work manager both directly and through travelSharedMethods. Whether
   * both are the same object depends on how TravelWorkManager is scoped.
   */
  private final Provider<TravelWorkManager> travelWorkManagerProvider;

  private final Provider<TravelSharedMethods> travelSharedMethodsProvider;

  /**
   * Named preferencesProvider here, while the other factories in this package call the same
   * AppPreferences provider appPreferencesProvider. The matching newInstance parameter is simply
   * preferences.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<GetGeofenceStatus> getGeofenceStatusProvider;

  private final Provider<GetTravelWarningTime> getTravelWarningTimeProvider;

  private final Provider<GetTravelMaxTime> getTravelMaxTimeProvider;

  private final Provider<ShowNewsIfNeeded> showNewsIfNeededProvider;

  private final Provider<GetLastClock> getLastClockProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<SaveCurrentLocation> saveCurrentLocationProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider;

  private final Provider<MockLocation> mockLocationProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<GetUpdateEvent> getUpdateEventProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ClearData> clearDataProvider;

  private final Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider;

  /**
   * Stores the providers in the order the view model constructor expects. All twenty-four
   * parameter types are distinct, so swapping two of them is a type error rather than a silent
   * mix-up.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<TravelWorkManager> travelWorkManagerProvider,
      Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<GetTravelWarningTime> getTravelWarningTimeProvider,
      Provider<GetTravelMaxTime> getTravelMaxTimeProvider,
      Provider<ShowNewsIfNeeded> showNewsIfNeededProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<GetStore> getStoreProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider, Provider<GetUser> getUserProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider,
      Provider<MockLocation> mockLocationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<AppLogger> appLoggerProvider, Provider<GetUpdateEvent> getUpdateEventProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ClearData> clearDataProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.locationUpdatesManagerProvider = locationUpdatesManagerProvider;
    this.travelWorkManagerProvider = travelWorkManagerProvider;
    this.travelSharedMethodsProvider = travelSharedMethodsProvider;
    this.preferencesProvider = preferencesProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.getGeofenceStatusProvider = getGeofenceStatusProvider;
    this.getTravelWarningTimeProvider = getTravelWarningTimeProvider;
    this.getTravelMaxTimeProvider = getTravelMaxTimeProvider;
    this.showNewsIfNeededProvider = showNewsIfNeededProvider;
    this.getLastClockProvider = getLastClockProvider;
    this.getStoreProvider = getStoreProvider;
    this.saveCurrentLocationProvider = saveCurrentLocationProvider;
    this.getUserProvider = getUserProvider;
    this.sendDiagnosticEntryProvider = sendDiagnosticEntryProvider;
    this.mockLocationProvider = mockLocationProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.getUpdateEventProvider = getUpdateEventProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.clearDataProvider = clearDataProvider;
    this.shiftUptimeTrackerProvider = shiftUptimeTrackerProvider;
  }

  /**
   * Called by the view model machinery each time a MainViewModel is requested through this
   * factory. It never caches, so caching or reuse must come from the caller.
   */
  @Override
  public MainViewModel get() {
    // Resolves every provider once, left to right, before construction begins. If any provider
    // throws, for example while building a repository, the exception propagates and no view model
    // is created.
    return newInstance(applicationProvider.get(), locationUpdatesManagerProvider.get(), travelWorkManagerProvider.get(), travelSharedMethodsProvider.get(), preferencesProvider.get(), appAnalyticsProvider.get(), userRepositoryProvider.get(), ticketRepositoryProvider.get(), getGeofenceStatusProvider.get(), getTravelWarningTimeProvider.get(), getTravelMaxTimeProvider.get(), showNewsIfNeededProvider.get(), getLastClockProvider.get(), getStoreProvider.get(), saveCurrentLocationProvider.get(), getUserProvider.get(), sendDiagnosticEntryProvider.get(), mockLocationProvider.get(), debugOptionsProvider.get(), appLoggerProvider.get(), getUpdateEventProvider.get(), featureFlagsProvider.get(), clearDataProvider.get(), shiftUptimeTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameters; each call returns a new,
   * independent factory.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<TravelWorkManager> travelWorkManagerProvider,
      Provider<TravelSharedMethods> travelSharedMethodsProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<GetGeofenceStatus> getGeofenceStatusProvider,
      Provider<GetTravelWarningTime> getTravelWarningTimeProvider,
      Provider<GetTravelMaxTime> getTravelMaxTimeProvider,
      Provider<ShowNewsIfNeeded> showNewsIfNeededProvider,
      Provider<GetLastClock> getLastClockProvider, Provider<GetStore> getStoreProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider, Provider<GetUser> getUserProvider,
      Provider<SendDiagnosticEntry> sendDiagnosticEntryProvider,
      Provider<MockLocation> mockLocationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<AppLogger> appLoggerProvider, Provider<GetUpdateEvent> getUpdateEventProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ClearData> clearDataProvider,
      Provider<ShiftUptimeTracker> shiftUptimeTrackerProvider) {
    return new MainViewModel_Factory(applicationProvider, locationUpdatesManagerProvider, travelWorkManagerProvider, travelSharedMethodsProvider, preferencesProvider, appAnalyticsProvider, userRepositoryProvider, ticketRepositoryProvider, getGeofenceStatusProvider, getTravelWarningTimeProvider, getTravelMaxTimeProvider, showNewsIfNeededProvider, getLastClockProvider, getStoreProvider, saveCurrentLocationProvider, getUserProvider, sendDiagnosticEntryProvider, mockLocationProvider, debugOptionsProvider, appLoggerProvider, getUpdateEventProvider, featureFlagsProvider, clearDataProvider, shiftUptimeTrackerProvider);
  }

  /**
   * Builds the view model from instances that are already resolved and consults no provider. When
   * the MainViewModel constructor gains, loses or reorders a parameter, this signature, the call
   * below, get, the constructor and create must all change together.
   */
  public static MainViewModel newInstance(Application application,
      LocationUpdatesManager locationUpdatesManager, TravelWorkManager travelWorkManager,
      TravelSharedMethods travelSharedMethods, AppPreferences preferences,
      AppAnalytics appAnalytics, UserRepository userRepository, TicketRepository ticketRepository,
      GetGeofenceStatus getGeofenceStatus, GetTravelWarningTime getTravelWarningTime,
      GetTravelMaxTime getTravelMaxTime, ShowNewsIfNeeded showNewsIfNeeded,
      GetLastClock getLastClock, GetStore getStore, SaveCurrentLocation saveCurrentLocation,
      GetUser getUser, SendDiagnosticEntry sendDiagnosticEntry, MockLocation mockLocation,
      DebugOptions debugOptions, AppLogger appLogger, GetUpdateEvent getUpdateEvent,
      FeatureFlags featureFlags, ClearData clearData, ShiftUptimeTracker shiftUptimeTracker) {
    // Arguments are passed by position, matching the parameter order above one for one.
    return new MainViewModel(application, locationUpdatesManager, travelWorkManager, travelSharedMethods, preferences, appAnalytics, userRepository, ticketRepository, getGeofenceStatus, getTravelWarningTime, getTravelMaxTime, showNewsIfNeeded, getLastClock, getStore, saveCurrentLocation, getUser, sendDiagnosticEntry, mockLocation, debugOptions, appLogger, getUpdateEvent, featureFlags, clearData, shiftUptimeTracker);
  }
}
