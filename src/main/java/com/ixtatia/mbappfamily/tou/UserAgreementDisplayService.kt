package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * Interface that is used to display user agreement updates.
 */
interface UserAgreementDisplayService<T : UserAgreement, R : BaseWrappedUserAgreement> {


    /**
     * Callback for user agreement updates which is called by the [UserAgreementDisplayService]
     * @param T type of the user agreement document
     * @param R base type of the wrapped user agreement.
     */
    interface Callback<T, R> {

        /**
         * Is called when the html content should be shown
         */
        fun onShowHtmlContent(content: HtmlUserAgreementContent)

        /**
         * Is called when the pdf document should be shown
         */
        fun onShowPdf(filePath: String)

        /**
         * Is called when no content is available
         */
        fun onNoContent()

        /**
         * Is called when the user agreement content is loading
         */
        fun onLoading()

        /**
         * Is called on error
         */
        fun onError(error: ResponseError<out RequestError>?)

        /**
         * @return the document according to the document type param from the [R] user agreements
         */
        fun getDocument(agreements: R): T?

        fun onDocumentNotFound()
    }

    /**
     * The task completes with the wrapped agreements of type R, or fails with a ResponseError.
     */
    fun load(locale: String, countryCode: String): FutureTask<R, ResponseError<out RequestError>>

    /**
     * Tells the service to start showing document updates. Results are delivered
     * via the callback provided as callback
     *
     * @param callback the callback to deliver results
     */
    fun display(callback: Callback<T, R>)
    /**
     * The accessors function picks the documents to check from the agreements. Its list may
     * contain nulls.
     */
    fun getAcceptanceUpdates(countryCode: String, accessors: (agreement: R) -> List<T?>): UserAgreementUpdates
    fun cancel()

    /**
     * This may be null, so callers must handle the case where no agreements are available.
     */
    val agreements: R?
}
