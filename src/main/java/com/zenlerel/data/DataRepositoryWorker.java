/*
 * WorkManager calls doWork off the main thread. It gets the repository through the factory, asks
 * it to delete old logs, and reports success, or failure when the factory returns null.
 */
package com.zenlerel.data;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import timber.log.Timber;

/**
 * Delete all the old logs.
 *
 */
public class DataRepositoryWorker extends Worker {

  public DataRepositoryWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  public ListenableWorker.Result doWork() {
    Timber.d("Start DeleteOldLogs in DataRepositoryWorker.");

    // Get DataRepository instance.
    DataRepository repository = DataRepositoryFactory.get(getApplicationContext());
    // If the repository is null, deletion is skipped and failure is reported.
    if (repository != null) {
      repository.deleteOldLogs();
      return ListenableWorker.Result.success();
    }

    return ListenableWorker.Result.failure();
  }
}
