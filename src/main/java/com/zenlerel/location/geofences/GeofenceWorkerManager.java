/*
 * Schedules, cancels and checks the one-time GeofenceWorker jobs, all grouped under one
 * WorkManager tag so they can be found or cancelled together. enqueueWork loads the user
 * asynchronously and delays the job by the user's clock-out window. cancelWork drops every job
 * with the tag. checkGeofenceWorkerEnqueuedOrRunning inspects the tagged jobs on a background
 * executor and sets a preference flag when none is pending or running.
 */
package com.zenlerel.location.geofences;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenlerel.AppExecutors;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.LoadDataCallback;
import com.zenlerel.data.model.DataError;
import com.zenlerel.data.model.User;
import com.zenlerel.data.preference.AppPreferences;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GeofenceWorkerManager {

    /**
     * Shared tag on every request, which cancelWork and the state check rely on to find the jobs.
     */
    private static final String TAG = GeofenceWorkerManager.class.getSimpleName();

    /**
     * Each successful call adds a new request without replacing earlier ones; if the user can't be
     * loaded, no work is scheduled and the failure is only logged.
     */
    public static void enqueueWork(final Context context) {

        final LoadDataCallback<User> loadDataCallback = new LoadDataCallback<User>() {

            @Override
            public void onDataLoaded(User user) {
                final int timeWindow = user.getClockOutTimeWindowInSeconds();

                // For example, a 300 s window means the worker runs no earlier than five minutes
                // after enqueueing.
                final OneTimeWorkRequest workRequest =
                        new OneTimeWorkRequest.Builder(GeofenceWorker.class)
                                .setInitialDelay(timeWindow, TimeUnit.SECONDS)
                                .addTag(TAG)
                                .build();

                WorkManager.getInstance(context)
                        .enqueue(workRequest);

                Timber.d("GeofenceWork enqueued successfully!");
            }

            @Override
            public void onDataNotAvailable(DataError error) {
                Timber.e("Failed to enqueue GeofenceWork!");
            }
        };

        final DataRepository dataRepository = DataRepositoryFactory.get(context);
        dataRepository.getUser(loadDataCallback);
    }

    public static void cancelWork(final Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    /**
     * Blocks on the future, which is why it is called only from the executor below. Returns true
     * if any tagged job is ENQUEUED or RUNNING. Returns false if there are none, or if the query
     * fails or is interrupted.
     */
    private static boolean isGeofenceWorkerEnqueuedOrRunning(Context context) {

        boolean enqueuedOrRunning = false;

        final ListenableFuture<List<WorkInfo>> listWorkInfoFuture = WorkManager.getInstance(context).getWorkInfosByTag(TAG);

        try {
            List<WorkInfo> listWorkInfo = listWorkInfoFuture.get();

            for (WorkInfo workInfo : listWorkInfo) {
                // The results are OR-ed across all jobs, so one matching job is enough; jobs in
                // other states such as SUCCEEDED or CANCELLED don't count.
                enqueuedOrRunning |= workInfo.getState() == WorkInfo.State.ENQUEUED;
                enqueuedOrRunning |= workInfo.getState() == WorkInfo.State.RUNNING;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return enqueuedOrRunning;
    }

    public static void checkGeofenceWorkerEnqueuedOrRunning(final Context context) {

        Runnable taskCheckGeofenceWorker = () -> {
            if (isGeofenceWorkerEnqueuedOrRunning(context)) {
                Timber.d("GeofenceWorker enqueued or running!");
            } else {
                Timber.e("GeofenceWorker is NOT enqueued or running!");
                // Set only when no tagged job is pending or running.
                AppPreferences.getInstance(context).setCheckInitDistance(true);
            }
        };

        // Runs off the calling thread because the state query blocks.
        AppExecutors.getInstance().process().execute(taskCheckGeofenceWorker);
    }
}
