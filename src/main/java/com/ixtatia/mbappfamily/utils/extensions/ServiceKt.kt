/*
 * Decides what the app may offer for a Service. Activation is allowed only from INACTIVE and
 * deactivation only from ACTIVE, each needing both the matching allowed action and the matching
 * right. Other helpers group statuses and check for a license purchase, or build a ServiceDetails
 * for a given FIN or VIN. The linkage contract state looks at missing data first and then at
 * allowed actions. The list helpers gather the account types of missing account linkages.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.MissingAccountLinkageData
import com.ixtatia.mbcarkit.business.model.services.MissingServiceData
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceAction
import com.ixtatia.mbcarkit.business.model.services.ServiceRight
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus

fun Service.isChangeable() = canSwapState()

private fun Service.canSwapState() = isActivationAllowed() || isDeactivationAllowed()

/**
 * A pending status fails the first check, so a service in ACTIVATION_PENDING or
 * DEACTIVATION_PENDING is never changeable.
 */
fun Service.isActivationAllowed() = isInactive() && allowedActions.contains(ServiceAction.SET_DESIRED_ACTIVE) && rights.contains(
    ServiceRight.ACTIVATE
)

fun Service.isDeactivationAllowed() = isActive() && allowedActions.contains(ServiceAction.SET_DESIRED_INACTIVE) && rights.contains(
    ServiceRight.DEACTIVATE
)

fun Service.isActiveOrActivating() =
    activationStatus == ServiceStatus.ACTIVE || activationStatus == ServiceStatus.ACTIVATION_PENDING

fun Service.isActive() = activationStatus == ServiceStatus.ACTIVE

fun Service.isInactive() = activationStatus == ServiceStatus.INACTIVE

fun Service.isInactiveOrDeactivating() =
    activationStatus == ServiceStatus.INACTIVE || activationStatus == ServiceStatus.DEACTIVATION_PENDING

fun Service.isActivationPending() = activationStatus == ServiceStatus.ACTIVATION_PENDING

fun Service.isDeactivationPending() = activationStatus == ServiceStatus.DEACTIVATION_PENDING

fun Service.needsPurchase() = allowedActions.contains(ServiceAction.PURCHASE_LICENSE)

/**
 * The name falls back to shortName when name is null or blank, then to an empty string.
 */
fun Service.toServiceDetails(finOrVin: String) = ServiceDetails(
    name.orNullIfBlank() ?: shortName.orEmpty(),
    description.orEmpty(),
    finOrVin,
    id,
    allowedActions.contains(ServiceAction.ACCOUNT_LINKAGE),
    getLinkageContractState(),
    missingData,
    accountLinkageData?.linkoutUrl
)

private fun Service.getLinkageContractState(): ServiceDetails.LinkageContractState {
    // REQUIRED wins when the missing data asks for the contract. Otherwise the let yields null,
    // and run picks ACCEPTED if ACCOUNT_LINKAGE_ACCEPT_CONTRACT is allowed, else NONE.
    return missingData?.let {
        if (it.requiresLinkageContract()) ServiceDetails.LinkageContractState.REQUIRED
        else null
    } ?: run {
        if (allowedActions.contains(ServiceAction.ACCOUNT_LINKAGE_ACCEPT_CONTRACT)) ServiceDetails.LinkageContractState.ACCEPTED
        else ServiceDetails.LinkageContractState.NONE
    }
}

/**
 * Comparing with true turns a null anywhere in the chain into false.
 */
fun MissingServiceData.requiresLinkageContract(): Boolean = missingAccountLinkage?.missingData?.contains(MissingAccountLinkageData.ACCEPT_CONTRACT) == true

/**
 * Returns the distinct missing account types of the services.
 */
fun List<Service>.missingAccountTypes(): List<AccountType> = asSequence().mapNotNull {
    // Services with no missing linkage or no type are dropped, and distinct keeps the first-seen
    // order.
    it.missingData?.missingAccountLinkage?.type
}.distinct().toList()

/**
 * Returns account type if service list contains only one missing account.
 */
fun List<Service>.missingAccountTypeIfOnlyOne(): AccountType? {
    val types = missingAccountTypes()
    // For example, two services both missing A give [A] and return A, while [] or [A, B] return
    // null.
    return if (types.size == 1) types.firstOrNull() else null
}
