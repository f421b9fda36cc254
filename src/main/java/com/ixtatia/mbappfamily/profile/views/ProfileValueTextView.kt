/*
 * A profile row view that shows a title and a single String value and reports a tap to its
 * callback as a value change with null. The view inflates its layout into itself when it is
 * created. The lazy properties then look up the child views on first use. Enabling and disabling
 * change only the text colour and whether the arrow is shown. The nested Builder collects settings
 * and applies them to a new instance through the private setters, in a fixed order.
 */
package com.ixtatia.mbappfamily.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IdRes

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.disabledColor
import com.ixtatia.mbappfamily.utils.extensions.enabledColor
import android.widget.ImageView
import android.widget.TextView

class ProfileValueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProfileView<String>(
    context,
    attrs,
    defStyleAttr
) {

    // The views of view_profile_value_text, looked up as the Android extensions did.
    private val tv_content: TextView by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tv_title: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val iv_arrow: ImageView by lazy { findViewById<ImageView>(R.id.iv_arrow) }
    private val iv_warning: ImageView by lazy { findViewById<ImageView>(R.id.iv_warning) }

    init {
        // attachToRoot is true, so the layout's children are added to this view; the lazy
        // findViewById lookups only find them because this runs before any of those properties is
        // read.
        LayoutInflater.from(context).inflate(R.layout.view_profile_value_text, this, true)
        // The row never edits its content itself; a tap only signals the callback, passing null,
        // and does nothing while no callback is set.
        setOnClickListener { callback?.onValueChanged(null) }
    }

    override fun applyValue(value: String?) {
        tv_content.text = value
    }

    /**
     * Reads back whatever text is currently displayed, so a value set through the Builder's
     * content is returned here too.
     */
    override fun currentValue(): String? = tv_content.text?.toString()

    override fun enable() {
        tv_content.setTextColor(enabledColor)
        iv_arrow.visibility = View.VISIBLE
    }

    override fun disable() {
        tv_content.setTextColor(disabledColor)
        // GONE rather than INVISIBLE, so the arrow also gives up its space when the row is
        // inactive.
        iv_arrow.visibility = View.GONE
    }

    /**
     * Nothing in this class hides the warning icon again once it is shown.
     */
    private fun showWarningIndicator() {
        iv_warning.visibility = View.VISIBLE
    }

    private fun setTitle(title: String?) {
        tv_title.text = title
    }

    private fun setContent(content: String?) {
        tv_content.text = content
    }

    private fun setActive(active: Boolean) {
        if (active) {
            enable()
        } else {
            disable()
        }
    }

    /**
     * Defaults give an active row with no title, no content, no warning icon and no id.
     */
    class Builder {
        private var title: String? = null
        private var content: String? = null
        private var active = true
        private var showWarningIndicator: Boolean = false

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun withActive(active: Boolean): Builder {
            this.active = active
            return this
        }

        fun withWarningIndicator(): Builder {
            this.showWarningIndicator = true
            return this
        }

        /**
         * Stays null unless withId is called, in which case build leaves every child id as the
         * layout defines it.
         */
        private var id: Int? = null

        fun withId(@IdRes id: Int) : Builder {
            this.id = id
            return this
        }

        /**
         * Title and content are set before the active state so enable or disable recolours the
         * final text; for example, withActive(false) yields grey content and no arrow.
         */
        fun build(context: Context): ProfileValueTextView {
            val profileValueTextView = ProfileValueTextView(context)

            with(profileValueTextView) {
                setTitle(title)
                setContent(content)
                setActive(active)

                if (showWarningIndicator) {
                    showWarningIndicator()
                }
            }

            // The id is applied to the content view, not to the container
            id?.let {
                profileValueTextView.tv_content.id = it
            }

            return profileValueTextView
        }
    }

}
