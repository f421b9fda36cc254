/*
 * Stand-in for the task types of the MBNetworkKit SDK kit (outside code, no source here): a task
 * completes once, with a result or an error, and calls back onComplete / onFailure / onAlways.
 */
package com.ixtatia.mbnetworkkit.task

/**
 * The state a task is in: pending until it completes or fails, then fixed.
 */
enum class TaskState {
    PENDING,
    COMPLETED,
    FAILED
}

/**
 * The caller's side of a [TaskObject]. A callback added after the task has ended runs at once.
 * Every call returns the same task, so callbacks chain.
 */
class FutureTask<R, E> internal constructor(private val task: TaskObject<R, E>) {

    fun onComplete(callback: (R) -> Unit): FutureTask<R, E> = apply {
        task.addCallback { state, result, _ ->
            @Suppress("UNCHECKED_CAST")
            if (state == TaskState.COMPLETED) callback(result as R)
        }
    }

    fun onFailure(callback: (E?) -> Unit): FutureTask<R, E> = apply {
        task.addCallback { state, _, error -> if (state == TaskState.FAILED) callback(error) }
    }

    fun onAlways(callback: (TaskState, R?, E?) -> Unit): FutureTask<R, E> = apply {
        task.addCallback(callback)
    }

    /**
     * The state the task is in now.
     */
    fun state(): TaskState = task.state()
}

/**
 * The producer's side of a task: [complete] or [fail] ends it, and only the first of them counts.
 */
open class TaskObject<R, E> {

    private val lock = Any()
    private var state = TaskState.PENDING
    private var result: R? = null
    private var error: E? = null
    private val callbacks = mutableListOf<(TaskState, R?, E?) -> Unit>()
    private val future = FutureTask(this)

    fun futureTask(): FutureTask<R, E> = future

    fun complete(result: R) {
        end(TaskState.COMPLETED, result, null)
    }

    fun fail(error: E?) {
        end(TaskState.FAILED, null, error)
    }

    internal fun state(): TaskState = synchronized(lock) { state }

    internal fun addCallback(callback: (TaskState, R?, E?) -> Unit) {
        val ended = synchronized(lock) {
            if (state == TaskState.PENDING) callbacks.add(callback)
            state != TaskState.PENDING
        }
        if (ended) callback(state, result, error)
    }

    private fun end(newState: TaskState, newResult: R?, newError: E?) {
        val toCall = synchronized(lock) {
            if (state != TaskState.PENDING) return
            state = newState
            result = newResult
            error = newError
            callbacks.toList().also { callbacks.clear() }
        }
        toCall.forEach { it(newState, newResult, newError) }
    }
}
