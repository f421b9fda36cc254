/*
 * Drives the garage inside MenuActivity with a fresh set of vehicles in MBCarKit and checks its
 * cards, navigation, removal and top view. openGarage clears the car kit, adds four vehicles, logs
 * in through LoginActivity and reaches the garage either from the onboarding button or through
 * showGarage. It then waits for the list to hold five items. The menu's controller is kept in
 * controller, which the lifecycle round trip reuses and closeMenu destroys after each test. Cards
 * are fetched after scrolling to them, dialogs are answered with tapDialogButton, and started
 * screens are checked with AppRule.nextStarted. The last test builds VehicleStatusListener
 * directly with a token provider that always fails.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ItemVehicleGarageBinding
import com.ixtatia.mbappfamily.featuretoggling.FLAG_GARAGE_SHOW_AUTOMATIC_SYNC
import com.ixtatia.mbappfamily.featuretoggling.FLAG_GARAGE_SHOW_USER_MANAGEMENT
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementActivity
import com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationActivity
import com.ixtatia.mbappfamily.topview.VehicleConfig
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.topview.VehiclePart
import com.ixtatia.mbappfamily.topview.VehicleStatusListener
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.merchants.Address
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.Door
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.OpenStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleConnectivity
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.token.TokenProvider
import com.ixtatia.mbnetworkkit.token.TokenProviderCallback
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.ui_navigation.onboarding.OnboardingFragment
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream

/**
 * The garage that the vehicle onboarding opens when no vehicle is selected: the car stand-in's
 * vehicles as cards (assigned, pending, without connectivity, then "add"), selection, removal,
 * preferred dealers and the selected vehicle's top view with the status the car reports.
 */
@RunWith(RobolectricTestRunner::class)
class GarageScreenTest {

    /**
     * The logbook service stays unpaid, so once a vehicle is selected the onboarding offers to
     * order it.
     */
    @get:Rule
    val app = AppRule(paid = false)

    /**
     * Set only by openGarage; closeMenu and the lifecycle round trip both use it.
     */
    private lateinit var controller: ActivityController<MenuActivity>

    @After
    fun closeMenu() {
        // runCatching also covers a test that failed before openGarage set the controller, where
        // reading it throws.
        runCatching { controller.pause().stop().destroy() }
    }

    /**
     * The preferred sales dealer of CAR; its street and city lines are what the sales card is
     * expected to show.
     */
    private val dealer = Merchant("m-1", "Autohaus Nord", Address("Hafenstr. 1", "20457", "Hamburg", "DE"), null, null)

    /**
     * Encodes an empty ARGB bitmap as PNG bytes, 40 by 80 pixels unless given, so image decoding
     * gets real data.
     */
    private fun png(width: Int = 40, height: Int = 80) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Three vehicles; with none selected the onboarding's button opens the garage, else the menu's
     * showGarage (as the onboarding's garage destination calls it).
     */
    private fun openGarage(selected: String? = null): Pair<MenuActivity, RecyclerView> {
        // Drops the rule's own vehicle, so the garage holds exactly the four added here.
        MBCarKit.clear()
        MBCarKit.addVehicle(VehicleInfo(CAR, "HH-GA 1", "E 300", isOwner = true, dealers = listOf(VehicleDealer("m-1", DealerRole.SALES, dealer))))
        MBCarKit.addVehicle(VehicleInfo(PENDING, model = "C 200", assignmentPending = true))
        MBCarKit.addVehicle(VehicleInfo(OLD, model = "A 140", vehicleConnectivity = VehicleConnectivity.NONE))
        // Only CAR gets a picture and top-view images, the whole car plus its open front-left
        // door.
        MBCarKit.putVehicleImage(CAR, png())
        MBCarKit.putTopViewImages(CAR, mapOf(VehiclePart.CAR.fileName to png(), VehiclePart.DOOR_FRONT_LEFT_OPEN.fileName to png()))
        MBCarKit.addVehicle(VehicleInfo(SECOND, model = "S 500"))
        // The selection is made before login, so the onboarding already reflects it.
        selected?.let(MBCarKit::selectVehicle)
        val intent = app.login(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        controller = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val menu = controller.get()
        // With nothing selected, the onboarding offers to connect a vehicle; with one selected it
        // offers to order the unpaid service.
        val button = menu.getString(if (selected == null) R.string.start_screen_button_title_connect_vehicle else R.string.start_screen_button_title_order_service)
        app.idleUntil("vehicle onboarding") { menu.findViewById<TextView>(R.id.onboarding_button_primary)?.text == button }
        // The menu's showGarage is the garage destination's own entry, used here whenever a
        // vehicle is selected.
        if (selected == null) menu.findViewById<View>(R.id.onboarding_button_primary).performClick() else menu.showGarage()
        var list: RecyclerView? = null
        // Five items: the four vehicles plus the add card at position 4. The view is looked up
        // again on each round because the list appears late.
        app.idleUntil("garage") { list = menu.findViewById(R.id.rv_vehicles); list?.adapter?.itemCount == 5 }
        return menu to list!!
    }

    private fun card(list: RecyclerView, position: Int): View {
        // A view holder exists only once its position is laid out, hence the scroll and the wait.
        list.scrollToPosition(position)
        var card: View? = null
        app.idleUntil("card $position") { card = list.findViewHolderForAdapterPosition(position)?.itemView; card != null }
        return card!!
    }

    private fun tapDialogButton(menu: MenuActivity, text: String) {
        var button: View? = null
        app.idleUntil("dialog button $text") {
            // Takes the most recent dialog and compares ignoring case, so a label shown in upper
            // case still matches.
            button = menu.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().lastOrNull()?.view
                ?.let(::views)?.firstOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
            button != null
        }
        button!!.performClick()
    }

    @Test
    fun `the garage lists the vehicles and the one selected becomes the app's vehicle`() {
        val (menu, list) = openGarage()
        val first = card(list, 0)
        // The details line joins the licence plate and the VIN with a middle dot.
        assertEquals(listOf("E 300", "HH-GA 1 · $CAR"), listOf(R.id.tv_name, R.id.tv_details).map { first.findViewById<TextView>(it).text.toString() })
        app.idleUntil("vehicle image") { first.findViewById<ImageView>(R.id.iv_vehicle).isShown }

        first.findViewById<View>(R.id.btn_select).performClick()
        // Selecting takes effect in the car kit at once, without waiting.
        assertEquals(CAR, MBCarKit.selectedFinOrVin())
        // The app takes the selected vehicle: the onboarding offers its unpaid driver's log.
        val order = menu.getString(R.string.start_screen_button_title_order_service)
        app.idleUntil("onboarding of the vehicle") { menu.currentContentFragment() is OnboardingFragment && menu.findViewById<TextView>(R.id.onboarding_button_primary)?.text == order }
        // single fails unless the window holds exactly one profile header.
        val header = views(menu.window.decorView).filterIsInstance<MBProfileMenuHeader>().single()
        var image: Any? = null
        header.withVehicleImageView { image = it.drawable }
        assertTrue("vehicle image in the drawer", image != null)
    }

    @Test
    fun `cards follow the vehicle's state and its preferred dealers, a vehicle added elsewhere shows on return`() {
        val (_, list) = openGarage()
        val assigned = card(list, 0)
        val sales = assigned.findViewById<View>(R.id.dealer_sales)
        assertTrue(texts(sales).containsAll(listOf("Sales dealer", "Autohaus Nord", "Hafenstr. 1\n20457 Hamburg")))
        // The sales dealer is set, so its row shows an arrow; the service dealer is not set, so
        // its row offers a dealer search and hides the name.
        assertTrue(sales.findViewById<View>(R.id.iv_arrow).isShown)
        val service = assigned.findViewById<View>(R.id.dealer_service)
        assertTrue(service.findViewById<View>(R.id.tv_search_dealer).isShown)
        assertFalse(service.findViewById<View>(R.id.tv_dealer_name).isShown)
        assertTrue(texts(assigned).any { it.startsWith("Driver's log (") })
        // A pending vehicle can be neither selected nor removed; one without connectivity only removed.
        val pending = card(list, 1)
        assertTrue(texts(pending).contains(pending.context.getString(R.string.garage_vehicle_pending)))
        // The pending card has no delete view at all, while the card without connectivity shows
        // one.
        assertNull(pending.findViewById<View>(R.id.delete_view))
        assertTrue(card(list, 2).findViewById<View>(R.id.delete_view).isShown)
        assertTrue(card(list, 4).findViewById<View>(R.id.btn_add_vehicle).isShown)

        MBCarKit.addVehicle(VehicleInfo("WDD2970041A000005", model = "EQS"))
        // A stop and start of the menu makes the garage load again, which picks up the vehicle
        // added meanwhile.
        controller.pause().stop().start().resume()
        app.idleUntil("the added vehicle") { list.adapter?.itemCount == 6 }
    }

    @Test
    fun `a card opens the vehicle's service, users, automatic sync and dealer search, the last card the assignment`() {
        val flags = listOf(FLAG_GARAGE_SHOW_USER_MANAGEMENT, FLAG_GARAGE_SHOW_AUTOMATIC_SYNC)
        // Both buttons are behind feature flags, so they are switched on for this test only;
        // finally switches them off again because the toggle service outlives the test.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(HashMap(flags.associateWith { true })))
        try {
            val (_, list) = openGarage()
            val card = card(list, 0)
            // Drains the intents queued by login and menu, so nextStarted sees only the starts
            // caused by the clicks below.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
            views(card).first { it is TextView && it.text.startsWith("Driver's log (") }.performClick()
            val details = app.nextStarted(ServiceDetailActivity::class.java)
            // The service details receive the card's vehicle in the extra arg.detail.service.
            assertEquals(CAR, details.getParcelableExtra<ServiceDetails>("arg.detail.service")!!.finOrVin)
            card.findViewById<View>(R.id.btn_users).performClick()
            assertEquals(CAR, app.nextStarted(VehicleUserManagementActivity::class.java).getStringExtra("arg.usermanagement.finorvin"))
            card.findViewById<View>(R.id.btn_sync).performClick()
            app.nextStarted(AutomaticSynchronizationActivity::class.java)
            card.findViewById<View>(R.id.dealer_service).performClick()
            assertEquals(CAR, app.nextStarted(SearchMerchantActivity::class.java).getStringExtra("arg.search.merchant.vin"))
            // The last card's button opens the vehicle assignment.
            card(list, 4).findViewById<View>(R.id.btn_add_vehicle).performClick()
            app.nextStarted(AssignVehicleActivity::class.java)
        } finally {
            MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(HashMap(flags.associateWith { false })))
        }
    }

    @Test
    fun `a removed vehicle leaves the garage, a failed removal says why`() {
        val (menu, list) = openGarage()
        // Card 2 is OLD, the vehicle without connectivity.
        card(list, 2).findViewById<View>(R.id.delete_view).performClick()
        tapDialogButton(menu, menu.getString(R.string.garage_delete_vehicle_confirm))
        // One vehicle fewer leaves four items, and the car kit no longer knows OLD.
        app.idleUntil("removed") { list.adapter?.itemCount == 4 }
        assertNull(MBCarKit.loadVehicleByVin(OLD))

        // The vehicle left the account meanwhile: the backend answers 404, which the garage tells.
        val second = card(list, 2)
        // Removed in the backend first, so the garage's own delete meets an unknown vehicle.
        MBCarKit.vehicleService().deleteVehicle("token", SECOND)
        second.findViewById<View>(R.id.delete_view).performClick()
        tapDialogButton(menu, menu.getString(R.string.garage_delete_vehicle_confirm))
        // The expected text comes from the same error message provider, fed the same 404, so the
        // test needs no literal message.
        val message = DefaultErrorMessageProvider(AndroidStringProvider(menu.resources))
            .defaultErrorMessage(ResponseError.httpError(404, "Unknown vehicle $SECOND"))
        app.idleUntil("error dialog") { dialogTexts(menu).contains(message) }
    }

    @Test
    fun `removing the selected vehicle selects the first assigned one left`() {
        val (menu, list) = openGarage(selected = CAR)
        assertTrue(card(list, 0).findViewById<View>(R.id.tv_selected).isShown)
        card(list, 0).findViewById<View>(R.id.delete_view).performClick()
        tapDialogButton(menu, menu.getString(R.string.garage_delete_vehicle_confirm))
        // The test expects SECOND, passing over PENDING, which is pending, and OLD, which has no
        // connectivity.
        app.idleUntil("next vehicle selected") { MBCarKit.selectedFinOrVin() == SECOND }
        assertNull(MBCarKit.loadVehicleByVin(CAR))
    }

    @Test
    fun `the selected vehicle's top view shows what the car reports`() {
        val (_, list) = openGarage(selected = CAR)
        // The top view is drawn only once its images have loaded.
        app.idleUntil("top view") { (card(list, 0).findViewById<ImageView>(R.id.iv_car).drawable as? BitmapDrawable)?.bitmap != null }

        MBCarKit.reportVehicleStatus(CAR, Doors(frontLeft = Door(state = VehicleAttribute(OpenStatus.OPENED))))
        // Reads the card's bound model, so the door states are checked on the data rather than on
        // the pixels.
        val item = DataBindingUtil.getBinding<ItemVehicleGarageBinding>(card(list, 0))!!.model!!
        assertEquals(VehicleConfig.DoorState.OPENED, item.topViewConfig.doorFrontLeft)
        // A door with no report stays OK.
        assertEquals(VehicleConfig.DoorState.OK, item.topViewConfig.doorFrontRight)
        // Another vehicle's status is not the selected vehicle's.
        MBCarKit.reportVehicleStatus(PENDING, Doors())
        // A report for another vehicle leaves the selected car's top view as it was.
        assertEquals(VehicleConfig.DoorState.OPENED, item.topViewConfig.doorFrontLeft)
    }

    @Test
    fun `the status socket asks for a token four times before it gives up`() {
        var requests = 0
        var failed = false
        // Fails every token request with 401 and counts how often it was asked.
        val noToken = object : TokenProvider {
            override fun requestToken(callback: TokenProviderCallback) {
                requests++
                callback.onRequestFailed(ResponseError.httpError(401, "Not logged in"))
            }
        }
        VehicleStatusListener(MBCarKit, noToken, MBAppFamily.foregroundObservable()).connectToSocket(onError = { failed = true })
        // Four requests, then onError: no further attempt after the fourth failure.
        assertEquals(4, requests)
        assertTrue(failed)
    }

    /**
     * The VINs of the four garage vehicles, used as keys into the car kit.
     */
    private companion object {
        const val CAR = "WDD2130041A000001"
        const val PENDING = "WDD2050041A000002"
        const val OLD = "WDB1680331J000003"
        const val SECOND = "WDD2220041A000004"
    }
}
