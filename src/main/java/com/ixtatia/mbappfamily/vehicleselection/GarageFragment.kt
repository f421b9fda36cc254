/*
 * The garage screen: a horizontal, paging list of vehicle cards whose content and actions come
 * from GarageViewModel. The fragment turns view model events into navigation (other activities, a
 * confirmation dialog, a dealer bottom sheet, the host menu activity) and reports which card the
 * list has snapped to. The view model loads the garage when it is created. The fragment reloads it
 * only on returning to the foreground after being stopped.
 */
package com.ixtatia.mbappfamily.vehicleselection

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentGarageBinding
import com.ixtatia.mbappfamily.dialogs.DealerActionBottomSheetDialogFragment
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.utils.OnSnapChangedListener
import com.ixtatia.mbappfamily.utils.SnapOnScrollListener
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.toServiceDetails
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementActivity
import com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationActivity
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The SDK's garage, which the menu's showGarage opens: the vehicles as cards to swipe through, with
 * an indicator of the card shown. A selected vehicle is handed to the menu activity
 * ([MBAppFamilyActivity.onVehicleSelected]).
 */
class GarageFragment : MBBaseViewModelFragment<FragmentGarageBinding, GarageViewModel>() {

    /**
     * Set in onStop and cleared in onStart, so the first onStart after creation, when the view
     * model has just loaded, does not load a second time.
     */
    private var stopped = false

    override fun getLayoutRes(): Int = R.layout.fragment_garage

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): GarageViewModel =
        ViewModelProvider(this, GarageViewModelFactory(requireContext()))[GarageViewModel::class.java]

    override fun onBindingCreated(binding: FragmentGarageBinding) {
        // The horizontal layout together with the PagerSnapHelper makes each card settle as a full
        // page, one vehicle per swipe.
        binding.rvVehicles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper().apply { attachToRecyclerView(binding.rvVehicles) }
        // Each snap reports the settled list position to the view model, which moves the page
        // indicator. Positions follow the view model's item order, with the add-vehicle card last.
        binding.rvVehicles.addOnScrollListener(SnapOnScrollListener(snapHelper).apply {
            setOnSnapListener(object : OnSnapChangedListener {
                override fun onSnapPositionChanged(newPosition: Int) = viewModel.onSnapPositionChanged(newPosition)
            }, true)
        })
        // Jumps without animation; the view model sends this after each garage load to show the
        // selected vehicle's card.
        viewModel.scrollToEvent.observe(viewLifecycleOwner, LiveEventObserver { binding.rvVehicles.scrollToPosition(it) })
        // If the host is not MBAppFamilyActivity, the selection is not forwarded.
        viewModel.vehicleSelectedEvent.observe(viewLifecycleOwner, LiveEventObserver { event ->
            (activity as? MBAppFamilyActivity)?.onVehicleSelected(event.vehicleInfo)
        })
        viewModel.confirmDeleteEvent.observe(viewLifecycleOwner, LiveEventObserver { confirmDelete(it) })
        // The error text arrives already resolved; load failures go through the view model's
        // errorMessage field instead of this event.
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveEventObserver { showOkayDialog(it) })
        viewModel.addVehicleEvent.observe(viewLifecycleOwner, LiveEventObserver { addVehicle() })
        viewModel.showUsersEvent.observe(viewLifecycleOwner, LiveEventObserver { showVehicleUsers(it) })
        viewModel.automaticSyncEvent.observe(viewLifecycleOwner, LiveEventObserver { showAutomaticSync(it) })
        viewModel.showServiceEvent.observe(viewLifecycleOwner, LiveEventObserver { (vin, service) -> showServiceDetail(vin, service) })
        viewModel.searchDealerEvent.observe(viewLifecycleOwner, LiveEventObserver { (vin, role) -> searchDealer(vin, role) })
        viewModel.showDealerEvent.observe(viewLifecycleOwner, LiveEventObserver { (vin, dealer) -> showDealer(vin, dealer) })
    }

    /**
     * Back from another screen (a vehicle added, a dealer chosen), the garage loads anew.
     */
    override fun onStart() {
        super.onStart()
        // Covers the return from add-vehicle, dealer search and the other screens started here,
        // whose changes this fragment does not receive directly.
        if (stopped) viewModel.loadGarage()
        stopped = false
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    /**
     * Deletion runs only from the positive button; cancelling leaves the garage unchanged.
     */
    private fun confirmDelete(vehicle: GarageVehicle) {
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.garage_delete_vehicle_title))
            .withMessage(getString(R.string.garage_delete_vehicle_message, vehicle.finOrVin))
            .withPositiveButton(getString(R.string.garage_delete_vehicle_confirm)) { viewModel.deleteVehicle(vehicle) }
            .withNegativeButton(getString(R.string.general_cancel))
            .build()
            .showInFragment(activity, null)
    }

    private fun addVehicle() {
        startActivity(AssignVehicleActivity.getStartIntent(requireContext()))
    }

    private fun showVehicleUsers(finOrVin: String) {
        startActivity(VehicleUserManagementActivity.getStartIntent(requireContext(), finOrVin))
    }

    private fun showAutomaticSync(finOrVin: String) {
        startActivity(AutomaticSynchronizationActivity.getStartIntent(requireContext(), finOrVin))
    }

    private fun showServiceDetail(finOrVin: String, service: Service) {
        // The service is converted to its detail form together with the vehicle it belongs to.
        startActivity(ServiceDetailActivity.getStartIntent(requireContext(), service.toServiceDetails(finOrVin)))
    }

    private fun searchDealer(finOrVin: String, role: DealerRole) {
        startActivity(SearchMerchantActivity.getStartIntent(requireContext(), false, finOrVin, role))
    }

    private fun showDealer(finOrVin: String, dealer: VehicleDealer) {
        // A dealer without merchant data opens nothing; the bottom sheet's callback reloads the
        // whole garage.
        dealer.merchant?.let { DealerActionBottomSheetDialogFragment.Builder(it).withFinOrVin(finOrVin).withDealerRole(dealer.role).withCallback { viewModel.loadGarage() }.build().show(childFragmentManager, null) }
    }

    companion object {
        fun newInstance(): GarageFragment = GarageFragment()
    }
}
