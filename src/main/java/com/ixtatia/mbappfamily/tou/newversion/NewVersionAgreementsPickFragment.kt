/*
 * Shows the new-version agreements screen and relays its outcomes to the hosting activity, which
 * must implement NewVersionAgreementsCallback. The fragment gets its view model from
 * NewVersionAgreementsPickViewModelFactory and observes four event streams from it. A read request
 * opens a PDF, falling back to a dialog when no intent is available. Finishing, a legal tap or an
 * error is passed up to the host. Both finishing and errors first clear the stored pending
 * agreements list while keeping its country code.
 */
package com.ixtatia.mbappfamily.tou.newversion

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.FragmentNewVersionAgreementsBinding
import com.ixtatia.mbappfamily.utils.AgreementsFileProvider
import com.ixtatia.mbappfamily.utils.extensions.canShowDialog
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbappfamily.utils.extensions.getPdfIntent
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class NewVersionAgreementsPickFragment :
    MBBaseViewModelFragment<FragmentNewVersionAgreementsBinding, NewVersionAgreementsPickViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_new_version_agreements

    override fun getModelId(): Int = BR.model

    /**
     * Set in onAttach and cleared in onDetach, so every use goes through a safe call and does
     * nothing while the fragment is detached.
     */
    private var callback: NewVersionAgreementsCallback? = null

    override fun createViewModel(): NewVersionAgreementsPickViewModel {
        return ViewModelProvider(
            this,
            NewVersionAgreementsPickViewModelFactory(getApplication())
        ).get(NewVersionAgreementsPickViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast followed by the elvis throw fails fast when the fragment is added to a
        // host that does not implement the callback.
        callback = context as? NewVersionAgreementsCallback
            ?: throw IllegalArgumentException("Host must implement NewVersionAgreementsCallback!")
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, not just the first, so returning from an opened PDF viewer
        // notifies the host again.
        callback?.onNewVersionAgreementsShown()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onBindingCreated(binding: FragmentNewVersionAgreementsBinding) {
        super.onBindingCreated(binding)

        with(viewModel) {
            // The observers are bound to the view lifecycle, so they stop when the view is
            // destroyed even if the fragment instance survives.
            legalClickedEvent.observe(viewLifecycleOwner, onShowLegal())
            errorEvent.observe(viewLifecycleOwner, onError())
            agreementsFinishedEvent.observe(viewLifecycleOwner, onAgreementsFinished())
            readTermsEvent.observe(viewLifecycleOwner, onReadSoeEvent())
        }
    }

    /**
     * Nothing happens when the fragment has no context, and the error dialog is shown only when
     * getPdfIntent returns null for the given path.
     */
    private fun onReadSoeEvent() = LiveEventObserver<String> {
        context?.let { context ->
            AgreementsFileProvider.getPdfIntent(context, it)?.let { intent ->
                startActivity(intent)
            } ?: showNoPdfReaderError()
        }
    }

    private fun showNoPdfReaderError() {
        if (canShowDialog()) {
            activity?.let {
                it.showOkayDialog(getString(R.string.agreements_error_no_pdf_reader))
            }
        }
    }

    private fun onAgreementsFinished() = LiveEventObserver<Unit> {
        // The pending list is cleared before the host is told, so it is already empty when
        // onNewVersionFinished runs.
        resetPendingAgreements()
        callback?.onNewVersionFinished()
    }

    private fun onShowLegal() = LiveEventObserver<Unit> {
        callback?.onLegalShown()
    }

    private fun onError() = LiveEventObserver<String> {
        // Clearing happens as soon as the error arrives, before the user dismisses the dialog.
        resetPendingAgreements()

        val dialog = MBDialogFragment.Builder().apply {
            withMessage(it)
            // Confirming the error ends the flow through the same host callback as a successful
            // save.
            withPositiveButton(getString(R.string.general_ok)) {
                callback?.onNewVersionFinished()
            }
        }.build()
        dialog.showInFragment(activity, null)
    }

    // Keeps the pending country code but clears the pending agreements list.
    private fun resetPendingAgreements() {
        val countryCode = MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements.get().countryCode
        MBAppFamily.pendingAgreementsStorage().pendingNewVersionAgreements.set(
            UserAgreementUpdates(
                countryCode,
                emptyList()
            )
        )
    }

    companion object {
        fun newInstance() = NewVersionAgreementsPickFragment()
    }
}
