/*
 * Adds the SnapshotReminderWorker assisted factory to Dagger's string-keyed map of worker
 * factories.
 */
package com.zenlerel.ui.snapshot;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SnapshotReminderWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, since that string is how the map
   * entry is found.
   */
  @Binds
  @IntoMap
  @StringKey("com.zenlerel.ui.snapshot.SnapshotReminderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SnapshotReminderWorker_AssistedFactory factory);
}
