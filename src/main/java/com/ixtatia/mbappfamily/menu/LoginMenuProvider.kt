/*
 * Supplies the login menu's six items in a fixed order and lets callers toggle four of them
 * through Boolean properties. Reading one of these properties returns the item's own visible flag.
 * Writing one calls setItemVisibility on the provider last passed to onAttach, or on this object
 * before any attach or after onDetach. A second attach replaces the first provider rather than
 * adding to it.
 */
package com.ixtatia.mbappfamily.menu

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MenuProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object LoginMenuProvider : MenuProvider() {

    /**
     * Receives visibility writes while set; null routes them to this object.
     */
    private var delegate: MenuProvider? = null

    val APP_FAMILY = MBMenuItemGrey(R.drawable.ic_app_grid, R.string.menu_me_app_family,
        R.id.app_family_title, MBMenuItem.Category.TOP, true)
    /**
     * No id argument is given, so the constructor's default id is used.
     */
    val ACCOUNT_LINKAGE = MBMenuItemGrey(R.drawable.ic_link, R.string.menu_account_linkage,
        category = MBMenuItem.Category.TOP, visible = false)
    val TRANSACTIONS = MBMenuItemGrey(R.drawable.ic_payment_info, R.string.menu_transactions,
        R.id.menu_transactions, MBMenuItem.Category.TOP, false)
    val LEGAL = MBMenuItemGrey(R.drawable.ic_legal, R.string.menu_legal,
        R.id.menu_legal, MBMenuItem.Category.TOP, true)
    val SUPPORT = MBMenuItemGrey(R.drawable.ic_service_call, R.string.menu_support,
        R.id.menu_support, MBMenuItem.Category.TOP, true)
    val SETTINGS = MBMenuItem(R.drawable.ic_settings, R.string.menu_settings,
        R.id.menu_settings, MBMenuItem.Category.FOOTER, true)

    internal var transactionsVisible: Boolean by visibility(TRANSACTIONS)
    internal var appFamilyVisible: Boolean by visibility(APP_FAMILY)
    internal var accountLinkageVisible: Boolean by visibility(ACCOUNT_LINKAGE)
    internal var supportVisible: Boolean by visibility(SUPPORT)

    /**
     * This order is what getItems returns; LEGAL and SETTINGS have no visibility property here.
     */
    private val items = listOf(APP_FAMILY, ACCOUNT_LINKAGE, TRANSACTIONS, LEGAL,
        SUPPORT, SETTINGS)

    override fun getItems() = items

    internal fun onAttach(menuProvider: MenuProvider) {
        delegate = menuProvider
    }

    internal fun onDetach() {
        delegate = null
    }

    // Visibility changes go to the attached provider if there is one, otherwise to the owner
    private fun visibility(item: MBMenuItem) = object : ReadWriteProperty<MenuProvider, Boolean> {

        // Reads the item itself, whichever provider handled the last write.
        override fun getValue(thisRef: MenuProvider, property: KProperty<*>): Boolean = item.visible

        override fun setValue(thisRef: MenuProvider, property: KProperty<*>, value: Boolean) {
            (delegate ?: thisRef).setItemVisibility(item, value)
        }
    }
}
