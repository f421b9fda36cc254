/*
 * Lets a host hear when identifier deletion starts, fails or finishes.
 */
package com.ixtatia.mbappfamily.profile.edit

import com.ixtatia.mbingresskit.common.User

interface DeleteIdentifierCallback {
    fun onDeletionStarted()
    fun onDeletionFailed()

    fun onDeletionFinished(user: User)

}
