/*
 * Lets a Unit-parameter BaseUseCase be invoked bare; the call still goes through invoke's
 * exception handling.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

suspend operator fun <R : Any> BaseUseCase<Unit, R>.invoke(): AppResult<R> = invoke(Unit)
