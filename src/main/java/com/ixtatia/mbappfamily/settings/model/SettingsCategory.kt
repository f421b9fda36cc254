package com.ixtatia.mbappfamily.settings.model

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * The SDK's own settings categories; an app's category with one of these types joins it, one
 * without a type stands alone.
 */
enum class SettingsCategoryType {
    GENERAL,
    SECURITY,
    TRACKING,
    PERSONALIZATION
}

/**
 * One row of the settings screen.
 */
sealed class SettingsItem(val title: String) : MBBaseRecyclerItem() {

    override fun getModelId() = BR.model
}

class ClickSettingsItem(title: String, val onClick: () -> Unit) : SettingsItem(title) {

    override fun getLayoutRes() = R.layout.item_settings_click
}

/**
 * A switch; [checkedState], [enabledState] and [progressing] may be changed after a toggle (e.g.
 * back when the change failed), the row shows them as they change.
 */
class CheckableSettingsItem(
    title: String,
    checked: Boolean,
    val onCheckedChanged: (item: CheckableSettingsItem, checked: Boolean) -> Unit
) : SettingsItem(title) {

    var checkedState: Boolean = checked
        set(value) {
            field = value
            notifyChange()
        }

    var enabledState: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }

    /** True while the switch's value is being loaded. */
    var progressing: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    override fun getLayoutRes() = R.layout.item_settings_switch

    /** The user toggled the switch to [checked]. */
    fun onSwitchChanged(checked: Boolean) {
        if (checked != checkedState) {
            checkedState = checked
            onCheckedChanged(this, checked)
        }
    }
}

class SettingsCategory(val type: SettingsCategoryType?, val title: String, val items: List<SettingsItem>) {

    class Builder(private val type: SettingsCategoryType?, private val title: String) {

        private val items = mutableListOf<SettingsItem>()

        fun addClickItem(title: String, onClick: () -> Unit) {
            items.add(ClickSettingsItem(title, onClick))
        }

        /** [configure] runs on the new item before it is added. */
        fun addSwitchItem(
            title: String,
            checked: Boolean,
            configure: ((CheckableSettingsItem) -> Unit)? = null,
            onCheckedChanged: (item: CheckableSettingsItem, checked: Boolean) -> Unit
        ) {
            items.add(CheckableSettingsItem(title, checked, onCheckedChanged).also { configure?.invoke(it) })
        }

        fun addItems(items: List<SettingsItem>) {
            this.items.addAll(items)
        }

        fun build(): SettingsCategory = SettingsCategory(type, title, items.toList())
    }
}
