/*
 * Stand-in for the user management API of the MBCarKit car backend (outside code, no source
 * here): the user's profile data exchange setting, held in memory; the users of a vehicle, its
 * head unit's profiles, invitations (QR code or sent to a contact) and the automatic profile
 * synchronisation, kept by the sign-in stand-in.
 */
package com.ixtatia.mbcarkit.business

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicleusers.NormalizedProfileControl
import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUserStatus
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleUserManagement
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.VehicleUserStore
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.io.ByteArrayOutputStream
import java.util.UUID

class UserManagementService internal constructor() {

    @Volatile
    private var normalizedProfileControl = NormalizedProfileControl(false)

    /** The setting (off until the user turns it on). Fails with 401 without a token. */
    fun fetchNormalizedProfileControl(token: String): FutureTask<NormalizedProfileControl, ResponseError<out RequestError>> {
        val task = TaskObject<NormalizedProfileControl, ResponseError<out RequestError>>()
        if (token.isBlank()) task.fail(ResponseError.httpError(401, "No access token")) else task.complete(normalizedProfileControl)
        return task.futureTask()
    }

    /** Turns the exchange on or off. Fails with 401 without a token. */
    fun configureNormalizedProfileControl(token: String, enabled: Boolean): FutureTask<Unit, ResponseError<out RequestError>> {
        val task = TaskObject<Unit, ResponseError<out RequestError>>()
        if (token.isBlank()) {
            task.fail(ResponseError.httpError(401, "No access token"))
        } else {
            normalizedProfileControl = NormalizedProfileControl(enabled)
            task.complete(Unit)
        }
        return task.futureTask()
    }

    internal fun clear() {
        normalizedProfileControl = NormalizedProfileControl(false)
        VehicleUserStore.clear()
    }

    // The users of a vehicle, kept by the sign-in stand-in (VehicleUserStore). Only the owner of a
    // vehicle (VehicleInfo.isOwner) manages them: 401 without a valid token, 404 for a vehicle or
    // user that is not known, 403 for a vehicle the user does not own.

    /** The vehicle's owner (the signed-in user), its other users and its head unit's profiles. */
    fun fetchVehicleUsers(token: String, finOrVin: String): FutureTask<VehicleUserManagement, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) { owner ->
            VehicleUserManagement(
                finOrVin,
                VehicleAssignedUser(owner.ciamId, owner.email.ifBlank { null }, owner.mobilePhone.ifBlank { null },
                    owner.firstName, owner.lastName),
                users.toList(), maxProfiles, occupiedProfiles, unmappedProfiles.toList(), syncStatus
            )
        }

    /** Takes the user's access to the vehicle away; the user's profile goes with it. */
    fun deleteUser(token: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) {
            if (!users.removeAll { it.authorizationId == authorizationId }) throw Refusal(404, "Unknown user $authorizationId")
        }

    /** Gives a temporary user permanent access. */
    fun upgradeTemporaryUser(token: String, finOrVin: String, authorizationId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) {
            val index = users.indexOfFirst { it.authorizationId == authorizationId }
            if (index < 0) throw Refusal(404, "Unknown user $authorizationId")
            users[index] = users[index].copy(status = VehicleAssignedUserStatus.VALID_USER, validUntil = null)
        }

    /**
     * A new invitation into the head unit's profile [profileId] (blank: a new profile, refused with
     * 409 when all profiles are in use), answered as the PNG of a QR code of its link.
     */
    fun fetchInvitationQrCode(token: String, finOrVin: String, profileId: String): FutureTask<ByteArray, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) { invite(finOrVin, profileId, null).let { qrCodePng(it.link) } }

    /** Sends a new invitation into the profile [profileId] (blank: a new profile) to [contact]. */
    fun sendInvitation(token: String, finOrVin: String, profileId: String, contact: String): FutureTask<Unit, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) { invite(finOrVin, profileId, contact); Unit }

    /** The state of the vehicle's automatic profile synchronisation. */
    fun fetchProfileSyncStatus(token: String, finOrVin: String): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) { syncStatus }

    /**
     * Switches the automatic profile synchronisation on or off, where the app may (ON or OFF);
     * in any other state the vehicle keeps it and answers it.
     */
    fun configureProfileSync(token: String, finOrVin: String, enabled: Boolean): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>> =
        asOwner(token, finOrVin) {
            if (syncStatus == ProfileSyncStatus.ON || syncStatus == ProfileSyncStatus.OFF) {
                syncStatus = if (enabled) ProfileSyncStatus.ON else ProfileSyncStatus.OFF
            }
            syncStatus
        }

    private class Refusal(val code: Int, message: String) : Exception(message)

    private fun VehicleUserStore.VehicleUsers.invite(finOrVin: String, profileId: String, contact: String?): VehicleUserStore.Invitation {
        if (profileId.isBlank() && occupiedProfiles >= maxProfiles) throw Refusal(409, "All $maxProfiles profiles are in use")
        if (profileId.isNotBlank() && unmappedProfiles.none { it.id == profileId }) throw Refusal(404, "Unknown profile $profileId")
        val id = UUID.randomUUID().toString()
        return VehicleUserStore.Invitation(id, profileId, contact, "https://invitation.example/vehicle/$finOrVin/$id")
            .also { invitations += it }
    }

    private fun qrCodePng(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun <T> asOwner(token: String, finOrVin: String,
                            block: VehicleUserStore.VehicleUsers.(User) -> T): FutureTask<T, ResponseError<out RequestError>> =
        MBIngressKit.forUser(token, "No valid access token") { task, user ->
            val vehicle = MBCarKit.loadVehicleByVin(finOrVin)
            when {
                vehicle == null -> task.fail(ResponseError.httpError(404, "Unknown vehicle $finOrVin"))
                vehicle.isOwner != true -> task.fail(ResponseError.httpError(403, "Only the owner manages the users of $finOrVin"))
                else -> try {
                    task.complete(VehicleUserStore.edit(finOrVin) { block(user) })
                } catch (refusal: Refusal) {
                    task.fail(ResponseError.httpError(refusal.code, refusal.message))
                }
            }
        }
}
