/*
 * Implements GpsStateCheckWorker_AssistedFactory by forwarding each create call to a
 * GpsStateCheckWorker_Factory. The static helpers wrap a single adapter in a provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GpsStateCheckWorker_AssistedFactory_Impl implements GpsStateCheckWorker_AssistedFactory {
  private final GpsStateCheckWorker_Factory delegateFactory;

  GpsStateCheckWorker_AssistedFactory_Impl(GpsStateCheckWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GpsStateCheckWorker create(Context context, WorkerParameters workerParameters) {
    // A new GpsStateCheckWorker is built per call, and the delegate pulls a ShiftUptimeTracker
    // from its provider at this moment.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<GpsStateCheckWorker_AssistedFactory> create(
      GpsStateCheckWorker_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all injection sites share it.
    return InstanceFactory.create(new GpsStateCheckWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GpsStateCheckWorker_AssistedFactory> createFactoryProvider(
      GpsStateCheckWorker_Factory delegateFactory) {
    // Same wrapping as create, but typed as dagger.internal.Provider.
    return InstanceFactory.create(new GpsStateCheckWorker_AssistedFactory_Impl(delegateFactory));
  }
}
