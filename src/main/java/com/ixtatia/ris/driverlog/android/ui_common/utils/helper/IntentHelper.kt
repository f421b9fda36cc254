package com.ixtatia.ris.driverlog.android.ui_common.utils.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Starts other apps: a viewer for an exported file, another app or its store page, the app's
 * system settings.
 */
object IntentHelper {

    private const val SCHEME_CONTENT = "content"
    private const val FILE_PROVIDER_SUFFIX = ".fileprovider"

    /**
     * Opens [path] (a content URI or a file path) in a viewer app. A file is shared through the
     * app's FileProvider (authority `<package>.fileprovider`). Nothing happens when no app can
     * show it.
     */
    fun showFile(context: Context, path: String) {
        val uri = Uri.parse(path).takeIf { it.scheme == SCHEME_CONTENT }
            ?: FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, File(path))
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        start(context, intent)
    }

    /** Starts the app [packageName]; when it is not installed, opens its store page. */
    fun openAppOrPlayStore(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            start(context, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!start(context, market)) {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens the system settings page of the app [packageName]. */
    fun openApplicationSettings(context: Context, packageName: String) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun start(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
