package com.ixtatia.mbappfamily.tou.custom

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Loads a set of agreements [R] and the HTML text of one agreement [T] of it.
 */
interface HtmlLoadingUserAgreementsService<T : UserAgreement, R : BaseWrappedUserAgreement> {

    fun fetchAgreements(userLocale: String, countryCode: String, forceRefresh: Boolean): FutureTask<R, ResponseError<out RequestError>>

    /**
     * [agreements] null loads the set first; [agreementInfo] picks the agreement whose HTML is wanted.
     */
    fun loadHtmlContent(
        agreements: R?,
        userLocale: String,
        countryCode: String,
        agreementInfo: (R) -> T
    ): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>>
}
