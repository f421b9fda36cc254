/*
 * Runs the vehicle-user screens in Robolectric against data seeded with VehicleUserStore.edit for
 * AppRule.VIN, so the users, unmapped profiles, invitations and profile limit are in place before
 * a screen loads them. Each screen is reached as the app reaches it: the intent the app started is
 * taken with AppRule.nextStarted and built into an activity, so extras and returned results are
 * the real ones. Asynchronous loading is awaited with AppRule.idleUntil on the texts shown.
 * Results are checked both on screen and in the store afterwards. The helpers tap rows by their
 * text, and tap dialog buttons once the dialog has appeared.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfileParcelable
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsActivity
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUserStatus
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleProfile
import com.ixtatia.mbingresskit.VehicleUserStore
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.AppRule
import com.ixtatia.ris.driverlog.android.AppRule.Companion.VIN
import com.ixtatia.ris.driverlog.android.dialogTexts
import com.ixtatia.ris.driverlog.android.texts
import com.ixtatia.ris.driverlog.android.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The users of a vehicle, opened from the menu as the garage opens them: details, delete, permanent access, invitations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone's height: the whole list of users is laid out
class VehicleUserManagementScreenTest {

    /**
     * Before each test the rule starts the logbook server, adds AppRule.VIN as an owned vehicle,
     * selects it and pays its service, so every store edit below is keyed by that VIN.
     */
    @get:Rule
    val app = AppRule()

    /**
     * A temporary user with a mail address and a name but no mobile number; the details test
     * expects the temporary label shown and the mobile row hidden because of this.
     */
    private val anna = VehicleAssignedUser("auth-anna", "anna@example.com", null, "Anna", "Berg",
        validUntil = Date(1_900_000_000_000), status = VehicleAssignedUserStatus.TEMPORARY_USER)
    /**
     * A user with only a mobile number, which the list assertion expects to find among the texts.
     */
    private val ben = VehicleAssignedUser("auth-ben", null, "+49 170 1234567")

    /**
     * Runs before openUsers in the tests, so the screen's first load already sees the change.
     */
    private fun store(block: VehicleUserStore.VehicleUsers.() -> Unit) = VehicleUserStore.edit(VIN, block)

    /**
     * setup() creates, starts and resumes the activity before get() returns it.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The menu starts the users of the vehicle, as the garage will. */
    private fun openUsers(vin: String = VIN): VehicleUserManagementActivity {
        // The menu serves as the starting context: the intent goes out through startActivity and
        // is picked up again by nextStarted, which fails if a different activity was started.
        val menu = app.launchMenu()
        menu.startActivity(VehicleUserManagementActivity.getStartIntent(menu, vin))
        // The controller is kept in users so the first test can pause and resume the list around
        // the result it hands back.
        users = Robolectric.buildActivity(VehicleUserManagementActivity::class.java, app.nextStarted(VehicleUserManagementActivity::class.java))
        return users.setup().get()
    }

    /**
     * Only openUsers sets this; screens built through start have no controller here.
     */
    private lateinit var users: ActivityController<VehicleUserManagementActivity>

    /** Taps the row (the nearest clickable view) that shows [text]. */
    private fun tap(root: View, text: String) {
        // last takes the final match in traversal order and throws when no TextView shows exactly
        // this text.
        var view: View = views(root).filterIsInstance<android.widget.TextView>().last { it.text.toString() == text }
        // Climbs to the first clickable ancestor, so a tap on a plain label reaches the row's
        // click listener.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun tapInDialog(activity: FragmentActivity, text: String) {
        // Dialogs appear only after the looper runs, so this waits until one of them carries the
        // text.
        app.idleUntil("dialog with $text") { text in dialogTexts(activity) }
        // When dialogs are stacked, the most recently added one that contains the text is used.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().last { text in texts(it.requireView()) }
        views(dialog.requireView()).filterIsInstance<Button>().first { it.text.toString() == text }.performClick()
    }

    @Test
    fun `the owner sees the users, gives a temporary user permanent access and deletes a user`() {
        // Seeded before the screen opens, so the first load lists both users.
        store { this.users += listOf(anna, ben) }
        val screen = openUsers()
        val root = screen.contentBinding.root
        app.idleUntil("users listed") { "Anna Berg" in texts(root) }
        // Three profiles in use: the owner row, shown with the logged-in AppRule.USER, plus Anna
        // and Ben.
        assertTrue(texts(root).containsAll(listOf("Owner", AppRule.USER, "Users", "+49 170 1234567", "3 of 4 profiles in use")))

        tap(root, "Anna Berg")
        // The request intent is kept because it is handed back to the list, together with the
        // result, further down.
        val request = app.nextStarted(UserDetailsActivity::class.java)
        val details = start(UserDetailsActivity::class.java, request)
        val binding = details.contentBinding
        assertEquals("anna@example.com", binding.tvEmail.text.toString())
        assertTrue(binding.tvTemporary.isShown && !binding.tvMobileNumber.isShown)

        binding.btnPermanentAccess.performClick()
        tapInDialog(details, "Allow permanent access")
        app.idleUntil("permanent access") { !binding.btnPermanentAccess.isShown }
        // edit returns the value of its block, here Anna's stored status after the upgrade.
        assertEquals(VehicleAssignedUserStatus.VALID_USER, VehicleUserStore.edit(VIN) { this.users.first { it.authorizationId == "auth-anna" }.status })
        assertEquals(UserDetailsActivity.RESULT_USER_UPGRADED, shadowOf(details).resultCode)

        binding.btnDelete.performClick()
        tapInDialog(details, "Delete user")
        // Confirming the deletion finishes the details screen.
        app.idleUntil("details closed") { details.isFinishing }
        assertEquals(listOf(ben), VehicleUserStore.edit(VIN) { this.users.toList() })
        // Back on the list: the deleted user goes at once, then the list is loaded again.
        users.pause()
        // Delivers the code and intent the details screen set last to the paused list, as Android
        // does on returning to it.
        shadowOf(screen).receiveResult(request, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // The row disappears while the list is still paused, so the result alone removes it.
        app.idleUntil("Anna gone") { "Anna Berg" !in texts(root) }
        users.resume()
        // Only the owner and Ben remain, so the count drops to two once resume has loaded the list
        // again.
        app.idleUntil("reloaded") { "2 of 4 profiles in use" in texts(root) }
    }

    @Test
    fun `a new user is invited with a QR code, into a new profile or one of the head unit that waits for a user`() {
        // Nothing seeded: only the owner's profile is in use.
        val screen = openUsers()
        app.idleUntil("profiles loaded") { "1 of 4 profiles in use" in texts(screen.contentBinding.root) }
        screen.contentBinding.btnAddUser.performClick()
        // With no unmapped profile, the QR choice leads straight to the QR screen.
        tapInDialog(screen, "Invite with a QR code")
        val qr = start(QrInvitationActivity::class.java, app.nextStarted(QrInvitationActivity::class.java))
        app.idleUntil("QR code shown") { qr.contentBinding.ivQrImage.drawable != null && !qr.contentBinding.progress.isShown }
        // Making the code stored exactly one invitation.
        assertEquals(listOf(""), VehicleUserStore.edit(VIN) { invitations.map { it.profileId } })
        qr.contentBinding.btnFinish.performClick()
        assertTrue(qr.isFinishing)

        // A profile of the head unit without a user is offered, the first one chosen.
        store { unmappedProfiles += listOf(VehicleProfile("p-2", "Guest"), VehicleProfile("p-3", "Kids")) }
        // The screen had loaded before the store changed, so its view model is told to load again.
        screen.viewModel.loadUserManagement()
        // The owner plus the two unmapped profiles make three in use.
        app.idleUntil("profiles loaded") { "3 of 4 profiles in use" in texts(screen.contentBinding.root) }
        // Now that unmapped profiles exist, the QR invitation opens the profile picker first.
        screen.inviteWithQr()
        val profiles = start(LocalProfilesActivity::class.java, app.nextStarted(LocalProfilesActivity::class.java))
        app.idleUntil("profiles listed") { "Kids" in texts(profiles.contentBinding.root) }
        tap(profiles.contentBinding.root, "Kids")
        profiles.contentBinding.btnNext.performClick()
        val second = start(QrInvitationActivity::class.java, app.nextStarted(QrInvitationActivity::class.java))
        app.idleUntil("second QR code") { second.contentBinding.ivQrImage.drawable != null }
        // The second invitation is bound to the chosen profile p-3; the first one is unchanged.
        assertEquals(listOf("", "p-3"), VehicleUserStore.edit(VIN) { invitations.map { it.profileId } })
    }

    @Test
    fun `a link invitation goes to a valid mail address or mobile number only`() {
        store { unmappedProfiles += VehicleProfile("p-2", "Guest") }
        // Logs in and opens the menu, so the screens started directly below run for a logged-in
        // user.
        app.launchMenu()
        // Starts the picker with the one unmapped profile and the LINK type, so Next leads to the
        // link invitation screen.
        val intent = LocalProfilesActivity.getStartIntent(app.app, VIN, 2, 4, arrayListOf(LocalProfileParcelable("p-2", "Guest")), InvitationType.LINK)
        start(LocalProfilesActivity::class.java, intent).contentBinding.btnNext.performClick()
        val link = start(LinkInvitationActivity::class.java, app.nextStarted(LinkInvitationActivity::class.java))
        // The contact field is added only after the link screen has loaded.
        app.idleUntil("contact step") { link.findViewById<View>(com.ixtatia.mbappfamily.R.id.et_contact) != null }
        val contact = link.findViewById<android.widget.EditText>(com.ixtatia.mbappfamily.R.id.et_contact)
        val send = link.findViewById<View>(com.ixtatia.mbappfamily.R.id.btn_send)
        // Sending stays disabled while the contact field is empty.
        assertTrue(!send.isEnabled)
        contact.setText("anna at example")
        send.performClick()
        // Text that is neither a mail address nor a number gets an error dialog and stores
        // nothing.
        app.idleUntil("invalid contact told") { "Enter a valid mail address or mobile number." in dialogTexts(link) }
        contact.setText("anna@example.com")
        send.performClick()
        app.idleUntil("invitation sent") { "The invitation was sent to anna@example.com." in texts(link.window.decorView) }
        // Exactly one invitation, carrying the profile from the picker and the address entered.
        assertEquals(listOf("p-2" to "anna@example.com"), VehicleUserStore.edit(VIN) { invitations.map { it.profileId to it.contact } })
        tap(link.window.decorView, "Done")
        assertTrue(link.isFinishing)
    }

    @Test
    fun `no invitation without a free profile, a retry after a failed load, and the screen closes for a vehicle gone`() {
        // A limit of two, with the owner plus Ben, fills every profile.
        store { maxProfiles = 2; this.users += ben }
        val screen = openUsers()
        app.idleUntil("full") { "2 of 2 profiles in use" in texts(screen.contentBinding.root) }
        screen.contentBinding.btnAddUser.performClick()
        // The add button shows this notice instead of the invitation choices.
        app.idleUntil("no free profile told") { "All profiles of the vehicle are in use. Delete a user to invite a new one." in dialogTexts(screen) }

        // A user who does not own the vehicle gets no users: an error with a retry.
        MBCarKit.addVehicle(VehicleInfo("WDD2130041A654321", isOwner = false))
        // Started straight from the application context, without the menu.
        val other = start(VehicleUserManagementActivity::class.java, VehicleUserManagementActivity.getStartIntent(app.app, "WDD2130041A654321"))
        tapInDialog(other, "Retry")
        // After Retry exactly one dialog offers Retry again, so the load failed a second time and
        // the old dialog went away.
        app.idleUntil("the error again after the retry") { dialogTexts(other).count { it == "Retry" } == 1 }
        // Cancelling the error finishes the screen.
        tapInDialog(other, "Cancel")
        assertTrue(other.isFinishing)

        // This VIN was never added to MBCarKit, so the screen finishes by itself.
        val unknown = start(VehicleUserManagementActivity::class.java, VehicleUserManagementActivity.getStartIntent(app.app, "WDD0000000A000000"))
        app.idleUntil("closed") { unknown.isFinishing }
    }
}
