/*
 * Final step of the link invitation: it shows which contact the invitation went to and lets the
 * host activity close the flow. It shares the activity-scoped invitation view model with the
 * contact-entry step, but reads the contact only from its own arguments.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentInvitationCompleteBinding
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationCallback
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModelFactory
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * Tells that the invitation went to the contact; Done closes the invitation.
 */
class InvitationCompleteFragment : MBBaseViewModelFragment<FragmentInvitationCompleteBinding, LinkInvitationViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_invitation_complete

    override fun getModelId(): Int = BR.model

    /**
     * Scoped to the activity, not the fragment, so this step gets the same view model instance the
     * contact-entry step used.
     */
    override fun createViewModel(): LinkInvitationViewModel =
        ViewModelProvider(requireActivity(), LinkInvitationViewModelFactory()).get(LinkInvitationViewModel::class.java)

    override fun onBindingCreated(binding: FragmentInvitationCompleteBinding) {
        super.onBindingCreated(binding)
        // A missing contact argument gives an empty contact in the message; requireArguments still
        // throws if the fragment was built without getInstance.
        binding.tvMessage.text = getString(R.string.link_invitation_sent, requireArguments().getString(ARG_CONTACT).orEmpty())
        // A host activity that does not implement LinkInvitationCallback ignores the tap.
        binding.btnDone.setOnClickListener { (activity as? LinkInvitationCallback)?.onFinish() }
    }

    companion object {
        private const val ARG_CONTACT = "arg.invitation.contact"

        fun getInstance(contact: String) = InvitationCompleteFragment().apply {
            arguments = Bundle().apply { putString(ARG_CONTACT, contact) }
        }
    }
}
