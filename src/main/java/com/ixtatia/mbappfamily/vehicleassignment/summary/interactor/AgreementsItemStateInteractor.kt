package com.ixtatia.mbappfamily.vehicleassignment.summary.interactor

import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState

/**
 * The state of the summary's terms item: completed once the user accepted the terms of service.
 */
interface AgreementsItemStateInteractor {
    suspend fun loadAgreementsItemState(): SummaryItemState
}
