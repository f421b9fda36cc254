/*
 * Binding adapters that set an image tint and drawables from trip data and list error reasons. The
 * choice of colour or icon is left to the helper objects.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.TripType
import com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TripEditHelper
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TripTypeHelper

@BindingAdapter("editableIconTint")
fun ImageView.setIsEditableIconTint(trip: Trip?) {

    // A null trip passes a null end time and a null lock flag to the helpers. The value returned
    // by getRemainingDaysColor is used as a colour resource id for the tint list.
    val daysToEdit = TimeHelper.calculateEditableDays(trip?.endDateTimeUtc, TimeHelper.Format.DATE_ISO_TIMEZONE)

    val textColor = TripEditHelper.getRemainingDaysColor(daysToEdit, trip?.isLocked)

    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, textColor))
}

@BindingAdapter("tripTypeIcon")
fun ImageView.setTripTypeIcon(tripType: TripType?) {
    setImageResource(TripTypeHelper.getIcon(tripType))
}

@BindingAdapter("listErrorIcon")
fun ImageView.setListErrorIcon(reason: ListDisplayState.Error.Reason?) {
    setImageResource(
            if (reason == ListDisplayState.Error.Reason.Network) {
                R.drawable.dfb_ic_no_internet_connection
            } else {
                R.drawable.dfb_ic_internal_server_error
            }
    )
}
