/*
 * Shows an extended snackbar on the given root view, defaulting to a generic error text and error
 * icon, with the icon tinted in the dark-background error color.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.extension

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbar
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbarLayoutType
import com.ixtatia.ris.driverlog.android.ui_common.R

fun Fragment.showFailureSnackBar(
    root: View,
    @StringRes textRes: Int = R.string.genericErrorMessage,
    @DrawableRes iconRes: Int = R.drawable.ic_error,
) {
    // Both getString and requireContext throw when the fragment is not attached, so call this only
    // while it is attached.
    MBSnackbar.make(root, getString(textRes))
        .setIcon(ContextCompat.getDrawable(requireContext(), iconRes)?.apply {
            setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ris_status_error_darkbackground
                )
            )
        })
        .setLayoutType(MBSnackbarLayoutType.Extended)
        .show()
}
