/*
 * Koin definition function that builds EditPoiUseCase around PoiRepository.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.poi.EditPoiUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPoiUseCaseFactory :
    (Scope, DefinitionParameters) -> EditPoiUseCase {

    /**
     * Resolves PoiRepository from the calling scope, not the user session scope that
     * GetPaginatedTodoTripsUseCaseFactory uses, then constructs a new use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = EditPoiUseCase(
        scope.get<PoiRepository>()
    )
}
