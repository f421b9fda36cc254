package com.ixtatia.ris.driverlog.android

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.setServicePaid
import com.ixtatia.mbcarkit.setServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.DeepLink
import com.ixtatia.mbdeeplinkkit.common.FamilyApp
import com.ixtatia.mbdeeplinkkit.common.FamilyAppInfo
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.LogbookUrlHelper
import com.ixtatia.ris.driverlog.android.fw_network_maps.utils.retrofit.PLACES_BASE_URL_SETTING
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import logbookserver.LogbookServer
import logbookserver.LogbookStore
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The app as a user reaches it: the local logbook and places server (stubs/logbookserver) with the
 * trips of trips.json and the settings pointing the app at it (or the servers that the settings name
 * already), the store among the family apps, and a vehicle whose logbook service this test code pays
 * unless [paid] is false ([pay]). [login] and [launchMenu] go through the app's own login screen.
 */
class AppRule(private val paid: Boolean = true) : ExternalResource() {

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val store = LogbookStore(LogbookServer.readTrips(File("stubs/logbookserver/trips.json")))
    val server = LogbookServer(store)

    /** The menu that [launchMenu] opened; destroyed at the end, so no page of trips that comes late lays it out again. */
    private var menu: ActivityController<MenuActivity>? = null

    /** Whether the settings point at servers that run already (the start command); then [server] stays off. */
    private val external = System.getProperty(LogbookUrlHelper.BASE_URL_SETTING) != null

    override fun before() {
        if (!external) {
            server.start()
            System.setProperty(LogbookUrlHelper.BASE_URL_SETTING, server.logbookUrl)
            System.setProperty(PLACES_BASE_URL_SETTING, server.placesUrl)
        }
        if (!external) System.setProperty(Endpoint.SUPPORT_URL_SETTING, server.supportUrl)
        System.setProperty(Endpoint.BFF_URL_SETTING, System.getProperty(LogbookUrlHelper.BASE_URL_SETTING))
        // The app was made before this rule ran; the support kit follows the setting now.
        MBAppFamily.initSupportKit()
        MBDeepLinkKit.registerApp(FamilyApp(FamilyAppInfo("rs-store", "Store", "https://store.example/app"),
            listOf(DeepLink("rs-store", "rismystore.detail", "https://store.example/detail"))))
        MBIngressKit.addKnownUser(USER)
        MBCarKit.addVehicle(VehicleInfo(VIN, licensePlate = "S-DL 796", isOwner = true))
        MBCarKit.selectVehicle(VIN)
        if (paid) pay()
    }

    /** Pays the vehicle's logbook service and switches it on (test code only). */
    fun pay() {
        MBCarKit.setServicePaid(VIN, 796)
        MBCarKit.setServiceStatus(VIN, 796, ServiceStatus.ACTIVE)
    }

    override fun after() {
        menu?.let { runCatching { it.pause().stop().destroy() } }
        MBIngressKit.logout()
        MBCarKit.clear()
        MBDeepLinkKit.clearApps()
        stopKoin()
        System.clearProperty(Endpoint.BFF_URL_SETTING)
        if (external) return
        server.close()
        listOf(LogbookUrlHelper.BASE_URL_SETTING, PLACES_BASE_URL_SETTING, Endpoint.SUPPORT_URL_SETTING).forEach(System::clearProperty)
    }

    /**
     * Runs the main looper, its clock 50 ms on each round, letting background work finish, until
     * [condition] holds; fails after 20 s (wall clock, for slower machines).
     */
    fun idleUntil(what: String = "condition", condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("$what not reached in 20 s")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it; fails when it is not [activity]. */
    fun nextStarted(activity: Class<*>): Intent {
        var next: Intent? = null
        idleUntil("start of ${activity.simpleName}") { next = shadowOf(app).nextStartedActivity; next != null }
        if (next!!.component?.className != activity.name) fail("started ${next!!.component?.className}, not ${activity.name}")
        return next!!
    }

    /**
     * Logs the known [user] in on [login] with the TAN the sign-in stand-in sent; returns the intent
     * of the screen the app goes on to.
     */
    fun login(login: LoginActivity, user: String = USER): Intent {
        fun click(id: Int) = login.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        login.findViewById<EditText>(R.id.et_user_name).setText(user)
        click(R.id.btn_request_tan)
        idleUntil("the TAN step") { login.findViewById<View>(R.id.tan_input) != null }
        login.findViewById<EditText>(R.id.tan_input).setText(MBIngressKit.sentLoginTan(user))
        click(R.id.verify_button)
        return nextStarted(MenuActivity::class.java)
    }

    /**
     * Logs in through the login screen with onboarding already done, as on a later start, and opens
     * the menu at [destination].
     */
    fun launchMenu(destination: NavigationFragmentTargetDestination = NavigationFragmentTargetDestination.TODO): MenuActivity {
        GlobalContext.get().koin.get<OnboardingPersistence>().onboardingCompleted = true
        val intent = Intent(app, LoginActivity::class.java).putExtra("extra.target_destination", destination)
        val menu = login(Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get())
        return Robolectric.buildActivity(MenuActivity::class.java, menu).also { this.menu = it }.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Opens the drawer's Settings on [menu] and taps the settings item titled [title]. */
    fun tapSettingsItem(menu: MenuActivity, title: Int) {
        menu.findViewById<View>(R.id.menu_settings).performClick()
        var item: View? = null
        idleUntil("settings item") {
            item = menu.findViewById<View>(R.id.rv_settings)?.let(::views)?.firstOrNull { it is TextView && it.text.toString() == menu.getString(title) }
            item != null
        }
        item!!.performClick()
    }

    /**
     * Leaves what [activity] shows for a person to read: its visible texts in target/screen/[name].txt
     * and a picture in target/screen/[name].png.
     */
    fun showScreen(activity: Activity, name: String) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        val dir = File("target/screen").apply { mkdirs() }
        File(dir, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val VIN = "WDD2130041A123456"
        const val USER = "driver@example.com"
    }
}

/** [view] and every view below it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The texts of [view] and of every view below it. */
fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The texts of [view] and of every view below it that are shown. */
fun shownTexts(view: View): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** The texts of the SDK dialogs that [activity] shows. */
fun dialogTexts(activity: FragmentActivity): List<String> =
    activity.supportFragmentManager.fragments.filterIsInstance<MBDialogFragment>().mapNotNull { it.view }.flatMap(::texts)
