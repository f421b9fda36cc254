/*
 * Drives the export screens under Robolectric through AppRule's app, menu helpers and store. Each
 * test picks 2 to 4 March 2021 on the export tab or in the settings export and chooses a format in
 * the export dialog. It then waits until the history list shows a downloaded file and checks the
 * file's contents, the history rows, a notification or the bottom-navigation badge. setUp assigns
 * every trip except 105 to the selected car, which is why the tab export and the all-vehicle
 * export differ by one trip. Every wait polls UI state through app.idleUntil, and history is read
 * from the adapter with the newest entry first.
 */
package com.ixtatia.ris.driverlog.android.ui_export

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.fw_database_room.database.persistent.PersistentDatabase
import com.ixtatia.ris.driverlog.android.service.ExportDownloadFinishedService
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_settings.export.ExportActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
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
import java.io.File
import kotlin.concurrent.thread

/**
 * The export tab and the settings export against the local logbook server: the date range, the
 * format dialog, the download worker, the history and the unopened-files badge.
 */
@RunWith(RobolectricTestRunner::class)
class ExportScreenTest {

    /**
     * AppRule supplies the application, the store behind the local server, and the launch, intent
     * and wait helpers used throughout.
     */
    @get:Rule
    val app = AppRule()

    @Before
    fun setUp() {
        // The permission is granted before any screen starts, so the flow never stops on a
        // storage-permission request.
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The database is a process-wide singleton that outlives the test before: start as installed
        thread { PersistentDatabase.getInstance(app.app).clearAllTables() }.join()
        // The trips are the selected car's, except trip 105 (3 March), which another car drove.
        app.store.allTrips().filter { it.tripId != 105 }.forEach { it.vin = AppRule.VIN }
    }

    @Test
    fun csvExportHoldsTheTripsOfTheRange() {
        // DatePicker months are zero-based, so (2021, 2, 2) is 2 March.
        val (menu, fragment) = exportTab()
        // The end cannot be picked before the start
        picker(fragment, R.id.export_start_date).updateDate(2021, 2, 2)
        app.idleUntil { true }
        // The end picker is set to 1 March, before the start. It stays on 2, as the next assertion
        // checks.
        picker(fragment, R.id.export_end_date).updateDate(2021, 2, 1)
        assertEquals(2, picker(fragment, R.id.export_end_date).dayOfMonth)
        // export() picks 2 to 4 March again before it starts, so that is the range actually
        // exported.
        export(menu, fragment, R.id.export_private_purpose_button)

        val file = awaitFile(fragment)
        // Skips the header row and reads each row's first semicolon-separated field as a trip id.
        val ids = File(file.filePath!!).readLines().drop(1).map { it.substringBefore(';').toInt() }
        // The expected ids are the selected car's trips whose UTC start, cut to its first ten
        // characters ("2021-03-04T…" becomes "2021-03-04"), falls in the inclusive string range
        // from 2 to 4 March.
        val expected = app.store.allTrips()
            .filter { it.vin == AppRule.VIN && it.startDateTimeUtc!!.take(10) in "2021-03-02".."2021-03-04" }
            .map { it.tripId }
        // Five, not six, because trip 105 in that range belongs to the other car.
        assertEquals(5, expected.size)
        assertEquals(expected.sorted(), ids.sorted())
        assertTrue(file.filePath!!.endsWith(".csv"))
        // The history row shows the range as dd.MM.yyyy, joined by an en dash.
        assertEquals("02.03.2021 – 04.03.2021", row(fragment, 0).findViewById<TextView>(R.id.export_file_time_frame).text.toString())
    }

    @Test
    fun pdfExportFromTheSettingsHoldsTheTripsOfAllVehicles() {
        val menu = app.launchMenu()
        // clickText taps the first clickable TextView with exactly that text: first the settings
        // entry, then the export item.
        menu.window.decorView.clickText(menu.getString(R.string.menu_settings))
        menu.window.decorView.clickText(menu.getString(R.string.settings_trip_export))
        // Robolectric records started activities instead of running them, so ExportActivity is
        // built from the intent the menu asked for.
        val settings = Robolectric.buildActivity(ExportActivity::class.java, app.nextStarted(ExportActivity::class.java)).setup().get()
        // The fragment may sit in a child fragment manager; exportFragment searches the whole
        // tree.
        val fragment = exportFragment(settings.supportFragmentManager)!!
        assertEquals(settings.getString(R.string.export_trips_title_all_cars),
            fragment.requireView().findViewById<TextView>(R.id.export_title).text.toString())

        export(settings, fragment, R.id.export_tax_authorities_button)

        val file = File(awaitFile(fragment).filePath!!)
        assertTrue(file.name.endsWith(".pdf"))
        // PDFBox extracts the document's text, and use closes the document afterwards.
        val text = PDDocument.load(file).use { PDFTextStripper().getText(it) }
        // All six trips of 2 to 4 March, the other car's too
        assertTrue(text, text.contains("6 trips"))
        // The trailing space keeps the match from hitting an id that merely begins with 105.
        assertTrue(text.contains("#105 "))
    }

    @Test
    fun failedDownloadIsRetriedFromTheHistory() {
        val (menu, fragment) = exportTab()
        // With the store refusing the export, the download fails and leaves a history entry
        // without a file.
        app.store.exportUnavailable = true
        export(menu, fragment, R.id.export_private_purpose_button)

        // The first entry must stop downloading; its null filePath then marks the failure.
        app.idleUntil("failed entry") { history(fragment).firstOrNull()?.downloadOngoing == false }
        assertNull(history(fragment).single().filePath)
        assertEquals(menu.getString(R.string.export_history_download_failed_item_title),
            row(fragment, 0).findViewById<TextView>(R.id.export_file_title).text.toString())
        // The failure notification opens the app on the export tab
        val opens = shadowOf(shadowOf(notifications()).getNotification(100).contentIntent).savedIntent
        // Notification 100's PendingIntent is read back through Robolectric's shadows as the
        // intent it would send.
        assertEquals(LoginActivity::class.java.name, opens.component?.className)
        assertEquals(NavigationFragmentTargetDestination.EXPORT, opens.getSerializableExtra("extra.target_destination"))

        app.store.exportUnavailable = false
        // The export is available again, and a tap on the failed row retries it in place: the
        // history still holds one entry afterwards.
        row(fragment, 0).performClick()

        val file = awaitFile(fragment)
        assertEquals(1, history(fragment).size)
        // A retried CSV starts with its header row.
        assertTrue(File(file.filePath!!).readText().startsWith("tripId;"))
    }

    @Test
    fun badgeCountsTheUnopenedFilesDown() {
        val (menu, fragment) = exportTab()
        // A CSV is exported first and then a PDF. The second wait counts entries with a file,
        // because the newer entry sits first and may still be downloading.
        export(menu, fragment, R.id.export_private_purpose_button)
        awaitFile(fragment)
        export(menu, fragment, R.id.export_tax_authorities_button)
        app.idleUntil("second file") { history(fragment).count { it.filePath != null } == 2 }
        assertEquals(2, badge(menu))

        // The older file (CSV) from the history list
        row(fragment, 1).performClick()
        // Opening one file lowers the badge by one.
        app.idleUntil("badge 1") { badge(menu) == 1 }
        val view = shadowOf(app.app).nextStartedActivity
        // The file goes to a viewer as ACTION_VIEW on a content URI, not a file path.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data?.scheme)
        assertTrue(view.data.toString().endsWith(".csv"))

        // The newer one (PDF) from its notification
        val opens = shadowOf(shadowOf(notifications()).getNotification(100).contentIntent).savedIntent
        // Robolectric does not run a PendingIntent's service by itself. The service is therefore
        // built from the saved intent and given one start command, flags 0 and start id 1, as a
        // tap on the notification would.
        Robolectric.buildService(ExportDownloadFinishedService::class.java, opens).create().startCommand(0, 1)
        app.idleUntil("no badge") { badge(menu) == 0 }
        // The PDF is opened with its MIME type set.
        assertEquals("application/pdf", shadowOf(app.app).nextStartedActivity.type)
    }

    /**
     * Launches the menu directly on the export tab and returns it only once the fragment has a
     * view.
     */
    private fun exportTab(): Pair<FragmentActivity, ExportFragment> {
        val menu = app.launchMenu(NavigationFragmentTargetDestination.EXPORT)
        app.idleUntil("export tab") { exportFragment(menu.supportFragmentManager)?.view != null }
        return menu to exportFragment(menu.supportFragmentManager)!!
    }

    /**
     * Depth-first over the fragment tree: each fragment is either an ExportFragment or its child
     * manager is searched. Returns null if no ExportFragment is found anywhere.
     */
    private fun exportFragment(fragmentManager: FragmentManager): ExportFragment? =
        fragmentManager.fragments.firstNotNullOfOrNull { it as? ExportFragment ?: exportFragment(it.childFragmentManager) }

    /** Picks 2 to 4 March 2021 and starts the export with the dialog's [formatButton]. */
    private fun export(activity: FragmentActivity, fragment: ExportFragment, formatButton: Int) {
        // Each date is followed by one idle pass so the screen applies it. The start goes first
        // because the end cannot precede it.
        picker(fragment, R.id.export_start_date).updateDate(2021, 2, 2)
        app.idleUntil { true }
        picker(fragment, R.id.export_end_date).updateDate(2021, 2, 4)
        app.idleUntil { true }
        fragment.requireView().findViewById<View>(R.id.export_button).performClick()
        // The dialog is found by its tag on the activity's manager and counts only once its Dialog
        // is showing.
        var dialog: ExportDialogFragment? = null
        app.idleUntil("export dialog") {
            dialog = activity.supportFragmentManager.findFragmentByTag("ExportDialogFragment") as ExportDialogFragment?
            dialog?.dialog?.isShowing == true
        }
        dialog!!.dialog!!.findViewById<View>(formatButton).performClick()
        // The dialog fragment disappears once a format button has started the export.
        app.idleUntil("dialog closed") { activity.supportFragmentManager.findFragmentByTag("ExportDialogFragment") == null }
    }

    /**
     * Both date rows contain a DatePicker with the same id, so the row's id selects which picker
     * is meant.
     */
    private fun picker(fragment: ExportFragment, row: Int) =
        fragment.requireView().findViewById<View>(row).findViewById<DatePicker>(R.id.date_picker)

    /**
     * Reads the list the adapter currently holds, not the bound views, so entries off screen count
     * too.
     */
    private fun history(fragment: ExportFragment): List<ExportHistoryFile> =
        (list(fragment).adapter as ExportHistoryAdapter).currentList

    private fun list(fragment: ExportFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.export_history_list)

    /**
     * An entry not yet laid out or bound has no view holder, so this waits until one exists.
     */
    private fun row(fragment: ExportFragment, position: Int): View {
        app.idleUntil("row $position") { list(fragment).findViewHolderForAdapterPosition(position) != null }
        return list(fragment).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The newest entry sits first, and a filePath on it means its download has finished.
     */
    private fun awaitFile(fragment: ExportFragment): ExportHistoryFile {
        app.idleUntil("downloaded file") { history(fragment).firstOrNull()?.filePath != null }
        return history(fragment).first()
    }

    private fun notifications() = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Gives 0 when the export item has no badge or the badge is hidden, otherwise the badge's
     * number.
     */
    private fun badge(menu: FragmentActivity) =
        menu.findViewById<BottomNavigationView>(R.id.menu_bottom_navigation).getBadge(R.id.navigation_export)
            ?.takeIf { it.isVisible }?.number ?: 0

    private fun View.clickText(text: String) {
        fun find(view: View): View? = when {
            // Only a TextView with exactly this text and a click listener matches; the search goes
            // through children in order, depth-first.
            view is TextView && view.text.toString() == text && view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (find(this) ?: throw AssertionError("no \"$text\" to click")).performClick()
        // One idle pass lets the click's effects, such as a started activity, take place before
        // the caller goes on.
        app.idleUntil { true }
    }
}
