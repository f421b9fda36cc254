package com.ixtatia.mbappfamily.tou.interactor

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent

interface AgreementsDisplayInteractor {

    interface Callback {
        fun onLoadingAgreements()
        fun onShowHtmlContent(content: HtmlUserAgreementContent)
        /**
         * filePath is nullable, so a PDF result can arrive without a file.
         */
        fun onShowPdf(filePath: String?)
        fun onNoContent()
    }

    fun loadAgreements()
    fun dispose()
}
