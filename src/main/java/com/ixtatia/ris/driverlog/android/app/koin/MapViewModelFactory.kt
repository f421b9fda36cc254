/*
 * Returns a fresh MapViewModel with no dependencies; the scope and any definition parameters go
 * unused.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.presentation.map.MapViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapViewModelFactory {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): MapViewModel {
        return MapViewModel()
    }
}
