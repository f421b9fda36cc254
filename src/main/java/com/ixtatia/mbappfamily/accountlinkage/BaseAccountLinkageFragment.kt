/*
 * Gives the account linkage screens one way to report navigation and progress to the activity that
 * hosts them. The host is looked up in onAttach and dropped in onDetach. Every notify helper
 * forwards through a safe call, so a helper called while detached does nothing and does not fail.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

/**
 * A screen of the account linkage flow; it reports to its host through [AccountLinkageCallback].
 * A host that does not implement it hears nothing.
 */
abstract class BaseAccountLinkageFragment<B : ViewDataBinding, VM : ViewModel> : MBBaseViewModelFragment<B, VM>() {

    /**
     * Null before attach, after detach, and for a host that is not an AccountLinkageCallback.
     */
    private var callback: AccountLinkageCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a host of another type yields null rather than a ClassCastException.
        callback = context as? AccountLinkageCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the fragment keeps no reference to the activity it left.
        callback = null
    }

    protected fun notifyTypeOverviewShown() {
        callback?.onTypeOverviewShown()
    }

    protected fun notifyShowAccountGroup(group: AccountLinkageGroup) {
        callback?.onShowAccountGroup(group)
    }

    protected fun notifyAccountGroupShown(group: AccountLinkageGroup) {
        callback?.onAccountGroupShown(group)
    }

    /**
     * The url is the connect address that the host is asked to open for this linkage.
     */
    protected fun notifyConnectAccount(linkage: AccountLinkage, url: String) {
        callback?.onConnectAccount(linkage, url)
    }

    protected fun notifyShowAccountDetails(linkage: AccountLinkage) {
        callback?.onShowAccountDetails(linkage)
    }

    protected fun notifyAccountDetailsShown(linkage: AccountLinkage) {
        callback?.onAccountDetailsShown(linkage)
    }

    protected fun notifyConsentShown() {
        callback?.onConsentShown()
    }

    protected fun notifySuccessShown(linkage: AccountLinkage) {
        callback?.onSuccessShown(linkage)
    }

    /**
     * The consent and success screens both end the flow through this helper.
     */
    protected fun notifyFinishLinkage() {
        callback?.onFinishLinkage()
    }

    protected fun notifyAccountRemoved(linkage: AccountLinkage) {
        callback?.onAccountRemoved(linkage)
    }
}
