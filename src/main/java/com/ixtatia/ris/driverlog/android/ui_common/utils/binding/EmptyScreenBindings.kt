/*
 * Binding adapters that fill in an empty-list screen from its ScreenType: a title, a message, an
 * image, a Lottie animation and a pointer arrow. The title and message adapters cover six types
 * and clear the text for any other type or null. The image, animation and arrow adapters set
 * something only for the types they list. For every other type they leave the view as it was.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType
import com.ixtatia.ris.driverlog.android.ui_common.R

@BindingAdapter("emptyTitle")
fun TextView.setEmptyTitle(type: ScreenType?) {

    // A null or unlisted type sets the text to null, which empties it instead of keeping a title
    // from an earlier binding.
    text = when (type) {
        ScreenType.TODO -> {
            context.getString(R.string.todo_trip_list_empty_title)
        }
        ScreenType.ARCHIVE -> {
            context.getString(R.string.archive_trip_list_empty_title)
        }
        ScreenType.POI -> {
            context.getString(R.string.poi_list_empty_title)
        }
        ScreenType.TRIP_ATTRIBUTES_DRIVER -> {
            context.getString(R.string.trip_attributes_driver_list_empty_title)
        }
        ScreenType.TRIP_ATTRIBUTES_CONTACT -> {
            context.getString(R.string.trip_attributes_contact_list_empty_title)
        }
        ScreenType.TRIP_ATTRIBUTES_PURPOSE -> {
            context.getString(R.string.trip_attributes_purpose_list_empty_title)
        }
        else -> {
            null
        }
    }
}

@BindingAdapter("emptyMessage")
fun TextView.setEmptyMessage(type: ScreenType?) {

    // Each listed type has its own message string, which matches that type's title in
    // setEmptyTitle.
    text = when (type) {
        ScreenType.TODO -> {
            context.getString(R.string.todo_trip_list_empty_message)
        }
        ScreenType.ARCHIVE -> {
            context.getString(R.string.archive_trip_list_empty_message)
        }
        ScreenType.POI -> {
            context.getString(R.string.poi_list_empty_message)
        }
        ScreenType.TRIP_ATTRIBUTES_DRIVER -> {
            context.getString(R.string.trip_attributes_driver_list_empty_message)
        }
        ScreenType.TRIP_ATTRIBUTES_CONTACT -> {
            context.getString(R.string.trip_attributes_contact_list_empty_message)
        }
        ScreenType.TRIP_ATTRIBUTES_PURPOSE -> {
            context.getString(R.string.trip_attributes_purpose_list_empty_message)
        }
        else -> {
            null
        }
    }
}

@BindingAdapter("emptyImage")
fun ImageView.setEmptyImage(type: ScreenType?) {
    // Only ARCHIVE sets a drawable. Other types keep whatever image the view already holds,
    // including one set by an earlier binding.
    when (type) {
        ScreenType.ARCHIVE -> {
            setImageResource(R.drawable.dfb_ic_empty_archive)
        }
        else -> { // NO-OP
        }
    }
}

@BindingAdapter("emtpyAnimation")
fun LottieAnimationView.setEmptyAnimation(type: ScreenType?) {
    when (type) {
        ScreenType.TODO -> {
            setAnimation(R.raw.todo_empty_animation)
        }
        else -> { // NO-OP
        }
    }
}

@BindingAdapter("emptyArrowFab")
fun ImageView.setEmptyArrowFab(type: ScreenType?) {
    // All four listed types use the same arrow drawable; any other type or null leaves the image
    // unchanged.
    when (type) {
        ScreenType.POI -> {
            setImageResource(R.drawable.dfb_ic_arrow_to_poi_fab)
        }
        ScreenType.TRIP_ATTRIBUTES_DRIVER -> {
            setImageResource(R.drawable.dfb_ic_arrow_to_poi_fab)
        }
        ScreenType.TRIP_ATTRIBUTES_CONTACT -> {
            setImageResource(R.drawable.dfb_ic_arrow_to_poi_fab)
        }
        ScreenType.TRIP_ATTRIBUTES_PURPOSE -> {
            setImageResource(R.drawable.dfb_ic_arrow_to_poi_fab)
        }
        else -> { // NO-OP
        }
    }
}
