/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer part of
 * Kotlin) generated for the layout vehicle_top_view_image_view: each view of the layout by its id,
 * looked up below the view it is read on.
 */
package kotlinx.android.synthetic.main.vehicle_top_view_image_view.view

import android.view.View
import android.widget.ImageView
import com.ixtatia.mbappfamily.R

val View.iv_car: ImageView
    get() = findViewById(R.id.iv_car)
