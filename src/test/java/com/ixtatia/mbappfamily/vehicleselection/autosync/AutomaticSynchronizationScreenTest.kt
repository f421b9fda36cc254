/*
 * Runs the automatic profile synchronisation screen against the sync status that VehicleUserStore
 * holds for AppRule.VIN. The helper syncStatus writes that status when given one and returns the
 * stored value, so the same call seeds a test and checks the result. open starts the screen from
 * the menu and builds it from the intent the app started, while the second test also builds one
 * directly. Waiting is done with AppRule.idleUntil on the views and on the stored status.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.view.View
import android.widget.Button
import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbingresskit.VehicleUserStore
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.AppRule.Companion.VIN
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The automatic profile synchronisation of a vehicle, opened from the menu as the garage opens it. */
@RunWith(RobolectricTestRunner::class)
class AutomaticSynchronizationScreenTest {

    @get:Rule
    val app = AppRule()

    /**
     * With no argument the block writes nothing and only returns the current status.
     */
    private fun syncStatus(status: ProfileSyncStatus? = null) = VehicleUserStore.edit(VIN) { status?.let { syncStatus = it }; syncStatus }

    private fun open(): AutomaticSynchronizationActivity {
        val menu = app.launchMenu()
        menu.startActivity(AutomaticSynchronizationActivity.getStartIntent(menu, VIN))
        val intent = app.nextStarted(AutomaticSynchronizationActivity::class.java)
        return Robolectric.buildActivity(AutomaticSynchronizationActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the switch turns the synchronisation on and off`() {
        val binding = open().contentBinding
        // Content appears only after the status has loaded and the progress has gone.
        app.idleUntil("state loaded") { binding.synchronizationContent.isShown && !binding.progress.isShown }
        // The status starts out as off: the switch is unchecked and no head-unit warning is shown.
        assertTrue(!binding.switchAutoSync.isChecked && !binding.tvHeadUnitWarning.isShown)
        binding.switchAutoSync.performClick()
        // A tap stores ON, and the sync progress hides once that is done.
        app.idleUntil("on") { syncStatus() == ProfileSyncStatus.ON && !binding.syncProgress.isShown }
        binding.switchAutoSync.performClick()
        app.idleUntil("off") { syncStatus() == ProfileSyncStatus.OFF }
        assertTrue(!binding.switchAutoSync.isChecked)
    }

    @Test
    fun `a head unit that manages the synchronisation is told, a state the app can't use closes the screen`() {
        // Seeded before opening, so the first load already sees that the head unit manages it.
        syncStatus(ProfileSyncStatus.MANAGE_IN_HEAD_UNIT)
        val binding = open().contentBinding
        app.idleUntil("warning") { binding.tvHeadUnitWarning.isShown }
        // The warning replaces the content, and the switch stays unchecked.
        assertTrue(!binding.synchronizationContent.isShown && !binding.switchAutoSync.isChecked)

        syncStatus(ProfileSyncStatus.UNSUPPORTED)
        // Built straight from the application context, without the menu.
        val screen = Robolectric.buildActivity(AutomaticSynchronizationActivity::class.java,
            AutomaticSynchronizationActivity.getStartIntent(app.app, VIN)).setup().get()
        app.idleUntil("error told") { dialogTexts(screen).isNotEmpty() }
        assertTrue(!screen.contentBinding.synchronizationContent.isShown && !screen.contentBinding.tvHeadUnitWarning.isShown)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().last()
        // Whatever the dialog's first button is, pressing it closes the screen.
        views(dialog.requireView()).filterIsInstance<Button>().first().performClick()
        app.idleUntil("closed") { screen.isFinishing }
        // Closing leaves the stored status unchanged.
        assertEquals(ProfileSyncStatus.UNSUPPORTED, syncStatus())
    }
}
