package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.settings.model.SettingsCategory
import com.ixtatia.mbappfamily.settings.model.SettingsCategoryType

/**
 * Collects the app's own settings categories for the settings screen, in the order they are added.
 */
class SettingsMenuHandler {

    private val addedCategories = mutableListOf<SettingsCategory>()

    val categories: List<SettingsCategory>
        get() = addedCategories.toList()

    /**
     * A category with a [type] is shown inside the SDK's category of that type.
     */
    fun addNewCategory(
        title: String,
        type: SettingsCategoryType? = null,
        items: SettingsCategory.Builder.() -> Unit
    ) {
        addedCategories.add(SettingsCategory.Builder(type, title).apply(items).build())
    }
}
