package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.CategorizeTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetOpenTaskCountUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetPaginatedTodoTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripStatisticsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.MergeTripsInternallyUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.EditUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.VehicleFullyOnboardedUseCase
import com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TodoViewModelDefinition : Function2<Scope, DefinitionParameters, TodoViewModel> {
    /**
     * Arguments are positional and must follow the constructor order. Injection-time parameters
     * are ignored. A missing use case definition makes resolution throw before the view model
     * exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TodoViewModel =
        TodoViewModel(
            scope.get<GetPaginatedTodoTripsUseCase>(),
            scope.get<EditTripUseCase>(),
            scope.get<GetOpenTaskCountUseCase>(),
            scope.get<CategorizeTripUseCase>(),
            scope.get<GetUserSettingsUseCase>(),
            scope.get<EditUserSettingsUseCase>(),
            scope.get<GetTripStatisticsUseCase>(),
            scope.get<MergeTripsInternallyUseCase>(),
            scope.get<DeleteTripsUseCase>(),
            scope.get<VehicleFullyOnboardedUseCase>(),
            scope.get<TrackAnalyticsEventUseCase>()
        )
}
