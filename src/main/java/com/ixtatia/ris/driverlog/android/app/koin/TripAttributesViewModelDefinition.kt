/*
 * Builds a TripAttributesViewModel for Koin. It combines a TripAttributeType supplied by the
 * caller at injection time with two use cases for reading and editing trip attributes. The type is
 * passed first, ahead of the scope-resolved use cases.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.EditTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.interactor.usecase.trips.GetTripAttributesUseCase
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters

/**
 * The destructuring reads the first DefinitionParameters entry as the TripAttributeType. The
 * caller must pass one, for example through parametersOf(type). If it is omitted, the
 * destructuring fails before any use case is resolved.
 */
internal val TripAttributesViewModelDefinition: Definition<TripAttributesViewModel> = { parameters: DefinitionParameters ->
    val (type: TripAttributeType) = parameters
    val getTripAttributesUseCase: GetTripAttributesUseCase = get()
    val editTripAttributesUseCase: EditTripAttributesUseCase = get()

    TripAttributesViewModel(
            type,
            getTripAttributesUseCase,
            editTripAttributesUseCase
    )
}
