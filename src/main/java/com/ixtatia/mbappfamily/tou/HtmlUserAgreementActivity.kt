/*
 * Sets its layout with data binding and hands the view model the title and the parsed HTML from
 * the intent extras. It finishes or opens the licences when the model sends its close or FOSS
 * event.
 */
package com.ixtatia.mbappfamily.tou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityHtmlUserAgreementBinding
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Shows the HTML text of one agreement under its title; its links to the app description and
 * third-party content load those documents, the FOSS link opens the licences.
 */
class HtmlUserAgreementActivity : AppCompatActivity() {

    /**
     * The view model is created lazily and kept across configuration changes. The factory is given
     * the application context rather than the activity.
     */
    private val viewModel: HtmlUserAgreementViewModel by viewModels { HtmlUserAgreementViewModelFactory(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHtmlUserAgreementBinding>(this, R.layout.activity_html_user_agreement)
        binding.lifecycleOwner = this
        binding.model = viewModel
        // This runs only on a first create, because after recreation the retained view model still
        // holds the title and content. Missing extras become empty strings.
        if (savedInstanceState == null) {
            viewModel.toolbarTitle.value = intent.getStringExtra(EXTRA_TITLE).orEmpty()
            // Legacy mode separates block elements such as paragraphs with blank lines.
            viewModel.content.value =
                HtmlCompat.fromHtml(intent.getStringExtra(EXTRA_HTML).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The documents are kept as HTML only: there is no PDF file to share.
        viewModel.shareButtonVisible.value = false
        // Observed with the activity as owner, so the observers are removed on destroy and
        // registered again by each new instance.
        viewModel.closeEvent.observe(this, LiveEventObserver { finish() })
        viewModel.fossClickedEvent.observe(this, LiveEventObserver { startActivity(LicensesActivity.getStartIntent(this)) })
    }

    companion object {
        private const val EXTRA_TITLE = "html_agreement_title"
        private const val EXTRA_HTML = "html_agreement_content"
        private const val EXTRA_FILE_PATH = "html_agreement_file_path"

        fun getStartIntent(context: Context, title: String, htmlContent: String, filePath: String?): Intent =
            Intent(context, HtmlUserAgreementActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_HTML, htmlContent)
                .putExtra(EXTRA_FILE_PATH, filePath)
    }
}
