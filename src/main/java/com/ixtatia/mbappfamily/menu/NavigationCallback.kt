package com.ixtatia.mbappfamily.menu

/** A screen that opens the SDK's legal and support pages in its own content. */
interface NavigationCallback {
    fun onShowLegal()
    fun onShowSupport()
}
