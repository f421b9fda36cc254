/*
 * Contract for reading cached unit preferences and for loading or saving them asynchronously, each
 * returning a FutureTask that completes or fails with a ResponseError.
 */
package com.ixtatia.mbappfamily.units.interactor

import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface UnitSettingsInteractor {

    val unitPreferences: UnitPreferences?

    fun loadUnitPreferences(): FutureTask<UnitPreferences, ResponseError<out RequestError>>

    fun updateUnitPreferences(preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>>

}
