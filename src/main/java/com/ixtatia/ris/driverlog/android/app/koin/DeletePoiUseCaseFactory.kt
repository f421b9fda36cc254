/*
 * Koin definition function that wires PoiRepository into DeletePoiUseCase.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoiUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeletePoiUseCaseFactory :
    (Scope, DefinitionParameters) -> DeletePoiUseCase {

    /**
     * Every call constructs a new use case, and Koin throws if PoiRepository cannot be resolved
     * from the given scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DeletePoiUseCase(
        scope.get<PoiRepository>()
    )
}
