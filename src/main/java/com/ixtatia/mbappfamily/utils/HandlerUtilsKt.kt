/*
 * Posts work to a looper's queue, either at once or after a delay, with shortcuts for the main
 * looper. Each call creates a new Handler and returns whether the post was queued.
 */
@file:JvmName("HandlerUtilsKt")

package com.ixtatia.mbappfamily.utils

import android.os.Handler
import android.os.Looper

/**
 * Convenience methods to post a runnable or action to the main thread, optionally delayed.
 */
fun postToMainThread(runnable: Runnable): Boolean = post(runnable, Looper.getMainLooper())
fun postToMainThread(action: () -> Unit): Boolean = post(action, Looper.getMainLooper())
fun postToMainThread(runnable: Runnable, delay: Long): Boolean =
    postDelayed(runnable, delay, Looper.getMainLooper())

fun postToMainThread(action: () -> Unit, delay: Long): Boolean =
    postDelayed(action, delay, Looper.getMainLooper())

private fun handler(looper: Looper) = Handler(looper)

fun post(action: () -> Unit, looper: Looper): Boolean =
    handler(looper).post { action.invoke() }

fun post(runnable: Runnable, looper: Looper): Boolean =
    handler(looper).post(runnable)

/**
 * The delay is in milliseconds; a false result usually means the looper is quitting, and the
 * action will not run.
 */
fun postDelayed(action: () -> Unit, delay: Long, looper: Looper): Boolean =
    handler(looper).postDelayed({ action.invoke() }, delay)

fun postDelayed(runnable: Runnable, delay: Long, looper: Looper): Boolean =
    handler(looper).postDelayed(runnable, delay)
