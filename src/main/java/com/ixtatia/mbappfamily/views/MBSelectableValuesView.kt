/*
 * Shows the values of an insertion-ordered string map in a Spinner inside this ConstraintLayout,
 * and reports each selection through a callback, either as the matching map key or as the
 * displayed text. setItems and setEmptyItem rebuild the map and then refill the adapter from its
 * values, so spinner positions follow map order. An optional placeholder, stored under a reserved
 * key, sits at position 0 and is reported as null. setIsEnabled recolours the hint, the spinner
 * background and the adapter's item text together.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.disabledColor
import com.ixtatia.mbappfamily.utils.extensions.enabledColor
import com.ixtatia.mbuikit.utils.extensions.findColor
import android.widget.Spinner

/**
 * This class provides capability to display list of selectable items included in items [Map].
 * Could be configured to pass key value on selection. If [MBSelectableValuesView.notifyKeys]
 * set to false it will pass string value of selected item.
 * [MBSelectableValuesView.setEmptyItem] could be used if you wish to add empty item to the dropdown.
 *
 * Map<String,String> items - should have non-repeatable string values.
 */
class MBSelectableValuesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Null until setCallback is called; while null, selection changes are dropped.
     */
    private var callback: SelectableValuesCallback? = null
    /**
     * When true, callbacks and setKeySelection work with map keys; when false, they work with the
     * displayed values.
     */
    private var notifyKeys = true
    /**
     * mutableMapOf keeps insertion order, so the index of a value in items.values equals its
     * spinner position.
     */
    private val items: MutableMap<String, String> = mutableMapOf()

    // The views of view_mb_selectable_values, looked up as the Android extensions did.
    private val spinner: Spinner by lazy { findViewById<Spinner>(R.id.spinner) }
    private val tv_hint: TextView by lazy { findViewById<TextView>(R.id.tv_hint) }

    /**
     * The layout must be inflated before the lazy spinner and tv_hint are first read, because
     * their findViewById runs on first access.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_mb_selectable_values, this, true)
        spinner.background.colorFilter = PorterDuffColorFilter(findColor(R.color.mb_accent_primary), PorterDuff.Mode.SRC_ATOP)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
                callback?.onValueChanged(null)
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selected = parent.getItemAtPosition(position).toString()
                // Position 0 means the placeholder only when the reserved key is present, since
                // setEmptyItem always puts it first.
                if (position == 0 && items.containsKey(KEY_EMPTY_ITEM)) {
                    callback?.onValueChanged(null)
                    return
                }
                if (notifyKeys) {
                    // The key is found by scanning for the value, and the first key in insertion
                    // order wins, so a later key with a repeated value can never be reported.
                    callback?.onValueChanged(findKeyForValue(selected))
                } else {
                    callback?.onValueChanged(selected)
                }
            }
        }
        spinner.adapter = createAdapter()
        tv_hint.visibility = View.GONE
    }

    // region Public API
    fun setItems(newItems: Map<String, String>) {
        // The placeholder is saved before clearing so it stays first. For example, {EMPTY:"None"}
        // followed by setItems({"a":"A"}) gives the adapter ["None","A"].
        val definedEmptyItemValue = items[KEY_EMPTY_ITEM]
        items.clear()

        if (definedEmptyItemValue != null) {
            items[KEY_EMPTY_ITEM] = definedEmptyItemValue
        }

        items.putAll(newItems)
        fillAdapter(items.values)
    }

    fun setKeySelection(key: String?) {
        key?.let {
            // With notifyKeys set, the key is translated to its display text; otherwise the
            // argument is already the text. An unknown key, or text not in the adapter
            // (getPosition returns -1), leaves the selection unchanged.
            val stringValue = if (notifyKeys) items[key] else it
            stringValue?.let { value ->
                val position = adapter().getPosition(value)
                if (position != -1) {
                    spinner.setSelection(position)
                }
            }
        }
    }

    fun setEmptyItem(item: String?) {
        item?.let {
            // With an empty map, the placeholder is only stored, and it reaches the adapter on the
            // next setItems. Otherwise the map is rebuilt with the placeholder first and the
            // adapter is refilled.
            if (items.isNotEmpty()) {
                val temp = LinkedHashMap(items)
                items.clear()
                items[KEY_EMPTY_ITEM] = item
                items.putAll(temp)

                fillAdapter(items.values)
            } else {
                items[KEY_EMPTY_ITEM] = item
            }
        }
    }

    /**
     * A null hint leaves the label as it is; this method only ever shows it.
     */
    fun setHint(hint: String?) {
        hint?.let {
            tv_hint.visibility = View.VISIBLE
            tv_hint.text = hint
        }
    }


    fun setIsEnabled(enabled: Boolean) {
        tv_hint.isEnabled = enabled
        spinner.isEnabled = enabled

        // The adapter's textColor is read in getView, so rows pick up the new colour when they are
        // next bound. The background filter replaces the accent filter set in init.
        val color = if (enabled) enabledColor else disabledColor
        tv_hint.setTextColor(color)
        spinner.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        (spinner.adapter as? SelectableValuesAdapter)?.textColor = color
    }

    fun setCallback(callback: SelectableValuesCallback?) {
        this.callback = callback
    }

    fun setNotifyKeys(notifyKeys: Boolean) {
        this.notifyKeys = notifyKeys
    }
    // endregion

    // region Private API
    //Creates adapter for spinner
    private fun createAdapter(): SpinnerAdapter {
        return SelectableValuesAdapter(context)
    }

    //Fill spinner with values
    private fun fillAdapter(items: Collection<String>) {
        adapter().apply {
            clear()
            addAll(items)
        }
    }

    // Quick access to Spinner adapter
    private fun adapter(): SelectableValuesAdapter = spinner.adapter as SelectableValuesAdapter


    //Finds key for selected value
    private fun findKeyForValue(value: String): String? =
            items.filterValues { value == it }.keys.firstOrNull()
    // endregion

    // region Private classes
    private class SelectableValuesAdapter(context: Context) : ArrayAdapter<String>(
            context, R.layout.view_profile_dropdown_item) {

        // Default item text colour until setIsEnabled changes it.
        var textColor = ContextCompat.getColor(context, R.color.mb_black)

        // Only getView is overridden, so the closed spinner uses the title layout, while dropdown
        // rows come from ArrayAdapter's own handling of the constructor layout.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val currentItem = this.getItem(position)
            val titleViewHolder: TitleViewHolder
            val view: View

            // A recycled view carries its holder in its tag, which avoids inflating again and
            // repeating findViewById.
            if (convertView == null) {
                view = LayoutInflater.from(this.context).inflate(
                        R.layout.view_profile_dropdown_title,
                        parent,
                        false)
                titleViewHolder = TitleViewHolder(view)
                view.tag = titleViewHolder
            } else {
                view = convertView
                titleViewHolder = view.tag as TitleViewHolder
            }

            titleViewHolder.titleView.text = currentItem
            titleViewHolder.titleView.setTextColor(textColor)
            return view
        }

        private class TitleViewHolder(view: View) {
            val titleView: TextView = view.findViewById(R.id.tv_title)
        }
    }

    interface SelectableValuesCallback {
        fun onValueChanged(value: String?)
    }
    // endregion

    companion object {
        /**
         * Reserved map key for the placeholder; a caller key equal to it would be treated as the
         * placeholder.
         */
        private const val KEY_EMPTY_ITEM = "key.spinner.selectable.values.empty"
    }
}
