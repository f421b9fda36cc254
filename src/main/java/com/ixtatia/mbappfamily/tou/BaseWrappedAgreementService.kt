package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.utils.extensions.accept
import com.ixtatia.mblegal.LegalService
import com.ixtatia.mblegal.common.UserAgreement
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mblegal.common.UserAgreements
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

/**
 * Loads one set of agreements [R] from the legal kit ([loadAgreements], wrapped by
 * [wrapAgreements]) and shows its documents: a document with HTML text as HTML, else as the PDF of
 * its file. What the kit has cached ([cachedAgreements]) serves until the load is done. A display
 * asked for while loading is served once the load ends; [cancel] drops the ones still waiting.
 */
abstract class BaseWrappedAgreementService<T : UserAgreement, R : BaseWrappedUserAgreement>(
    private val service: LegalService
) : UserAgreementDisplayService<T, R> {

    private var loaded: R? = null

    override val agreements: R?
        get() = loaded

    private var loading = false
    private var loadError: ResponseError<out RequestError>? = null
    private val waiting = mutableListOf<UserAgreementDisplayService.Callback<T, R>>()

    protected abstract fun loadAgreements(service: LegalService, jwtToken: String?, countryCode: String, locale: String):
        FutureTask<UserAgreements<T>, ResponseError<out RequestError>>

    /** What the kit keeps between loads; none unless the subclass says (the TOAS terms are kept). */
    protected open fun cachedAgreements(locale: String, countryCode: String): UserAgreements<T> =
        UserAgreements(locale, countryCode, emptyList(), null)

    protected abstract fun wrapAgreements(agreements: UserAgreements<T>): R

    override fun load(locale: String, countryCode: String): FutureTask<R, ResponseError<out RequestError>> {
        val task = TaskObject<R, ResponseError<out RequestError>>()
        loaded = cachedAgreements(locale, countryCode).takeIf { it.agreements.isNotEmpty() }?.let { wrapAgreements(it) }
        loading = true
        loadError = null
        loadAgreements(service, null, countryCode, locale)
            .onComplete {
                val wrapped = wrapAgreements(it)
                loaded = wrapped
                loading = false
                serveWaiting()
                task.complete(wrapped)
            }
            .onFailure {
                loadError = it
                loading = false
                serveWaiting()
                task.fail(it)
            }
        return task.futureTask()
    }

    override fun display(callback: UserAgreementDisplayService.Callback<T, R>) {
        callback.onLoading()
        if (loading && agreements == null) {
            waiting.add(callback)
        } else {
            serve(callback)
        }
    }

    override fun getAcceptanceUpdates(countryCode: String, accessors: (agreement: R) -> List<T?>): UserAgreementUpdates =
        UserAgreementUpdates(countryCode, agreements?.let(accessors).orEmpty().filterNotNull().map { it.accept() })

    override fun cancel() {
        waiting.clear()
    }

    private fun serveWaiting() {
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach(::serve)
    }

    private fun serve(callback: UserAgreementDisplayService.Callback<T, R>) {
        val loaded = agreements
        if (loaded == null) {
            loadError?.let(callback::onError) ?: callback.onNoContent()
            return
        }
        val document = callback.getDocument(loaded)
        val html = document?.htmlContent
        val file = document?.filePath
        when {
            document == null -> callback.onDocumentNotFound()
            !html.isNullOrBlank() -> callback.onShowHtmlContent(HtmlUserAgreementContent(document.displayName, html, file))
            file != null -> callback.onShowPdf(file)
            else -> callback.onNoContent()
        }
    }
}
