/*
 * Checks that a bottom sheet shown from a FragmentActivity does not survive the activity's
 * recreation: afterwards no fragment with its tag remains.
 */
package com.ixtatia.mbuikit.widgets.bottomsheet

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MBBottomSheetDialogFragmentTest {

    @Test
    fun `a showing sheet that the system recreates closes instead of crashing the screen`() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val sheet = MBBottomSheetDialogFragment.Builder().title("Sheet").content(TextView(screen.get()).apply { text = "Content" }).build()
        sheet.show(screen.get().supportFragmentManager, "sheet")
        // Lets the show transaction commit so the dialog is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog?.isShowing == true)

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The recreated activity holds no sheet fragment.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("sheet"))
    }
}
