/*
 * Creates PoiViewModel with its get and delete use cases resolved from the Koin scope; any
 * definition parameters passed in are ignored.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PoiViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): PoiViewModel {
        return PoiViewModel(
            getPoisUseCase = scope.get(),
            deletePoisUseCase = scope.get()
        )
    }
}
