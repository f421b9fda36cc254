package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User

internal class DateSelectedHandler(private val viewModel: ProfileViewModel) : (User) -> Unit {

    override fun invoke(user: User) = with(viewModel) {
        // Updates the items from the invoked user, then asks for confirmation.
        updateProfileItems(user, profileViews, DateSelectedUpdate)
        showConfirmDialogEvent.sendEvent()
    }
}
