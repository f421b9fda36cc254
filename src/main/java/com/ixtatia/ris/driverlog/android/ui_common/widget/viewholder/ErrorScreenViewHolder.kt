/*
 * Fills a full-screen error layout from ErrorScreenData. It sets the reason, a fixed pair of
 * no-internet texts, and an API title and message chosen by screen type, then wires the retry
 * click to the interactions passed in. Unlike the single-argument bind of the other holders, this
 * bind takes the interactions object as a second argument.
 */
package com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder

import android.view.View

import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenData
import com.ixtatia.ris.driverlog.android.entities.general.list.ErrorScreenInteractions
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.setFullScreen
import com.ixtatia.ris.driverlog.android.ui_common.widget.viewholder.base.BaseSingleItemViewHolder

/**
 * [BaseSingleItemViewHolder] to show an error full screen
 */
class ErrorScreenViewHolder(
    private val binding: LayoutErrorFullscreenBinding
): BaseSingleItemViewHolder<ErrorScreenData>(
    binding
) {

    fun bind(item: ErrorScreenData, interactions: ErrorScreenInteractions) {
        binding.visible = true
        binding.errorType = item.reason
        binding.errorMessageNetwork = binding.root.context.getString(R.string.no_internet_error_message)
        binding.errorTitleNetwork = binding.root.context.getString(R.string.no_internet_error_title)
        // This when is an expression with no else, so it must cover every ScreenType: a new value
        // will not compile until a title is chosen here. The three trip-attribute types share one
        // title.
        binding.errorTitleApi = when (item.screenType) {
            ScreenType.TODO -> binding.root.context.getString(R.string.todo_list_error_title)
            ScreenType.ARCHIVE -> binding.root.context.getString(R.string.archive_list_error_title)
            ScreenType.POI -> binding.root.context.getString(R.string.poi_list_error_title)
            ScreenType.TRIP_ATTRIBUTES_DRIVER,
            ScreenType.TRIP_ATTRIBUTES_CONTACT,
            ScreenType.TRIP_ATTRIBUTES_PURPOSE -> binding.root.context.getString(R.string.trip_attributes_error_title)
        }
        // Grouped like the title, but the trip-attribute case uses a list-specific message string,
        // so title and message are chosen separately.
        binding.errorMessageApi = when (item.screenType) {
            ScreenType.TODO -> binding.root.context.getString(R.string.todo_list_error_message)
            ScreenType.ARCHIVE -> binding.root.context.getString(R.string.archive_list_error_message)
            ScreenType.POI -> binding.root.context.getString(R.string.poi_list_error_message)
            ScreenType.TRIP_ATTRIBUTES_DRIVER,
            ScreenType.TRIP_ATTRIBUTES_CONTACT,
            ScreenType.TRIP_ATTRIBUTES_PURPOSE -> binding.root.context.getString(R.string.trip_attributes_list_error_message)
        }
        // A new listener is set on every bind, so a recycled holder calls the interactions from
        // its latest bind.
        binding.onRetryClick = View.OnClickListener {
            interactions.onRetryClicked()
        }
        // Applies the pending variable changes at once, before setFullScreen, instead of waiting
        // for the next frame.
        binding.executePendingBindings()
        setFullScreen()
    }
}
