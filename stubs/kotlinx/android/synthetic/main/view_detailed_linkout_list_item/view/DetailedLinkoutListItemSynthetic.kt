/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer part of
 * Kotlin) generated for the layout view_detailed_linkout_list_item: each view of the layout by its
 * id, looked up below the view it is read on.
 */
package kotlinx.android.synthetic.main.view_detailed_linkout_list_item.view

import android.view.View
import android.widget.ImageView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView

val View.icon_start: ImageView
    get() = findViewById(R.id.icon_start)

val View.title: MBBody1TextView
    get() = findViewById(R.id.title)

val View.description: MBBody2TextView
    get() = findViewById(R.id.description)

val View.icon_end: ImageView
    get() = findViewById(R.id.icon_end)
