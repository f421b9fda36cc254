/*
 * Shows the required agreements screen, bound to a RequiredAgreementsViewModel built by its
 * factory. Three consent texts get tagged clickable spans that call back into the view model. The
 * view model's events come back through observers, which open a PDF or HTML agreement, show an
 * error text, or finish with RESULT_OK once the agreements are confirmed. onBindingCreated applies
 * the spans first and then registers all four observers.
 */
package com.ixtatia.mbappfamily.splash.consent

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityRequiredAgreementsBinding
import com.ixtatia.mbappfamily.tou.HtmlUserAgreementActivity
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.utils.AgreementsFileProvider
import com.ixtatia.mbappfamily.utils.extensions.TaggedClickAction
import com.ixtatia.mbappfamily.utils.extensions.getPdfIntent
import com.ixtatia.mbappfamily.utils.extensions.setClickableSpans
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class RequiredAgreementsActivity :
    MBBaseViewModelActivity<ActivityRequiredAgreementsBinding, RequiredAgreementsViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_required_agreements

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): RequiredAgreementsViewModel =
        ViewModelProvider(this, RequiredAgreementsViewModelFactory(this))
            .get(RequiredAgreementsViewModel::class.java)

    override fun onBindingCreated(binding: ActivityRequiredAgreementsBinding) {
        super.onBindingCreated(binding)
        applyAgreementLinks(binding)

        viewModel.run {
            confirmedEvent.observe(this@RequiredAgreementsActivity, onConfirmEvent())
            errorEvent.observe(this@RequiredAgreementsActivity, onErrorEvent())
            showPdfEvent.observe(this@RequiredAgreementsActivity, onShowPdfEvent())
            showHtmlEvent.observe(this@RequiredAgreementsActivity, onShowHtmlEvent())
        }
    }

    /**
     * Setting RESULT_OK before finish lets a caller that started this screen for a result see that
     * the agreements were confirmed.
     */
    private fun onConfirmEvent() = LiveEventObserver<Unit> {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onErrorEvent(): LiveEventObserver<String> = simpleTextObserver()

    /**
     * When getPdfIntent returns null, the no-PDF-reader dialog is shown instead of starting an
     * activity.
     */
    private fun onShowPdfEvent() = LiveEventObserver<String> { filePath ->
        AgreementsFileProvider.getPdfIntent(this, filePath)?.let { startActivity(it) }
            ?: showNoPdfReaderError()
    }

    /**
     * Passes the event's display name, HTML content and file path unchanged to the HTML agreement
     * screen.
     */
    private fun onShowHtmlEvent() = LiveEventObserver<HtmlUserAgreementContent> {
        startActivity(
            HtmlUserAgreementActivity.getStartIntent(
                this,
                it.displayName,
                it.htmlContent,
                it.filePath
            )
        )
    }

    /**
     * Each TaggedClickAction pairs a tag with a view model callback. Both the EULA and
     * TERMS_OF_USE tags call onEulaSelected. privacyClickAction is reused in the EULA text
     * alongside them.
     */
    private fun applyAgreementLinks(binding: ActivityRequiredAgreementsBinding) {
        val tocClickAction =
            TaggedClickAction("PRIVACY_POLICY", { viewModel.onPrivacySelected() })
        val privacyClickAction =
            TaggedClickAction("DATA_PROTECTION", { viewModel.onDataProtectionSelected() })
        val eulaClickAction =
            TaggedClickAction("EULA", { viewModel.onEulaSelected() })
        val touClickAction =
            TaggedClickAction("TERMS_OF_USE", { viewModel.onEulaSelected() })


        // One accent colour is shared by the links in all three texts.
        val linkColor = ContextCompat.getColor(this, R.color.mb_accent_primary)
        val acceptTextPlaceHolder = getString(R.string.cn_agreement_consent)

        binding.tvPrivacy.setClickableSpans(
            getString(R.string.cn_consent_2_privacy),
            listOf(tocClickAction),
            linkColor
        )

        binding.tvProtection.setClickableSpans(
            getString(R.string.cn_consent_5_protection),
            listOf(privacyClickAction),
            linkColor
        )

        // Before the spans are applied, the ACCEPT_BUTTON_TEXT placeholder in the EULA text is
        // replaced with the cn_agreement_consent string, so the text names that string.
        binding.tvEula.setClickableSpans(
            getString(R.string.cn_consent_6_eula).replace(PLACEHOLDER_ACCEPT, acceptTextPlaceHolder),
            listOf(eulaClickAction, privacyClickAction, touClickAction),
            linkColor
        )
    }

    private fun showNoPdfReaderError() {
        showOkayDialog(getString(R.string.agreements_error_no_pdf_reader))
    }

    companion object {

        /**
         * Literal marker that is searched for in the EULA consent string. If the string does not
         * contain it, replace leaves the text unchanged.
         */
        private const val PLACEHOLDER_ACCEPT = "ACCEPT_BUTTON_TEXT"
        /**
         * Builds a plain explicit intent with no extras. The outcome comes back only through
         * setResult when confirmation arrives.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(
                context,
                RequiredAgreementsActivity::class.java
            )
    }
}
