/*
 * Base for use cases that return LiveData of AppResult: invoke calls execute, passes the
 * LiveData's toString to MBLoggerKit.d, and returns that LiveData unchanged, without catching
 * exceptions.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import androidx.lifecycle.LiveData
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

abstract class BaseLiveDataUseCase<in P, R : Any> {
    protected abstract fun execute(parameters: P): LiveData<AppResult<R>>
    operator fun invoke(parameters: P): LiveData<AppResult<R>> {
        return execute(parameters).apply {
            MBLoggerKit.d(toString())
        }
    }
}
