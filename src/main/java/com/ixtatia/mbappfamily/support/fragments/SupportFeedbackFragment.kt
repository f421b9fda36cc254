/*
 * Shows the support message screen for feedback and builds SupportFeedbackViewModel through
 * SupportMessageViewModelFactory with the application. Once the binding exists, it observes the
 * view model's clickEvent. Code 1 hides the keyboard of the question field, code 3 opens
 * SupportAdditionalDataDialog, and any other code is ignored.
 */
package com.ixtatia.mbappfamily.support.fragments

import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentSupportMessageBinding
import com.ixtatia.mbappfamily.dialogs.SupportAdditionalDataDialog
import com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel
import com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModelFactory
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText

class SupportFeedbackFragment : MBBaseViewModelFragment<FragmentSupportMessageBinding, SupportFeedbackViewModel>() {

    override fun createViewModel(): SupportFeedbackViewModel {
        val factory = SupportMessageViewModelFactory(requireActivity().application)
        // A ViewModelProvider scoped to this fragment returns the same view model instance for as
        // long as the fragment's view model store lives.
        return ViewModelProvider(this, factory)[SupportFeedbackViewModel::class.java]
    }

    override fun getLayoutRes(): Int = R.layout.fragment_support_message

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentSupportMessageBinding) {
        super.onBindingCreated(binding)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events reach the handler's requireView call only while a view exists.
        viewModel.clickEvent.observe(viewLifecycleOwner, clickEvent())

    }
    private fun clickEvent() = LiveEventObserver<Int> {
        // 1: send confirmed, 3: additional data requested
        when (it) {
            1 -> {
                val edit: MBEditText = requireView().findViewById(R.id.mbet_support_edit_question)
                edit.hideKeyboard()
            }
            3 -> {
                openDataDialog()
            }
        }
    }

    private fun openDataDialog() {
        val dialogTitle = getString(R.string.rssm_message_data_hint_content)
        val dialogFragment = SupportAdditionalDataDialog(dialogTitle)
        dialogFragment.showInFragment(activity, null)
    }

    companion object {
        fun newInstance(): SupportFeedbackFragment = SupportFeedbackFragment()
    }
}
