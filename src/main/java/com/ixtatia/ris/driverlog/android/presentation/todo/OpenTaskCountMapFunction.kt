/*
 * Reduces an open-task count result to a plain Int, giving 0 when the result is an Error.
 */
package com.ixtatia.ris.driverlog.android.presentation.todo

import androidx.arch.core.util.Function

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

internal class OpenTaskCountMapFunction : Function<AppResult<Int>, Int> {
    override fun apply(result: AppResult<Int>): Int {
        // Observers cannot tell an Error apart from zero open tasks.
        return when (result) {
            is AppResult.Success -> result.value
            is AppResult.Error -> 0
        }
    }
}
