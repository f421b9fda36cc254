/*
 * Builds a DeleteDriverlogDataViewModel for Koin. It resolves four use cases from the current
 * scope and passes them to the view model's constructor: one to delete driverlog data, one for
 * analytics, one to set onboarding completed and one to deactivate the service.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.DeleteDriverlogDataUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.SetOnboardingCompletedUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.vehicle.DeactivateServiceUseCase
import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel
import org.koin.core.definition.Definition

/**
 * The resolutions run top to bottom before construction, so a missing binding stops the build at
 * that get(). Arguments are positional and follow the constructor's parameter order.
 */
internal val DeleteDriverlogDataViewModelDefinition: Definition<DeleteDriverlogDataViewModel> = {
    val deleteDriverlogDataUseCase: DeleteDriverlogDataUseCase = get()
    val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase = get()
    val setOnboardingCompletedUseCase: SetOnboardingCompletedUseCase = get()
    val deactivateServiceUseCase: DeactivateServiceUseCase = get()

    DeleteDriverlogDataViewModel(
            deleteDriverlogDataUseCase,
            trackAnalyticsEventUseCase,
            setOnboardingCompletedUseCase,
            deactivateServiceUseCase
    )
}
