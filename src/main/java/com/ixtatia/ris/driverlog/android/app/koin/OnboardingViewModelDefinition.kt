/*
 * Creates an OnboardingViewModel by resolving eight use cases from the Koin scope it is given and
 * passing them in constructor order. Each call to invoke constructs a new view model. The object
 * is shaped as a Koin definition function, so it can be registered in place of a lambda.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.HasTripsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.IsServiceActiveStatusUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetCarModelFromFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetSelectedVehicleFinOrVinUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleConnectivityTypeUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleImageUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.GetVehicleUserTypeUseCase
import com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnboardingViewModelDefinition : Function2<Scope, DefinitionParameters, OnboardingViewModel> {
    /**
     * The order of the get calls sets the order of the constructor arguments, so adding or
     * reordering a dependency means changing both places together. The definition parameters are
     * unused, so values supplied at injection time never reach the view model. A type that Koin
     * cannot resolve makes scope.get throw here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnboardingViewModel =
        OnboardingViewModel(
            scope.get<IsServiceActiveStatusUseCase>(),
            scope.get<GetSelectedVehicleFinOrVinUseCase>(),
            scope.get<GetCarModelFromFinOrVinUseCase>(),
            scope.get<GetVehicleUserTypeUseCase>(),
            scope.get<GetVehicleConnectivityTypeUseCase>(),
            scope.get<TrackAnalyticsEventUseCase>(),
            scope.get<HasTripsUseCase>(),
            scope.get<GetVehicleImageUseCase>()
        )
}
