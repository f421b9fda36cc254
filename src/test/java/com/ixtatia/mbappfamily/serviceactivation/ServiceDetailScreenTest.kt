/*
 * Checks the service detail screen and the account linkage, using services and account groups
 * added to MBCarKit for the rule's VIN. The first test adds a charging service whose contract
 * acceptance is missing, plus its account group. It opens the detail the way the garage does and
 * follows the linkage row to the consent screen; accepting there stores the consent and starts an
 * activity for the connect page. The second test calls AccountLinkageModeInteractorImpl directly
 * to map combinations of actions and missing data to linkage modes. The account-linkage flag is
 * process-wide, so an @After turns it off after every test.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.view.View
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_SHOW_ACCOUNT_LINKAGE
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.implementation.AndroidColorProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.serviceactivation.detail.AccountLinkageMode
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.serviceactivation.detail.interactor.AccountLinkageModeInteractorImpl
import com.ixtatia.mbappfamily.utils.extensions.toServiceDetails
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.AccountLinkageData
import com.ixtatia.mbcarkit.business.model.services.MissingAccountLinkage
import com.ixtatia.mbcarkit.business.model.services.MissingAccountLinkageData
import com.ixtatia.mbcarkit.business.model.services.MissingServiceData
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.AppRule.Companion.VIN
import com.ixtatia.ris.driverlog.android.shownTexts
import com.ixtatia.ris.driverlog.android.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A service's detail with the car stand-in's services, and the account linkage it leads to. */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailScreenTest {

    @get:Rule
    val app = AppRule()

    @After
    fun flagOff() {
        // Runs even after a failed test, so the flag turned on in the first test does not carry
        // over into other tests.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_SHOW_ACCOUNT_LINKAGE to false)))
    }

    @Test
    fun `a service that needs the vendor's contract asks for the consent, then connects the account`() {
        // The flag goes on before anything is launched; flagOff turns it off again.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_SHOW_ACCOUNT_LINKAGE to true)))
        // The missing ACCEPT_CONTRACT is what the detail later shows as "Contract required".
        val service = Service(CHARGING_SERVICE, "Charging", ServiceStatus.INACTIVE, listOf(ServiceAction.ACCOUNT_LINKAGE),
            description = "Charge with your card",
            missingData = MissingServiceData(MissingAccountLinkage(AccountType.CHARGING, listOf(MissingAccountLinkageData.ACCEPT_CONTRACT))))
        MBCarKit.addService(VIN, service)
        // A charging group with one disconnected account, tied to CHARGING_SERVICE by id; the
        // account's display name reappears in the consent question.
        MBCarKit.accountLinkageService().addAccountGroup(VIN, AccountLinkageGroup(AccountType.CHARGING, "Charging", null, null,
            "Charge everywhere", null, listOf(AccountLinkage(AccountConnectionState.DISCONNECTED, false, "chargeco", "ChargeCo",
                AccountType.CHARGING, null, null, null, emptyList()))), listOf(CHARGING_SERVICE))
        val menu = app.launchMenu()
        // The garage's services open it so.
        menu.startActivity(ServiceDetailActivity.getStartIntent(menu, MBCarKit.loadServicesForVin(VIN)!!.single { it.id == CHARGING_SERVICE }.toServiceDetails(VIN)))
        // The detail is built from the intent the menu actually started, so the extras that
        // getStartIntent puts in are exercised.
        val detail = Robolectric.buildActivity(ServiceDetailActivity::class.java, app.nextStarted(ServiceDetailActivity::class.java)).setup().get()
        val texts = shownTexts(detail.window.decorView)
        assertTrue(detail.getString(R.string.account_linkage_charging_description) in texts)
        assertTrue("Contract required" in texts)

        // The linkage row leads to AccountLinkageActivity, which is again built from the intent
        // that was started.
        detail.findViewById<View>(R.id.ll_account_linkage).performClick()
        val consent = Robolectric.buildActivity(AccountLinkageActivity::class.java, app.nextStarted(AccountLinkageActivity::class.java)).setup().get()
        app.idleUntil("consent question") {
            views(consent.window.decorView).any { it is TextView && it.text == "Do you agree that your ChargeCo account serves this vehicle?" }
        }
        consent.findViewById<View>(R.id.btn_accept).performClick()

        // Accepting stores the pair of account id and type as the VIN's only consent.
        app.idleUntil("consent kept") { MBCarKit.accountLinkageService().consents(VIN) == listOf("chargeco" to AccountType.CHARGING) }
        // After the consent, the connect page is started as an activity whose data string begins
        // with the connect address.
        assertTrue(shadowOf(app.app).nextStartedActivity.dataString!!.startsWith("https://accounts.vendor.example/connect"))
    }

    @Test
    fun `the linkage a service offers`() {
        // Built on the resource-backed providers, so subtitles are the app's own strings.
        val modes = AccountLinkageModeInteractorImpl(AndroidStringProvider(app.app.resources), AndroidColorProvider(app.app))
        // Each call builds a service with id 1, a contract address and the given actions; missing,
        // when given, becomes a single CHARGING missing-linkage entry.
        fun mode(vararg actions: ServiceAction, missing: MissingAccountLinkageData? = null) = modes.getLinkageMode(
            Service(1, "S", ServiceStatus.INACTIVE, actions.toList(), accountLinkageData = AccountLinkageData("https://contract.example"),
                missingData = missing?.let { MissingServiceData(MissingAccountLinkage(AccountType.CHARGING, listOf(it))) }).toServiceDetails(VIN))

        // Both linkage actions with a missing contract give ContractRequired; the accept-contract
        // action alone gives ContractAccepted; ACCOUNT_LINKAGE with CONNECT_ACCOUNT missing reads
        // as not linked, and without missing data as linked; SET_DESIRED_ACTIVE alone gives None.
        assertTrue(mode(ServiceAction.ACCOUNT_LINKAGE, ServiceAction.ACCOUNT_LINKAGE_ACCEPT_CONTRACT, missing = MissingAccountLinkageData.ACCEPT_CONTRACT)
            is AccountLinkageMode.ContractRequired)
        assertTrue(mode(ServiceAction.ACCOUNT_LINKAGE_ACCEPT_CONTRACT) is AccountLinkageMode.ContractAccepted)
        assertEquals("No account linked yet", mode(ServiceAction.ACCOUNT_LINKAGE, missing = MissingAccountLinkageData.CONNECT_ACCOUNT).subTitle)
        assertEquals("Account linked", mode(ServiceAction.ACCOUNT_LINKAGE).subTitle)
        assertEquals(AccountLinkageMode.None, mode(ServiceAction.SET_DESIRED_ACTIVE))
    }

    private companion object {
        /**
         * One id shared by the added service, the account group's service list and the lookup in
         * the VIN's service list.
         */
        const val CHARGING_SERVICE = 901
    }
}
