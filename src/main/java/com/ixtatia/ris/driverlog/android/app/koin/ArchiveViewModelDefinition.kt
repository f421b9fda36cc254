/*
 * Builds an ArchiveViewModel for Koin by resolving each of its eight use-case dependencies from
 * the given scope and passing them straight to the constructor. The object has the (Scope,
 * DefinitionParameters) -> T shape of a Koin definition lambda, so it can be used wherever such a
 * lambda is expected.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteAllTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedArchiveTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArchiveViewModelDefinition : Function2<Scope, DefinitionParameters, ArchiveViewModel> {
    /**
     * Arguments are positional, so the order of these calls must follow the ArchiveViewModel
     * constructor. The parameters argument is never read. If any use case has no binding,
     * scope.get throws before the view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ArchiveViewModel =
        ArchiveViewModel(
            scope.get<GetPaginatedArchiveTripsUseCase>(),
            scope.get<DeleteAllTripsUseCase>(),
            scope.get<GetUserSettingsUseCase>(),
            scope.get<EditUserSettingsUseCase>(),
            scope.get<MergeTripsInternallyUseCase>(),
            scope.get<DeleteTripsUseCase>(),
            scope.get<VehicleFullyOnboardedUseCase>(),
            scope.get<TrackAnalyticsEventUseCase>()
        )
}
