/*
 * Backs a summary screen that lists setup steps, each held as a SummaryItemLiveData built from a
 * SummaryItemInfo with a click action that fires a matching one-shot event for the view. The
 * layout, meaning the first group's title and item, vehicle group and legal visibility and the
 * services title, is fixed once in init through ScreenInitializer based on isRegistration.
 * updateState sets the visibility flags from SummaryAvailabilityInteractor and then refreshes item
 * states. Some refreshes run directly and some in viewModelScope coroutines.
 * calculateServiceActivationValue folds whatever item states exist when it is called into the
 * service activation item.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.utils.extensions.asFirstEnumeration
import com.ixtatia.mbappfamily.utils.extensions.asSecondEnumeration
import com.ixtatia.mbappfamily.utils.extensions.asThirdEnumeration
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AccountLinkageItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.AgreementsItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.ServiceActivationItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.SummaryAvailabilityInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.interactor.UserItemStateInteractor
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemInfo
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemLiveData
import com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItemState
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcommonkit.coroutines.AsyncResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import kotlinx.coroutines.launch

class SummaryScreenViewModel(
    val vin: String?,
    val stageConfig: StageConfig?,
    val isRegistration: Boolean,
    private val stringProvider: StringProvider,
    private val userStateInteractor: UserItemStateInteractor,
    private val agreementsStateInteractor: AgreementsItemStateInteractor,
    private val accountLinkageStateInteractor: AccountLinkageItemStateInteractor,
    private val serviceActivationStateInteractor: ServiceActivationItemStateInteractor,
    private val availabilityInteractor: SummaryAvailabilityInteractor
) : ViewModel() {

    /**
     * Only the nested Registration and Default subclasses can call the private constructor.
     * Registration puts account creation first, shows the vehicle group and legal section, and
     * applies asThirdEnumeration to the services title. Default puts vehicle pairing first, hides
     * both, and applies asSecondEnumeration instead.
     */
    private abstract class ScreenInitializer private constructor(
        val firstGroupTitle: String,
        val firstGroup: Group,
        val vehicleGroupVisible: Boolean,
        val servicesGroupTitle: String,
        val legalVisible: Boolean
    ) {

        enum class Group { ACCOUNT_CREATION, VEHICLE_PAIRING }

        class Registration(stringProvider: StringProvider) : ScreenInitializer(
            firstGroupTitle = stringProvider.getString(R.string.service_summary_creation_group_title).asFirstEnumeration(),
            firstGroup = Group.ACCOUNT_CREATION,
            vehicleGroupVisible = true,
            servicesGroupTitle = stringProvider.getString(R.string.service_summary_service_activation_group_title).asThirdEnumeration(),
            legalVisible = true
        )

        class Default(stringProvider: StringProvider) : ScreenInitializer(
            firstGroupTitle = stringProvider.getString(R.string.service_summary_vehicle_pairing_group_title).asFirstEnumeration(),
            firstGroup = Group.VEHICLE_PAIRING,
            vehicleGroupVisible = false,
            servicesGroupTitle = stringProvider.getString(R.string.service_summary_service_activation_group_title).asSecondEnumeration(),
            legalVisible = false
        )

        companion object {
            /**
             * Returns Registration for true and Default for false; each call resolves its titles
             * through stringProvider again.
             */
            fun get(isRegistration: Boolean, stringProvider: StringProvider): ScreenInitializer =
                if (isRegistration) Registration(stringProvider)
                else Default(stringProvider)
        }
    }

    /**
     * Carries the identifier passed in as vin together with the missing account type, which may be
     * null.
     */
    data class AccountLinkageEvent(val finOrVin: String, val type: AccountType?)

    /**
     * These properties initialize in declaration order before the init block, so getItem in init
     * can return them. Account creation starts COMPLETED and gets the default no-op click action.
     * Bound notify references only read the event fields declared below when clicked, after
     * construction has finished.
     */
    internal val accountCreationItem = toSummaryLiveData(SummaryItemInfo.AccountCreation(SummaryItemState.COMPLETED))
    val vehiclePairingItem = toSummaryLiveData(SummaryItemInfo.VehiclePairing(SummaryItemState.DEFAULT), this::notifyVehiclePairingSelected)
    val serviceActivationItem = toSummaryLiveData(SummaryItemInfo.ServiceActivation(SummaryItemState.DEFAULT), this::notifyServiceActivationSelected)
    val termsAndConditionsItem = toSummaryLiveData(SummaryItemInfo.Agreements(), this::notifyAgreementsSelected)
    val identityCheckItem = toSummaryLiveData(SummaryItemInfo.IdentityCheck(), this::notifyIdentityCheckSelected)
    /**
     * Starts without a click action; updateUserStates attaches one once the user has loaded.
     */
    val contactChannelItem = toSummaryLiveData(SummaryItemInfo.ContactChannel())
    val mercedesMePinItem = toSummaryLiveData(SummaryItemInfo.MePin(), this::notifyMePinSelected)
    val internetInTheCarItem = toSummaryLiveData(SummaryItemInfo.InternetInTheCar(), this::notifyInternetInTheCarSelected)
    /**
     * Starts without a click action; updateAccountLinkageState attaches one when a vin is present.
     */
    val accountLinkageItem = toSummaryLiveData(SummaryItemInfo.AccountLinkage())
    /**
     * The lambda reads paymentInformationItemEvent only on click, so referring to a property
     * declared later is fine.
     */
    val paymentInformationItem = toSummaryLiveData(SummaryItemInfo.PaymentInformation()) { paymentInformationItemEvent.sendEvent() }

    val completedEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()
    val vehiclePairingItemEvent = MutableLiveUnitEvent()
    val serviceActivationItemEvent = MutableLiveUnitEvent()
    val termsAndConditionsItemEvent = MutableLiveUnitEvent()
    val identityCheckItemEvent = MutableLiveUnitEvent()
    val contactChannelItemEvent = MutableLiveEvent<User>()
    val mercedesMePinItemEvent = MutableLiveUnitEvent()
    val internetInTheCarItemEvent = MutableLiveUnitEvent()
    val accountLinkageItemEvent = MutableLiveEvent<AccountLinkageEvent>()
    val paymentInformationItemEvent = MutableLiveUnitEvent()

    /**
     * All four stay false until updateState first runs.
     */
    val showInternetInTheCar = MutableLiveData<Boolean>(false)
    val showAccountLinkage = MutableLiveData<Boolean>(false)
    val showGroupAdditional = MutableLiveData<Boolean>(false)
    val showPaymentInformation = MutableLiveData<Boolean>(false)

    /**
     * Assigned exactly once in init from the chosen ScreenInitializer.
     */
    val firstGroupTitle: String
    val firstGroupItem: MutableLiveData<SummaryItem>
    val vehicleGroupVisible: Boolean
    val servicesGroupTitle: String
    val legalVisible: Boolean

    init {
        val initializer = ScreenInitializer.get(isRegistration, stringProvider)
        firstGroupTitle = initializer.firstGroupTitle
        // The same instance as accountCreationItem or vehiclePairingItem, so state updates to that
        // item also show through firstGroupItem.
        firstGroupItem = getItem(initializer.firstGroup)
        vehicleGroupVisible = initializer.vehicleGroupVisible
        servicesGroupTitle = initializer.servicesGroupTitle
        legalVisible = initializer.legalVisible
    }

    /**
     * The flags must be set before the item updates because updateAccountLinkageState returns
     * early unless showAccountLinkage is already true.
     */
    fun updateState() {
        showInternetInTheCar.value = availabilityInteractor.internetInTheCarAvailable()
        showAccountLinkage.value = availabilityInteractor.accountLinkageAvailable()
        showPaymentInformation.value = availabilityInteractor.paymentAvailable()
        // The additional group's visibility follows payment availability alone.
        showGroupAdditional.value = showPaymentInformation.value

        updateVehiclePairingState()
        updateUserStates()
        updateAgreementsState()
        updateAccountLinkageState()
    }

    fun onFinishClicked() = completedEvent.sendEvent()

    fun onLegalClicked() = legalEvent.sendEvent()

    fun identityCheckEnabled() = availabilityInteractor.identityCheckAvailable()

    /**
     * Uses whatever states the items hold right now, so items whose loading has not finished count
     * with their initial state. A missing LiveData value counts as not done (DEFAULT).
     */
    fun calculateServiceActivationValue() {
        // The four base items are always included. Internet in the car and account linkage are
        // added only while shown, so with internet shown and linkage hidden, five states reach the
        // interactor.
        val list = mutableListOf(
                termsAndConditionsItem.value?.state,
                identityCheckItem.value?.state,
                contactChannelItem.value?.state,
                mercedesMePinItem.value?.state)

        // A hidden item, or one whose flag is still null, is left out entirely rather than counted
        // as DEFAULT.
        if (showInternetInTheCar.value == true) list.add(internetInTheCarItem.value?.state)
        if (showAccountLinkage.value == true) list.add(accountLinkageItem.value?.state)

        serviceActivationItem.updateItemState(serviceActivationStateInteractor.calculateServiceActivationState(list.map { it ?: SummaryItemState.DEFAULT }))
    }

    private fun updateVehiclePairingState() {
        // Any non-null vin marks pairing COMPLETED; a null vin resets it to DEFAULT.
        vehiclePairingItem.updateItemState(if (vin == null) SummaryItemState.DEFAULT else SummaryItemState.COMPLETED)
    }

    /**
     * The state is applied only when the suspending load returns, and the job is cancelled if the
     * view model is cleared first.
     */
    private fun updateAgreementsState() = viewModelScope.launch {
        termsAndConditionsItem.updateItemState(agreementsStateInteractor.loadAgreementsItemState())
    }

    private fun updateUserStates() = viewModelScope.launch {
        // On success, three items update and the contact channel action captures the loaded user.
        // On error, the items keep their earlier states and the message and error are passed to
        // MBLoggerKit.re.
        when (val result = userStateInteractor.loadAllResults()) {
            is AsyncResult.Success -> {
                identityCheckItem.updateItemState(result.value.identityCheckState)
                contactChannelItem.updateItemStateAndAction(result.value.contactChannelState) {
                    notifyContactChannelSelected(result.value.user)
                }
                mercedesMePinItem.updateItemState(result.value.mercedesMePinState)
            }
            is AsyncResult.Error -> MBLoggerKit.re("Failed to update user.", result.error)
        }
    }

    private fun updateAccountLinkageState() {
        // When linkage is unavailable, or the flag is null, the item keeps whatever state it
        // already had.
        if (showAccountLinkage.value != true) return

        // The load runs synchronously on the calling thread, unlike the coroutine-based updates.
        if (vin != null) {
            val result = accountLinkageStateInteractor.loadAccountLinkageItemState(vin)
            // The click action captures vin and missingAccountType from this load, and the next
            // refresh replaces it.
            accountLinkageItem.updateItemStateAndAction(result.itemState) {
                notifyAccountLinkageSelected(vin, result.missingAccountType)
            }
        }
    }

    private fun notifyVehiclePairingSelected() = vehiclePairingItemEvent.sendEvent()

    private fun notifyServiceActivationSelected() = serviceActivationItemEvent.sendEvent()

    private fun notifyAgreementsSelected() = termsAndConditionsItemEvent.sendEvent()

    private fun notifyIdentityCheckSelected() = identityCheckItemEvent.sendEvent()

    private fun notifyMePinSelected() = mercedesMePinItemEvent.sendEvent()

    private fun notifyInternetInTheCarSelected() = internetInTheCarItemEvent.sendEvent()

    private fun notifyContactChannelSelected(user: User) = contactChannelItemEvent.sendEvent(user)

    private fun notifyAccountLinkageSelected(finOrVin: String, type: AccountType?) = accountLinkageItemEvent.sendEvent(AccountLinkageEvent(finOrVin, type))

    /**
     * Items created without an action get an empty lambda, so clicking them does nothing.
     */
    private fun toSummaryLiveData(info: SummaryItemInfo, action: () -> Unit = {}) =
        SummaryItemLiveData(toSummaryItem(info, action))

    /**
     * Title and description are resolved through stringProvider once, when the item is built.
     */
    private fun toSummaryItem(info: SummaryItemInfo, action: () -> Unit = {}) =
        SummaryItem(
            icon = info.iconRes,
            title = stringProvider.getString(info.titleRes),
            description = stringProvider.getString(info.descriptionRes),
            state = info.itemState,
            clickAction = action
        )

    /**
     * Exhaustive over Group, so adding a Group value requires mapping it here to an existing item.
     */
    private fun getItem(group: ScreenInitializer.Group): SummaryItemLiveData = when (group) {
        ScreenInitializer.Group.ACCOUNT_CREATION -> accountCreationItem
        ScreenInitializer.Group.VEHICLE_PAIRING -> vehiclePairingItem
    }
}
