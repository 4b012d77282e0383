/*
 * Lets Hilt's worker setup create SnapshotReminderWorker instances from the Context and
 * WorkerParameters supplied at run time.
 */
package com.zenlerel.ui.snapshot;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SnapshotReminderWorker_AssistedFactory extends WorkerAssistedFactory<SnapshotReminderWorker> {
}
