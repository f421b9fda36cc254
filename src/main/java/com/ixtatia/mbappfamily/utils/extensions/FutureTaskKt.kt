/*
 * Suspends until the task ends, then resumes with Success of the mapped result or Error of the
 * failure.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbnetworkkit.task.FutureTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Waits for the task; its result goes through [map].
 */
suspend fun <R, E, T> FutureTask<R, E>.suspendCoroutineForTask(map: (R) -> T): AsyncResult<T, E?> =
    suspendCoroutine { continuation ->
        onComplete { continuation.resume(AsyncResult.Success(map(it))) }
        // The failure value may be null, hence E? in the result.
        onFailure { continuation.resume(AsyncResult.Error(it)) }
    }
