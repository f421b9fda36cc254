package com.ixtatia.mbappfamily.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem
import com.ixtatia.mbappfamily.settings.model.ClickSettingsItem
import com.ixtatia.mbappfamily.settings.model.SettingsCategory
import com.ixtatia.mbappfamily.settings.model.SettingsCategoryType

/**
 * The settings screen of the drawer: the SDK's push and tracking switches, the categories the app
 * adds through [MBAppFamilyActivity.onSettingsMenuOptions], and the logout.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = requireActivity() as MBAppFamilyActivity
        val handler = SettingsMenuHandler().also { host.onSettingsMenuOptions(it) }
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        categories(handler.categories).filter { it.items.isNotEmpty() }.forEach { category ->
            content.addView(TextView(requireContext()).apply {
                id = R.id.settings_category_title
                text = category.title
                setPadding(padding, padding, padding, 0)
            })
            category.items.forEach { item ->
                content.addView(
                    when (item) {
                        is ClickSettingsItem -> clickRow(item)
                        is CheckableSettingsItem -> switchRow(item)
                    }
                )
            }
        }
        content.addView(Button(requireContext()).apply {
            id = R.id.settings_logout
            setText(R.string.settings_logout)
            setOnClickListener { host.logout() }
        })
        return ScrollView(requireContext()).apply { addView(content) }
    }

    /**
     * The SDK's categories first, each followed by the app's items of its type; then the app's
     * categories without a type.
     */
    private fun categories(appCategories: List<SettingsCategory>): List<SettingsCategory> {
        val general = SettingsCategory.Builder(SettingsCategoryType.GENERAL, getString(R.string.settings_title_general)).apply {
            val pushes = MBAppFamily.pushesEnabledPreference()
            addSwitchItem(getString(R.string.settings_notifications), pushes.get()) { _, checked -> pushes.set(checked) }
        }
        val tracking = SettingsCategory.Builder(SettingsCategoryType.TRACKING, getString(R.string.settings_title_tracking)).apply {
            val trackingEnabled = MBAppFamily.trackingEnabledPreference()
            addSwitchItem(getString(R.string.settings_tracking), trackingEnabled.get()) { _, checked -> trackingEnabled.set(checked) }
        }
        val sdkCategories = listOf(general to SettingsCategoryType.GENERAL, tracking to SettingsCategoryType.TRACKING)
            .map { (builder, type) ->
                builder.addItems(appCategories.filter { it.type == type }.flatMap { it.items })
                builder.build()
            }
        return sdkCategories + appCategories.filter { it.type == null }
    }

    private fun clickRow(item: ClickSettingsItem) = TextView(requireContext()).apply {
        text = item.title
        setPadding(padding, padding, padding, padding)
        setOnClickListener { item.onClick() }
    }

    private fun switchRow(item: CheckableSettingsItem) = Switch(requireContext()).apply {
        text = item.title
        setPadding(padding, padding, padding, padding)
        val show = {
            isChecked = item.checkedState
            isEnabled = item.enabledState
        }
        show()
        item.onStateChanged = show
        setOnCheckedChangeListener { _, checked ->
            if (checked != item.checkedState) {
                item.checkedState = checked
                item.onCheckedChanged(item, checked)
            }
        }
    }

    private val padding: Int
        get() = (PADDING_DP * resources.displayMetrics.density).toInt()

    companion object {
        private const val PADDING_DP = 16

        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
