/*
 * Drives the to-do tab of the menu screen under Robolectric through the app rule, which launches
 * the menu, waits on conditions, records started activities and holds the server store that the
 * tests change and read. The getters look up the menu fragment, the to-do fragment, its list and
 * the trips part of its concatenated adapter again on every read, so they follow any view that was
 * rebuilt. Three tests start with open, which waits for trips and steps through the coach-mark
 * tutorial. The paging test instead marks the tutorial as seen and launches the menu itself. Each
 * step then clicks, taps or changes the store, and waits with idleUntil before it asserts.
 */
package com.ixtatia.ris.driverlog.android.ui_todo

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.app.koin.getUserSessionScope
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.entitity.NetworkState
import com.ixtatia.ris.driverlog.android.fw_repositories.utils.TodoTripManager
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuFragment
import com.ixtatia.ris.driverlog.android.ui_todo.statistics.TripStatisticViewHolder
import com.ixtatia.ris.driverlog.android.ui_todo.trips.TodoTripsAdapter
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The to-do tab against the local logbook server: 104 to 101 are its open trips, newest first. */
@RunWith(RobolectricTestRunner::class)
class TodoScreenTest {

    @get:Rule
    val app = AppRule()

    private lateinit var menu: MenuActivity

    /**
     * Each of these getters throws until the whole chain exists: first() throws on an empty list,
     * and the cast fails while no fragment has that tag.
     */
    private val menuFragment get() = menu.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().first()
    private val todo get() = menuFragment.childFragmentManager.findFragmentByTag("TodoFragment") as TodoFragment
    private val list get() = todo.binding.todoList
    private val trips get() = (list.adapter as ConcatAdapter).adapters.filterIsInstance<TodoTripsAdapter>().first()

    /** Opens the tab and goes through its first-start tutorial: categorisation, seven-day rule, archive tab. */
    private fun open() {
        menu = app.launchMenu()
        // runCatching turns a throwing getter into "not yet", so the wait also covers the time
        // before the fragment and adapter are attached.
        app.idleUntil("open trips") { runCatching { tripIds().isNotEmpty() }.getOrDefault(false) }
        listOf(R.string.tutorial_todo_categorization_title, R.string.tutorial_todo_7_days_rule_title,
            R.string.tutorial_todo_trip_archived_title).forEachIndexed { step, title ->
            app.idleUntil("tutorial step $step") { (tutorial(R.id.coachmark_tutorial_title) as? TextView)?.text == menu.getString(title) }
            // The title stands once, at the top.
            assertEquals("", (tutorial(R.id.coachmark_tutorial_bottom_title) as TextView).text.toString())
            // The sheet is see-through, so its white texts show on the overlay.
            assertEquals(Color.TRANSPARENT, ((tutorialDialog()!!.dialog!!.window!!.decorView.background) as ColorDrawable).color)
            // Steps 0 and 1 (step < 2) advance by tapping the overlay, and step 2 closes the
            // tutorial with its done button.
            tutorial(if (step < 2) R.id.overlay_view else R.id.coachmark_tutorial_button_done)!!.performClick()
        }
        // The wait also requires that the list's layout is no longer suppressed, so that later row
        // lookups and taps meet a laid-out list.
        app.idleUntil("tutorial done") { tutorial(R.id.overlay_view) == null && !list.isLayoutSuppressed }
        // Finishing the tutorial stores this flag, which the paging test sets directly to skip the
        // tutorial.
        assertTrue(GlobalContext.get().koin.get<UserSettingsPersistence>().todoCoachmarkShown)
    }

    private fun tutorialDialog() = menu.supportFragmentManager.findFragmentByTag("CoachmarkTutorialDialog") as? DialogFragment

    /**
     * find only returns shown views, so null covers a missing dialog, a dialog without a view, and
     * a hidden view alike.
     */
    private fun tutorial(id: Int) = tutorialDialog()?.view?.find(id)

    /**
     * Gives an empty list while the adapter has no list yet, and skips items that are not Trip.
     */
    private fun tripIds() = trips.currentList.orEmpty().filterIsInstance<Trip>().map { it.tripId }

    /**
     * Only attached children are read, so row() finds a trip only while it is laid out. This is
     * why the test waits for row(103) after the list changes.
     */
    private fun holders() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    private fun row(id: Int) = holders().filterIsInstance<TodoTripsAdapter.TodoTripViewHolder>()
        .firstOrNull { it.binding.trip?.tripId == id }

    private fun badge() = menuFragment.requireView().findViewById<BottomNavigationView>(
        R.id.menu_bottom_navigation
    ).getBadge(R.id.navigation_todo)?.number

    /**
     * Searches depth first and returns the first match that is shown. A matching view that is not
     * shown is passed over, but its children are still searched.
     */
    private fun View.find(id: Int): View? = when {
        this.id == id && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(id) }
        else -> null
    }

    /**
     * Searching from the window's decor view also reaches the snackbar and the toolbar's action
     * views, which live outside the list.
     */
    private fun screen(id: Int) = menu.window.decorView.find(id)

    /** A tap as the finger makes it, which the selection tracker of the list reads. */
    private fun tap(view: View) {
        // left and top are in the parent's coordinates, so the centre is right for the list only
        // when the view is a direct child of the list, as a row's itemView is.
        val x = view.left + view.width / 2f
        val y = view.top + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // The events go to the list and not to the row, so the list's item touch listeners (the
        // selection tracker's) see them. Down and up are 50 ms apart, well under the long-press
        // timeout, so they make a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun categorisedTripLeavesTheListAndItsSnackbarEditsItWhileBusinessOpensTheDetails() {
        open()
        // Four open trips give a badge of 4, and the newest, trip 104, is the row that opens
        // expanded.
        app.idleUntil("badge and first trip expanded") { badge() == 4 && row(104)?.isExpanded == true }
        // The header gives the distance with its unit, as it gives the duration.
        val header = row(104)!!.binding.todoTripRightLayout
        // The header's first two children hold the value and the unit: "30" and "km".
        assertEquals(listOf("30", "km"), (0 until 2).map { (header.getChildAt(it) as TextView).text.toString() })

        row(104)!!.binding.todoTripTypePrivate.performClick()
        // The wait needs both the row's removal and the snackbar action, because a later step
        // clicks that action.
        app.idleUntil("trip 104 categorised") { 104 !in tripIds() && screen(com.google.android.material.R.id.snackbar_action) != null }
        assertEquals("Private", app.store.trip(104).tripType)
        // Categorising trip 104 takes it off the to-do count, so the badge goes from 4 to 3.
        assertEquals(3, badge())

        // The snackbar action opens the details of the trip that was just categorised, passed as
        // the "extra.trip" extra.
        screen(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertEquals(104, (app.nextStarted(ArchiveDetailsActivity::class.java).getSerializableExtra("extra.trip") as Trip).tripId)

        app.idleUntil("trip 103 on screen") { row(103) != null }
        // Unlike Private, the business choice does not categorise the trip at once. It opens the
        // details screen with the trip set to BUSINESS, and the store still has no type for trip
        // 103.
        row(103)!!.binding.todoTripTypeBusiness.performClick()
        val details = app.nextStarted(ArchiveDetailsActivity::class.java).getSerializableExtra("extra.trip") as Trip
        assertEquals(103 to TripType.BUSINESS, details.tripId to details.tripType)
        assertNull(app.store.trip(103).tripType)
    }

    @Test
    fun mergingSelectedTripsOpensTheMergeDetailsAndItsResultRemovesThem() {
        open()
        // Clicking the toolbar item through the activity's shadow turns on selection mode, which
        // the wait below confirms through the tracker.
        shadowOf(menu).clickMenuItem(R.id.action_merge)
        app.idleUntil("selection mode") { trips.selectionTracker?.hasSelection() == true }
        tap(row(104)!!.itemView)
        tap(row(103)!!.itemView)
        app.idleUntil("merge action") { screen(R.id.action_merge)?.isEnabled == true }
        screen(R.id.action_merge)!!.performClick()

        val request = app.nextStarted(ArchiveDetailsActivity::class.java)
        val local = request.getSerializableExtra("extra.merged_trip") as MergedTrip
        // The ids are sorted because the order in which they were selected is not part of the
        // check.
        assertEquals(listOf(103, 104), local.mergedTripIds.sorted())

        // What the details screen saves on the server and hands back.
        val saved = app.store.merge(local.mergedTripIds, mapOf("tripTypeId" to 0))
        // Result code 3000, with a MergedTrip that carries the id the store gave the merge, is
        // delivered to the activity as if the details screen had returned it.
        shadowOf(menu).receiveResult(request, 3000,
            Intent().putExtra("extra.merged_trip", MergedTrip(local.trip.copy(tripId = saved.tripId), local.mergedTripIds)))
        // The two merged trips leave the list, so only 102 and 101 remain, newest first.
        app.idleUntil("merged trips removed") { tripIds() == listOf(102, 101) }
    }

    @Test
    fun statisticsCardShowsTheCategoriesAndRetriesAfterAnError() {
        open()
        fun card(): TripStatisticViewHolder? {
            // The statistics card is the last item. Scrolling to the end on each call gets it
            // bound, because holders() only sees attached children.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            return holders().filterIsInstance<TripStatisticViewHolder>().firstOrNull()
        }
        fun shares() = listOf(R.id.uncategorized_trips, R.id.business_trips, R.id.private_trips, R.id.commute_trips)
            .map { (card()!!.itemView.findViewById<View>(it).findViewById<TextView>(R.id.legend_percentage)).text.toString() }
        app.idleUntil("statistics card") { card()?.itemView?.findViewById<View>(R.id.chart)?.isShown == true }
        // The legend order is uncategorised, business, private, commute, and the four shares add
        // up to 100 %.
        assertEquals(listOf("40.0 %", "30.0 %", "20.0 %", "10.0 %"), shares())
        // Each legend label keeps to one line.
        assertEquals(1, (card()!!.itemView.findViewById<ViewGroup>(R.id.uncategorized_trips).getChildAt(1) as TextView).lineCount)

        app.store.statisticsUnavailable = true
        // The library keeps the refresh listener in a private field. Reading it by reflection lets
        // the test start a refresh the way a pull gesture would, without the gesture itself.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(todo.binding.todoSwipeToRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        app.idleUntil("statistics error") { card()?.itemView?.findViewById<View>(R.id.error_retry_button)?.isShown == true }

        app.store.statisticsUnavailable = false
        // The store is available again before the retry, so the card should go back to showing the
        // chart.
        card()!!.itemView.findViewById<View>(R.id.error_retry_button).performClick()
        app.idleUntil("statistics again") { card()?.itemView?.findViewById<View>(R.id.chart)?.isShown == true }
    }

    @Test
    fun theNextPageComesInWhenScrolledToTheEndAndAFailedPageIsRetried() {
        val gson = Gson()
        val model = app.store.trip(101)
        // For i = 1 to 100 this adds trips 1001 to 1100, each 40 minutes long. Every trip starts 6
        // h before the previous one (6 h and 600 h before the fixed instant at the two ends), so
        // 1100 is the oldest.
        app.store.addTrips((1..100).map { i ->
            val start = Instant.parse("2021-02-28T20:00:00Z").minus(Duration.ofHours(6L * i))
            // A JSON round trip through Gson gives a new server Trip with every field of trip 101,
            // and only the id and times are changed after that.
            gson.fromJson(gson.toJson(model), logbookserver.Trip::class.java).apply {
                tripId = 1000 + i
                startDateTimeUtc = start.toString()
                endDateTimeUtc = start.plus(Duration.ofMinutes(40)).toString()
            }
        })
        // A later visit: the tutorial, which the other tests step through, was seen before.
        GlobalContext.get().koin.get<UserSettingsPersistence>().todoCoachmarkShown = true
        // The next page fails from the moment the first page's request has ended on the main thread (a page
        // asked for before that is not requested): the list asks for it on the scroll below, or itself when
        // the statistics card came before the trips and the list opened at its end.
        val manager = GlobalContext.get().koin.getUserSessionScope().get<TodoTripManager>()
        manager.networkState.observeForever(object : Observer<NetworkState> {
            override fun onChanged(value: NetworkState) {
                // Only the first Done counts. The observer removes itself, so later loads cannot
                // set the flag again.
                if (value != NetworkState.Done) return
                app.store.todoUnavailable = true
                manager.networkState.removeObserver(this)
            }
        })
        menu = app.launchMenu()
        // The store holds 104 open trips (4 plus 100): the badge shows all of them, while the
        // first page brings 80.
        app.idleUntil("first page") { tripIds().size == 80 && badge() == 104 && app.store.todoUnavailable }

        app.idleUntil("failed page") {
            // The scroll is part of the polled condition, so it repeats on each check until the
            // pagination error row with its retry button appears.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            screen(R.id.pagination_error_retry_button) != null
        }
        app.store.todoUnavailable = false
        screen(R.id.pagination_error_retry_button)!!.performClick()
        app.idleUntil("second page") { tripIds().size == 104 }
        // With newest first, the last id after the second page is the oldest added trip, 1100.
        assertEquals(1100, tripIds().last())
    }
}
