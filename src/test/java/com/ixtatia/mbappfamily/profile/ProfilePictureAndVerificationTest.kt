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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun `a phone number is verified only with the TAN sent to it`() {
        val menu = app.launchMenu()
        val phone = "+491701234567"
        val screen = open(menu, VerificationActivity.getStartIntent(menu, phone, false), VerificationActivity::class.java)
        app.idleUntil("TAN sent") { sentTan(phone) != null }
        val tanInput = screen.findViewById<EditText>(R.id.tan_input)

        tanInput.setText(if (sentTan(phone) == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.verify_button).performClick()
        app.idleUntil("wrong TAN told") { screen.getString(R.string.tan_verification_wrong_tan) in dialogTexts(screen) }
        assertFalse(MBIngressKit.currentUser()!!.mobileVerified)

        tanInput.setText(sentTan(phone))
        screen.findViewById<View>(R.id.verify_button).performClick()
        val verified = screen.getString(R.string.profile_mobile_phone_verification_successful_one_identifier, phone)
        app.idleUntil("verified told") { verified in dialogTexts(screen) }
        val user = shadowOf(screen).resultIntent.getParcelableExtra<User>(VerificationActivity.ARG_UPDATED_USER)!!
        assertTrue(user.mobileVerified && user.mobilePhone == phone)
        assertEquals(user, MBIngressKit.currentUser())
    }

    private fun sentTan(subject: String) = MBIngressKit.verificationService().sentTan(subject)

    private fun dialogTexts(activity: AppCompatActivity): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        activity.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().mapNotNull { it.view }.forEach(::collect)
        return texts
    }

    private fun nearest(pixel: Int) = if (Color.red(pixel) > Color.blue(pixel)) Color.RED else Color.BLUE
}
