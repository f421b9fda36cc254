/*
 * Coroutine launch helpers. launchAsTask runs a plain function in the scope and reports its result
 * or failure through a TaskObject, using a handler from createDispatchExceptionHandler.
 * launchStateful keeps a LiveData flag true while a suspend block runs.
 */
package com.ixtatia.mbappfamily.utils.extensions

import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.launchAsTask(context: CoroutineContext = EmptyCoroutineContext,
                                    resultDispatcher: CoroutineDispatcher = Dispatchers.Main,
                                    action: () -> T): FutureTask<T, Throwable> {
    val task = TaskObject<T, Throwable>()

    // An uncaught exception from action reaches this handler, which calls task.fail on
    // resultDispatcher rather than on the thread that failed.
    launch(context + this.createDispatchExceptionHandler(resultDispatcher) {
        task.fail(it)
    }) {
        val result = action.invoke()
        withContext(resultDispatcher) {
            task.complete(result)
        }
    }

    return task.futureTask()
}

/** Creates an exception handler that delivers the caught exception to [action] on [dispatcher]. */
fun CoroutineScope.createDispatchExceptionHandler(dispatcher: CoroutineDispatcher = Dispatchers.Main, action: (Throwable) -> Unit): CoroutineExceptionHandler {
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler launches a new coroutine in the receiver scope, so action runs later on
            // dispatcher rather than inside handleException.
            launch(dispatcher) {
                action.invoke(exception)
            }
        }
    }
}

fun CoroutineScope.launchStateful(state: MutableLiveData<Boolean>, action: suspend CoroutineScope.() -> Unit): Job = launch {
    withContext(Dispatchers.Main) {
        state.value = true
    }

    try {
        action.invoke(this)
    } finally {
        // NonCancellable lets the flag be reset even after the job was cancelled. Main is needed
        // because LiveData.value may only be set on the main thread.
        withContext(NonCancellable + Dispatchers.Main) {
            state.value = false
        }
    }
}
