/*
 * Robolectric tests of the account linkage screen, reached from the drawer menu, for the charging
 * account type. Before each test, the menu flag is switched on, a charging service waiting for a
 * connected account is registered, and a group with two accounts is added: ChargeCo disconnected
 * and VoltNet connected. After each test the flag is turned off again. The screen tests open the
 * menu through AppRule and build the started AccountLinkageActivity from its recorded intent. They
 * then tap by shown text and wait with idleUntil. Two tests call the connect interactor and the
 * action handler directly.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.detail.actions.AccountActionHandlerImpl
import com.ixtatia.mbappfamily.accountlinkage.detail.actions.ExecutableAccountAction
import com.ixtatia.mbappfamily.accountlinkage.interactor.ConnectAccountInteractor
import com.ixtatia.mbappfamily.accountlinkage.interactor.ConnectAccountInteractorImpl
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_MENU_SHOW_ACCOUNT_LINKAGE
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.implementation.AccountLinkageRedirectUriProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountActionType
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageAction
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.MissingAccountLinkage
import com.ixtatia.mbcarkit.business.model.services.MissingAccountLinkageData
import com.ixtatia.mbcarkit.business.model.services.MissingServiceData
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.AppRule.Companion.VIN
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.shownTexts
import com.ixtatia.ris.driverlog.android.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The drawer's account linkage against the accounts of the car stand-in: types, providers, connect, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkageScreenTest {

    /**
     * AppRule supplies the app, launchMenu, nextStarted and the idleUntil polling used throughout.
     */
    @get:Rule
    val app = AppRule()

    @Before
    fun accounts() {
        // Without this flag on, the drawer offers no account linkage entry for openAccount to tap.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_MENU_SHOW_ACCOUNT_LINKAGE to true)))
        // The service starts INACTIVE and lacks a connected charging account; the connect test
        // checks that this missing data clears.
        MBCarKit.addService(VIN, Service(CHARGING_SERVICE, "Charging", ServiceStatus.INACTIVE, listOf(ServiceAction.ACCOUNT_LINKAGE),
            missingData = MissingServiceData(MissingAccountLinkage(AccountType.CHARGING, listOf(MissingAccountLinkageData.CONNECT_ACCOUNT)))))
        // One connected account out of two gives the "1 of 2 connected" text the tests wait for.
        MBCarKit.accountLinkageService().addAccountGroup(VIN, AccountLinkageGroup(AccountType.CHARGING, "Charging", null, null,
            "Charge everywhere", "Your charging accounts", listOf(account("chargeco", "ChargeCo"), account("voltnet", "VoltNet", AccountConnectionState.CONNECTED))),
            listOf(CHARGING_SERVICE))
    }

    @After
    fun flagOff() {
        // Set back off so the flag does not stay on for the tests that follow.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_MENU_SHOW_ACCOUNT_LINKAGE to false)))
    }

    @Test
    fun `an account connected from the drawer through the vendor's sign-in`() {
        // The controller is kept rather than the activity, so the redirect can be delivered with
        // newIntent.
        val screen = openAccount("ChargeCo", "1 of 2 connected")
        tap(screen.get(), "Connect account")
        // Connecting opens the vendor page as an external ACTION_VIEW intent.
        val vendorPage = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, vendorPage.action)

        // The vendor's page signs the user in and sends them back with the SDK's redirect link.
        val redirect = MBCarKit.accountLinkageService().vendorLogin(vendorPage.dataString!!)!!
        // The redirect reaches the already running screen as a new intent.
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))

        app.idleUntil("success") { "ChargeCo is connected." in shownTexts(screen.get().window.decorView) }
        // The screen returns the updated linkage as its result, under ARG_ACCOUNT_LINKAGE.
        val result = shadowOf(screen.get()).resultIntent.getParcelableExtra<AccountLinkage>(AccountLinkageActivity.ARG_ACCOUNT_LINKAGE)!!
        assertEquals(AccountConnectionState.CONNECTED, result.connectionState)
        // Once the account is connected, the charging service no longer reports missing data.
        assertNull(MBCarKit.loadServicesForVin(VIN)!!.single { it.id == CHARGING_SERVICE }.missingData)
        tap(screen.get(), "Done")
        app.idleUntil("the account offers its removal") { "Remove account" in shownTexts(screen.get().window.decorView) }
    }

    @Test
    fun `a connected account removed after the confirmation`() {
        // VoltNet starts out connected, so its detail offers removal instead of connecting.
        val screen = openAccount("VoltNet", "1 of 2 connected").get()
        tap(screen, "Remove account")
        app.idleUntil("confirmation") { screen.getString(R.string.account_linkage_remove_account_dialog_message, "VoltNet") in dialogTexts(screen) }
        // single() fails unless exactly one MBDialogFragment is shown; the yes button is found by
        // its text.
        screen.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().single().view!!.let { dialog ->
            views(dialog).first { it is TextView && it.text == screen.getString(R.string.general_yes) }.performClick()
        }

        app.idleUntil("removal told") { screen.getString(R.string.account_linkage_remove_account_success_message) in dialogTexts(screen) }
        // After removal the same detail screen switches back to offering a connection.
        app.idleUntil("the account offers to connect again") { "Connect account" in shownTexts(screen.window.decorView) }
    }

    @Test
    fun `the account types of a vehicle the car backend does not know show its error`() {
        val menu = app.launchMenu()
        AccountLinkageActivity.showAccountGroups(menu, "WDD0000000UNKNOWN")
        // Robolectric only records started activities, so the test builds the screen from the
        // recorded intent.
        val screen = Robolectric.buildActivity(AccountLinkageActivity::class.java, app.nextStarted(AccountLinkageActivity::class.java)).setup().get()
        app.idleUntil("error shown") { "Unknown vehicle or account" in shownTexts(screen.window.decorView) }
    }

    @Test
    fun `a redirect of another link or without a pending connection`() {
        val provider = AccountLinkageRedirectUriProvider()
        // The interactor is built directly, with the same VIN and MBCarKit the screen uses.
        val interactor = ConnectAccountInteractorImpl(provider, VIN, MBCarKit)
        // This marks ChargeCo as the pending account for the next matching redirect.
        interactor.connectAccount(account("chargeco", "ChargeCo"))

        // A link of another path, and a null link, both give Invalid without dropping the pending
        // account.
        assertTrue(interactor.finishConnection("rissdk://sdk/setpin") is ConnectAccountInteractor.Result.Invalid)
        assertTrue(interactor.finishConnection(null) is ConnectAccountInteractor.Result.Invalid)
        // The pending account is still the one the redirect finishes.
        val linked = interactor.finishConnection("${provider.getRedirectUri()}?name=chargeco") as ConnectAccountInteractor.Result.Linkage
        assertEquals(AccountConnectionState.CONNECTED, linked.accountLinkage.connectionState)
        // Nothing pending any more: the redirect names the account, or nothing.
        assertEquals("voltnet", (interactor.finishConnection("${provider.getRedirectUri()}?name=voltnet") as ConnectAccountInteractor.Result.Name).name)
        // A redirect that names no account, with nothing pending, gives UnknownLinkage.
        assertTrue(interactor.finishConnection(provider.getRedirectUri()) is ConnectAccountInteractor.Result.UnknownLinkage)
    }

    @Test
    fun `actions without a page to open or that set a default are not offered`() {
        val handler = AccountActionHandlerImpl()
        val linkage = account("chargeco", "ChargeCo")
        // A blank URL gives None, while a voucher connect with a URL gives Connect.
        assertTrue(handler.getExecutableAction(linkage, AccountLinkageAction(AccountActionType.CONNECT, "Connect", " ")) is ExecutableAccountAction.None)
        assertTrue(handler.getExecutableAction(linkage, AccountLinkageAction(AccountActionType.CONNECT_WITH_VOUCHER, "Voucher", "https://v.example")) is ExecutableAccountAction.Connect)
        // SET_DEFAULT, and an action with no type, both report that they cannot be handled.
        assertTrue(!handler.couldHandleAction(AccountLinkageAction(AccountActionType.SET_DEFAULT, "Default", null)))
        assertTrue(!handler.couldHandleAction(AccountLinkageAction(null, "?", null)))
    }

    /** The drawer's Account linkage, then the Charging type (whose count it checks) and the account [name]. */
    private fun openAccount(name: String, count: String): ActivityController<AccountLinkageActivity> {
        val menu = app.launchMenu()
        views(menu.window.decorView).first { it is TextView && it.text == menu.getString(R.string.menu_account_linkage) }.performClick()
        val screen = Robolectric.buildActivity(AccountLinkageActivity::class.java, app.nextStarted(AccountLinkageActivity::class.java)).setup()
        // The types list is ready once the given count text is shown.
        app.idleUntil("types") { count in shownTexts(screen.get().window.decorView) }
        tap(screen.get(), "Charging")
        tap(screen.get(), name)
        // Any shown text ending in "account", such as "Connect account" or "Remove account", shows
        // that the detail has opened.
        app.idleUntil("account detail") { shownTexts(screen.get().window.decorView).any { it.endsWith("account") } }
        return screen
    }

    /** Taps the view that handles taps on the text [text] once it is shown. */
    private fun tap(activity: Activity, text: String) {
        // The view is captured inside the polling predicate, so the tap uses the match from the
        // last check.
        var view: View? = null
        app.idleUntil("'$text' shown") {
            view = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            view != null
        }
        // This walks from the text view up through its parents to the first view with a click
        // listener; first() fails the test if none has one.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Builds a charging account with the given id, name and connection state, disconnected unless
     * told otherwise.
     */
    private fun account(id: String, name: String, state: AccountConnectionState = AccountConnectionState.DISCONNECTED) =
        AccountLinkage(state, false, id, name, AccountType.CHARGING, null, "$name charging stations", null, emptyList())

    private companion object {
        // Id shared by the registered service, the account group and the check for cleared missing
        // data.
        const val CHARGING_SERVICE = 901
    }
}
