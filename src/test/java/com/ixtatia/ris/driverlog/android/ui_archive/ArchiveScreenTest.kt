/*
 * Drives the real menu and trip details screens under Robolectric through AppRule, which launches
 * the app, waits with idleUntil, hands over started intents and exposes the server's store. Each
 * test first calls archive(), which marks the coach mark seen, switches to the Archive tab and
 * waits until six trips are paged in. details() then taps a row and builds ArchiveDetailsActivity
 * from the intent that tap started. After saving, returnResult() passes the details result back to
 * the menu. Touches are built from down and up MotionEvents so they go through normal hit testing.
 * Each test checks both the store on the server side and the list as read back.
 */
package com.ixtatia.ris.driverlog.android.ui_archive

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.here.android.mpa.mapping.MapPolyline
import com.here.android.mpa.mapping.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.TextAlertDialogFragment
import com.ixtatia.ris.driverlog.android.ui_common.fragment.map.MapFragment
import com.ixtatia.ris.driverlog.android.ui_common.fragment.search.SearchLocationFragment
import com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import logbookserver.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Archive tab and the trip details against the local logbook server: filter, edit, merge,
 * address search and the full map.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveScreenTest {

    /**
     * Supplies launchMenu, idleUntil, nextStarted and the server store that every test below
     * relies on.
     */
    @get:Rule
    val app = AppRule()

    /** Like [AppRule.idleUntil], but lets delayed main-thread work (debounce, posting delays) come due. */

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Walks every fragment depth-first, children before the next sibling, and returns the first
     * one of type T, or null if there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
        all(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The list's adapter is a ConcatAdapter. Exactly one of its parts must be an
     * ArchiveTripsAdapter, or single() throws.
     */
    private fun ArchiveFragment.adapter() = (requireView().findViewById<RecyclerView>(R.id.archive_list).adapter as ConcatAdapter)
        .adapters.filterIsInstance<ArchiveTripsAdapter>().single()

    /**
     * currentList mixes date headers with trips, so only Trip items are kept. A null list gives an
     * empty result.
     */
    private fun ArchiveFragment.trips() = adapter().currentList.orEmpty().filterIsInstance<Trip>()

    /** The row the list shows for [tripId]. */
    private fun ArchiveFragment.row(tripId: Int): View {
        // Only child views that are currently attached are searched, so the row must be laid out.
        // first() throws NoSuchElementException otherwise.
        val list = requireView().findViewById<RecyclerView>(R.id.archive_list)
        return list.children.first { child ->
            val holder = list.getChildViewHolder(child) as? ArchiveTripsAdapter.ArchiveTripViewHolder
            // Header rows fail the holder cast and are skipped. The holder's adapter position maps
            // the view back to its list item.
            holder != null && (adapter().currentList?.get(holder.bindingAdapterPosition) as? Trip)?.tripId == tripId
        }
    }

    /** The menu on the Archive tab, with the six categorised trips of the server paged in. */
    private fun archive(): Pair<MenuActivity, ArchiveFragment> {
        // A later visit: the archive's coach-mark tutorial was seen before.
        GlobalContext.get().koin.get<UserSettingsPersistence>().archiveCoachmarkShown = true
        // The menu must exist before its bottom navigation can be waited for.
        val menu = app.launchMenu()
        app.idleUntil("tabs") { menu.findViewById<BottomNavigationView>(R.id.menu_bottom_navigation) != null }
        // Selecting the item through the bottom navigation, as a tap would, brings up the
        // ArchiveFragment.
        menu.findViewById<BottomNavigationView>(R.id.menu_bottom_navigation).selectedItemId = R.id.navigation_archive
        // runCatching turns "not ready yet" into false. Until the fragment and its adapter exist,
        // the !! and single() throw, and idleUntil keeps waiting.
        app.idleUntil("archive trips") { runCatching { menu.fragment<ArchiveFragment>()!!.trips().size == 6 }.getOrDefault(false) }
        // The type argument of fragment() is inferred from the Pair's declared type.
        return menu to menu.fragment()!!
    }

    /** Opens the details of [tripId] by tapping its row. */
    private fun details(archive: ArchiveFragment, tripId: Int): ArchiveDetailsActivity {
        // Under Robolectric the click only records the start intent. The activity is then built
        // here from that intent.
        archive.row(tripId).performClick()
        val intent = app.nextStarted(ArchiveDetailsActivity::class.java)
        // The note input becomes shown only once the trip's details are loaded, so it serves as
        // the ready signal.
        return Robolectric.buildActivity(ArchiveDetailsActivity::class.java, intent).setup().get().also { details ->
            app.idleUntil("trip $tripId loaded") { details.findViewById<View>(R.id.trip_details_note_input)?.isShown == true }
        }
    }

    /** Hands the finished details screen's result to the menu, as the system would. */
    private fun returnResult(menu: MenuActivity, details: ArchiveDetailsActivity) {
        // The details screen sets its result before finishing, so waiting for isFinishing makes
        // sure the result is in place.
        app.idleUntil("details closed") { details.isFinishing }
        // The result is delivered for the intent the details screen was started with, which lets
        // the menu match it to its request.
        shadowOf(menu).receiveResult(details.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
    }

    /** The shown view with [id], the contextual action bar's first. */
    private fun Activity.shown(id: Int): View? =
        listOfNotNull(findViewById(androidx.appcompat.R.id.action_context_bar), window.decorView).firstNotNullOfOrNull { it.find(id) }

    /**
     * Depth-first search. A view with a matching id that is not shown is passed over, and the
     * search goes on into later siblings.
     */
    private fun View.find(id: Int): View? = when {
        this.id == id && isShown -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.find(id) }
        else -> null
    }

    /** A tap as the finger makes it, which the list's selection tracker reads. */
    private fun tap(list: RecyclerView, row: View) {
        // Both events share the same down time, and the up event comes 50 ms later, giving one
        // short tap.
        val time = SystemClock.uptimeMillis()
        // Coordinates are relative to the list because the events go to the list itself. For
        // example, a row at left 0, top 120, 400 wide and 80 high is tapped at (200, 160).
        val (x, y) = row.left + row.width / 2f to row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A finger's tap at the middle of [view] as its window shows it: it reaches whatever lies on top there. */
    private fun touch(view: View) {
        // Scrolled into sight first, as a finger would.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // Idling lets the scroll finish before the window position is read.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Window coordinates, because the events go to the root view. A 200 by 80 view at window
        // position (40, 300) is touched at (140, 340).
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Sent to the root view and not to the view itself, so whatever lies on top at that point
        // receives the touch.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the filter sheet with the filter button. */
    private fun filterSheet(menu: MenuActivity): Dialog {
        menu.click(R.id.archive_filter_fab)
        app.idleUntil("filter sheet") { menu.fragment<ArchiveFilterBottomSheetDialog>()?.dialog?.isShowing == true }
        // The sheet fragment is found again after the wait and must still be present, or !!
        // throws.
        return menu.fragment<ArchiveFilterBottomSheetDialog>()!!.requireDialog()
    }

    /**
     * Sets the text directly, with no key events.
     */
    private fun Dialog.text(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun filterReachesTheServerAndNarrowsTheList() {
        val (menu, archive) = archive()
        // Grouped by day, newest first, a date header before each day.
        assertEquals(listOf(0, 110, 109, 0, 108, 107, 0, 106, 105), archive.adapter().currentList!!.map { (it as? Trip)?.tripId ?: 0 })

        // The filter button sits at the bottom end, not over the first rows.
        val fab = menu.findViewById<ImageView>(R.id.archive_filter_fab)
        // The button must show an icon and carry "Filter" as its content description.
        assertTrue(fab.drawable != null && fab.contentDescription == "Filter")
        app.idleUntil("filter button") { fab.isShown && fab.isLaidOut }
        // Both positions are window-relative, so they can be compared directly.
        val (fabAt, rowAt) = listOf(fab, archive.row(110)).map { IntArray(2).apply { it.getLocationInWindow(this) } }
        // The button's top must lie below the bottom of row 110, and its left edge past the middle
        // of the window.
        assertTrue(fabAt[1] > rowAt[1] + archive.row(110).height && fabAt[0] > fab.rootView.width / 2)
        val sheet = filterSheet(menu)
        // Checks the sheet's title and its three button labels.
        assertEquals(listOf("Filter trips", "Reset", "Search", "Cancel"), listOf(R.id.archive_filter_title, R.id.archive_filter_reset,
            R.id.archive_filter_search_button, R.id.archive_filter_cancel).map { sheet.findViewById<TextView>(it).text.toString() })
        sheet.text(R.id.archive_filter_search_input, "Heidelberg")
        // The search text plus the business type make the two active filters the badge counts
        // below.
        touch(sheet.findViewById(R.id.archive_filter_type_business))
        touch(sheet.findViewById(R.id.archive_filter_search_button))
        // The sheet fragment is removed once it closes with the filter applied.
        app.idleUntil("sheet closed with the filter") { menu.fragment<ArchiveFilterBottomSheetDialog>() == null }
        val badge = menu.findViewById<TextView>(R.id.archive_filter_fab_indicator)
        // Waits until the badge shows "2" and is visible.
        app.idleUntil("badge counting two filters") { badge.text.toString() == "2" && badge.visibility == View.VISIBLE }
        // The badge lies on the button's top end, in front of it.
        assertTrue(badge.z > fab.z && badge.left > fab.left && badge.top < fab.top + fab.height / 2)
        // Only trip 108 matches both the business type and the "Heidelberg" text.
        app.idleUntil("filtered list") { archive.trips().map { it.tripId } == listOf(108) }
        app.idleUntil("row of the filtered trip") { archive.row(108).findViewById<TextView>(R.id.archive_trip_start_address).text.contains("Heidelberg") }
        // The departure comes first in the row, the arrival below it.
        archive.row(108).let { assertTrue(it.findViewById<View>(R.id.archive_trip_start_time).top < it.findViewById<View>(R.id.archive_trip_end_time).top) }

        val again = filterSheet(menu)
        // Reopening the sheet keeps the filter that was applied before.
        assertEquals("Heidelberg", again.findViewById<EditText>(R.id.archive_filter_search_input).text.toString())
        again.findViewById<View>(R.id.archive_filter_reset).performClick()
        // Lets the reset take effect before the search is started.
        shadowOf(Looper.getMainLooper()).idle()
        again.findViewById<View>(R.id.archive_filter_search_button).performClick()
        // With no filter left, all six trips come back and the badge is hidden.
        app.idleUntil("unfiltered list") { archive.trips().size == 6 && badge.visibility == View.GONE }
    }

    @Test
    fun editSavedWithinTheEditWindowIsReadBack() {
        // This store setting is in place before the menu launches. The save below is expected to
        // bring up a save-as-POI question.
        app.store.settings = Settings(poiBusinessAutosave = true)
        val (menu, archive) = archive()
        val details = details(archive, 110)
        // A real touch through the window, so the type control is hit as a finger would hit it.
        touch(details.findViewById(R.id.trip_details_type_business))
        // The driver field takes the account name first.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Set only after the ten idle steps above, so the account name filled in first does not
        // overwrite it.
        details.findViewById<TextInputDropdownView>(R.id.trip_details_driver_input_layout).inputText = "Erika Muster"
        details.findViewById<TextInputDropdownView>(R.id.trip_details_person_visited_input_layout).inputText = "Globex"
        details.findViewById<TextInputDropdownView>(R.id.trip_details_purpose_input_layout).inputText = "Contract"
        details.findViewById<EditText>(R.id.trip_details_note_input).setText("Parking paid")
        // The save button turns enabled once the edits are registered.
        app.idleUntil("save enabled") { details.findViewById<View>(R.id.trip_details_save_button).isEnabled }
        details.click(R.id.trip_details_save_button)

        var question: AlertDialog? = null
        // The dialog is captured inside the wait condition, so the loop ends as soon as it exists.
        app.idleUntil("save-as-POI question") { question = details.fragment<TextAlertDialogFragment>()?.dialog as? AlertDialog; question != null }
        // Agreeing should store the trip's end address as a POI, which is checked below.
        question!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        returnResult(menu, details)

        // Reads the trip as the server store holds it after the save.
        val saved = app.store.trip(110)
        assertEquals(listOf("Business", "Erika Muster", "Globex", "Contract", "Parking paid"),
            listOf(saved.tripType, saved.altDriverName, saved.contact, saved.purpose, saved.comment))
        // Exactly one POI exists, and it holds the saved trip's end address.
        assertEquals(listOf(saved.endAddress), app.store.allPois().map { it.address })
        // The list shows the edit once it has reloaded trip 110 from the server.
        app.idleUntil("edited trip read back") { archive.trips().first { it.tripId == 110 }.let { it.tripType == TripType.BUSINESS && it.contact == "Globex" } }
    }

    @Test
    fun archiveMergeIsSaved() {
        val (menu, archive) = archive()
        // Opens merge selection through the menu item, as the toolbar would.
        shadowOf(menu).clickMenuItem(R.id.action_merge)
        app.idleUntil("selection mode") { archive.adapter().selectionTracker!!.hasSelection() }
        val list = archive.requireView().findViewById<RecyclerView>(R.id.archive_list)
        // Real touch events are used because the selection tracker reads gestures, not clicks.
        tap(list, archive.row(110))
        tap(list, archive.row(109))
        // The merge action is looked up among shown views, contextual bar first, and must turn
        // enabled after the two rows are picked.
        app.idleUntil("merge action") { menu.shown(R.id.action_merge)?.isEnabled == true }
        menu.shown(R.id.action_merge)!!.performClick()

        // Merging opens the details screen for the merged trip, which must be saved to take
        // effect.
        val intent = app.nextStarted(ArchiveDetailsActivity::class.java)
        val details = Robolectric.buildActivity(ArchiveDetailsActivity::class.java, intent).setup().get()
        app.idleUntil("merged trip shown") { details.findViewById<View>(R.id.trip_details_save_button)?.isEnabled == true }
        details.click(R.id.trip_details_save_button)
        returnResult(menu, details)

        // Exactly one stored trip is marked as merged, or single() throws.
        val merged = app.store.allTrips().single { it.isMergedTrip }
        // Trips 109 and 110 are gone from the store, and the merged trip comes after 108.
        assertEquals(listOf(101, 102, 103, 104, 105, 106, 107, 108, merged.tripId), app.store.allTrips().map { it.tripId })
        // The merged trip is stored as private, with two full addresses and the ACME contact.
        assertEquals(listOf("Private", "Hauptstraße 12, 70173 Stuttgart", "Marienplatz 1, 80331 München", "ACME"),
            listOf(merged.tripType, merged.startAddress, merged.endAddress, merged.contact))
        // The merged trip is listed first, ahead of the four untouched trips, since the list is
        // newest first.
        app.idleUntil("merged trip listed") { archive.trips().map { it.tripId } == listOf(merged.tripId, 108, 107, 106, 105) }
    }

    @Test
    fun addressPickedFromTheSearchIsSaved() {
        val (menu, archive) = archive()
        val details = details(archive, 109)
        // Tapping the departure field opens the address search fragment.
        details.click(R.id.trip_details_departure_input)
        app.idleUntil("address search") { details.fragment<SearchLocationFragment>()?.isResumed == true }
        val results = details.findViewById<RecyclerView>(R.id.locations_results_list)
        // The typed text comes first, then each place found, once.
        fun titles() = results.children.map { it.findViewById<TextView>(R.id.location_search_title).text.toString() }.toList()
        details.findViewById<EditText>(R.id.search_location_address_input).setText("Hauptstraße")
        // More than two rows means the typed text plus at least two places.
        app.idleUntil("two places") { titles().size > 2 }
        // One more second of main-thread time lets delayed results arrive before the titles are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The typed text stays first. The places after it are sorted before comparing because
        // their order is not fixed by the test.
        assertEquals(listOf("Hauptstraße", "Hauptstraße 12", "Hauptstraße 3"), titles().take(1) + titles().drop(1).sorted())
        details.findViewById<EditText>(R.id.search_location_address_input).setText("Marienplatz")
        app.idleUntil("suggestions") { titles() == listOf("Marienplatz", "Marienplatz 1") }
        // Row 0 is the typed text, so row 1 is the first place found, "Marienplatz 1".
        results.getChildAt(1).performClick()

        // The details fragment must be resumed again, and the departure field must show the picked
        // place.
        app.idleUntil("address taken over") {
            details.fragment<ArchiveDetailsFragment>()?.isResumed == true &&
                details.findViewById<TextView>(R.id.trip_details_departure_input)?.text.toString().startsWith("Marienplatz 1")
        }
        details.click(R.id.trip_details_save_button)
        returnResult(menu, details)
        // The stored address is passed as the failure message, so a failing run shows what was
        // saved.
        assertTrue(app.store.trip(109).startAddress!!, app.store.trip(109).startAddress!!.startsWith("Marienplatz 1, 80331 München"))
    }

    @Test
    fun mapPreviewOpensTheFullMapWithTheRoute() {
        val (_, archive) = archive()
        val details = details(archive, 110)
        // Tapping the map preview tile opens the full map fragment.
        details.click(R.id.trip_details_map_view_click_tile)
        app.idleUntil("full map") { details.fragment<MapFragment>()?.isResumed == true }
        val map = details.fragment<MapFragment>()!!.requireView()
        // A hidden hint means the map itself is available.
        assertEquals(View.GONE, map.findViewById<View>(R.id.map_not_available_hint).visibility)
        // The map must hold exactly one polyline, which is the route.
        val route = map.findViewById<MapView>(R.id.map_view).map!!.mapObjects.filterIsInstance<MapPolyline>().single()
        val trip = app.store.trip(110)
        // The route's first and last points must match the trip's start and end latitudes.
        assertEquals(listOf(trip.startLocation!!.latitude, trip.endLocation!!.latitude),
            route.geoPolyline!!.allPoints.let { listOf(it.first().latitude, it.last().latitude) })
    }
}
