/*
 * Use case that returns the Flow from PoiRepository.getLocationSearchAutoSuggestFromUrl for a
 * String; each item is an AppResult<SearchLocationResult>, and BaseFlowUseCase.invoke catches no
 * exceptions, so failures arrive as Error items only if the repository emits them.
 */
package com.ixtatia.ris.driverlog.android.interactor.usecase.poi

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.poi.SearchLocationResult
import com.ixtatia.ris.driverlog.android.interactor.repository.PoiRepository
import com.ixtatia.ris.driverlog.android.interactor.usecase.general.BaseFlowUseCase
import kotlinx.coroutines.flow.Flow

class GetLocationSuggestsFromUrlUseCase(private val poiRepository: PoiRepository) :
    BaseFlowUseCase<String, AppResult<SearchLocationResult>>() {

    override fun execute(parameters: String): Flow<AppResult<SearchLocationResult>> =
        poiRepository.getLocationSearchAutoSuggestFromUrl(parameters)
}
