/*
 * Decides whether Firebase may be used for a user by comparing the user's country code with one
 * blocked code, and logs the result at debug level.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.helper.tracking

import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit

object FirebaseHelper {
    private const val NOT_ALLOWED_COUNTRY_CODE_RU = "RU"

    fun firebaseAllowed(user: User): Boolean {
        // An exact, case-sensitive match: only the code RU turns Firebase off.
        val firebaseAllowedForRegion = user.countryCode != NOT_ALLOWED_COUNTRY_CODE_RU
        MBLoggerKit.d("Firebase for region ${user.countryCode} allowed = $firebaseAllowedForRegion")
        return firebaseAllowedForRegion
    }
}
