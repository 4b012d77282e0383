/*
 * Implements the worker assisted factory by passing the run-time Context and WorkerParameters
 * straight to a SnapshotReminderWorker_Factory. Both static creators wrap one new implementation
 * in an InstanceFactory, so every request through the returned provider yields that same factory
 * object.
 */
package com.zenlerel.ui.snapshot;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SnapshotReminderWorker_AssistedFactory_Impl implements SnapshotReminderWorker_AssistedFactory {
  private final SnapshotReminderWorker_Factory delegateFactory;

  SnapshotReminderWorker_AssistedFactory_Impl(SnapshotReminderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * No work of its own: each call delegates to the stored factory, which builds a new worker.
   */
  @Override
  public SnapshotReminderWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<SnapshotReminderWorker_AssistedFactory> create(
      SnapshotReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SnapshotReminderWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as Dagger's own internal Provider for callers that need that
   * type.
   */
  public static dagger.internal.Provider<SnapshotReminderWorker_AssistedFactory> createFactoryProvider(
      SnapshotReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SnapshotReminderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
