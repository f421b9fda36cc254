package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseUseCase<in P, R : Any> {
    protected abstract suspend fun execute(parameters: P): AppResult<R>
    suspend operator fun invoke(parameters: P): AppResult<R> {
        // Any Exception thrown by execute, except a cancellation, is returned as a logged
        // AppResult.Error instead of propagating.
        return try {
            execute(parameters).apply {
                MBLoggerKit.d(toString())
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            AppResult.Error(exception = ex).apply { MBLoggerKit.e(toString()) }
        }
    }
}
