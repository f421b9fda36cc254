/*
 * Builds an InAppRatingViewModel for Koin. Its only dependency is the use case that decides
 * whether the rating dialog should show, resolved from the current scope by type.
 */
package com.ixtatia.ris.driverlog.android.app.koin

import com.ixtatia.ris.driverlog.android.interactor.usecase.user.ShouldShowRatingDialogUseCase
import com.ixtatia.ris.driverlog.android.presentation.inapprating.InAppRatingViewModel
import org.koin.core.definition.Definition

internal val InAppRatingViewModelDefinition: Definition<InAppRatingViewModel> = {
    val shouldShowRatingDialogUseCase: ShouldShowRatingDialogUseCase = get()
    InAppRatingViewModel(shouldShowRatingDialogUseCase)
}
