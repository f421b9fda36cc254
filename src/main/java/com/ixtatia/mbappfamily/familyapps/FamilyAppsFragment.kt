/*
 * Screen listing family apps for the selected vehicle. It builds FamilyAppsViewModel through a
 * factory with that vehicle, which may be null. Each openAppEvent becomes an MBDeepLinkKit call
 * that falls back to the store.
 */
package com.ixtatia.mbappfamily.familyapps

import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentFamilyAppsBinding
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.DeepLink
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The family apps screen of the drawer, for the selected vehicle: a tapped app is opened through the
 * deep-link kit at its store link, with the vehicle.
 */
class FamilyAppsFragment : MBBaseViewModelFragment<FragmentFamilyAppsBinding, FamilyAppsViewModel>() {

    /**
     * Resolved once per fragment; null when no FIN/VIN is selected.
     */
    private val vehicle by lazy { MBCarKit.selectedFinOrVin()?.let { MBCarKit.loadVehicleByVin(it) } }

    override fun getLayoutRes(): Int = R.layout.fragment_family_apps

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): FamilyAppsViewModel =
        ViewModelProvider(this, FamilyAppsViewModelFactory(vehicle, requireContext()))[FamilyAppsViewModel::class.java]

    override fun onBindingCreated(binding: FragmentFamilyAppsBinding) {
        // Tied to the view lifecycle, so events stop once the view is destroyed. The app id fills
        // both id fields of the DeepLink, beside the store link.
        viewModel.openAppEvent.observe(viewLifecycleOwner, LiveEventObserver { app ->
            MBDeepLinkKit.openDeepLink(
                requireActivity(), DeepLink(app.appId, app.appId, app.storeLink), vehicle?.finOrVin, FallbackTarget.STORE
            )
        })
    }

    companion object {
        fun newInstance(): FamilyAppsFragment = FamilyAppsFragment()
    }
}
