/*
 * Lets a Flow use case whose parameter is Unit be invoked with no arguments.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import kotlinx.coroutines.flow.Flow

operator fun <R : Any> BaseFlowUseCase<Unit, R>.invoke(): Flow<R> = invoke(Unit)
