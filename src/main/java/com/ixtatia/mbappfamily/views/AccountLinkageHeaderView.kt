/*
 * Renders a header with a title, a description and a background image loaded through Glide, all
 * inside an inflated layout. Each text property keeps its value and also pushes it to its text
 * view, so reads and writes stay in sync.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView

class AccountLinkageHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view (true) makes the layout's children direct descendants, so the
        // later findViewById lookups resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_account_linkage_header, this, true)
    }

    var headerTitle: CharSequence? = null
        set(value) {
            field = value
            // Setting null clears the shown title as well as the stored value.
            findViewById<MBHeadline4SerifTextView>(R.id.tv_title).text = value
        }

    var headerDescription: CharSequence? = null
        set(value) {
            field = value
            findViewById<MBBody2TextView>(R.id.tv_description).text = value
        }

    /**
     * With a null URL the fallback drawable is set directly and Glide is not called. Otherwise
     * Glide loads the URL into iv_background and shows the fallback if the load fails. The
     * fallback also shows while loading only when showFallbackOnLoad is true; when it is false the
     * view keeps its current image until the load finishes.
     */
    fun setHeaderImage(imageUrl: String?, fallbackImage: Drawable?, showFallbackOnLoad: Boolean) {
        if (imageUrl == null || Glide.with(context)
                .load(imageUrl)
                .apply {
                    if (showFallbackOnLoad) {
                        placeholder(fallbackImage)
                    }
                }
                .error(fallbackImage)
                .into(findViewById<ImageView>(R.id.iv_background)) == null
        ) {
            findViewById<ImageView>(R.id.iv_background).setImageDrawable(fallbackImage)
        }
    }


}
