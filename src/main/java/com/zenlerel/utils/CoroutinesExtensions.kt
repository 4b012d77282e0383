/*
 * Runs a block and wraps its outcome in a Result, like runCatching, but lets coroutine
 * cancellation through.
 */
package com.zenlerel.utils

import java.util.concurrent.CancellationException

suspend inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        // Rethrown so the coroutine still cancels instead of reporting a failure.
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
