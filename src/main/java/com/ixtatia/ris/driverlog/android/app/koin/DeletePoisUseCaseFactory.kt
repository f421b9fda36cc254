/*
 * Koin definition function that builds DeletePoisUseCase from PoiRepository, in the same way as
 * DeletePoiUseCaseFactory.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.DeletePoisUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeletePoisUseCaseFactory :
    (Scope, DefinitionParameters) -> DeletePoisUseCase {

    /**
     * The repository comes from the scope Koin passes in, so this use case gets whatever
     * PoiRepository that scope provides.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DeletePoisUseCase(
        scope.get<PoiRepository>()
    )
}
