package com.ixtatia.mbappfamily.vehicleassignment.summary

/**
 * Implemented by the activity that hosts [SummaryScreenFragment].
 */
interface SummaryScreenCallback {
    fun onShowIdentityCheck()
    fun onShowServiceActivation(finOrVin: String?)
    fun onShowAccountLinkage(finOrVin: String, event: SummaryScreenViewModel.AccountLinkageEvent)
    fun onSummaryFinished()
}
