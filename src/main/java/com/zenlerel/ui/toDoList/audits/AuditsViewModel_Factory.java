/*
 * Builds AuditsViewModel objects for Dagger. It keeps one Provider for each of the eleven
 * constructor dependencies and resolves them all on every get() call. create() only wraps the
 * providers in a new factory. get() calls each provider's get() in constructor order and passes
 * the results to newInstance, which calls the AuditsViewModel constructor directly. Nothing is
 * cached here, so every get() returns a separate view model, and whether any dependency is shared
 * is left to its provider.
 */
package com.zenlerel.ui.toDoList.audits;

import com.zenlerel.domain.service.debug.DebugOptions;
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween;
import com.zenlerel.domain.useCases.location.MockLocation;
import com.zenlerel.domain.useCases.location.SaveCurrentLocation;
import com.zenlerel.domain.useCases.toDoList.audits.GetAuditsDue;
import com.zenlerel.domain.useCases.toDoList.audits.GetAuditsSites;
import com.zenlerel.domain.useCases.toDoList.audits.GetNearStores;
import com.zenlerel.domain.useCases.toDoList.audits.GetOptionalAudits;
import com.zenlerel.domain.useCases.toDoList.audits.GetSubmissionsUpdates;
import com.zenlerel.location.LocationUpdatesManager;
import com.zenlerel.utils.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuditsViewModel_Factory implements Factory<AuditsViewModel> {
  // Providers are stored unresolved, and nothing is fetched from them until get() runs, so
  // building the factory never creates a dependency.
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<GetAuditsDue> getAuditsDueProvider;

  private final Provider<GetOptionalAudits> getOptionalAuditsProvider;

  private final Provider<GetAuditsSites> getAuditsSitesProvider;

  private final Provider<GetNearStores> getNearStoresProvider;

  private final Provider<GetSubmissionsUpdates> getSubmissionsUpdatesProvider;

  private final Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private final Provider<GetDistanceBetween> distanceBetweenProvider;

  private final Provider<DebugOptions> debugOptionsProvider;

  private final Provider<MockLocation> mockLocationProvider;

  private final Provider<SaveCurrentLocation> saveCurrentLocationProvider;

  // Only stores references. A null provider is not rejected here and would fail with a
  // NullPointerException on the first get() call.
  public AuditsViewModel_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetAuditsDue> getAuditsDueProvider,
      Provider<GetOptionalAudits> getOptionalAuditsProvider,
      Provider<GetAuditsSites> getAuditsSitesProvider,
      Provider<GetNearStores> getNearStoresProvider,
      Provider<GetSubmissionsUpdates> getSubmissionsUpdatesProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<GetDistanceBetween> distanceBetweenProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<MockLocation> mockLocationProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getAuditsDueProvider = getAuditsDueProvider;
    this.getOptionalAuditsProvider = getOptionalAuditsProvider;
    this.getAuditsSitesProvider = getAuditsSitesProvider;
    this.getNearStoresProvider = getNearStoresProvider;
    this.getSubmissionsUpdatesProvider = getSubmissionsUpdatesProvider;
    this.locationUpdatesManagerProvider = locationUpdatesManagerProvider;
    this.distanceBetweenProvider = distanceBetweenProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.mockLocationProvider = mockLocationProvider;
    this.saveCurrentLocationProvider = saveCurrentLocationProvider;
  }

  @Override
  public AuditsViewModel get() {
    // Resolves the providers left to right in the AuditsViewModel constructor's parameter order.
    // If any provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(appAnalyticsProvider.get(), getAuditsDueProvider.get(), getOptionalAuditsProvider.get(), getAuditsSitesProvider.get(), getNearStoresProvider.get(), getSubmissionsUpdatesProvider.get(), locationUpdatesManagerProvider.get(), distanceBetweenProvider.get(), debugOptionsProvider.get(), mockLocationProvider.get(), saveCurrentLocationProvider.get());
  }

  // Static equivalent of the constructor that returns a fresh factory on every call rather than a
  // shared one.
  public static AuditsViewModel_Factory create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetAuditsDue> getAuditsDueProvider,
      Provider<GetOptionalAudits> getOptionalAuditsProvider,
      Provider<GetAuditsSites> getAuditsSitesProvider,
      Provider<GetNearStores> getNearStoresProvider,
      Provider<GetSubmissionsUpdates> getSubmissionsUpdatesProvider,
      Provider<LocationUpdatesManager> locationUpdatesManagerProvider,
      Provider<GetDistanceBetween> distanceBetweenProvider,
      Provider<DebugOptions> debugOptionsProvider, Provider<MockLocation> mockLocationProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider) {
    return new AuditsViewModel_Factory(appAnalyticsProvider, getAuditsDueProvider, getOptionalAuditsProvider, getAuditsSitesProvider, getNearStoresProvider, getSubmissionsUpdatesProvider, locationUpdatesManagerProvider, distanceBetweenProvider, debugOptionsProvider, mockLocationProvider, saveCurrentLocationProvider);
  }

  // Bypasses the providers entirely, so the caller must pass already-built dependencies in this
  // exact parameter order. Each call constructs a separate AuditsViewModel.
  public static AuditsViewModel newInstance(AppAnalytics appAnalytics, GetAuditsDue getAuditsDue,
      GetOptionalAudits getOptionalAudits, GetAuditsSites getAuditsSites,
      GetNearStores getNearStores, GetSubmissionsUpdates getSubmissionsUpdates,
      LocationUpdatesManager locationUpdatesManager, GetDistanceBetween distanceBetween,
      DebugOptions debugOptions, MockLocation mockLocation, SaveCurrentLocation saveCurrentLocation)
      {
    return new AuditsViewModel(appAnalytics, getAuditsDue, getOptionalAudits, getAuditsSites, getNearStores, getSubmissionsUpdates, locationUpdatesManager, distanceBetween, debugOptions, mockLocation, saveCurrentLocation);
  }
}
