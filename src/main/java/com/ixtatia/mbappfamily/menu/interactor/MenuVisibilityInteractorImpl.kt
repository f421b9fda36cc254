/*
 * Maps four feature flags to menu visibility callbacks. getFeatures pairs each flag key with a
 * handler that forwards the flag's boolean to the registered callback. The observing itself comes
 * from BaseFeatureServiceInteractor. The handlers do nothing when no callback is set, so after
 * dispose clears it, later flag values are dropped.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.implementation.BaseFeatureServiceInteractor

internal class MenuVisibilityInteractorImpl(
        private val forceChargingAvailability: Boolean,
        featureService: FeatureService
) : BaseFeatureServiceInteractor(featureService), MenuVisibilityInteractor {

    private var callback: MenuVisibilityInteractor.Callback? = null

    override fun observeFeatures(callback: MenuVisibilityInteractor.Callback) {
        // The callback is stored before observing starts, so any value delivered from then on can
        // reach it.
        this.callback = callback
        startObserving()
    }

    override fun refresh() {
        refreshAll()
    }

    override fun dispose() {
        this.callback = null
        stopObserving()
    }

    override fun getFeatures(): List<Feature<*>> = listOf(
            Feature.Flag("ris-sdk-menu-show-charging-transaction",
                    { notifyChargingAvailability(it) }
            ),
            Feature.Flag("sdk-show-menu-item-mercedes-me-apps",
                    { notifyAppFamilyAvailability(it) }
            ),
            Feature.Flag("ris-sdk-show-menu-item-account-linkage",
                    { notifyAccountLinkageAvailability(it) }
            ),
            Feature.Flag("ris-sdk-menu-show-support",
                    { notifySupportAvailability(it) }
            )
    )

    private fun notifyChargingAvailability(toggleEnabled: Boolean) {
        // Forcing overrides the toggle. With forceChargingAvailability true and the flag false,
        // the callback still receives true. With force false, the flag passes through unchanged.
        callback?.onChargingAvailabilityChanged(forceChargingAvailability || toggleEnabled)
    }

    private fun notifyAppFamilyAvailability(toggleEnabled: Boolean) {
        callback?.onAppFamilyAvailabilityChanged(toggleEnabled)
    }

    private fun notifyAccountLinkageAvailability(toggleEnabled: Boolean) {
        callback?.onAccountLinkageAvailabilityChanged(toggleEnabled)
    }

    private fun notifySupportAvailability(toggleEnabled: Boolean) {
        callback?.onSupportVisibilityChanged(toggleEnabled)
    }
}
