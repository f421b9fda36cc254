/*
 * Stand-in for the vehicle assignment API of the MBCarKit car backend (outside code, no source
 * here). It knows the vehicles that can be assigned (added by code: the start, or tests), hands out
 * the assignment code that a vehicle shows on its head unit, and assigns the vehicle to the user,
 * which adds it to MBCarKit's vehicles.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentPreconditionError
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType
import com.ixtatia.mbcarkit.business.model.rif.Rifability
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.security.SecureRandom

class AssignmentService internal constructor(private val carKit: MBCarKit) {

    private class Assignable(
        val vehicle: VehicleInfo,
        val salesDesignation: String,
        val rifability: Rifability,
        val termsOfUseRequired: Boolean,
        val mePinRequired: Boolean
    )

    private val assignable = LinkedHashMap<String, Assignable>()
    private val codes = HashMap<String, String>()
    private val random = SecureRandom()

    /**
     * A vehicle that the backend knows and that a user can add by its VIN: one that shows a code
     * ([Rifability.isRifable]), a connected one without that (the dealer assigns it) or a legacy
     * one (neither; assigned at once, without connection).
     */
    @Synchronized
    fun addAssignableVehicle(
        vehicle: VehicleInfo,
        salesDesignation: String,
        rifability: Rifability,
        termsOfUseRequired: Boolean = false,
        mePinRequired: Boolean = false
    ) {
        assignable[vehicle.finOrVin] = Assignable(vehicle, salesDesignation, rifability, termsOfUseRequired, mePinRequired)
    }

    /** The code that the vehicle's head unit shows after an assignment by VIN was started. */
    @Synchronized
    fun shownAssignmentCode(finOrVin: String): String? = codes[finOrVin]

    /**
     * Starts the assignment of the vehicle with [finOrVin]: 404 for a VIN the backend does not know,
     * 409 for a vehicle the user has already. A vehicle with remote identification gets a new
     * six-digit code on its head unit; a legacy vehicle is assigned at once; a connected one
     * without remote identification is left to the dealer. The answer says which it was.
     */
    fun assignVehicleByVin(token: String, finOrVin: String): FutureTask<Rifability, ResponseError<out RequestError>> {
        val task = TaskObject<Rifability, ResponseError<out RequestError>>()
        val error = synchronized(this) {
            val entry = assignable[finOrVin]
            when {
                token.isBlank() -> ResponseError.httpError(401, "No access token")
                carKit.loadVehicleByVin(finOrVin) != null -> ResponseError.httpError(409, "Vehicle $finOrVin already assigned")
                entry == null -> ResponseError.httpError(404, "Unknown vehicle $finOrVin")
                else -> {
                    val rifability = entry.rifability
                    if (rifability.isRifable) codes[finOrVin] = String.format("%06d", random.nextInt(1_000_000))
                    else if (!rifability.isConnectVehicle) carKit.addVehicle(entry.vehicle)
                    task.complete(rifability)
                    null
                }
            }
        }
        if (error != null) task.fail(error)
        return task.futureTask()
    }

    /**
     * The vehicle that the code [vac] shown on the head unit of [finOrVin] belongs to, with what the
     * user must do before the assignment; 403 for another code.
     */
    fun fetchVehicleByCode(token: String, finOrVin: String, vac: String): FutureTask<AssignmentPreconditionError, ResponseError<out RequestError>> {
        val task = TaskObject<AssignmentPreconditionError, ResponseError<out RequestError>>()
        val entry = synchronized(this) { checkCode(token, finOrVin, vac, task) } ?: return task.futureTask()
        task.complete(AssignmentPreconditionError(finOrVin, entry.salesDesignation, entry.vehicle.model,
            entry.termsOfUseRequired, entry.mePinRequired, AssignmentType.OWNER))
        return task.futureTask()
    }

    /** Assigns the vehicle of the code [vac] to the user: it is among MBCarKit's vehicles then. */
    fun confirmAssignment(token: String, finOrVin: String, vac: String): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        synchronized(this) {
            val entry = checkCode(token, finOrVin, vac, task) ?: return task.futureTask()
            codes.remove(finOrVin)
            carKit.addVehicle(entry.vehicle.copy(isOwner = true))
        }
        task.complete(Unit)
        return task.futureTask()
    }

    private fun checkCode(token: String, finOrVin: String, vac: String, task: TaskObject<*, ResponseError<out RequestError>>): Assignable? {
        val entry = assignable[finOrVin]
        when {
            token.isBlank() -> task.fail(ResponseError.httpError(401, "No access token"))
            entry == null || codes[finOrVin] != vac -> task.fail(ResponseError.httpError(403, "Wrong assignment code"))
            else -> return entry
        }
        return null
    }

    @Synchronized
    internal fun clear() {
        assignable.clear()
        codes.clear()
    }
}
