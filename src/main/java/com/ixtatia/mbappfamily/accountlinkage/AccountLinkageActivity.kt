/*
 * Runs the whole account-linkage flow in one activity by swapping fragments into a single content
 * container. On a fresh start, the launch extras pick the first screen: consent, a provider
 * overview by type or by service id, finishing a connection from a VIEW intent's data, or the
 * account-type list. Fragments report back through AccountLinkageCallback, and each call either
 * sets the toolbar title, moves to another fragment or hands work to the view model. The view
 * model answers with two events: one opens a link to start linking, and the other shows the
 * success screen. A later onNewIntent passes the returned data string back to the view model.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentFragment
import com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailFragment
import com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewFragment
import com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessFragment
import com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewFragment
import com.ixtatia.mbappfamily.databinding.ActivityAccountLinkageBinding
import com.ixtatia.mbappfamily.utils.LinkOut
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment
import java.io.Serializable

class AccountLinkageActivity : MBToolbarActivity<ActivityAccountLinkageBinding, AccountLinkageViewModel>(), AccountLinkageCallback {

    override fun getToolbarTitle() = ""
    override fun getInitialStartButtonType(): ButtonType
        = ButtonType.BACK
    /**
     * Missing extra yields an empty string. It is read only in createViewModel, so it always sees
     * the intent current at that moment.
     */
    private val finOrVin
        get() = intent?.getStringExtra(ARG_FIN_OR_VIN) ?: ""
    override fun createViewModel(): AccountLinkageViewModel {
        // ViewModelProvider hands back the existing instance after a configuration change, so the
        // factory and its finOrVin are used only when the view model is first created.
        return ViewModelProvider(this, AccountLinkageViewModelFactory(this, finOrVin)).get(AccountLinkageViewModel::class.java)
    }
    override fun getContentLayoutRes(): Int
        = R.layout.activity_account_linkage
    override fun getContentModelId(): Int
        = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation because the fragment manager restores the earlier fragments
        // itself. Building the first screen again would replace or stack over them.
        if (savedInstanceState == null) {
            showInitialScreenState()
        }
    }

    override fun onContentBindingCreated(binding: ActivityAccountLinkageBinding) {
        super.onContentBindingCreated(binding)
        // The activity is the lifecycle owner, so these events reach the observers only while it
        // is started.
        viewModel.linkAccountEvent.observe(this, onLinkAccountEvent())
        viewModel.accountConnectedEvent.observe(this, onAccountConnectedEvent())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of extras, such as the consent title, see it. Its
        // data string is then passed to the view model to complete the connection.
        this.intent = intent
        intent?.let { handleNewIntent(it) }
    }

    override fun onTypeOverviewShown() {
        adjustToolbarTitle(getString(R.string.account_linkage_groups_title))
    }

    override fun onShowAccountGroup(group: AccountLinkageGroup) {
        showOverview(viewModel.finOrVin, group)
    }

    override fun onAccountGroupShown(group: AccountLinkageGroup) {
        // A group without a name falls back to the generic groups title.
        adjustToolbarTitle(group.name ?: getString(R.string.account_linkage_groups_title))
    }

    override fun onConnectAccount(linkage: AccountLinkage, url: String) {
        viewModel.connectAccount(linkage, url)
    }

    override fun onShowAccountDetails(linkage: AccountLinkage) {
        showDetails(viewModel.finOrVin, linkage)
    }

    override fun onAccountDetailsShown(linkage: AccountLinkage) {
        val title = linkage.vendorDisplayName
        adjustToolbarTitle(title)
    }

    override fun onConsentShown() {
        val title = intent?.getStringExtra(ARG_TITLE) ?: getString(R.string.account_linkage_title)
        adjustToolbarTitle(title)
    }

    override fun onSuccessShown(linkage: AccountLinkage) {
        adjustToolbarTitle(getString(R.string.account_linkage_title))
        // The result is set here but the activity does not finish. The caller gets it only once
        // the activity finishes, for example through onFinishLinkage, and only if the caller
        // started it for a result via getStartIntent.
        Intent().apply {
            putExtra(ARG_ACCOUNT_LINKAGE, linkage)
            setResult(Activity.RESULT_OK, this)
        }
    }

    override fun onFinishLinkage() {
        // Back press pops the fragment back stack if it has entries, otherwise it finishes the
        // activity.
        onBackPressed()
    }

    override fun onAccountRemoved(linkage: AccountLinkage) {
        viewModel.accountDeleted(linkage)
    }

    private fun onLinkAccountEvent() = LiveEventObserver<AccountLinkageViewModel.LinkAccountEvent> { linkAccountEvent ->
        val linkOut = LinkOut(linkAccountEvent.uri, getLinkOutMethod(linkAccountEvent.accountType), false)
        startActivity(linkOut.intent)
    }

    private fun onAccountConnectedEvent() = LiveEventObserver<AccountLinkageViewModel.AccountConnectedEvent> { accountConnectedEvent ->
        showSuccess(accountConnectedEvent.linkage, accountConnectedEvent.name ?: "")
    }

    private fun handleNewIntent(intent: Intent) {
        viewModel.attemptAccountConnectionFinish(intent.dataString)
    }

    private fun showInitialScreenState() {
        // Checks run in order. With type CHARGING and consentRequired true, consent is shown. With
        // consentRequired true but no type and serviceId 5, the overview for service 5 is shown
        // and consent is skipped. A missing service id reads as -1.
        val type = intent?.getSerializableExtra(ARG_TYPE) as? AccountType
        val serviceId = intent?.getIntExtra(ARG_SERVICE_ID, -1) ?: -1
        val consentRequired = intent?.getBooleanExtra(ARG_CONSENT_REQUIRED, false) ?: false
        if (consentRequired && type != null) {
            showConsent(viewModel.finOrVin, type, serviceId)
        } else if (type != null) {
            showOverview(viewModel.finOrVin, type)
        } else if (serviceId != -1) {
            showOverview(viewModel.finOrVin, serviceId)
        } else if (intent?.action == Intent.ACTION_VIEW) {
            viewModel.attemptAccountConnectionFinish(intent?.dataString)
        } else {
            showAccountTypes(viewModel.finOrVin)
        }
    }

    private fun showAccountTypes(finOrVin: String) {
        // Not added to the back stack, so back from this root screen finishes the activity.
        replaceFragmentAnimated(AccountTypesOverviewFragment.newInstance(finOrVin, viewModel.redirectUri), false)
    }

    private fun showOverview(finOrVin: String, linkageGroup: AccountLinkageGroup) {
        replaceFragmentAnimated(ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, linkageGroup), true)
    }

    private fun showOverview(finOrVin: String, type: AccountType) {
        // Used only as a first screen, so it is placed without animation.
        replaceFragment(R.id.content_container,
                ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, type))
    }

    private fun showOverview(finOrVin: String, serviceId: Int) {
        replaceFragment(R.id.content_container,
                ProviderOverviewFragment.newInstance(finOrVin, viewModel.redirectUri, serviceId))
    }

    private fun showConsent(finOrVin: String, type: AccountType, serviceId: Int) {
        replaceFragment(R.id.content_container,
                AccountLinkageConsentFragment.newInstance(finOrVin, type, serviceId))
    }

    private fun showSuccess(linkage: AccountLinkage, name: String) {
        // Added to the back stack only if something is already on it. When the flow opened
        // straight into success from a VIEW intent, there is nothing earlier to return to.
        replaceFragmentAnimated(AccountLinkageSuccessFragment.newInstance(linkage, name), supportFragmentManager.backStackEntryCount > 0)
    }

    private fun showDetails(finOrVin: String, linkage: AccountLinkage) {
        replaceFragmentAnimated(AccountDetailFragment.newInstance(finOrVin, linkage), true)
    }

    /**
     * Every animated transition slides the new fragment in from the right and the old one out to
     * the left.
     */
    private fun replaceFragmentAnimated(fragment: Fragment, addToBackStack: Boolean) {
        replaceFragment(
                id = R.id.content_container,
                fragment = fragment,
                addToBackStack = addToBackStack,
                enterExitAnim = Pair(R.anim.mb_slide_in_right, R.anim.mb_slide_out_left)
        )
    }

    private fun getLinkOutMethod(accountType: AccountType?) =
            if (accountType == AccountType.CHARGING) LinkOut.Method.EXTERNAL else LinkOut.Method.CUSTOM_TAB

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.account.vin"
        private const val ARG_TYPE = "arg.account.type"
        private const val ARG_SERVICE_ID = "arg.account.service.id"
        private const val ARG_TITLE = "arg.accounts.consent.title"
        private const val ARG_CONSENT_REQUIRED = "arg.account.consent.required"
        /**
         * Public so that callers can read the linked AccountLinkage from the result intent.
         */
        const val ARG_ACCOUNT_LINKAGE = "arg.result.account.linkage"

        fun getStartIntent(context: Context,
                           finOrVin: String,
                           type: AccountType?,
                           serviceId: Int?,
                           title: String?,
                           consentRequired: Boolean) =
                Intent(context, AccountLinkageActivity::class.java).apply {
                    putExtra(ARG_FIN_OR_VIN, finOrVin)
                    // The casts choose the Serializable overload, so null type or serviceId can be
                    // stored. A null serviceId later reads back as -1.
                    putExtra(ARG_TYPE, type as Serializable?)
                    putExtra(ARG_SERVICE_ID, serviceId as Serializable?)
                    putExtra(ARG_TITLE, title)
                    putExtra(ARG_CONSENT_REQUIRED, consentRequired)
        }

        fun showForType(context: Context, finOrVin: String, type: AccountType) {
            show(context, finOrVin, type, null)
        }

        fun showAccountGroups(context: Context, finOrVin: String) {
            show(context, finOrVin, null, null)
        }

        fun showForService(context: Context, finOrVin: String, serviceId: Int) {
            show(context, finOrVin, null, serviceId)
        }

        fun showWithConsent(context: Context, finOrVin: String, serviceId: Int, type: AccountType, title: String) {
            show(context, finOrVin, type, serviceId, title = title, consentRequired = true)
        }

        private fun show(context: Context,
                         finOrVin: String,
                         type: AccountType?,
                         serviceId: Int?,
                         title: String? = null,
                         consentRequired: Boolean = false) {
            // Plain startActivity is used, so these helpers never receive the result set in
            // onSuccessShown.
            context.startActivity(getStartIntent(context, finOrVin, type, serviceId, title, consentRequired))
        }
    }

}
