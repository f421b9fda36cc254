/*
 * Lists the notifications for profile changes: new picture bytes, a changed user, a summary
 * request and logout state changes.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.login.ProfileLogoutState
import com.ixtatia.mbingresskit.common.User

interface ProfileCallback {

    fun onProfilePictureUpdated(pictureBytes: ByteArray)

    fun onUserChanged(user: User)

    fun onShowSummary()

    fun onLogoutStateChanged(state: ProfileLogoutState)
}
