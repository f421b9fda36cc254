/*
 * Shows the finance support screen, which offers a phone call and an email to the fixed contacts
 * in the companion constants. The view model's two click events drive it. The call event opens the
 * dialer with the number filled in, and the message event carries the mail body into an email
 * share chooser. Both actions do nothing when no activity or context is available.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSupportFinanceBinding
import com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class SupportFinanceFragment : MBBaseViewModelFragment<FragmentSupportFinanceBinding, SupportFinanceViewModel>() {

    companion object {

        const val FINANCE_SUPPORT_PHONE_NUMBER = "+00 0000"
        const val FINANCE_SUPPORT_MAIL_ADDRESS = "finance-support@support.example"
        const val FINANCE_SUPPORT_MAIL_SUBJECT = "Finance App Request"

        fun newInstance(): SupportFinanceFragment {
            return SupportFinanceFragment()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_support_finance
    }

    override fun getModelId(): Int {
        return BR.model
    }

    override fun createViewModel(): SupportFinanceViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(
            SupportFinanceViewModel::class.java
        )
    }

    override fun onBindingCreated(binding: FragmentSupportFinanceBinding) {
        super.onBindingCreated(binding)
        // Both observers are bound to the view lifecycle, and the call event's Int payload is
        // ignored.
        viewModel.callButtonClickEvent.observe(viewLifecycleOwner, LiveEventObserver<Int> { callFinanceSupport() })
        viewModel.messageButtonClickEvent.observe(viewLifecycleOwner, LiveEventObserver<String> { openShareChooser(it) })
    }

    fun callFinanceSupport(context: Context? = activity) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no CALL_PHONE
        // permission, unlike the ACTION_CALL in SupportCommonPhoneFragment.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$FINANCE_SUPPORT_PHONE_NUMBER"))
        context?.startActivity(dialIntent)
    }

    private fun openShareChooser(mailBody: CharSequence) {
        activity?.let {
            ShareCompat.IntentBuilder.from(it)
                .setType("message/rfc822")
                .setText(mailBody)
                .setSubject(FINANCE_SUPPORT_MAIL_SUBJECT)
                .setEmailTo(arrayOf(FINANCE_SUPPORT_MAIL_ADDRESS))
                .setChooserTitle(R.string.rssm_message_button_ask_question)
                .startChooser()
        }
    }
}
