/*
 * Fragment that asks the user to confirm deletion of an identifier and reports the outcome to its
 * host. newInstance packs the User and ProfileEditMode into arguments, and createViewModel reads
 * them back to build the view model through its factory. Once the binding exists, the fragment
 * observes four one-shot events from the view model. A delete prompt opens a yes/no dialog, and
 * yes starts the deletion. A finished event shows the message with identifiers in bold and hands
 * the updated user to the host on OK. A failure notifies the host and shows the error text, and a
 * contact-channel error shows an okay dialog. The host activity must implement
 * DeleteIdentifierCallback; otherwise every host notification is skipped and only a warning is
 * logged.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentDeleteIdentifierBinding
import com.ixtatia.mbappfamily.utils.extensions.boldText
import com.ixtatia.mbappfamily.utils.extensions.canShowDialog
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.showSimpleTextDialog
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import androidx.lifecycle.ViewModelProvider

class DeleteIdentifierFragment :
    MBBaseViewModelFragment<FragmentDeleteIdentifierBinding, DeleteIdentifierViewModel>() {

    /**
     * Set from the attached context in onAttach and cleared in onDetach, so the host is reached
     * only while the fragment is attached.
     */
    private var callback: DeleteIdentifierCallback? = null

    companion object {
        private const val ARG_USER = "arg.profile.delete.user"
        private const val ARG_EDIT_MODE = "arg.profile.dynamic.edit.mode"

        /**
         * Use this to create the fragment, because createViewModel fails if either argument is
         * absent.
         */
        fun newInstance(
            user: User,
            editMode: ProfileEditMode
        ): DeleteIdentifierFragment {
            val fragment = DeleteIdentifierFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_USER, user)
                putParcelable(ARG_EDIT_MODE, editMode)
            }
            return fragment
        }
    }

    override fun createViewModel(): DeleteIdentifierViewModel {
        val user = arguments?.getParcelable<User>(ARG_USER)
        val editMode = arguments?.getParcelable<ProfileEditMode>(ARG_EDIT_MODE)

        // requireNotNull throws IllegalArgumentException when the fragment was built without
        // newInstance arguments.
        val factory = DeleteIdentifierViewModelFactory(
            requireContext(),
            requireNotNull(user),
            requireNotNull(editMode)
        )
        // The provider is scoped to this fragment, so it reuses an existing view model across
        // configuration changes and only calls the factory the first time.
        return ViewModelProvider(this, factory).get(DeleteIdentifierViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement the
        // callback.
        callback = context as? DeleteIdentifierCallback

        if (callback == null) {
            MBLoggerKit.w("Host does not implement DeleteIdentifierCallback!")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun getLayoutRes(): Int = R.layout.fragment_delete_identifier

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: FragmentDeleteIdentifierBinding) {
        super.onBindingCreated(binding)

        // Observing with viewLifecycleOwner ties each subscription to the view, so recreated views
        // subscribe again without duplicates.
        viewModel.deleteTriggered.observe(viewLifecycleOwner, onDeleteTriggered())
        viewModel.deletionFinished.observe(viewLifecycleOwner, onDeletionFinished())
        viewModel.deleteFailed.observe(viewLifecycleOwner, onDeleteFailed())
        viewModel.contactChannelSetErrorEvent.observe(viewLifecycleOwner, onContactChannelSetError())
    }

    /**
     * Writes false straight into the view model's button state, with no check against the
     * interactor.
     */
    fun disableDeleteButton() {
        viewModel.deleteButtonEnabled.value = false
    }

    /**
     * This does not force the button on; it recomputes the state from the interactor, so the
     * button may stay disabled.
     */
    fun enableDeleteButton() {
        viewModel.enableDisableButton()
    }

    private fun onDeleteTriggered() = LiveEventObserver<String> { eventMessage ->
        MBDialogFragment.Builder()
            .withMessage(eventMessage)
            .withPositiveButton(getString(R.string.general_yes)) {
                // The host hears about the start before the deletion request is issued, so it is
                // notified ahead of any finished or failed event.
                callback?.onDeletionStarted()
                viewModel.deleteIdentifier()
            }
            .withNegativeButton(getString(R.string.general_no))
            .build()
            .show(parentFragmentManager, null)
    }

    private fun onContactChannelSetError() = LiveEventObserver<String> { eventMessage ->
        showOkayDialog(eventMessage)
    }

    private fun onDeletionFinished() =
        LiveEventObserver<DeleteIdentifierViewModel.DeletionFinishedEvent> { event ->
            MBDialogFragment.Builder()
                .withMessage(highlightUserIdentifiers(event.deletionMessage, event.user))
                .withPositiveButton(getString(R.string.general_ok)) {
                    // The host receives the updated user only after the dialog is confirmed, not
                    // when the event first arrives.
                    callback?.onDeletionFinished(event.user)
                }
                .build()
                .show(parentFragmentManager, null)
        }

    private fun onDeleteFailed() = LiveEventObserver<String> { eventMessage ->
        callback?.onDeletionFailed()
        if (canShowDialog()) {
            showSimpleTextDialog(eventMessage)
        }
    }


    /**
     * Offers both email and phone to boldText, because the view model's message contains the email
     * when it is present and the phone otherwise.
     */
    private fun highlightUserIdentifiers(message: String, user: User): SpannableStringBuilder {
        val result = SpannableStringBuilder(message)
        result.boldText(message, user.email)
        result.boldText(message, user.mobilePhone)
        return result
    }
}
