/*
 * Defines the contract for loading user agreements and reporting loading, HTML, PDF or empty
 * results to a callback.
 */
package com.ixtatia.mbappfamily.tou.interactor

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent

interface AgreementsDisplayInteractor {

    interface Callback {
        fun onLoadingAgreements()
        fun onShowHtmlContent(content: HtmlUserAgreementContent)
        fun onShowPdf(filePath: String)
        fun onNoContent()
    }

    fun loadAgreements()
    fun dispose()
}
