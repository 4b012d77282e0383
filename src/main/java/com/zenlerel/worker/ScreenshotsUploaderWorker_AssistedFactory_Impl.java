/*
 * Implements ScreenshotsUploaderWorker_AssistedFactory by forwarding each create call to a
 * ScreenshotsUploaderWorker_Factory. Both static helpers wrap one adapter instance in a provider.
 */
package com.zenlerel.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScreenshotsUploaderWorker_AssistedFactory_Impl implements ScreenshotsUploaderWorker_AssistedFactory {
  private final ScreenshotsUploaderWorker_Factory delegateFactory;

  ScreenshotsUploaderWorker_AssistedFactory_Impl(
      ScreenshotsUploaderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScreenshotsUploaderWorker create(Context context, WorkerParameters workerParameters) {
    // Each call returns a new ScreenshotsUploaderWorker, and the delegate obtains an
    // UploadScreenshots from its provider at this moment.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ScreenshotsUploaderWorker_AssistedFactory> create(
      ScreenshotsUploaderWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all callers share it.
    return InstanceFactory.create(new ScreenshotsUploaderWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScreenshotsUploaderWorker_AssistedFactory> createFactoryProvider(
      ScreenshotsUploaderWorker_Factory delegateFactory) {
    // Same wrapping as create, but typed as dagger.internal.Provider for callers that require that
    // interface.
    return InstanceFactory.create(new ScreenshotsUploaderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
