/*
 * Creates GeofenceWorker objects by forwarding the run-time Context and WorkerParameters to a
 * GeofenceWorker_Factory, which supplies the worker's other dependencies. The two static create
 * methods each wrap one new instance in a provider that always returns that same instance. They
 * differ only in the Provider type they return.
 */
package com.zenlerel.domain.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GeofenceWorker_AssistedFactory_Impl implements GeofenceWorker_AssistedFactory {
  private final GeofenceWorker_Factory delegateFactory;

  GeofenceWorker_AssistedFactory_Impl(GeofenceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeofenceWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GeofenceWorker_AssistedFactory> create(
      GeofenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeofenceWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GeofenceWorker_AssistedFactory> createFactoryProvider(
      GeofenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeofenceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
