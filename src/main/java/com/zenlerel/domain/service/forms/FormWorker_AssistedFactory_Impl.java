/*
 * Implements the FormWorker assisted factory by forwarding each create call, with its runtime
 * context and parameters, to FormWorker_Factory, which adds the injected use cases.
 */
package com.zenlerel.domain.service.forms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FormWorker_AssistedFactory_Impl implements FormWorker_AssistedFactory {
  private final FormWorker_Factory delegateFactory;

  FormWorker_AssistedFactory_Impl(FormWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FormWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap one new implementation in InstanceFactory, so every get on the
   * returned provider yields that same object.
   */
  public static Provider<FormWorker_AssistedFactory> create(FormWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FormWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FormWorker_AssistedFactory> createFactoryProvider(
      FormWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FormWorker_AssistedFactory_Impl(delegateFactory));
  }
}
