package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mblegal.common.UserAgreementUpdates

/**
 * Retrieves, stores and updates information about pending agreements. Responsible for resolving provided/updated agreements according to information saved in [PendingAgreementsStorage].
 */
internal interface PendingAgreementsInteractor {
    /**
     * Read these after updateAgreements(); each holds updates for one agreement source.
     */
    var customUpdates: UserAgreementUpdates
    var ciamUpdates: UserAgreementUpdates
    var ldssoUpdates: UserAgreementUpdates
    var natconUpdates: UserAgreementUpdates

    /**
     * Resolve pending agreement updates and update values, that can be then retrieved by getters.
     */
    fun updateAgreements()
}
