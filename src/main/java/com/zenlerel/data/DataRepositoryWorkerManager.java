/*
 * Schedules DataRepositoryWorker as unique periodic work with a one-day interval, using the
 * class's simple name as both the unique work name and the tag. cancelWork removes that work
 * through the same tag.
 */
package com.zenlerel.data;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Doing work in the background with {@link DataRepositoryWorker}.
 *
 */
public class DataRepositoryWorkerManager {

  /**
   * Serves as both the unique name and the tag, so cancelWork matches the work enqueued here.
   */
  private static final String TAG = DataRepositoryWorkerManager.class.getSimpleName();

  public static void enqueueWork(Context context) {
    PeriodicWorkRequest periodicWorkRequest =
            new PeriodicWorkRequest
                    .Builder(DataRepositoryWorker.class, 1L, TimeUnit.DAYS)
                    .addTag(TAG)
                    .build();

    // KEEP leaves an already scheduled request with this name untouched, so calling this again
    // does not reset the daily period.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    Timber.d("DataRepositoryWorker enqueued successfully!");
  }


  // Cancel all work by tag.
  public static void cancelWork(Context context) {
    WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
  }
}
