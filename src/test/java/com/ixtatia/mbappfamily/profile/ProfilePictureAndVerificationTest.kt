package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.ris.driverlog.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The profile's picture editor and the TAN verification of an identifier, started as the profile starts them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureAndVerificationTest {

    @get:Rule
    val app = AppRule()

    private fun <T : Activity> open(menu: Activity, intent: Intent, type: Class<T>): T {
        menu.startActivity(intent)
        return Robolectric.buildActivity(type, app.nextStarted(type)).setup().get()
    }

    @Test
    fun `a turned photo is cropped to a square and uploaded as the user's picture`() {
        val menu = app.launchMenu()
        // 600 x 400, the left half red and the right half blue.
        val photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            Canvas(this).drawRect(0f, 0f, 300f, 400f, Paint().apply { color = Color.RED })
        }
        val file = File(menu.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val editor = open(menu, ProfilePictureEditorActivity.getStartIntent(menu, Uri.fromFile(file)), ProfilePictureEditorActivity::class.java)

        editor.findViewById<View>(R.id.picture_rotate_button).performClick()
        editor.findViewById<View>(R.id.done_editor).performClick()
        app.idleUntil("editor finished") { editor.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val cached = shadowOf(editor).resultIntent.getParcelableExtra<Uri>(ProfilePictureEditorActivity.IMAGE_ACTIVITY_RESULT)!!
        assertTrue(File(cached.path!!).length() > 0)
        val bytes = MBIngressKit.profilePicture(AppRule.USER)!!
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(400 to 400, uploaded.width to uploaded.height)
        // Turned clockwise, the red half is on top.
        assertEquals(Color.RED, nearest(uploaded.getPixel(200, 60)))
        assertEquals(Color.BLUE, nearest(uploaded.getPixel(200, 340)))
    }

    private fun nearest(pixel: Int) = if (Color.red(pixel) > Color.blue(pixel)) Color.RED else Color.BLUE
}
