/*
 * Declares the single method a component implements to fill a GeofenceRegisterBroadcastReceiver's
 * injected fields.
 */
package com.zenlerel.domain.geofence;

public interface GeofenceRegisterBroadcastReceiver_GeneratedInjector {
  void injectGeofenceRegisterBroadcastReceiver(
      GeofenceRegisterBroadcastReceiver geofenceRegisterBroadcastReceiver);
}
