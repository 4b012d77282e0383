/*
 * Implements ClockWorker_AssistedFactory by forwarding each create call to a ClockWorker_Factory.
 * The two static helpers wrap one such adapter in a provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClockWorker_AssistedFactory_Impl implements ClockWorker_AssistedFactory {
  private final ClockWorker_Factory delegateFactory;

  ClockWorker_AssistedFactory_Impl(ClockWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClockWorker create(Context context, WorkerParameters workerParameters) {
    // Each call yields a new ClockWorker, and the delegate fetches a SendClock from its provider
    // at this moment.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ClockWorker_AssistedFactory> create(
      ClockWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all callers share it.
    return InstanceFactory.create(new ClockWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClockWorker_AssistedFactory> createFactoryProvider(
      ClockWorker_Factory delegateFactory) {
    // Same wrapping as create, but typed as dagger.internal.Provider for callers that need that
    // interface.
    return InstanceFactory.create(new ClockWorker_AssistedFactory_Impl(delegateFactory));
  }
}
