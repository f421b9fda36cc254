package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

import kotlinx.coroutines.flow.FlowCollector

private class OpenStoreAppCollector(
    private val viewModel: MenuViewModel
) : FlowCollector<AppResult<String>> {
    /**
     * Success posts the deep link as an event; any error only shows the request-failed snackbar.
     */
    override suspend fun emit(value: AppResult<String>) {
        when (value) {
            is AppResult.Success -> viewModel._openStoreAppDeepLinkEvent.postValue(value.value)
            is AppResult.Error -> viewModel.callRequestFailedSnackBar()
        }
    }
}
