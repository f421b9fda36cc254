/*
 * Declares loading one agreement type's content as an asynchronous task that fails with Unit.
 */
package com.ixtatia.mbappfamily.tou.interactor

import com.ixtatia.mbnetworkkit.task.FutureTask

interface HtmlUserAgreementInteractor {
    fun loadUserAgreementContent(agreementType: String) : FutureTask<HtmlUserAgreementInteractorImpl.HtmlUserAgreementData, Unit>
}
