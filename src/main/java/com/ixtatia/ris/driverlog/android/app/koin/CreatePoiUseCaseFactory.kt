/*
 * Koin definition function that wires PoiRepository into a new CreatePoiUseCase.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.CreatePoiUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePoiUseCaseFactory :
    (Scope, DefinitionParameters) -> CreatePoiUseCase {

    /**
     * Each call returns a fresh instance, with the repository resolved from the scope Koin passes
     * in.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CreatePoiUseCase(
        scope.get<PoiRepository>()
    )
}
