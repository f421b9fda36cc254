/*
 * Wraps each MenuViewModel task in a helper object built around the view model, so the view model
 * only calls these functions with itself. The two suspend functions build their helper and run it
 * at once, and the factory hands back a collector for a flow.
 */
package com.ixtatia.ris.driverlog.android.presentation.menu

import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.interactor.model.LogbookDeepLink

import kotlinx.coroutines.flow.FlowCollector

private const val DEFAULT_UNOPENED_EXPORT_FILE_COUNT = 0

private const val LICENSE_PLATE_REQUEST_RETRY_COUNT = 3

/**
 * Body of [MenuViewModel.initServiceDeactivatedInBackground]: polls the selected vehicle's services.
 */
internal suspend fun initServiceDeactivatedInBackgroundCoroutine(viewModel: MenuViewModel) =
    ServiceDeactivatedInBackgroundCheck(viewModel).run()

/**
 * Body of the socket callback: handles one activation status update from MBCarKit.
 */
internal suspend fun onServicesUpdatedCoroutine(
    viewModel: MenuViewModel,
    mbStatusUpdate: ServiceActivationStatusUpdate
) = ServiceUpdateHandler(viewModel, mbStatusUpdate).run()

/**
 * A new collector is made on each call, and openStoreAppCoroutine passes it to the deep-link flow.
 */
internal fun openStoreAppCollector(viewModel: MenuViewModel): FlowCollector<AppResult<LogbookDeepLink?>> =
    OpenStoreAppCollector(viewModel)
