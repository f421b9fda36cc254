/*
 * Use case that returns the Flow from PoiRepository.getLocationSearchAutoSuggestFromQuery for the
 * given SearchLocationRequestData, each item an AppResult<SearchLocationResult>; since
 * BaseFlowUseCase.invoke catches nothing, exceptions thrown by execute or while collecting reach
 * the caller instead of becoming AppResult.Error.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationRequestData
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow

class GetLocationSuggestsFromQueryUseCase(private val poiRepository: PoiRepository) :
    BaseFlowUseCase<SearchLocationRequestData, AppResult<SearchLocationResult>>() {

    override fun execute(parameters: SearchLocationRequestData): Flow<AppResult<SearchLocationResult>> =
        poiRepository.getLocationSearchAutoSuggestFromQuery(parameters)
}
