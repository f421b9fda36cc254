/*
 * Stand-in for the service models of the MBCarKit car backend (outside code, no source here).
 */
package com.ixtatia.mbcarkit.business.model.services

import android.os.Parcel
import android.os.Parcelable
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType

enum class ServiceStatus {
    UNKNOWN,
    ACTIVE,
    ACTIVATION_PENDING,
    INACTIVE,
    DEACTIVATION_PENDING
}

/**
 * What the user may do with a service: buy its licence first, or ask for it on or off.
 */
enum class ServiceAction {
    PURCHASE_LICENSE,
    SET_DESIRED_ACTIVE,
    SET_DESIRED_INACTIVE,
    ACCOUNT_LINKAGE,
    ACCOUNT_LINKAGE_ACCEPT_CONTRACT
}

enum class ServiceGroupOption {
    NONE
}

/**
 * One service of a vehicle, as the backend reports it.
 */
data class Service(
    val id: Int,
    val name: String,
    val activationStatus: ServiceStatus,
    val allowedActions: List<ServiceAction>,
    val shortName: String? = null,
    val description: String? = null,
    val rights: List<ServiceRight> = listOf(ServiceRight.ACTIVATE, ServiceRight.DEACTIVATE),
    val missingData: MissingServiceData? = null,
    val accountLinkageData: AccountLinkageData? = null
)

/**
 * Services under one group name; with [ServiceGroupOption.NONE] all services are in one group.
 */
data class ServiceGroup(val group: String, val services: List<Service>)

/**
 * Asks for a service to be switched on ([active] true) or off.
 */
data class ServiceStatusDesire(val serviceId: Int, val active: Boolean)

data class ServiceUpdate(val id: Int, val status: ServiceStatus)

/**
 * New statuses of services of one vehicle, as the socket hands them on.
 */
data class ServiceActivationStatusUpdate(val finOrVin: String, val updates: List<ServiceUpdate>)

/**
 * The socket message that carries a [ServiceActivationStatusUpdate].
 */
data class ServiceActivationStatusUpdateWrapper(val update: ServiceActivationStatusUpdate)

/** What the user may do with a service of a vehicle. */
enum class ServiceRight {
    ACTIVATE,
    DEACTIVATE
}

/** The vendor's contract page of a service that needs a linked account. */
data class AccountLinkageData(val linkoutUrl: String?)

/** What is missing before a service can be used: here, a linked account of [MissingAccountLinkage.type]. */
data class MissingServiceData(val missingAccountLinkage: MissingAccountLinkage?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(missingAccountLinkage?.type)
        dest.writeValue(missingAccountLinkage?.missingData?.let { ArrayList(it) })
        dest.writeInt(if (missingAccountLinkage == null) 0 else 1)
    }

    companion object CREATOR : Parcelable.Creator<MissingServiceData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MissingServiceData {
            val loader = MissingServiceData::class.java.classLoader
            val type = parcel.readValue(loader) as AccountType?
            val data = parcel.readValue(loader) as List<MissingAccountLinkageData>?
            return MissingServiceData(if (parcel.readInt() == 0) null else MissingAccountLinkage(type, data))
        }

        override fun newArray(size: Int): Array<MissingServiceData?> = arrayOfNulls(size)
    }
}

data class MissingAccountLinkage(val type: AccountType?, val missingData: List<MissingAccountLinkageData>?)

/** Of a missing account linkage: the account itself, or the vendor's contract to accept. */
enum class MissingAccountLinkageData {
    CONNECT_ACCOUNT,
    ACCEPT_CONTRACT
}

/** A precondition of a vehicle's services that the app has met. */
sealed class ServiceResolvedPrecondition {
    class AccountLinkage(val type: AccountType) : ServiceResolvedPrecondition()
}
