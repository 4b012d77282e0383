package com.zenlerel

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executor pools shared by the app: disk work runs one task at a time in order, network and other
 * background work run on their own pools, and mainThread posts to the main Looper.
 */
class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val process: Executor,
    private val mainThread: Executor
) {

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun process(): Executor = process

    fun mainThread(): Executor = mainThread

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    companion object {
        @Volatile
        private var instance: AppExecutors? = null

        /**
         * For callers outside injection; built with the same pools as AppModule's instance.
         */
        @JvmStatic
        fun getInstance(): AppExecutors =
            instance ?: synchronized(this) {
                instance ?: AppExecutors(
                    Executors.newSingleThreadExecutor(),
                    Executors.newFixedThreadPool(3),
                    Executors.newFixedThreadPool(3),
                    MainThreadExecutor()
                ).also { instance = it }
            }
    }
}
