/*
 * Adapts an HTML-loading agreements service into the legal screen's documents interactor. Each
 * call reads the current locale, starts a fetch, and bridges the fetch's callbacks into a new
 * TaskObject whose futureTask is returned. Agreement lists are filtered and ordered before
 * completion, while HTML results are passed through unchanged. Every failure is logged and
 * forwarded as the same error.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.isImprint
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mblegal.common.LdssoUserAgreement
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

class LdssoLegalDocumentsInteractor(
        private val htmlService: HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements>,
        private val localeProvider: () -> UserLocaleSettings
) : LegalDocumentsInteractor<LdssoUserAgreement, LdssoUserAgreements> {
    override fun loadAgreements(): FutureTask<LdssoUserAgreements, ResponseError<out RequestError>> =
            TaskObject<LdssoUserAgreements, ResponseError<out RequestError>>().apply {
                val localeSettings = localeProvider()
                // The locale is formatted with format() and sent with the country code taken from
                // the same settings snapshot, so both describe one moment.
                htmlService.fetchAgreements(localeSettings.locale.format(), localeSettings.countryCode, true)
                        .onComplete {
                            // Example: items at positions 3 and 1 plus an imprint at position 2
                            // become [position 1, position 3]; sortedBy is stable, so equal
                            // positions keep their fetched order.
                            val agreements = it.agreements
                                    .asSequence()
                                    .filter { it.isImprint().not() }
                                    .sortedBy { it.position }
                                    .toList()
                            MBLoggerKit.d("Loaded ${agreements.size} (+ imprint) LDSSO items.")
                            // copy replaces only the agreements list and keeps the result's other
                            // fields.
                            complete(it.copy(agreements = agreements))
                        }
                        .onFailure {
                            MBLoggerKit.re("Failed to load LDSSO agreements.", it)
                            fail(it)
                        }
            }.futureTask()

    /**
     * The accessor picks which agreement in the loaded collection has its HTML fetched; the locale
     * is read once here, before the task is created.
     */
    override fun loadHtmlContent(accessor: (LdssoUserAgreements) -> LdssoUserAgreement): FutureTask<HtmlUserAgreementContent, ResponseError<out RequestError>> =
            localeProvider().let {
                TaskObject<HtmlUserAgreementContent, ResponseError<out RequestError>>().apply {
                    htmlService.loadHtmlContent(null,
                            userLocale = it.locale.format(),
                            countryCode = it.countryCode,
                            agreementInfo = accessor)
                            .onComplete {
                                MBLoggerKit.d("Loaded html content from ${it.filePath}")
                                complete(it)
                            }.onFailure {
                                MBLoggerKit.re("Failed to load html content.", it)
                                fail(it)
                            }
                }
            }.futureTask()
}
