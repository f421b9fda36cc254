/*
 * Receives two notifications: a new profile title string and an updated User.
 */
package com.ixtatia.mbappfamily.profile.completion

import com.ixtatia.mbingresskit.common.User

interface ProfileCompletionCallback {
    fun onUpdateProfileTitle(title: String)
    fun onUserUpdated(user: User)
}
