/*
 * Opens the profile from the menu's drawer header and drives two screens it starts: the picture
 * editor and the TAN verification of a phone number. The menu starts each activity, the test
 * builds it from the intent the menu sent, and returnResult hands its result back to the menu as
 * the answer to that intent. Pictures are made as bitmaps, written to the menu's cache as PNG and
 * picked through a faked ACTION_GET_CONTENT result; the upload is read back from MBIngressKit and
 * decoded. Native graphics mode gives real pixel drawing and decoding.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.featuretoggling.FLAG_PROFILE_SHOW_PHONE_VERIFICATION
import com.ixtatia.mbappfamily.featuretoggling.FeatureCollection
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import org.junit.After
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

/** The profile's picture editor and the TAN verification of an identifier, opened from the profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureAndVerificationTest {

    @get:Rule
    val app = AppRule()

    /** Logs in and opens the profile from the drawer's header. */
    private fun openProfile(before: () -> Unit = {}): MenuActivity {
        val menu = app.launchMenu()
        // before runs after the menu is up and before the profile opens, so the profile sees any
        // change it makes to the user.
        before()
        menu.binding.profileMenuHeader.performClick()
        app.idleUntil("profile") { menu.findViewById<View>(R.id.iv_profile_picture) != null }
        return menu
    }

    /** The activity that [menu]'s content started, built; its result goes back with [returnResult]. */
    private fun <T : Activity> started(type: Class<T>): Pair<Intent, T> =
        app.nextStarted(type).let { it to Robolectric.buildActivity(type, it).setup().get() }

    private fun returnResult(menu: Activity, started: Intent, activity: Activity) =
        shadowOf(menu).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

    @Test
    fun `a turned photo is cropped to a square and uploaded as the user's picture`() {
        val menu = openProfile()
        // 600 x 400, the left half red and the right half blue.
        val photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            Canvas(this).drawRect(0f, 0f, 300f, 400f, Paint().apply { color = Color.RED })
        }
        val (started, editor) = edit(menu, png(menu, photo))

        // One press of rotate before done; the upload is expected to be square, with the two
        // halves stacked.
        editor.findViewById<View>(R.id.picture_rotate_button).performClick()
        editor.findViewById<View>(R.id.done_editor).performClick()
        app.idleUntil("editor finished") { editor.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The editor returns the Uri of a cached file as its result, and that file must not be
        // empty.
        val cached = shadowOf(editor).resultIntent.getParcelableExtra<Uri>(ProfilePictureEditorActivity.IMAGE_ACTIVITY_RESULT)!!
        assertTrue(File(cached.path!!).length() > 0)
        val bytes = MBIngressKit.profilePicture(AppRule.USER)!!
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The 600 x 400 photo becomes a 400 x 400 square, the length of its shorter edge.
        assertEquals(400 to 400, uploaded.width to uploaded.height)
        // Turned clockwise, the red half is on top.
        assertEquals(Color.RED, nearest(uploaded.getPixel(200, 60)))
        assertEquals(Color.BLUE, nearest(uploaded.getPixel(200, 340)))
        returnResult(menu, started, editor)
        // The menu shows the new picture only after the editor's result has been returned to it.
        app.idleUntil("new picture shown") { menu.findViewById<ImageView>(R.id.iv_profile_picture).drawable is BitmapDrawable }
    }

    @Test
    fun `a small photo is uploaded at the editor's minimum size, an unreadable one gives nothing to upload`() {
        val menu = openProfile()
        val before = MBIngressKit.profilePicture(AppRule.USER)
        // A text file is passed as the picked image. Pressing done leaves the editor open and the
        // stored picture unchanged; contentEquals on nullable arrays treats two nulls as equal, so
        // this also holds when no picture was stored.
        val (started, unreadable) = edit(menu, File(menu.cacheDir, "notes.txt").apply { writeText("no picture") })
        unreadable.findViewById<View>(R.id.done_editor).performClick()
        app.idleUntil { true }
        assertFalse(unreadable.isFinishing)
        assertTrue(before.contentEquals(MBIngressKit.profilePicture(AppRule.USER)))
        // Back leaves the editor, and its result is passed back to the menu before the second
        // pick.
        unreadable.onBackPressed()
        returnResult(menu, started, unreadable)

        val (_, editor) = edit(menu, png(menu, Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
        editor.findViewById<View>(R.id.done_editor).performClick()
        app.idleUntil("editor finished") { editor.isFinishing }
        val bytes = MBIngressKit.profilePicture(AppRule.USER)!!
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // A 120 x 80 photo is uploaded as a 300 x 300 square, not at its own 80, so 300 is the
        // editor's lower bound.
        assertEquals(300 to 300, uploaded.width to uploaded.height)
    }

    /**
     * Each call overwrites the same photo.png in the menu's cache.
     */
    private fun png(menu: Activity, photo: Bitmap) =
        File(menu.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /** Picks [file] as the new picture from the profile; the editor it opens, built. */
    private fun edit(menu: MenuActivity, file: File): Pair<Intent, ProfilePictureEditorActivity> {
        menu.findViewById<View>(R.id.iv_profile_picture).performClick()
        // Tapping the picture must start an ACTION_GET_CONTENT pick; answering it with the file's
        // Uri makes the profile start the editor.
        val pick = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started(ProfilePictureEditorActivity::class.java)
    }

    @Test
    fun `a phone number is verified only with the TAN sent to it`() {
        val phone = "+491701234567"
        // The phone verification is shown only with this flag, which noPhoneVerification switches
        // off again after every test.
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_PROFILE_SHOW_PHONE_VERIFICATION to true)))
        val menu = openProfile { MBIngressKit.replaceUser(MBIngressKit.currentUser()!!.copy(mobilePhone = phone)) }
        val warning = menu.getString(R.string.profile_warning_phone_not_validated)
        app.idleUntil("warning") { texts(menu.window.decorView).contains(warning) }
        // The warning of the unverified phone number opens its verification.
        menu.findViewById<View>(R.id.ll_warnings).let { (it as ViewGroup).getChildAt(0).performClick() }
        val (started, screen) = started(VerificationActivity::class.java)
        app.idleUntil("TAN sent") { sentTan(phone) != null }
        val tanInput = screen.findViewById<EditText>(R.id.tan_input)

        // A TAN that differs from the sent one: 111111 when the sent TAN is 000000, and 000000
        // otherwise.
        tanInput.setText(if (sentTan(phone) == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.verify_button).performClick()
        app.idleUntil("wrong TAN told") { screen.getString(R.string.tan_verification_wrong_tan) in dialogTexts(screen) }
        // A wrong TAN leaves the user's phone unverified in the ingress kit.
        assertFalse(MBIngressKit.currentUser()!!.mobileVerified)

        tanInput.setText(sentTan(phone))
        screen.findViewById<View>(R.id.verify_button).performClick()
        val verified = screen.getString(R.string.profile_mobile_phone_verification_successful_one_identifier, phone)
        app.idleUntil("verified told") { verified in dialogTexts(screen) }
        // The screen returns the updated user, which must equal the ingress kit's current user,
        // verified with the same number.
        val user = shadowOf(screen).resultIntent.getParcelableExtra<User>(VerificationActivity.ARG_UPDATED_USER)!!
        assertTrue(user.mobileVerified && user.mobilePhone == phone)
        assertEquals(user, MBIngressKit.currentUser())
        returnResult(menu, started, screen)
        app.idleUntil("warning gone") { !texts(menu.window.decorView).contains(warning) }
    }

    @After
    fun noPhoneVerification() =
        MBAppFamily.featureToggleService().registerFeatureDefaults(FeatureCollection(hashMapOf(FLAG_PROFILE_SHOW_PHONE_VERIFICATION to false)))

    /**
     * The TAN the verification service holds for the subject; the wait for the sent TAN treats
     * null as not yet sent.
     */
    private fun sentTan(subject: String) = MBIngressKit.verificationService().sentTan(subject)


    /**
     * Classifies a pixel by comparing only its red and blue channels; green and alpha are ignored.
     */
    private fun nearest(pixel: Int) = if (Color.red(pixel) > Color.blue(pixel)) Color.RED else Color.BLUE
}
