/*
 * Builds GeofenceStatusManager objects from an Android Context and a GeofenceLocation service.
 * get() pulls one value from each provider at the moment it is called and passes them, in that
 * order, to newInstance, which calls the constructor. create() only wraps the two providers and
 * resolves nothing until get() runs.
 */
package com.zenlerel.domain.geofence;

import android.content.Context;

import com.zenlerel.domain.service.geofence.GeofenceLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceStatusManager_Factory implements Factory<GeofenceStatusManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GeofenceLocation> geofenceLocationServiceProvider;

  public GeofenceStatusManager_Factory(Provider<Context> contextProvider,
      Provider<GeofenceLocation> geofenceLocationServiceProvider) {
    this.contextProvider = contextProvider;
    this.geofenceLocationServiceProvider = geofenceLocationServiceProvider;
  }

  @Override
  public GeofenceStatusManager get() {
    return newInstance(contextProvider.get(), geofenceLocationServiceProvider.get());
  }

  public static GeofenceStatusManager_Factory create(Provider<Context> contextProvider,
      Provider<GeofenceLocation> geofenceLocationServiceProvider) {
    return new GeofenceStatusManager_Factory(contextProvider, geofenceLocationServiceProvider);
  }

  /**
   * The argument order must match the GeofenceStatusManager constructor: context first, then the
   * location service.
   */
  public static GeofenceStatusManager newInstance(Context context,
      GeofenceLocation geofenceLocationService) {
    return new GeofenceStatusManager(context, geofenceLocationService);
  }
}
