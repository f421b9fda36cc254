/*
 * Fetches the agreement list for the configured locale and country, picks an agreement matching
 * the requested type, then loads its HTML and converts it to a Spanned. Results go through a
 * TaskObject whose future is returned at once and settled later from the loader callbacks. A
 * failed fetch or a missing match fails the task with Unit, while a failed HTML load still
 * completes it with just the file path.
 */
package com.ixtatia.mbappfamily.tou.interactor

import android.text.Html
import android.text.Spanned
import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.utils.isNougat
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class HtmlUserAgreementInteractorImpl(val htmlLoader: HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements>,
                                      val userLocale: String,
                                      val countryCode: String) : HtmlUserAgreementInteractor {

    /**
     * Either field may be null; htmlContent is null when the agreement was found but its HTML
     * could not be loaded.
     */
    data class HtmlUserAgreementData(val filePath: String?, val htmlContent: Spanned?)

    override fun loadUserAgreementContent(agreementType: String): FutureTask<HtmlUserAgreementData, Unit> {
        val task = TaskObject<HtmlUserAgreementData, Unit>()
        htmlLoader.fetchAgreements(userLocale, countryCode, true)
                .onComplete { response ->
                    val agreement = response.agreements.firstOrNull {
                        it.documentId.contains(agreementType)
                    }
                    // Fails the task when no agreement matches the requested type
                    if (agreement == null || htmlLoader.loadHtmlContent(null, userLocale = userLocale, countryCode = countryCode, agreementInfo = { agreement }).onComplete {
                                task.complete(HtmlUserAgreementData(agreement.filePath, getHtmlSpannableFromString(it.htmlContent)))
                            }.onFailure {
                                // Completes rather than fails here, so callers still receive the
                                // agreement's file path.
                                task.complete(HtmlUserAgreementData(agreement.filePath, null))
                                MBLoggerKit.e("Html content could not be loaded: $it")
                            } == null) {
                        task.fail(Unit)
                        MBLoggerKit.e("Agreement of type $agreementType could not be found.")
                    }
                }
                .onFailure {
                    task.fail(Unit)
                    MBLoggerKit.e("Agreements could not be fetched: $it")
                }
        return task.futureTask()
    }

    @Suppress("DEPRECATION")
    fun getHtmlSpannableFromString(content: String): Spanned {
        return if (isNougat())
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(content)
    }
}
