/*
 * Records for analytics whether the store app is opened for the first time, then collects the
 * store deep-link flow.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookTrackingEvent
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.invoke

internal suspend fun openStoreAppCoroutine(viewModel: MenuViewModel): Unit = with(viewModel) {
    when (val result = hasStoreOpenenedToPurchaseServiceUseCase()) {
        is AppResult.Success -> {
            // A null or false value counts as not opened yet, so the first call sets the flag and
            // later calls track a reopen.
            if (result.value == true) {
                trackAnalyticsEventUseCase(LogbookTrackingEvent("onboarding_reopen_store_app"))
            } else {
                setOpenStoreToPurchaseServiceUseCase()
                trackAnalyticsEventUseCase(LogbookTrackingEvent("onboarding_open_store_app"))
            }
        }
        is AppResult.Error -> {
        }
    }
    // Reached on both results, so an error from the flag lookup still leads to collecting the deep
    // link.
    getOpenStoreAppDeepLinkUseCase().collect(openStoreAppCollector(viewModel))
}
