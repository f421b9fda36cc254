/*
 * Serves the LDSSO documents as HTML. loadHtmlContent uses the set it is given, or fetches one
 * through LdssoAgreementsService. It then lets the caller's selector pick one agreement and copies
 * its name, HTML and file path into HtmlUserAgreementContent.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class LdssoAgreementsHtmlLoader(
    private val service: LdssoAgreementsService
) : HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements> {

    override fun fetchAgreements(userLocale: String, countryCode: String, forceRefresh: Boolean) =
        service.fetchAgreements(userLocale, countryCode)

    override fun loadHtmlContent(
        agreements: LdssoUserAgreements?,
        userLocale: String,
        countryCode: String,
        agreementInfo: (LdssoUserAgreements) -> LdssoUserAgreement
    ): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> {
        val task = TaskObject<HtmlUserAgreementContent, ResponseError<out RequestError>>()
        // A set already at hand goes into a task that is completed at once, so both cases share
        // one completion path and no request is made; null fetches anew.
        val loaded = agreements?.let { TaskObject<LdssoUserAgreements, ResponseError<out RequestError>>().apply { complete(it) }.futureTask() }
            ?: fetchAgreements(userLocale, countryCode, false)
        // A failed fetch fails the returned task with the same error.
        loaded.onComplete {
            val agreement = agreementInfo(it)
            task.complete(HtmlUserAgreementContent(agreement.displayName, agreement.htmlContent, agreement.filePath))
        }.onFailure { task.fail(it) }
        return task.futureTask()
    }
}
