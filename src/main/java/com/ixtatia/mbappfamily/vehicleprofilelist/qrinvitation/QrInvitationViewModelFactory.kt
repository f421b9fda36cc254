/*
 * Builds a QrInvitationViewModel whose interactor is wired to the vehicle's finOrVin, the
 * correlationId, a new IngressTokenProvider and the user management service.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.interactor.QrInvitationInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbmobilesdk.implementation.IngressTokenProvider

/**
 * Factory for [QrInvitationViewModel] instances.
 *
 */
class QrInvitationViewModelFactory(
    private val finOrVin: String,
    private val correlationId: String
) :
        ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass and always returns a
     * QrInvitationViewModel, so this factory suits only that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrInvitationViewModel(
                QrInvitationInteractorImpl(
                        IngressTokenProvider(),
                        finOrVin,
                        correlationId,
                        MBCarKit.userManagementService()
                )
        ) as T
    }
}
