/*
 * Drives two settings screens under Robolectric against AppRule's store. openSetting opens the
 * menu's settings, taps an item by its title and builds the started activity from the recorded
 * intent. The driver test adds a name through the add button and the editor, then deletes it in
 * edit mode with a touch-dispatched tap and the action-mode delete. The deletion test confirms the
 * wipe, then checks the trips, a car service's status and the onboarding flag. Alerts are found as
 * the latest dialog Robolectric saw, so each check waits until that dialog is showing.
 */
package com.ixtatia.ris.driverlog.android.ui_settings

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.ui_settings.tripattributes.TripAttributesActivity
import com.ixtatia.ris.driverlog.android.ui_settings.tripdelete.DeleteDriverlogDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screens as the drawer's settings open them: trip attributes and data deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun `a driver is added and deleted`() {
        // The store starts with one driver, Anna, before the screen opens.
        app.store.attributes.drivers.add("Anna")
        val screen = openSetting(R.string.settings_trip_attributes_drivers, TripAttributesActivity::class.java)
        app.idleUntil("Anna listed") { row(screen, "Anna") != null }

        val add = screen.findViewById<ImageView>(R.id.trip_attributes_settings_list_fab_add)
        assertTrue(add.drawable != null && add.contentDescription == "Add")
        add.performClick()
        app.idleUntil("editor") { screen.findViewById<View>(R.id.trip_attributes_details_input) != null }
        val save = screen.findViewById<View>(R.id.trip_attributes_details_save_button)
        // Save stays disabled while the input is empty.
        assertFalse(save.isEnabled)
        screen.findViewById<EditText>(R.id.trip_attributes_details_input).setText("Carl")
        app.idleUntil("save enabled") { save.isEnabled }
        save.performClick()
        app.idleUntil("Carl saved and listed") { "Carl" in app.store.attributes.drivers && row(screen, "Carl") != null }
        // Sorted, because the store's order is not what the test checks.
        assertEquals(listOf("Anna", "Carl"), app.store.attributes.drivers.sorted())

        shadowOf(screen).clickMenuItem(R.id.action_edit)
        // Edit mode shows because the add button is no longer visible.
        app.idleUntil("edit mode") { screen.findViewById<View>(R.id.trip_attributes_settings_list_fab_add).visibility != View.VISIBLE }
        // A touch sequence dispatched through the list, rather than performClick on the row.
        tap(row(screen, "Carl")!!)
        app.idleUntil("delete action") { screen.window.decorView.findViewById<View>(R.id.action_mode_delete) != null }
        screen.window.decorView.findViewById<View>(R.id.action_mode_delete).performClick()
        // latestAlert is the last dialog created, so the confirmation counts only once it is
        // showing.
        app.idleUntil("confirmation") { latestAlert()?.isShowing == true }
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil("Carl deleted") { "Carl" !in app.store.attributes.drivers && row(screen, "Carl") == null }
        assertEquals(listOf("Anna"), app.store.attributes.drivers)
    }

    @Test
    fun `deleting the data wipes it, ends the service and starts onboarding again`() {
        // Precondition: there must be trips for the wipe to remove.
        assertTrue(app.store.allTrips().isNotEmpty())
        val screen = openSetting(R.string.settings_delete_trips_title, DeleteDriverlogDataActivity::class.java)
        screen.findViewById<View>(R.id.driverlog_data_deletion_button).performClick()
        app.idleUntil("confirmation") { latestAlert()?.isShowing == true }
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The neutral button becomes visible on the success dialog once the deletion is done.
        app.idleUntil("success") { latestAlert()?.getButton(DialogInterface.BUTTON_NEUTRAL)?.visibility == View.VISIBLE }

        assertTrue(app.store.allTrips().isEmpty())
        // Looks up the service with id 796 among the car's services; it must no longer be active.
        val service = MBCarKit.loadServicesForVin(AppRule.VIN)!!.first { it.id == 796 }
        assertNotEquals(ServiceStatus.ACTIVE, service.activationStatus)
        assertFalse(GlobalContext.get().koin.get<OnboardingPersistence>().onboardingCompleted)

        latestAlert()!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Closing the success dialog starts MenuActivity again; nextStarted expects that intent.
        app.nextStarted(MenuActivity::class.java)
    }

    /** Opens the drawer's settings on the menu and taps the item [title]; returns the screen it starts. */
    private fun <T : Activity> openSetting(title: Int, screen: Class<T>): T {
        val menu = app.launchMenu()
        // The settings view id comes from the com.ixtatia.mbappfamily R class, not this app's.
        menu.findViewById<View>(com.ixtatia.mbappfamily.R.id.menu_settings).performClick()
        app.idleUntil("settings") { findText(menu.window.decorView, menu.getString(title)) != null }
        findText(menu.window.decorView, menu.getString(title))!!.performClick()
        val intent = app.nextStarted(screen)
        // Robolectric only records the start, so the screen is built from the captured intent.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Like AppRule.idleUntil, but lets the main looper's clock run, for the screens' short delays. */

    private fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun findText(view: View, text: String): View? = when {
        // Exact text match on shown views only.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun row(screen: Activity, name: String): View? {
        // null if the screen has no list or no laid-out row shows the name.
        val list = screen.findViewById<RecyclerView>(R.id.trip_attributes_settings_list) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { findText(it, name) != null }
    }

    /** A tap on [row] as the finger gives it to the list. */
    private fun tap(row: View) {
        val list = row.parent as RecyclerView
        // row.left and row.top are relative to the list, so x and y are the row's centre in the
        // list's coordinates, which dispatchTouchEvent expects.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs what the tap posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
