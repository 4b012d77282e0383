/*
 * Implements ServiceRunningWorker_AssistedFactory by forwarding each create call to a
 * ServiceRunningWorker_Factory. The static helpers wrap one such adapter in a provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ServiceRunningWorker_AssistedFactory_Impl implements ServiceRunningWorker_AssistedFactory {
  private final ServiceRunningWorker_Factory delegateFactory;

  ServiceRunningWorker_AssistedFactory_Impl(ServiceRunningWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServiceRunningWorker create(Context context, WorkerParameters workerParameters) {
    // Each call yields a new ServiceRunningWorker; the delegate fetches both GetLastClockSync and
    // AppAnalytics from their providers at this moment.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ServiceRunningWorker_AssistedFactory> create(
      ServiceRunningWorker_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get, so all injection sites share it.
    return InstanceFactory.create(new ServiceRunningWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ServiceRunningWorker_AssistedFactory> createFactoryProvider(
      ServiceRunningWorker_Factory delegateFactory) {
    // Same wrapping as create, but typed as dagger.internal.Provider.
    return InstanceFactory.create(new ServiceRunningWorker_AssistedFactory_Impl(delegateFactory));
  }
}
