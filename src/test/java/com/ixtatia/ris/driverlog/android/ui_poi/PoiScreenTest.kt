/*
 * Drives the places tab of MenuActivity and the PoiDetailsActivity editor under Robolectric
 * against AppRule's store. Places are seeded through store.createPoi, the tab is opened from the
 * bottom navigation, and the editor is built from the intent the menu started. In the editor the
 * tests step through the tutorial, answer the alert dialogs found by tag, and save. returnTo then
 * hands the editor's result to the menu so its list reloads. openPoiTab sets the shared menu field
 * and must run before anything reads it. The last test replaces the Koin-provided
 * FusedLocationProviderClient with one fed by Robolectric's LocationManager shadow.
 */
package com.ixtatia.ris.driverlog.android.ui_poi

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.presentation.values
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.ui_poi_details.PoiDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_poi_details.databinding.FragmentPoiDetailsBinding
import logbookserver.POI_BUSINESS
import logbookserver.POI_HOME
import logbookserver.POI_WORK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The places tab and the place editor as the menu opens them, against the local logbook server. */
@RunWith(RobolectricTestRunner::class)
class PoiScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * Assigned by openPoiTab; row lookups on the menu and returnTo read it, so they work only
     * after that call.
     */
    private lateinit var menu: MenuActivity

    @Test
    fun `a work place found through the address search replaces the first work address`() {
        seed(POI_WORK, "Mercedesstraße 140, 70372 Stuttgart, Deutschland", 48.7886, 9.2341)
        openPoiTab()
        val add = menu.findViewById<ImageView>(R.id.poi_fab_add)
        // The add button must carry an icon and the accessibility label "Add place".
        assertTrue(add.drawable != null && add.contentDescription == "Add place")
        add.performClick()
        val details = openDetails()
        skipTutorial(details)
        answer(details, DialogInterface.BUTTON_NEGATIVE) // no location access
        details.findViewById<View>(R.id.poi_detail_type_work).performClick()
        details.findViewById<View>(R.id.poi_details_address_input).performClick()
        // The search field belongs to a screen that appears only after the tap, so the test waits
        // for it before typing.
        app.idleUntil("address search") { details.findViewById<EditText>(R.id.search_location_address_input) != null }
        details.findViewById<EditText>(R.id.search_location_address_input).setText("Königstraße")
        // Rows are matched by text prefix among shown views, so the full suggestion text need not
        // be known.
        app.idleUntil("suggestion") { row(details, R.id.locations_results_list, "Königstraße 5") != null }
        row(details, R.id.locations_results_list, "Königstraße 5")!!.performClick()
        app.idleUntil("address taken") { details.findViewById<TextView>(R.id.poi_details_address_input)?.text?.startsWith("Königstraße 5") == true }
        // One D-pad right press on the slider moves the tolerance one step. The label and the
        // saved place both show 250 afterwards.
        details.findViewById<View>(R.id.poi_details_categorization_slider)
            .onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        app.idleUntil("250 m") { details.findViewById<TextView>(R.id.poi_details_categorization_slider_value).text.contains("250") }
        details.findViewById<View>(R.id.poi_details_save_button).performClick()
        answer(details, DialogInterface.BUTTON_POSITIVE) // replace the first work address
        returnTo(details)

        // single(): answering "replace" overwrote the seeded work place instead of adding a second
        // one.
        val work = app.store.allPois().single()
        assertEquals(POI_WORK, work.type)
        assertEquals(250, work.tolerance)
        // 48.7790 is the chosen suggestion's latitude, not the seeded 48.7886, compared to within
        // 1e-6.
        assertEquals(48.7790, work.geolocation.latitude!!, 1e-6)
        app.idleUntil("listed") { row(menu, R.id.poi_list, work.address) != null }
    }

    @Test
    fun `a place made a second home is saved after the forced-save answer`() {
        seed(POI_HOME, "Hauptstraße 12, 70173 Stuttgart, Deutschland", 48.7784, 9.1800)
        val partner = seed(POI_BUSINESS, "Marienplatz 1, 80331 München, Deutschland", 48.1374, 11.5755, "Acme")
        openPoiTab()
        app.idleUntil("listed") { row(menu, R.id.poi_list, partner.address) != null }
        row(menu, R.id.poi_list, partner.address)!!.performClick()
        val details = openDetails()
        // A business place shows the contact section, and switching to home hides it.
        app.idleUntil("business type shown") { details.findViewById<View>(R.id.poi_details_person_layout).isShown }
        details.findViewById<View>(R.id.poi_detail_type_home).performClick()
        app.idleUntil("contact hidden") { !details.findViewById<View>(R.id.poi_details_person_layout).isShown }
        details.findViewById<View>(R.id.poi_details_save_button).performClick()
        // Asked whether to save one more home address
        assertEquals("You have 1 home address already. Save another one?", answer(details, DialogInterface.BUTTON_POSITIVE))
        returnTo(details)

        // Still two places: the business place kept its record and changed its type to home.
        assertEquals(listOf(POI_HOME, POI_HOME), app.store.allPois().map { it.type })
        // The homes are numbered from 1, each row's icon beside its text.
        listOf(R.string.poi_name_first_home_address, R.string.poi_name_second_home_address).forEach { name ->
            app.idleUntil("listed as ${menu.getString(name)}") { row(menu, R.id.poi_list, menu.getString(name)) != null }
            val row = row(menu, R.id.poi_list, menu.getString(name))!!
            // The icon's right edge lies at or left of the name's left edge, so the icon comes
            // before the text.
            assertTrue(row.findViewById<View>(R.id.poi_icon).right <= row.findViewById<View>(R.id.poi_name).left)
        }
    }

    @Test
    fun `several places are deleted by selection`() {
        val home = seed(POI_HOME, "Hauptstraße 12, 70173 Stuttgart, Deutschland", 48.7784, 9.1800)
        val work = seed(POI_WORK, "Mercedesstraße 140, 70372 Stuttgart, Deutschland", 48.7886, 9.2341)
        val partner = seed(POI_BUSINESS, "Marienplatz 1, 80331 München, Deutschland", 48.1374, 11.5755, "Acme")
        openPoiTab()
        app.idleUntil("listed") { row(menu, R.id.poi_list, partner.address) != null }
        // Tapping a row's icon selects that place; home and work are selected and the partner is
        // not.
        listOf(home, work).forEach { row(menu, R.id.poi_list, it.address)!!.findViewById<View>(R.id.poi_icon).performClick() }
        // The delete action lives in the action-mode bar, reached from the window's decor view
        // rather than the activity content.
        app.idleUntil("delete action") { menu.window.decorView.findViewById<View>(R.id.action_mode_delete)?.isEnabled == true }
        menu.window.decorView.findViewById<View>(R.id.action_mode_delete).performClick()
        answer(menu, DialogInterface.BUTTON_POSITIVE)

        // Waits on both the store and the list: one place left and the home row gone.
        app.idleUntil("deleted") { app.store.allPois().size == 1 && row(menu, R.id.poi_list, home.address) == null }
        assertEquals(partner.id, app.store.allPois().single().id)
        // Exactly one row view remains in the list.
        assertEquals(1, menu.findViewById<RecyclerView>(R.id.poi_list).childCount)
    }

    @Test
    fun `a new place takes the device's last position once location access is allowed`() {
        // A GPS fix stamped with the current time, which the shadowed LocationManager keeps as its
        // last known position.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 49.4122; longitude = 8.7100; time = System.currentTimeMillis() }
        shadowOf(app.app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // The manifest carries the Play services version that the location client checks.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app.app)
        // override = true replaces the app's existing binding, so the editor receives
        // DeviceLocationClient.
        loadKoinModules(module(override = true) { single<FusedLocationProviderClient> { DeviceLocationClient(app.app) } })
        openPoiTab()
        menu.findViewById<View>(R.id.poi_fab_add).performClick()
        val details = openDetails()
        skipTutorial(details)
        // This time the editor's location-access question is answered positively, which triggers
        // the permission request.
        answer(details, DialogInterface.BUTTON_POSITIVE)
        val request = shadowOf(details).lastRequestedPermission
        // Robolectric records the request; only fine location is asked for.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The shadow grants the permission first, and the result is then delivered by hand, as the
        // system would deliver it.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The view model is reached through the data binding of the layout that holds the save
        // button.
        val viewModel = DataBindingUtil.findBinding<FragmentPoiDetailsBinding>(details.findViewById(R.id.poi_details_save_button))!!.viewModel!!
        // locations is read later to count the map updates that force a redraw.
        val locations = viewModel.mapLocationData.values()
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        app.idleUntil("address of the position") { details.findViewById<TextView>(R.id.poi_details_address_input)?.text?.startsWith("Hauptstraße 3") == true }
        // A newer fix of the position redraws the map; its tolerance observer replaces the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Observer count taken once the first fix has settled, as the baseline.
        val observers = observerCount(viewModel.tolerance)
        // A copy of the fix stamped one second later, so it arrives as a new position.
        shadowOf(app.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(location).apply { time += 1000 })
        // Two forced map updates: one for the first fix and one for this one.
        app.idleUntil("map redrawn") { locations.count { it?.forceUpdate == true } >= 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The same count as before: the redraw removed the old tolerance observer rather than
        // adding a second.
        assertEquals(observers, observerCount(viewModel.tolerance))
        details.findViewById<View>(R.id.poi_detail_type_home).performClick()
        // The test waits until save is enabled after home is chosen.
        app.idleUntil("home chosen") { details.findViewById<View>(R.id.poi_details_save_button).isEnabled }
        details.findViewById<View>(R.id.poi_details_save_button).performClick()
        returnTo(details)
        val home = app.store.allPois().single()
        assertEquals(POI_HOME, home.type)
        // The saved home keeps the simulated device's latitude, 49.4122.
        assertEquals(49.4122, home.geolocation.latitude!!, 1e-6)
    }

    /**
     * The device's fused location provider as Google Play services serves it, here fed by the
     * platform's LocationManager (which Robolectric shadows): the last position and new fixes.
     */
    private class DeviceLocationClient(private val context: Context) : FusedLocationProviderClient(context) {
        /**
         * The getter looks the service up on each use, so it always returns the shadowed service
         * of this context.
         */
        private val locationManager get() = context.getSystemService(LocationManager::class.java)

        /**
         * Wraps the last GPS fix in an already completed Task, whose result is null if no fix was
         * simulated.
         */
        override fun getLastLocation(): Task<Location> =
            Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

        /**
         * Each GPS fix is forwarded as a one-location LocationResult, at the request's interval
         * and with a minimum distance of 0 so every simulated fix passes. The looper decides where
         * callbacks run, and the returned Task is already complete.
         */
        override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f,
                { callback.onLocationResult(LocationResult.create(listOf(it))) }, looper)
            return Tasks.forResult(null)
        }
    }

    /**
     * Creates a place from a map shaped like the server's fields, always with tolerance 200. The
     * returned record supplies the id and address the tests match on.
     */
    private fun seed(type: Int, address: String, latitude: Double, longitude: Double, contact: String? = null) =
        app.store.createPoi(mapOf("type" to type, "address" to address, "contact" to contact, "tolerance" to 200,
            "geolocation" to mapOf("latitude" to latitude, "longitude" to longitude)))

    private fun openPoiTab() {
        menu = app.launchMenu()
        menu.findViewById<BottomNavigationView>(R.id.menu_bottom_navigation).selectedItemId = R.id.navigation_poi
        // The tab counts as open once the list view exists.
        app.idleUntil("places tab") { menu.findViewById<View>(R.id.poi_list) != null }
    }

    private fun openDetails(): PoiDetailsActivity {
        // The editor is built from the intent the menu started, then used once its save button
        // exists.
        val details = Robolectric.buildActivity(PoiDetailsActivity::class.java, app.nextStarted(PoiDetailsActivity::class.java)).setup().get()
        app.idleUntil("editor") { details.findViewById<View>(R.id.poi_details_save_button) != null }
        return details
    }

    /** Taps through the three steps of the editor's tutorial. */
    private fun skipTutorial(details: Activity) {
        // Each step waits for the coachmark title to show before tapping the overlay, then idles
        // once so the next step can appear.
        repeat(3) { step ->
            app.idleUntil("tutorial step $step") { tutorial(details)?.view?.findViewById<View>(R.id.coachmark_tutorial_title)?.isShown == true }
            tutorial(details)!!.requireView().findViewById<View>(R.id.overlay_view).performClick()
            app.idleUntil("tutorial step $step tapped") { true }
        }
        app.idleUntil("tutorial closed") { tutorial(details) == null }
    }

    /**
     * null once the tutorial dialog has been dismissed, which is what the final wait checks.
     */
    private fun tutorial(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("CoachmarkTutorialDialog") as? DialogFragment

    /** How many observers [data] holds, read from LiveData's own table. */
    private fun observerCount(data: LiveData<*>): Int =
        LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data)
            .let { it.javaClass.getMethod("size").invoke(it) as Int }

    /** Presses [button] on the alert dialog that [activity] shows next; its message. */
    private fun answer(activity: Activity, button: Int): String {
        // The alert is looked up by its fragment tag on each call, since it may not exist yet.
        fun alert() = ((activity as FragmentActivity).supportFragmentManager
            .findFragmentByTag("TextAlertDialogFragment") as? DialogFragment)?.dialog as? AlertDialog
        app.idleUntil("dialog") { alert()?.isShowing == true }
        val alert = alert()!!
        val message = alert.findViewById<TextView>(android.R.id.message)!!.text.toString()
        alert.getButton(button).performClick()
        // Both conditions must hold: the dialog is hidden and its fragment is gone.
        app.idleUntil("dialog closed") { !alert.isShowing && alert() == null }
        return message
    }

    /** Waits for the editor to finish and hands its result back to the menu, as Android does. */
    private fun returnTo(details: PoiDetailsActivity) {
        app.idleUntil("editor finished") { details.isFinishing }
        // Robolectric does not pass results between separately built activities, so the editor's
        // intent, result code and data are handed to the menu by hand.
        shadowOf(menu).receiveResult(details.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // One idle pass lets the menu handle the result and reload its list.
        app.idleUntil("list reloaded") { true }
    }

    /** Like AppRule.idleUntil, letting the main looper's clock run for the screens' delays. */

    private fun findText(view: View, text: String): View? = when {
        // Prefix match on shown views only, so hidden text in a row does not count.
        view is TextView && view.text.startsWith(text) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun row(activity: Activity, listId: Int, text: String): View? {
        // Only the list's laid-out children are searched. The result is null if the list is absent
        // or no child shows the text.
        val list = activity.findViewById<RecyclerView>(listId) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { findText(it, text) != null }
    }

}
