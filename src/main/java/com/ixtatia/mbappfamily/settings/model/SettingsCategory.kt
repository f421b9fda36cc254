package com.ixtatia.mbappfamily.settings.model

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
sealed class SettingsItem(val title: String)

class ClickSettingsItem(title: String, val onClick: () -> Unit) : SettingsItem(title)

/**
 * A switch; [checkedState] and [enabledState] may be changed after a toggle (e.g. back when the
 * change failed), the screen shows them through [onStateChanged].
 */
class CheckableSettingsItem(
    title: String,
    checked: Boolean,
    val onCheckedChanged: (item: CheckableSettingsItem, checked: Boolean) -> Unit
) : SettingsItem(title) {

    var onStateChanged: (() -> Unit)? = null

    var checkedState: Boolean = checked
        set(value) {
            field = value
            onStateChanged?.invoke()
        }

    var enabledState: Boolean = true
        set(value) {
            field = value
            onStateChanged?.invoke()
        }
}

class SettingsCategory(val type: SettingsCategoryType?, val title: String, val items: List<SettingsItem>) {

    class Builder(private val type: SettingsCategoryType?, private val title: String) {

        private val items = mutableListOf<SettingsItem>()

        fun addClickItem(title: String, onClick: () -> Unit) {
            items.add(ClickSettingsItem(title, onClick))
        }

        fun addSwitchItem(
            title: String,
            checked: Boolean,
            onCheckedChanged: (item: CheckableSettingsItem, checked: Boolean) -> Unit
        ) {
            items.add(CheckableSettingsItem(title, checked, onCheckedChanged))
        }

        fun addItems(items: List<SettingsItem>) {
            this.items.addAll(items)
        }

        fun build(): SettingsCategory = SettingsCategory(type, title, items.toList())
    }
}
