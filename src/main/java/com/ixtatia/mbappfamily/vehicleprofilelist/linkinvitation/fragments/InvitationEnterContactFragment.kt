/*
 * First step of the link invitation: the user types a mail address or phone number into the
 * shared, activity-scoped view model and taps Send. The view model checks the contact and sends
 * the invitation. This fragment turns the view model's two events into either the host's
 * completion step or an okay dialog with the error text. The vehicle and the optional head-unit
 * profile come from the arguments that getInstance sets.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentInvitationEnterContactBinding
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationCallback
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModelFactory
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The mail address or mobile number the invitation goes to.
 */
class InvitationEnterContactFragment : MBBaseViewModelFragment<FragmentInvitationEnterContactBinding, LinkInvitationViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_invitation_enter_contact

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): LinkInvitationViewModel =
        ViewModelProvider(requireActivity(), LinkInvitationViewModelFactory()).get(LinkInvitationViewModel::class.java)

    override fun onBindingCreated(binding: FragmentInvitationEnterContactBinding) {
        super.onBindingCreated(binding)
        binding.btnSend.setOnClickListener {
            // A null correlation id is passed through and becomes an empty string in the request,
            // which asks for a new profile. A contact such as "12345" matches neither pattern and
            // raises the invalid-contact error instead.
            viewModel.sendInvitation(requireArguments().getString(ARG_FIN_OR_VIN).orEmpty(), arguments?.getString(ARG_CORRELATION_ID))
        }
        viewModel.invitationSentEvent.observe(viewLifecycleOwner, LiveEventObserver {
            (activity as? LinkInvitationCallback)?.onShowCompletion(it)
        })
        // The event carries a string resource id, which is resolved here.
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(getString(it)) })
    }

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.invitation.finorvin"
        private const val ARG_CORRELATION_ID = "arg.invitation.correlationid"

        fun getInstance(finOrVin: String, correlationId: String?) = InvitationEnterContactFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN_OR_VIN, finOrVin)
                putString(ARG_CORRELATION_ID, correlationId)
            }
        }
    }
}
