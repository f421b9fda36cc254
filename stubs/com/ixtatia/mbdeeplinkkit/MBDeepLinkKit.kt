/*
 * Stand-in for the MBDeepLinkKit SDK kit (outside code, no source here). It holds the family apps
 * that code registers (the start, or tests) in memory, and opens a deep link as an ACTION_VIEW
 * intent, falling back to the app's store link.
 */
package com.ixtatia.mbdeeplinkkit

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ixtatia.mbdeeplinkkit.common.DeepLink
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget
import com.ixtatia.mbdeeplinkkit.common.FamilyApp

object MBDeepLinkKit {

    private const val PARAMETER_FIN_OR_VIN = "finOrVin"

    private val apps = LinkedHashMap<String, FamilyApp>()
    private val appService = FamilyAppsService(this)

    fun appService(): FamilyAppsService = appService

    @Synchronized
    fun registerApp(app: FamilyApp) {
        apps[app.info.appId] = app
    }

    @Synchronized
    fun clearApps() {
        apps.clear()
        appService.clear()
    }

    @Synchronized
    internal fun apps(): List<FamilyApp> = apps.values.map { app ->
        app.copy(deepLinks = app.deepLinks?.map { link ->
            DeepLink(link.appId, link.id, link.url).apply { link.parameters.forEach { (k, v) -> addParameter(k, v) } }
        })
    }

    /**
     * Opens the link with its parameters (and the vehicle, when given, unless a parameter names it
     * already). When no app takes it and [fallbackTarget] is STORE, the app's store link is opened.
     * Returns whether anything was opened.
     */
    fun openDeepLink(activity: Activity, deepLink: DeepLink, finOrVin: String?, fallbackTarget: FallbackTarget): Boolean {
        val builder = Uri.parse(deepLink.url).buildUpon()
        deepLink.parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        if (finOrVin != null && deepLink.parameters.values.none { it == finOrVin }) {
            builder.appendQueryParameter(PARAMETER_FIN_OR_VIN, finOrVin)
        }
        if (view(activity, builder.build())) return true
        if (fallbackTarget != FallbackTarget.STORE) return false
        val storeLink = synchronized(this) { apps[deepLink.appId]?.info?.storeLink } ?: return false
        return view(activity, Uri.parse(storeLink))
    }

    private fun view(activity: Activity, uri: Uri): Boolean =
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
