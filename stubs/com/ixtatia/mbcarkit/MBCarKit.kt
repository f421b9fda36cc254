/*
 * Stand-in for the MBCarKit car backend SDK kit (outside code, no source here). It holds the user's
 * vehicles, their services and images in memory; code (the start, or tests) adds vehicles and
 * selects one. Every vehicle gets the logbook services (ids 796, 782 and 40) unpaid: PURCHASE_LICENSE
 * is among their allowed actions and they are not active. Only code among the tests sets a service
 * paid or active, through the helpers below that this module's tests see. Status changes are
 * published on the socket.
 */
package com.ixtatia.mbcarkit

import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.CommandService
import com.ixtatia.mbcarkit.business.PinProvider
import com.ixtatia.mbcarkit.business.ServiceService
import com.ixtatia.mbcarkit.business.UserManagementService
import com.ixtatia.mbcarkit.business.VehicleService
import com.ixtatia.mbcarkit.business.VehicleImageService
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.services.ServiceResolvedPrecondition
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.socket.SocketService

object MBCarKit {

    /**
     * The logbook services by id: 796 for vehicles with built-in connectivity, 782 and 40 for the
     * adapter.
     */
    private val LOGBOOK_SERVICES = mapOf(796 to "Driver's log", 782 to "Driver's log adapter", 40 to "Adapter")

    private val vehicles = LinkedHashMap<String, VehicleInfo>()
    private val services = HashMap<String, MutableList<Service>>()
    private val images = HashMap<String, ByteArray>()
    private var selected: String? = null

    private val serviceService = ServiceService(this)
    private val vehicleImageService = VehicleImageService(this)
    private val userManagementService = UserManagementService()

    fun serviceService(): ServiceService = serviceService

    fun vehicleImageService(): VehicleImageService = vehicleImageService

    fun userManagementService(): UserManagementService = userManagementService

    @Synchronized
    fun selectedFinOrVin(): String? = selected

    @Synchronized
    fun loadVehicleByVin(finOrVin: String): VehicleInfo? = vehicles[finOrVin]

    @Synchronized
    fun loadVehicles(): List<VehicleInfo> = vehicles.values.toList()

    @Synchronized
    fun loadServicesForVin(finOrVin: String): List<Service>? = services[finOrVin]?.toList()

    /**
     * Adds the vehicle, or replaces its data when it is known; a new vehicle gets the logbook
     * services unpaid.
     */
    @Synchronized
    fun addVehicle(vehicle: VehicleInfo) {
        vehicles[vehicle.finOrVin] = vehicle
        services.getOrPut(vehicle.finOrVin) {
            LOGBOOK_SERVICES.map { (id, name) ->
                Service(id, name, ServiceStatus.INACTIVE, listOf(ServiceAction.PURCHASE_LICENSE))
            }.toMutableList()
        }
    }

    /**
     * Selects a vehicle that was added; returns false, and keeps the selection, for any other.
     */
    @Synchronized
    fun selectVehicle(finOrVin: String): Boolean {
        if (finOrVin !in vehicles) return false
        selected = finOrVin
        return true
    }

    /**
     * Stores the image that the vehicle image service answers with for this vehicle.
     */
    @Synchronized
    fun putVehicleImage(finOrVin: String, imageBytes: ByteArray) {
        images[finOrVin] = imageBytes
    }

    /**
     * Drops all vehicles, services, images, the selection and the profile data exchange setting.
     */
    @Synchronized
    fun clear() {
        vehicles.clear()
        services.clear()
        images.clear()
        selected = null
        userManagementService.clear()
        topViewImages.clear()
        accountLinkageService.clear()
        assignmentService.clear()
        merchantService.clear()
    }

    @Synchronized
    internal fun vehicleImage(finOrVin: String): ByteArray? = images[finOrVin]

    /**
     * Applies the desires of one request, or none of them: an unknown vehicle or service fails
     * with 404, switching on a service whose licence is not bought fails with 403. A service
     * switched off becomes inactive; a paid service switched on becomes pending, and the backend
     * (here: a test) activates it. The changes are published on the socket.
     */
    internal fun applyDesires(finOrVin: String, desires: List<ServiceStatusDesire>): ResponseError<out RequestError>? {
        val updates = synchronized(this) {
            if (finOrVin !in vehicles) return ResponseError.httpError(404, "Unknown vehicle $finOrVin")
            val changed = desires.map { desire ->
                val service = findService(finOrVin, desire.serviceId)
                    ?: return ResponseError.httpError(404, "Unknown service ${desire.serviceId}")
                val paid = ServiceAction.PURCHASE_LICENSE !in service.allowedActions
                if (desire.active && !paid) {
                    return ResponseError.httpError(403, "Licence of service ${desire.serviceId} not purchased")
                }
                val status = if (desire.active) ServiceStatus.ACTIVATION_PENDING else ServiceStatus.INACTIVE
                service.copy(activationStatus = status, allowedActions = actionsFor(status, paid))
            }
            changed.forEach { replace(finOrVin, it) }
            changed.map { ServiceUpdate(it.id, it.activationStatus) }
        }
        publish(finOrVin, updates)
        return null
    }

    internal fun findService(finOrVin: String, serviceId: Int): Service? =
        services[finOrVin]?.firstOrNull { it.id == serviceId }

    internal fun replace(finOrVin: String, service: Service) {
        val list = services[finOrVin] ?: return
        list[list.indexOfFirst { it.id == service.id }] = service
    }

    internal fun actionsFor(status: ServiceStatus, paid: Boolean): List<ServiceAction> = when {
        !paid -> listOf(ServiceAction.PURCHASE_LICENSE)
        status == ServiceStatus.ACTIVE || status == ServiceStatus.ACTIVATION_PENDING ->
            listOf(ServiceAction.SET_DESIRED_INACTIVE)
        else -> listOf(ServiceAction.SET_DESIRED_ACTIVE)
    }

    internal fun publish(finOrVin: String, updates: List<ServiceUpdate>) {
        if (updates.isNotEmpty()) {
            SocketService.publish(ServiceActivationStatusUpdateWrapper(ServiceActivationStatusUpdate(finOrVin, updates)))
        }
    }

    private val commandService = CommandService(this)
    private var pinProvider: PinProvider? = null

    fun commandService(): CommandService = commandService

    /**
     * The SDK's provider that asks the user for the PIN of car commands.
     */
    @Synchronized
    fun setPinProvider(provider: PinProvider?) {
        pinProvider = provider
    }

    @Synchronized
    internal fun pinProvider(): PinProvider? = pinProvider

    private val vehicleService = VehicleService(this)
    private val topViewImages = HashMap<String, Map<String, ByteArray>>()

    fun vehicleService(): VehicleService = vehicleService

    /**
     * Stores the top-view images of a vehicle (the car and its parts, by file name) that the vehicle
     * image service answers with.
     */
    @Synchronized
    fun putTopViewImages(finOrVin: String, images: Map<String, ByteArray>) {
        topViewImages[finOrVin] = images.toMap()
    }

    /**
     * What the car reports (doors, windows, body data, tires): published on the socket while the
     * vehicle is the selected one, as the socket carries the selected vehicle's status only.
     */
    fun reportVehicleStatus(finOrVin: String, vararg status: Any) {
        if (synchronized(this) { selected == finOrVin }) status.forEach { SocketService.publish(it) }
    }

    @Synchronized
    internal fun topViewImages(finOrVin: String): Map<String, ByteArray>? = topViewImages[finOrVin]

    /**
     * Drops the vehicle with its services and images; a removed selected vehicle leaves no
     * selection.
     */
    @Synchronized
    internal fun removeVehicle(finOrVin: String) {
        vehicles.remove(finOrVin)
        services.remove(finOrVin)
        images.remove(finOrVin)
        topViewImages.remove(finOrVin)
        if (selected == finOrVin) selected = null
    }

    private val accountLinkageService = AccountLinkageService(this)

    /** The vendor accounts linked to the user's vehicles. */
    fun accountLinkageService(): AccountLinkageService = accountLinkageService

    /**
     * Adds a service to a vehicle that was added, beside its logbook services, or replaces the one
     * with its id.
     */
    @Synchronized
    fun addService(finOrVin: String, service: Service) {
        val list = services[finOrVin] ?: return
        list.removeAll { it.id == service.id }
        list += service
    }

    /**
     * The app has met a precondition of the vehicle's services: an account of the type is linked, so
     * no service misses one any more.
     */
    @Synchronized
    fun updateServicePrecondition(finOrVin: String, precondition: ServiceResolvedPrecondition) {
        val list = services[finOrVin] ?: return
        when (precondition) {
            is ServiceResolvedPrecondition.AccountLinkage -> list.replaceAll {
                if (it.missingData?.missingAccountLinkage?.type == precondition.type) it.copy(missingData = null) else it
            }
        }
    }

    private val assignmentService = com.ixtatia.mbcarkit.business.AssignmentService(this)

    /** The vehicles that can be assigned by VIN and the assignment of one to the user. */
    fun assignmentService(): com.ixtatia.mbcarkit.business.AssignmentService = assignmentService

    private val merchantService = com.ixtatia.mbcarkit.business.MerchantService()
    private val updateService = com.ixtatia.mbcarkit.business.UpdateService(this)

    /** The dealers found around a position. */
    fun merchantService(): com.ixtatia.mbcarkit.business.MerchantService = merchantService

    /** Loads a vehicle's data again from the backend. */
    fun getUpdateService(): com.ixtatia.mbcarkit.business.UpdateService = updateService
}

