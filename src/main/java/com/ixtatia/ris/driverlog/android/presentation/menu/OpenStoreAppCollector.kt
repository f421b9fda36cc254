package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink

import kotlinx.coroutines.flow.FlowCollector

internal class OpenStoreAppCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<AppResult<LogbookDeepLink?>> {
    /**
     * Success posts the deep link as an event; any error, or a success without a deep link, only
     * shows the request-failed snackbar.
     */
    override suspend fun emit(value: AppResult<LogbookDeepLink?>) {
        when (value) {
            is AppResult.Success -> value.value?.let { viewModel._openStoreAppDeepLinkEvent.postValue(it) }
                ?: viewModel.callRequestFailedSnackBar()
            is AppResult.Error -> viewModel.callRequestFailedSnackBar()
        }
    }
}
