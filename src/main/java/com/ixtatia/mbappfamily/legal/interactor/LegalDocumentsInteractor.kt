/*
 * Two-step contract: load an agreement collection R, then the HTML for one agreement T chosen from
 * it; both return FutureTasks that fail with a ResponseError.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface LegalDocumentsInteractor<T : UserAgreement, R : BaseWrappedUserAgreement> {
    fun loadAgreements(): FutureTask<R, ResponseError<out RequestError>>

    /**
     * The accessor maps a loaded collection to the single agreement whose HTML is wanted.
     */
    fun loadHtmlContent(accessor: (R) -> T): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>>
}
