package com.zenlerel.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenlerel.PresenceApp
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Runs a worker as WorkManager does once its time has come: built by the app's worker factory,
 * then started. (WorkManager's own delays follow the wall clock, which Robolectric does not move.)
 */
object Workers {

    fun run(app: PresenceApp, type: Class<out ListenableWorker>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf(type.name), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        )
        val worker = factory.createWorkerWithDefaultFallback(app, type.name, params)!!
        return worker.startWork().get()
    }
}
