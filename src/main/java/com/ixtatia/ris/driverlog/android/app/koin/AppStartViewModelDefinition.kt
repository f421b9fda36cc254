/*
 * Builds an AppStartViewModel for Koin. It resolves the maps initialization, user settings,
 * analytics tracking and notification service dependencies from the current scope and passes them
 * to the constructor in that order.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.notification.NotificationService
import com.ixtatia.ris.driverlog.android.interactor.usecase.firebase.TrackAnalyticsEventUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.maps.InitializeMapsUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.user.GetUserSettingsUseCase
import com.ixtatia.ris.driverlog.android.presentation.appstart.AppStartViewModel
import org.koin.core.definition.Definition

/**
 * Each get() picks its binding from the declared local type. If any of the four types is not
 * bound, resolution fails when this lambda runs.
 */
internal val AppStartViewModelDefinition: Definition<AppStartViewModel> = {
    val initializeMapsUseCase: InitializeMapsUseCase = get()
    val getUserSettingsUseCase: GetUserSettingsUseCase = get()
    val analyticsEventUseCase: TrackAnalyticsEventUseCase = get()
    val service: NotificationService = get()

    AppStartViewModel(
            initializeMapsUseCase,
            getUserSettingsUseCase,
            analyticsEventUseCase,
            service
    )
}
