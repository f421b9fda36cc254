/*
 * Builds the garage card list and handles every card action. loadGarage fetches the garage, and
 * showGarage rebuilds all items in one pass, remembers the selected card, starts each card's image
 * and service loads, and then moves the indicator and the list to the selection. Card taps come in
 * through GarageItemListener and leave as one-shot events for the fragment, except selection and
 * deletion, which go to the interactor and reload. The selected vehicle's live status comes in
 * through VehicleStatusCallback, collects in one view state and reaches its card as a top-view
 * config.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.featuretoggling.FLAG_GARAGE_SHOW_AUTOMATIC_SYNC
import com.ixtatia.mbappfamily.featuretoggling.FLAG_GARAGE_SHOW_USER_MANAGEMENT
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.topview.TopViewImageOrientation
import com.ixtatia.mbappfamily.topview.VehicleConfig
import com.ixtatia.mbappfamily.topview.VehicleStatusCallback
import com.ixtatia.mbappfamily.topview.VehicleStatusListener
import com.ixtatia.mbappfamily.topview.VehicleViewState
import com.ixtatia.mbappfamily.vehicleselection.interactor.GarageInteractor
import com.ixtatia.mbappfamily.vehicleselection.items.GarageAddVehicleItem
import com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem
import com.ixtatia.mbappfamily.vehicleselection.items.GarageItemListener
import com.ixtatia.mbappfamily.vehicleselection.items.GaragePendingVehicleItem
import com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.Tires
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbcarkit.business.model.vehicle.Windows
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The garage: a card for each of the user's vehicles (assigned, pending or without the needed
 * connectivity) and one to add a vehicle. The user selects a vehicle, removes one (after
 * confirming), opens its users, services or preferred dealers. The selected vehicle's card shows its
 * top view with the doors, windows, body and tires that the car reports on the socket. When the
 * selected vehicle is removed, the first assigned vehicle left is selected automatically.
 */
class GarageViewModel(
    private val garageInteractor: GarageInteractor,
    private val vehicleStatusListener: VehicleStatusListener,
    private val errorMessageProvider: ErrorMessageProvider,
    private val featureService: FeatureService
) : ViewModel(), GarageItemListener, VehicleStatusCallback {

    /**
     * One card per garage vehicle in garage order, followed by the add-vehicle card, so a
     * vehicle's garage index is also its list position.
     */
    val items = MutableLiveArrayList<MBBaseRecyclerItem>()
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    /**
     * Counts every card, the add-vehicle card included: three vehicles give 4.
     */
    val indicatorCount = MutableLiveData(0)
    val activeIndicator = MutableLiveData(0)

    val vehicleSelectedEvent = MutableLiveEvent<VehicleSelectedEvent>()
    val confirmDeleteEvent = MutableLiveEvent<GarageVehicle>()
    val errorEvent = MutableLiveEvent<String>()
    val scrollToEvent = MutableLiveEvent<Int>()
    val addVehicleEvent = MutableLiveUnitEvent()
    val showUsersEvent = MutableLiveEvent<String>()
    val automaticSyncEvent = MutableLiveEvent<String>()
    val showServiceEvent = MutableLiveEvent<Pair<String, Service>>()
    val searchDealerEvent = MutableLiveEvent<Pair<String, DealerRole>>()
    val showDealerEvent = MutableLiveEvent<Pair<String, VehicleDealer>>()

    /**
     * Collects the status callbacks for the vehicle in observedVin only, and is reset whenever
     * that vehicle changes.
     */
    private var viewState = VehicleViewState()
    private var observedVin: String? = null
    /**
     * Card of the selected vehicle from the last rebuild; null when nothing is selected or the
     * selected vehicle is not assigned.
     */
    private var selectedItem: GarageVehicleItem? = null

    init {
        loadGarage()
    }

    /**
     * deleteVehicle passes [autoSelect] true when the removed vehicle was the selected one. A
     * failed load keeps the previous cards and only sets errorMessage.
     */
    fun loadGarage(autoSelect: Boolean = false) {
        loading.value = true
        garageInteractor.loadGarage()
            .onComplete { garage -> showGarage(garage, autoSelect) }
            .onFailure { errorMessage.value = errorMessageProvider.defaultErrorMessage(it) }
            .onAlways { _, _, _ -> loading.value = false }
    }

    fun onSnapPositionChanged(position: Int) {
        activeIndicator.value = position
    }

    /**
     * The user confirmed removing [vehicle].
     */
    fun deleteVehicle(vehicle: GarageVehicle) {
        // Compared by FIN or VIN when the request starts; the result decides whether the reload
        // selects another vehicle.
        val wasSelected = selectedItem?.vehicle?.finOrVin == vehicle.finOrVin
        loading.value = true
        // Loading stays true through the follow-up reload, whose onAlways clears it; only the
        // failure path clears it here.
        garageInteractor.deleteVehicle(vehicle)
            .onComplete { loadGarage(autoSelect = wasSelected) }
            .onFailure {
                loading.value = false
                errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
            }
    }

    private fun showGarage(garage: Garage, autoSelect: Boolean) {
        // Example: after the selected vehicle is deleted, the rest is [PENDING, ASSIGNED,
        // ASSIGNED] with no selection. Index 1 is the first assigned vehicle, so it is selected,
        // the event is marked autoSelected, and the garage is shown again with selection index 1.
        if (autoSelect && garage.selection == null) {
            val first = garage.vehicles.indexOfFirst { it.state == GarageVehicle.State.ASSIGNED }
            // With no assigned vehicle (index -1) or a selection the interactor refuses, the
            // garage is shown without a selection.
            if (first >= 0 && garageInteractor.selectVehicle(garage.vehicles[first])) {
                vehicleSelectedEvent.sendEvent(VehicleSelectedEvent(garage.vehicles[first].vehicleInfo, autoSelected = true))
                // The repeated call passes autoSelect false, so it cannot repeat again.
                showGarage(garage.copy(selection = Garage.SelectedVehicle(first, garage.vehicles[first])), false)
                return
            }
        }
        // The load error and selectedItem are reset before the rebuild, so a removed or unassigned
        // vehicle does not stay selected.
        errorMessage.value = null
        selectedItem = null
        val usersAvailable = featureService.isToggleEnabled(FLAG_GARAGE_SHOW_USER_MANAGEMENT)
        val syncAvailable = featureService.isToggleEnabled(FLAG_GARAGE_SHOW_AUTOMATIC_SYNC)
        items.value.apply {
            clear()
            garage.vehicles.forEachIndexed { index, vehicle ->
                add(
                    when (vehicle.state) {
                        // Only assigned cards can be selected and load images and services. The
                        // user-management action needs both the toggle and ownership; the sync
                        // action needs only the toggle.
                        GarageVehicle.State.ASSIGNED -> GarageVehicleItem(
                            vehicle, index == garage.selection?.index, usersAvailable && vehicle.isOwner, syncAvailable, this@GarageViewModel
                        ).also { item ->
                            if (item.selected) selectedItem = item
                            // Both loads finish asynchronously and write into the item after it is
                            // already in the list.
                            loadImage(item)
                            loadServices(item)
                        }
                        GarageVehicle.State.PENDING -> GaragePendingVehicleItem(vehicle)
                        GarageVehicle.State.INSUFFICIENT -> GarageInsufficientVehicleItem(vehicle, this@GarageViewModel)
                    }
                )
            }
            add(GarageAddVehicleItem(this@GarageViewModel))
        }
        // The change is dispatched once, after every card, the add-vehicle card included, is in
        // place.
        items.dispatchChange()
        indicatorCount.value = items.value.size
        // Without a selection, the list and the indicator go to the first card.
        val position = garage.selection?.index ?: 0
        activeIndicator.value = position
        scrollToEvent.sendEvent(position)
        // Runs after selectedItem is set, so the new card receives the status config.
        observeSelectedVehicle()
    }

    private fun loadImage(item: GarageVehicleItem) {
        // Only the first image is used; an empty result leaves the card's image unchanged.
        VehicleImageLoader(item.vehicle.finOrVin).loadPerspective()
            .onComplete { images ->
                images.firstOrNull()?.imageBytes?.let { item.image = BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
    }

    private fun loadServices(item: GarageVehicleItem) {
        garageInteractor.loadServices(item.vehicle.finOrVin).onComplete { item.services = it }
    }

    /**
     * The live status is that of the selected vehicle; it starts over when another one is selected.
     */
    private fun observeSelectedVehicle() {
        val vin = selectedItem?.vehicle?.finOrVin
        // The same vehicle after a rebuild, or still none: the subscription and the collected
        // state stay, and the newly created card just gets the current config.
        if (vin == observedVin) {
            selectedItem?.topViewConfig = topViewConfig()
            return
        }
        // A different vehicle: the old subscription ends and its state is dropped before the new
        // one is observed, so status gathered for one vehicle is not carried onto another's card.
        vehicleStatusListener.clear()
        viewState = VehicleViewState()
        observedVin = vin
        vin?.let { vehicleStatusListener.observeVehicleChanges(it, this) }
    }

    private fun topViewConfig() = VehicleConfig.fromVehicleViewState(viewState, TopViewImageOrientation.VERTICAL)

    private fun render(renderImage: Boolean) {
        // An update without renderImage still changes viewState, and it shows on the next render
        // or rebuild.
        if (renderImage) selectedItem?.topViewConfig = topViewConfig()
    }

    override fun onSelectVehicle(vehicle: GarageVehicle) {
        // A refused selection changes nothing; an accepted one notifies the host and reloads the
        // garage.
        if (garageInteractor.selectVehicle(vehicle)) {
            vehicleSelectedEvent.sendEvent(VehicleSelectedEvent(vehicle.vehicleInfo))
            loadGarage()
        }
    }

    override fun onDeleteVehicle(vehicle: GarageVehicle) {
        // This only asks for confirmation; the removal happens in deleteVehicle after the
        // fragment's dialog.
        confirmDeleteEvent.sendEvent(vehicle)
    }

    override fun onShowUsers(vehicle: GarageVehicle) {
        showUsersEvent.sendEvent(vehicle.finOrVin)
    }

    override fun onAutomaticSync(vehicle: GarageVehicle) {
        automaticSyncEvent.sendEvent(vehicle.finOrVin)
    }

    override fun onShowService(vehicle: GarageVehicle, service: Service) {
        showServiceEvent.sendEvent(vehicle.finOrVin to service)
    }

    override fun onAddVehicle() {
        addVehicleEvent.sendEvent()
    }

    override fun onShowDealerDetails(vehicle: GarageVehicle, dealer: VehicleDealer) {
        showDealerEvent.sendEvent(vehicle.finOrVin to dealer)
    }

    override fun onSearchDealer(vehicle: GarageVehicle, dealerRole: DealerRole) {
        searchDealerEvent.sendEvent(vehicle.finOrVin to dealerRole)
    }

    override fun onVehicleDataUpdated(vehicleData: VehicleData, renderImage: Boolean) {
        viewState.updateVehicleData(vehicleData)
        render(renderImage)
    }

    override fun onDoorsUpdated(doorsStatus: Doors, renderImage: Boolean) {
        viewState.updateDoors(doorsStatus)
        render(renderImage)
    }

    override fun onWindowsUpdated(windowStatus: Windows, renderImage: Boolean) {
        viewState.updateWindows(windowStatus)
        render(renderImage)
    }

    override fun onTiresUpdated(tires: Tires, renderImage: Boolean) {
        viewState.updateTires(tires)
        render(renderImage)
    }

    /**
     * Another vehicle was selected while the app was in the background: the garage shows the
     * selection anew.
     */
    override fun onSelectedVinChangedInBackground() {
        loadGarage()
    }

    override fun onCleared() {
        vehicleStatusListener.clear()
        super.onCleared()
    }
}
