/*
 * Runs a suspend block in the receiver scope while a busy flag in state reads true, and resets the
 * flag to false in finally even when the block throws.
 */
@file:JvmName("BaseViewModelKt")

package com.ixtatia.ris.driverlog.android.presentation.general.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixtatia.mbloggerkit.MBLoggerKit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithState(state: MutableLiveData<Boolean>, function: suspend () -> Unit): Job {
    state.postValue(true)
    return launch {
        try {
            function()
        } catch (e: Exception) {
            MBLoggerKit.d("Error executing launchWithState function $e")
        } finally {
            state.postValue(false)
        }
    }
}
