/*
 * Gives Koin a definition that builds GetOpenStoreAppDeepLinkUseCase on the VehicleRepository
 * resolved from the supplied scope.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.VehicleRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetOpenStoreAppDeepLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements the plain two-argument function type, which Kotlin accepts where Koin expects a
 * Scope-receiver definition lambda.
 */
internal object GetOpenStoreAppDeepLinkUseCaseFactory :
    (Scope, DefinitionParameters) -> GetOpenStoreAppDeepLinkUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetOpenStoreAppDeepLinkUseCase =
        GetOpenStoreAppDeepLinkUseCase(scope.get<VehicleRepository>())
}
