/*
 * Supplies Koin with a GetExportFilePathDataUseCase wired to the UserRepository that is resolved
 * directly from the scope passed in.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetExportFilePathDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetExportFilePathDataUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetExportFilePathDataUseCase> {
    /**
     * The parameters argument goes unused, and every invocation makes a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetExportFilePathDataUseCase(scope.get<UserRepository>())
}
