package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbingresskit.common.User

internal class DateSelectedHandler(private val user: User, private val viewModel: ProfileViewModel) : (User) -> Unit {

    override fun invoke(user: User) = with(viewModel) {
        // Updates the items from the user captured at construction, then asks for confirmation.
        updateProfileItems(this@DateSelectedHandler.user, profileViews, DateSelectedUpdate)
        showConfirmDialogEvent.sendEvent()
    }
}
