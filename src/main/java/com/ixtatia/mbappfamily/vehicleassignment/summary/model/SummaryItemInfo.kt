/*
 * Defines a closed catalogue of summary steps, each pairing an icon, a title and a description
 * resource with a current state. Each subclass only picks its resources and passes the state
 * through, so a step's look is fixed by its type while its state varies per instance. Every
 * subclass defaults to DEFAULT, so callers only need to pass a state once a step has progressed.
 * The fields hold Android resource ids rather than resolved text or drawables, so rendering them
 * requires resources from a Context.
 */
package com.ixtatia.mbappfamily.vehicleassignment.summary.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R

/**
 * Because the constructor is private, only classes declared inside this body can extend it, which
 * keeps the set of steps closed. Being sealed, a when over these types needs no else branch.
 */
sealed class SummaryItemInfo private constructor(
    val itemState: SummaryItemState,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
) {
    /**
     * Title and description both point at the same string resource here.
     */
    class AccountCreation(itemState: SummaryItemState = SummaryItemState.DEFAULT) :
        SummaryItemInfo(
            itemState = itemState,
            iconRes = R.drawable.ic_checkmark_filled,
            titleRes = R.string.service_summary_creation_mercedes_id,
            descriptionRes = R.string.service_summary_creation_mercedes_id
        )

    class VehiclePairing(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_car_front,
        titleRes = R.string.service_summary_vehicle_pairing,
        descriptionRes = R.string.service_summary_vehicle_pairing_description
    )

    class ServiceActivation(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_favorite_filled,
        titleRes = R.string.service_summary_service_activation,
        descriptionRes = R.string.service_summary_service_activation_description
    )

    class Agreements(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_documents,
        titleRes = R.string.service_summary_terms_conditions,
        descriptionRes = R.string.service_summary_terms_conditions_description
    )

    class IdentityCheck(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_profile,
        titleRes = R.string.service_summary_identity_check,
        descriptionRes = R.string.service_summary_identity_check_description
    )


    class ContactChannel(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
            itemState = itemState,
            iconRes = R.drawable.ic_email,
            titleRes = R.string.service_summary_contact_channel,
            descriptionRes = R.string.service_summary_contact_channel_description
        )

    class MePin(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
            itemState = itemState,
            iconRes = R.drawable.ic_lock_closed,
            titleRes = R.string.service_summary_mercedes_pin,
            descriptionRes = R.string.service_summary_mercedes_pin_description
        )

    /**
     * Uses the same ic_documents icon as Agreements, so those two rows differ only in their texts.
     */
    class InternetInTheCar(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_documents,
        titleRes = R.string.service_summary_internet_incar,
        descriptionRes = R.string.service_summary_internet_incar_description
    )

    /**
     * Shown with the online music title and description strings.
     */
    class AccountLinkage(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_link,
        titleRes = R.string.service_summary_online_music,
        descriptionRes = R.string.service_summary_online_music_description
    )

    class PaymentInformation(
        itemState: SummaryItemState = SummaryItemState.DEFAULT
    ) : SummaryItemInfo(
        itemState = itemState,
        iconRes = R.drawable.ic_payment_coins,
        titleRes = R.string.service_summary_payment_information,
        descriptionRes = R.string.service_summary_payment_information_description
    )
}
