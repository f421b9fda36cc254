/*
 * Tests adding a vehicle and the screens that follow it, against the SDK's assignment, merchant,
 * legal and user services. Each test first registers assignable vehicles or dealers, or changes
 * the user, then opens the activity and drives it with tap and type, which both wait until the
 * view is shown. Results are checked on screen through texts and dialogTexts and in the vehicles
 * the SDK stores. The tests cover a coded assignment with its summary, the summary's services
 * states, the VIN and code error dialogs, legacy and code-less vehicles, and the dealer search.
 * The tests that change the user, PIN, agreements or dealers set them back at the end.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.location.Address
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.dialogs.DealerActionBottomSheetDialogFragment
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyActivity
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.merchants.Address as MerchantAddress
import com.ixtatia.mbcarkit.business.model.merchants.Communication
import com.ixtatia.mbcarkit.business.model.merchants.Day
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.merchants.OpeningHours
import com.ixtatia.mbcarkit.business.model.merchants.Period
import com.ixtatia.mbcarkit.business.model.rif.Rifability
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.CommunicationPreference
import com.ixtatia.mblegal.MBLegal
import com.ixtatia.mblegal.common.UserAgreementUpdate
import com.ixtatia.mblegal.common.UserAgreementUpdates
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleConnectivity
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Adding a vehicle as the garage starts it from the menu: the VIN, the code the vehicle shows, the
 * vehicle found; then what the app says to a VIN of the wrong length, an unknown one, a wrong code,
 * and where legacy and connected vehicles without a code go.
 */
@RunWith(RobolectricTestRunner::class)
class AssignVehicleScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * A getter, so each use asks MBCarKit for the assignment service again.
     */
    private val service get() = MBCarKit.assignmentService()

    /**
     * Starts the assignment from the launched menu and builds the activity from the intent the
     * rule reports, so it runs with the extras the menu's start intent gives it.
     */
    private fun open(): AssignVehicleActivity {
        val menu = app.launchMenu()
        menu.startActivity(AssignVehicleActivity.getStartIntent(menu))
        val intent = app.nextStarted(AssignVehicleActivity::class.java)
        return Robolectric.buildActivity(AssignVehicleActivity::class.java, intent).setup().get()
    }

    /**
     * Waits until the view is shown; a view that does not exist yet counts as not shown because of
     * the safe call. It then clicks the view and idles the main looper so work the click posted
     * runs before the next step. The wait's label is the resource entry name, e.g. "view
     * btn_validate".
     */
    private fun Activity.tap(id: Int) {
        app.idleUntil("view ${resources.getResourceEntryName(id)}") { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Same wait as tap, then sets the text. Nothing is idled afterwards, since the next tap idles
     * anyway.
     */
    private fun Activity.type(id: Int, text: String) {
        app.idleUntil("field ${resources.getResourceEntryName(id)}") { findViewById<View>(id)?.isShown == true }
        findViewById<EditText>(id).setText(text)
    }

    /**
     * Opens the VIN input, types the VIN and asks for a code. For a vehicle that can show a code,
     * the service then holds the code it issued.
     */
    private fun AssignVehicleActivity.enterVin(vin: String) {
        tap(R.id.item_vin)
        type(R.id.et_vin, vin)
        tap(R.id.btn_generate_code)
    }

    /**
     * Waits until any dialog of this activity contains the given text.
     */
    private fun AssignVehicleActivity.dialogSays(text: String) =
        app.idleUntil("dialog '$text'") { text in dialogTexts(this) }

    @Test
    fun `a vehicle is added by its VIN and the code it shows`() {
        // Registered with both Rifability flags true. The code-less test below uses (false, true),
        // and the legacy one (false, false).
        service.addAssignableVehicle(VehicleInfo(NEW_VIN, model = "EQE 350+"), "EQE 350+ Limousine", Rifability(true, true))
        val screen = open()
        screen.enterVin(NEW_VIN)
        // The code is read back from the service; !! fails the test if none was issued for the
        // VIN.
        val code = service.shownAssignmentCode(NEW_VIN)!!
        screen.type(R.id.et_code, code)
        screen.tap(R.id.btn_validate)
        app.idleUntil("vehicle found") { screen.findViewById<TextView>(R.id.vehicle_model)?.text?.toString() == "EQE 350+ Limousine" }

        screen.tap(R.id.btn_continue)
        app.idleUntil("assignment ends") { screen.isFinishing }
        // The rule's vehicle stays first and the new one is appended after it.
        assertEquals(listOf(AppRule.VIN, NEW_VIN), MBCarKit.loadVehicles().map { it.finOrVin })
        assertEquals(true, MBCarKit.loadVehicleByVin(NEW_VIN)!!.isOwner)
        assertEquals(NEW_VIN, shadowOf(screen).resultIntent.getStringExtra(AssignVehicleActivity.ARG_ASSIGNED_VIN))
        // Once the vehicle is assigned, no code remains shown for its VIN.
        assertNull(service.shownAssignmentCode(NEW_VIN))

        // The summary follows with the vehicle added; its PIN step opens the PIN screen.
        val summary = summary(app.nextStarted(SummaryScreenActivity::class.java))
        // The first group's title followed by the first two texts of its item: the step's label
        // and its state.
        assertEquals(listOf("1. Your vehicle", "Vehicle added", "Done"), texts(summary.findViewById(R.id.tv_first_group_title)) +
            texts(summary.findViewById(R.id.item_first_group)).take(2))
        assertEquals("2. Your services", texts(summary.findViewById(R.id.tv_services_group_title)).single())
        summary.tap(R.id.item_me_pin)
        app.nextStarted(UserPinActivity::class.java)
    }

    @Test
    fun `the summary's services step is partly done with one of its steps, done with all and a service running`() {
        val menu = app.launchMenu()
        // t is read straight after onComplete, so it only holds the access token if the callback
        // runs during that call; otherwise the empty string is used.
        val token = MBIngressKit.refreshTokenIfRequired().let { var t = ""; it.onComplete { t = it.accessToken }; t }
        // The user, PIN and accepted agreements are copied here so the finally block can restore
        // them.
        val userBefore = MBIngressKit.currentUser()!!.deepCopy()
        val pinBefore = MBIngressKit.userPin(AppRule.USER)
        val soeBefore = MBLegal.legalService().acceptedSoeAgreements(AppRule.USER)
        // Sends one update per "id/version" string, split on "/". For example, "SOE_TERMS/3"
        // becomes UserAgreementUpdate("SOE_TERMS", "3", "de", accepted). A string without a slash
        // fails the destructuring.
        fun answerSoe(documents: Set<String>, accepted: Boolean) = MBLegal.legalService().updateSoeAgreements(token,
            UserAgreementUpdates("DE", documents.map { it.split("/").let { (id, version) -> UserAgreementUpdate(id, version, "de", accepted) } }))
        try {
            // This sets up a partial state: every accepted agreement is declined, the account is
            // left unverified, the contact preferences are reset, and only a PIN is set.
            answerSoe(soeBefore, false)
            MBIngressKit.removeUserPin(AppRule.USER)
            MBIngressKit.updateUser(token) { userBefore.deepCopy().apply { accountVerified = null; communicationPreference = CommunicationPreference() } }
            MBIngressKit.setUserPin(AppRule.USER, "1234")
            menu.startActivity(SummaryScreenActivity.getStartIntent(menu, AppRule.VIN, false))
            val summary = summary(app.nextStarted(SummaryScreenActivity::class.java))
            // The second text of an item is its state, e.g. "Done".
            fun state(id: Int) = texts(summary.findViewById(id))[1]
            app.idleUntil("PIN done") { state(R.id.item_me_pin) == "Done" }
            // The three unfinished steps show their descriptions, and service activation reads
            // "Partly done" because only the PIN step is complete.
            assertEquals(listOf(R.string.service_summary_terms_conditions_description, R.string.service_summary_identity_check_description,
                R.string.service_summary_contact_channel_description).map { summary.getString(it) } + "Partly done", listOf(R.id.item_terms_conditions, R.id.item_identity_check,
                R.id.item_contact_channel, R.id.item_service_activation).map(::state))

            // Accepts every agreement the service fetches for DE and de, so the terms step can
            // count as done.
            MBLegal.legalService().fetchSoeAgreements(token, "DE", "de").onComplete { soe ->
                answerSoe(soe.agreements.map { "${it.documentId}/${it.documentVersion}" }.toSet(), true)
            }
            MBIngressKit.updateUser(token) { it.deepCopy().apply { accountVerified = true; communicationPreference.contactByMail = true } }
            // A new activity is built because the first one loaded the earlier state.
            val again = Robolectric.buildActivity(SummaryScreenActivity::class.java, SummaryScreenActivity.getStartIntent(menu, AppRule.VIN, false)).setup().get()
            app.idleUntil("all done") { listOf(R.id.item_terms_conditions, R.id.item_identity_check, R.id.item_contact_channel,
                R.id.item_me_pin, R.id.item_service_activation).all { id -> texts(again.findViewById(id))[1] == "Done" } }
        } finally {
            // First declines the agreements that were accepted during the test but not before it,
            // then accepts the original set again.
            answerSoe(MBLegal.legalService().acceptedSoeAgreements(AppRule.USER) - soeBefore, false)
            answerSoe(soeBefore, true)
            MBIngressKit.updateUser(token) { userBefore }
            // The PIN is restored if there was one, and removed otherwise.
            pinBefore?.let { MBIngressKit.setUserPin(AppRule.USER, it) } ?: MBIngressKit.removeUserPin(AppRule.USER)
        }
    }

    /**
     * Builds the summary from the intent and waits until the service activation item is shown,
     * which is the last item the tests read.
     */
    private fun summary(intent: android.content.Intent): SummaryScreenActivity =
        Robolectric.buildActivity(SummaryScreenActivity::class.java, intent).setup().get().also { screen ->
            app.idleUntil("summary") { screen.findViewById<View>(R.id.item_service_activation)?.isShown == true }
        }

    @Test
    fun `the app tells of a VIN of the wrong length, an unknown or assigned one and a wrong code`() {
        service.addAssignableVehicle(VehicleInfo(NEW_VIN), "EQE", Rifability(true, true))
        val screen = open()
        // Without the VIN pictures of the backend, the VIN information shows its own picture.
        screen.tap(R.id.item_vin_icon_info)
        // The picture counts as shown once the image has a drawable and the progress indicator is
        // hidden.
        app.idleUntil("VIN picture") { screen.findViewById<ImageView>(R.id.image_paper)?.drawable != null && !screen.findViewById<View>(R.id.progress).isShown }
        screen.tap(R.id.btn_vin)
        screen.type(R.id.et_vin, "WDD213")
        screen.tap(R.id.btn_generate_code)
        // A six-character VIN leaves the generate button disabled, and the dialog names the
        // required length of 17.
        assertFalse(screen.findViewById<View>(R.id.btn_generate_code).isEnabled)
        screen.dialogSays("A VIN has 17 characters.")

        // Seventeen characters enable generation, but this VIN is not registered with the service.
        screen.type(R.id.et_vin, "WDD2130041A999999")
        app.idleUntil("generate enabled") { screen.findViewById<View>(R.id.btn_generate_code).isEnabled }
        screen.tap(R.id.btn_generate_code)
        screen.dialogSays("No vehicle is known under this VIN. Please check the VIN.")

        // The rule's own VIN is already assigned, which gives a third kind of dialog.
        screen.type(R.id.et_vin, AppRule.VIN)
        screen.tap(R.id.btn_generate_code)
        screen.dialogSays("This vehicle is already in your garage.")

        screen.type(R.id.et_vin, NEW_VIN)
        screen.tap(R.id.btn_generate_code)
        // Picks a code that cannot equal the shown one: "111111" if the shown code is "000000",
        // and "000000" otherwise.
        val wrong = if (service.shownAssignmentCode(NEW_VIN) == "000000") "111111" else "000000"
        screen.type(R.id.et_code, wrong)
        screen.tap(R.id.btn_validate)
        screen.dialogSays("The code is not the one your vehicle shows.")
        // A refused code assigns nothing, so only the rule's vehicle remains.
        assertEquals(listOf(AppRule.VIN), MBCarKit.loadVehicles().map { it.finOrVin })
    }

    @Test
    fun `a legacy vehicle is added at once and a connected one without a code goes to the dealer`() {
        // The legacy vehicle has no connectivity and both flags false. NEW_VIN has (false, true),
        // which leads to the dealer dialog and leaves the vehicle unassigned.
        service.addAssignableVehicle(VehicleInfo(LEGACY_VIN, vehicleConnectivity = VehicleConnectivity.NONE), "C 200", Rifability(false, false))
        service.addAssignableVehicle(VehicleInfo(NEW_VIN), "EQE", Rifability(false, true))
        val screen = open()
        screen.enterVin(NEW_VIN)
        screen.dialogSays("Your vehicle can't show an assignment code. Your dealer can add it for you.")
        assertNull(MBCarKit.loadVehicleByVin(NEW_VIN))

        screen.type(R.id.et_vin, LEGACY_VIN)
        screen.tap(R.id.btn_generate_code)
        // The legacy vehicle is stored at once with NONE connectivity, the assignment screen
        // finishes, and AssignLegacyActivity shows the success.
        val legacy = Robolectric.buildActivity(AssignLegacyActivity::class.java, app.nextStarted(AssignLegacyActivity::class.java)).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(VehicleConnectivity.NONE, MBCarKit.loadVehicleByVin(LEGACY_VIN)!!.vehicleConnectivity)
        app.idleUntil("success screen") { legacy.findViewById<View>(R.id.btn_close)?.isShown == true }
        assertTrue("Vehicle added" in texts(legacy.window.decorView))
        legacy.tap(R.id.btn_close)
        assertTrue(legacy.isFinishing)
    }

    @Test
    fun `the dealer search lists the dealers near a place and saves one as the vehicle's dealer`() {
        // Every day is open from 08:00 to 18:00, which the list shows as "Open today 08:00–18:00".
        val open = Day("OPEN", listOf(Period("08:00", "18:00")))
        val week = OpeningHours(open, open, open, open, open, open, open)
        fun dealer(id: String, city: String) = Merchant(id, "Autohaus $city", MerchantAddress("Hauptstr. 1", "70173", city, "DE"),
            Communication("+49 711 1", null), week)
        // Searching from 48.77, 9.17, the test expects two entries with Stuttgart (about 0.01°
        // away) before Esslingen (about 0.14° away). Berlin, about 3.75° of latitude away, is not
        // expected in the list.
        MBCarKit.merchantService().addMerchant(dealer("far", "Berlin"), 52.52, 13.40)
        MBCarKit.merchantService().addMerchant(dealer("esslingen", "Esslingen"), 48.74, 9.31)
        MBCarKit.merchantService().addMerchant(dealer("stuttgart", "Stuttgart"), 48.78, 9.18)
        val menu = app.launchMenu()
        menu.startActivity(SearchMerchantActivity.getStartIntent(menu, false, AppRule.VIN, DealerRole.SERVICE))
        val search = Robolectric.buildActivity(SearchMerchantActivity::class.java, app.nextStarted(SearchMerchantActivity::class.java)).setup().get()
        val geocoder = shadowOf(MBAppFamily.geocoder())
        // An empty geocoder result makes the search report that the place was not found.
        geocoder.setFromLocation(emptyList())
        search.type(R.id.et_search, "Nowhere")
        search.tap(R.id.btn_search)
        app.idleUntil("place not found") { "This place was not found." in dialogTexts(search) }

        geocoder.setFromLocation(listOf(Address(Locale.GERMANY).apply { latitude = 48.77; longitude = 9.17; countryCode = "DE" }))
        search.type(R.id.et_search, "Stuttgart")
        search.tap(R.id.btn_search)
        val list = search.findViewById<RecyclerView>(R.id.rv_merchants)
        app.idleUntil("dealers listed") { list.childCount == 2 }
        assertEquals(listOf("Autohaus Stuttgart", "Hauptstr. 1, 70173 Stuttgart", "Open today 08:00–18:00", "Autohaus Esslingen"),
            texts(list).take(4))

        list.getChildAt(0).performClick()
        var sheet: DealerActionBottomSheetDialogFragment? = null
        // The sheet is looked up among the fragments on each check, and the wait ends once its
        // dialog is showing.
        app.idleUntil("dealer actions") { sheet = search.supportFragmentManager.fragments.filterIsInstance<DealerActionBottomSheetDialogFragment>().firstOrNull(); sheet?.dialog?.isShowing == true }
        sheet!!.dialog!!.findViewById<View>(R.id.btn_save).performClick()
        app.idleUntil("dealer saved") { "The dealer was saved for your vehicle." in dialogTexts(search) }
        // The saved dealer carries the merchant's id, the SERVICE role given in the start intent,
        // and the full merchant.
        assertEquals(listOf(VehicleDealer("stuttgart", DealerRole.SERVICE, dealer("stuttgart", "Stuttgart"))), MBCarKit.loadVehicleByVin(AppRule.VIN)!!.dealers)
        assertEquals(AppRule.VIN, shadowOf(search).resultIntent.getStringExtra(SearchMerchantActivity.ARG_UPDATED_VIN))
        MBIngressKit.pushDealers(AppRule.VIN, emptyList()) // the backend forgets them for the next tests
    }

    private companion object {
        /**
         * Both VINs are 17 characters long, the length the screen requires, and neither is the
         * rule's VIN.
         */
        const val NEW_VIN = "W1K2950121A000001"
        const val LEGACY_VIN = "WDD2040011A000002"
    }
}
