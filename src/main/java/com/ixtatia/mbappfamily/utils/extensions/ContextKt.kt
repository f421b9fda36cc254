/*
 * Extensions on Context for orientation, permission and app-label checks, and for reading strings
 * in a chosen locale. The string helpers set a locale on a copy of the current configuration and
 * read from a context made by createConfigurationContext, which leaves the receiver's own
 * configuration untouched.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.UserLocale
import com.ixtatia.mbappfamily.app.toSystemLocale
import java.util.Locale

fun Context.isLandscapeOrientation() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.getStringForCPDLocale(resourceIdentifier: Int, vararg formatArgs: Any?): String {
    val config = Configuration(this.resources.configuration)
    val userLocale = MBAppFamily.userLocale()
    // Only the first two characters of each code are used, so a language code "eng" becomes "en".
    config.setLocale(Locale(userLocale.languageCode.take(2), userLocale.countryCode.take(2)))
    val localizedContext = createConfigurationContext(config)

    // With no arguments the plain getString is used, so the resource text comes back without
    // format processing.
    return if (formatArgs.isEmpty()) localizedContext.resources.getString(resourceIdentifier)
    else localizedContext.resources.getString(resourceIdentifier, *formatArgs)
}

fun Context.getStringForLocale(locale: String, resourceIdentifier: Int): String {
    val config = Configuration(resources.configuration)
    config.setLocale(UserLocale(locale).toSystemLocale())
    val localizedContext = createConfigurationContext(config)

    return localizedContext.resources.getString(resourceIdentifier)
}

fun Context.hasPermission(permission: String) =
        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, permission)

fun Context.getAppLabel(): String {
    val applicationInfo = packageManager.getApplicationInfo(applicationInfo.packageName, 0)
    return packageManager.getApplicationLabel(applicationInfo).toString()
}
