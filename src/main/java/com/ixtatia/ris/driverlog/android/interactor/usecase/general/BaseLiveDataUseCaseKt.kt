/*
 * Lets a LiveData use case whose parameter is Unit be invoked with no arguments, forwarding Unit.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.general

import androidx.lifecycle.LiveData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

operator fun <R : Any> BaseLiveDataUseCase<Unit, R>.invoke(): LiveData<AppResult<R>> = invoke(Unit)
