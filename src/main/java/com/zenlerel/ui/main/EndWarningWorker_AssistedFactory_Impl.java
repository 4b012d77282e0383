/*
 * Implements the assisted worker factory by handing each create call to EndWarningWorker_Factory.
 * That factory adds the injected dependencies to the Context and WorkerParameters that the caller
 * passes in at run time.
 */
package com.zenlerel.ui.main;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EndWarningWorker_AssistedFactory_Impl implements EndWarningWorker_AssistedFactory {
  private final EndWarningWorker_Factory delegateFactory;

  EndWarningWorker_AssistedFactory_Impl(EndWarningWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EndWarningWorker create(Context arg0, WorkerParameters arg1) {
    // Forwards both run-time values unchanged; all dependency lookup happens inside
    // delegateFactory.get.
    return delegateFactory.get(arg0, arg1);
  }

  /**
   * Wraps a single new implementation in an InstanceFactory, so every get on the returned provider
   * yields that same object.
   */
  public static Provider<EndWarningWorker_AssistedFactory> create(
      EndWarningWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EndWarningWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider interface rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<EndWarningWorker_AssistedFactory> createFactoryProvider(
      EndWarningWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EndWarningWorker_AssistedFactory_Impl(delegateFactory));
  }
}
