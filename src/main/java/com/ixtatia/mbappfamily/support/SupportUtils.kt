/*
 * Collects helpers for the support screens: runtime permission requests, descriptions of the app,
 * device and OS, image attachments for mail, and phone number checks. Each function works only on
 * its arguments and on platform values. The two regexes are the only stored state, and
 * isValidPhoneNumber shares them.
 */
package com.ixtatia.mbappfamily.support

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.support.models.ImageItem
import com.ixtatia.mbappfamily.support.models.RealImage
import com.ixtatia.mbuikit.utils.extensions.toByteArray
import com.ixtatia.mbsupportkit.common.EmailAttachmentDto
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import kotlin.text.Regex

object SupportUtils {

    fun requestPermissions(activity: Activity?, requestCode: Int, vararg permissions: String) {
        activity?.let {
            // Keeps only the permissions not yet granted, so a call where all are granted shows no
            // dialog; a null activity does nothing.
            val requestPermissions = permissions.filter {
                ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
            if (requestPermissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, requestPermissions, requestCode)
            }
        }
    }

    /**
     * This function returns current version of the application.
     * @return application version
     */
    fun getAppVersion(context: Context): String {
        return try {
            @Suppress("UnnecessaryVariable")
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version: String = packageInfo.versionName
            version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "unknown"
        }
    }

    fun getDeviceName(): String {
        return "${Build.MANUFACTURER}:${Build.PRODUCT} (${Build.MODEL})"
    }

    fun getOsName(): String {
        // BASE_OS exists only from API 23. Below that, or when it is empty, the name falls back to
        // "Android" plus the release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (Build.VERSION.BASE_OS.isNotEmpty()) {
                "${Build.VERSION.BASE_OS} ${Build.VERSION.RELEASE}"
            } else {
                "Android ${Build.VERSION.RELEASE}"
            }
        }
        return "Android ${Build.VERSION.RELEASE}"
    }

    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val applicationNameRes = applicationInfo.labelRes
        // A labelRes of 0 means no string resource is set, so the plain label text is used
        // instead.
        return if (applicationNameRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else context.getString(applicationNameRes)
    }

    fun makeAttachmentList(imageList: MutableLiveArrayList<ImageItem>): List<EmailAttachmentDto> {
        // mapNotNull drops every item that is not a RealImage. Each real image becomes a Base64
        // string of the bytes that toByteArray returns when given 90.
        return imageList.value.mapNotNull { imageItem ->
            (imageItem as? RealImage)?.let { realImage ->
                EmailAttachmentDto(
                    Base64.encodeToString(realImage.realImageFile.toByteArray(90), Base64.DEFAULT),
                    "image"
                )
            }
        }
    }

    private val REGEX_PHONE_NUMBER = Regex("^\\+?[0-9]{8,20}$")
    private val REGEX_PHONE_END_WITH_ZERO = Regex("^.*[0]{6}$")

    /**
     * Accepts an optional plus followed by 8 to 20 digits, but rejects any number that ends in six
     * zeros. For example, "12345678" passes, "1234000000" fails the second regex, and null gives
     * false.
     */
    fun isValidPhoneNumber(number: String?): Boolean {
        return number?.let {
            REGEX_PHONE_NUMBER.matches(it) && !REGEX_PHONE_END_WITH_ZERO.matches(it)
        } ?: false
    }
}
