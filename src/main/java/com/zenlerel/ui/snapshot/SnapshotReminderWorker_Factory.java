/*
 * Creates SnapshotReminderWorker objects from the Context and WorkerParameters given at call time.
 * It holds no state or injected dependencies, so one shared instance serves all callers.
 */
package com.zenlerel.ui.snapshot;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SnapshotReminderWorker_Factory {
  public SnapshotReminderWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static SnapshotReminderWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnapshotReminderWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new SnapshotReminderWorker(appContext, workerParams);
  }

  /**
   * The holder class loads only when INSTANCE is first read, which gives lazy, thread-safe
   * creation of the single instance without locking.
   */
  private static final class InstanceHolder {
    private static final SnapshotReminderWorker_Factory INSTANCE = new SnapshotReminderWorker_Factory();
  }
}
