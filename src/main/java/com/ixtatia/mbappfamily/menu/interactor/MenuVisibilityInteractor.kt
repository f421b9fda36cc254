/*
 * Reports whether each of the drawer's optional items is available to a Callback, with one method
 * per item. observeFeatures starts the reports and dispose ends them.
 */
package com.ixtatia.mbappfamily.menu.interactor

/**
 * Tells whether the drawer's optional items are available.
 */
interface MenuVisibilityInteractor {

    /**
     * MBAppFamilyViewModel calls this from its init and calls dispose from onCleared.
     */
    fun observeFeatures(callback: Callback)

    fun refresh()

    fun dispose()

    interface Callback {
        fun onChargingAvailabilityChanged(available: Boolean)
        fun onAppFamilyAvailabilityChanged(available: Boolean)
        fun onAccountLinkageAvailabilityChanged(available: Boolean)
        fun onSupportVisibilityChanged(visible: Boolean)
    }
}
