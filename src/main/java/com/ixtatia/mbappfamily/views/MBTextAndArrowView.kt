/*
 * Builds a row with a text label, an optional icon and a divider, set up from XML attributes at
 * construction or later through its properties. Each setter stores its value and writes it
 * straight into the matching child of the inflated layout. Because of that, the inflation in init
 * must run before the first assignment, and init assigns every property from the styled attributes
 * only after inflating. The icon hides when there is no drawable, and a null color clears any
 * tint.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.utils.extensions.getBoolean
import com.ixtatia.mbuikit.utils.extensions.obtainTypedArrayOrNull
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView

class MBTextAndArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var text: CharSequence? = null
        set(value) {
            field = value
            findViewById<MBBody1TextView>(R.id.tv_text).text = value
        }

    var showDivider: Boolean = true
        set(value) {
            field = value
            findViewById<View>(R.id.divider).isVisible = value
        }

    var drawable: Drawable? = null
        set(value) {
            field = value
            // The icon is shown only while a drawable is set, so clearing it also collapses the
            // icon.
            value?.let {
                findViewById<ImageView>(R.id.iv_icon).setImageDrawable(it)
                findViewById<ImageView>(R.id.iv_icon).isVisible = true
            } ?: kotlin.run {
                findViewById<ImageView>(R.id.iv_icon).setImageDrawable(null)
                findViewById<ImageView>(R.id.iv_icon).isVisible = false
            }
        }

    var drawableColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.iv_icon).setColorFilter(it)
            } ?: kotlin.run {
                findViewById<ImageView>(R.id.iv_icon).clearColorFilter()
            }
        }

    /**
     * Starts from the view id at construction time; assigning null leaves the current id unchanged
     * instead of resetting it.
     */
    var viewId: Int? = id
        set(value) {
            field = value
            value?.let { id = it }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_text_and_arrow, this, true)
        // Every read below is null-safe, so a null typed array leaves text, drawable, color and
        // viewId null.
        val typedArray = obtainTypedArrayOrNull(attrs, R.styleable.MBTextAndArrowView)
        text = typedArray?.getText(R.styleable.MBTextAndArrowView_text)
        showDivider = typedArray.getBoolean(
            R.styleable.MBTextAndArrowView_showDivider,
            true
        )
        drawable = typedArray?.getDrawable(R.styleable.MBTextAndArrowView_drawable)
        // Null marks that no tint color was given
        drawableColor = typedArray
            ?.takeIf { it.hasValue(R.styleable.MBTextAndArrowView_drawableColor) }
            ?.getColor(R.styleable.MBTextAndArrowView_drawableColor, -1)
        // The current id is the default, so leaving the attribute out keeps the existing id.
        viewId = typedArray?.getInt(R.styleable.MBTextAndArrowView_id, id)

        // Recycled only after all attributes have been read.
        typedArray?.recycle()
    }
}
