/*
 * Base for use cases that return a Flow: invoke calls the subclass's execute, hands the Flow's
 * toString to MBLoggerKit.d, and returns that Flow unchanged.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import com.ixtatia.mbloggerkit.MBLoggerKit
import kotlinx.coroutines.flow.Flow

abstract class BaseFlowUseCase<in P, out R> {
    protected abstract fun execute(parameters: P): Flow<R>
    operator fun invoke(parameters: P): Flow<R> {
        return execute(parameters).apply {
            MBLoggerKit.d(toString())
        }
    }
}
