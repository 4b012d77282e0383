/*
 * Fills six fields of an existing LocationUpdatesService with values from Dagger providers, rather
 * than constructing the service. Each provider is kept and resolved only when injectMembers runs.
 * injectMembers then assigns the fields in a fixed sequence, using one static setter per field.
 * The static setters can also be called alone to set a single field. The permission helper is
 * passed as a WeakReference, so that field alone does not keep the helper reachable.
 */
package com.zenlerel.location;

import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.useCases.geofence.CheckForGeofenceTransition;
import com.zenlerel.domain.useCases.location.SaveCurrentLocation;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.PermissionStatusUtil;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  // Each field holds a provider, not a value, so one injector can inject many service instances,
  // each getting whatever its providers return at that time.
  private final Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<CheckForGeofenceTransition> checkForGeofenceTransitionProvider;

  private final Provider<SaveCurrentLocation> saveCurrentLocationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The provider hands out a WeakReference rather than the helper itself, so the service must
  // handle get() returning null once the helper is collected.
  private final Provider<WeakReference<PermissionStatusUtil>> permissionStatusUtilProvider;

  public LocationUpdatesService_MembersInjector(
      Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CheckForGeofenceTransition> checkForGeofenceTransitionProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeakReference<PermissionStatusUtil>> permissionStatusUtilProvider) {
    this.mLocationUpdatesManagerProvider = mLocationUpdatesManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.checkForGeofenceTransitionProvider = checkForGeofenceTransitionProvider;
    this.saveCurrentLocationProvider = saveCurrentLocationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.permissionStatusUtilProvider = permissionStatusUtilProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<LocationUpdatesService> create(
      Provider<LocationUpdatesManager> mLocationUpdatesManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<CheckForGeofenceTransition> checkForGeofenceTransitionProvider,
      Provider<SaveCurrentLocation> saveCurrentLocationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeakReference<PermissionStatusUtil>> permissionStatusUtilProvider) {
    return new LocationUpdatesService_MembersInjector(mLocationUpdatesManagerProvider, appAnalyticsProvider, checkForGeofenceTransitionProvider, saveCurrentLocationProvider, userRepositoryProvider, permissionStatusUtilProvider);
  }

  // Fields are resolved and assigned in declaration order, so if a provider throws, the fields
  // before it are already set and the ones after it are left untouched, leaving the service only
  // partly injected.
  @Override
  public void injectMembers(LocationUpdatesService instance) {
    injectMLocationUpdatesManager(instance, mLocationUpdatesManagerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectCheckForGeofenceTransition(instance, checkForGeofenceTransitionProvider.get());
    injectSaveCurrentLocation(instance, saveCurrentLocationProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPermissionStatusUtil(instance, permissionStatusUtilProvider.get());
  }

  // Writes straight to the field, so that field cannot be private and must be visible within this
  // package. The same holds for every other setter here.
  public static void injectMLocationUpdatesManager(LocationUpdatesService instance,
      LocationUpdatesManager mLocationUpdatesManager) {
    instance.mLocationUpdatesManager = mLocationUpdatesManager;
  }

  public static void injectAppAnalytics(LocationUpdatesService instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  public static void injectCheckForGeofenceTransition(LocationUpdatesService instance,
      CheckForGeofenceTransition checkForGeofenceTransition) {
    instance.checkForGeofenceTransition = checkForGeofenceTransition;
  }

  public static void injectSaveCurrentLocation(LocationUpdatesService instance,
      SaveCurrentLocation saveCurrentLocation) {
    instance.saveCurrentLocation = saveCurrentLocation;
  }

  public static void injectUserRepository(LocationUpdatesService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPermissionStatusUtil(LocationUpdatesService instance,
      WeakReference<PermissionStatusUtil> permissionStatusUtil) {
    // Stores the reference object itself and does not look up the helper it points to.
    instance.permissionStatusUtil = permissionStatusUtil;
  }
}
