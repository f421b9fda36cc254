/*
 * Stand-in for the MBLoggerKit SDK kit (outside code, no source here): the logger that the app and the
 * SDK parts call. It hands each line on to android.util.Log.
 */
package com.ixtatia.mbloggerkit

import android.util.Log

object MBLoggerKit {

    private const val DEFAULT_TAG = "MBLoggerKit"

    fun d(msg: String, tag: String? = null) {
        Log.d(tag ?: DEFAULT_TAG, msg)
    }

    fun i(msg: String, tag: String? = null) {
        Log.i(tag ?: DEFAULT_TAG, msg)
    }

    fun w(msg: String, tag: String? = null) {
        Log.w(tag ?: DEFAULT_TAG, msg)
    }

    fun e(msg: String, tag: String? = null, throwable: Throwable? = null) {
        Log.e(tag ?: DEFAULT_TAG, msg, throwable)
    }

    /** Logs an error object (a response error, say) that is no Throwable, after [msg] when given. */
    fun e(t: Any?, msg: String? = null, tag: String? = null) {
        Log.e(tag ?: DEFAULT_TAG, listOfNotNull(msg, t?.toString()).joinToString(": "), t as? Throwable)
    }
}
