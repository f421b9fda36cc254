package com.ixtatia.mbuikit.menu

/**
 * Supplies the drawer's menu items and tells its listener when an item is shown or hidden.
 */
abstract class MenuProvider {

    /**
     * Called with the provider after an item's visibility changed.
     */
    var onItemsChangedListener: ((MenuProvider) -> Unit)? = null

    abstract fun getItems(): List<MBMenuItem>

    open fun setItemVisibility(item: MBMenuItem, visible: Boolean) {
        if (item.visible != visible) {
            item.visible = visible
            onItemsChangedListener?.invoke(this)
        }
    }
}
