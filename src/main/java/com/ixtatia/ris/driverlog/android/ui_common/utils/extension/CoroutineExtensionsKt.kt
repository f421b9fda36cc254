/*
 * Resumes a cancellable continuation at most once without throwing. tryResume returns a token only
 * while the continuation is still active and not yet resumed, and completeResume runs only when a
 * token exists; otherwise the value is silently dropped.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
fun <T> CancellableContinuation<AppResult<T>>.resumeError() {
    tryResume(AppResult.Error())?.let { token ->
        completeResume(token)
    }
}

@OptIn(InternalCoroutinesApi::class)
fun <T> CancellableContinuation<AppResult<T>>.resumeSuccess(result: T) {
    tryResume(AppResult.Success(result))?.let { token ->
        completeResume(token)
    }
}

@OptIn(InternalCoroutinesApi::class)
fun <T> CancellableContinuation<T>.complete(result: T) {
    tryResume(result)?.let { token ->
        completeResume(token)
    }
}
