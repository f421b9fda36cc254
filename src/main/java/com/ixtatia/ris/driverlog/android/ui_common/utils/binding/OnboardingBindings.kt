/*
 * Data binding adapters for an onboarding start screen that turn a nullable OnboardingState, plus
 * optional connectivity type, car model and trip flag, into a view's text, enabled flag or
 * visibility. The title, subtitle and hint adapters pick a string resource per state, and many
 * branch on whether the vehicle uses an ADAPTER connection. Adapters given a null state return at
 * once and leave the view as it was. The hint and secondary button adapters set their text first
 * and then pass whether that text is non-empty to setVisibility, so a state mapped to null ends
 * with setVisibility(false). Further adapters choose an error image, show an adapter information
 * block with bold phrases, and decode a vehicle image from bytes.
 */
package com.ixtatia.ris.driverlog.android.ui_common.utils.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState
import com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType
import com.ixtatia.ris.driverlog.android.ui_common.R

import java.io.ByteArrayInputStream

/**
 * Used in place of a null car model, so format arguments get an empty name rather than the text
 * "null" that string formatting would insert.
 */
private const val EMPTY_STRING = ""

/**
 * With requireAll = false a layout may set onboardingTitle alone; connectivityType then arrives as
 * null, and every two-way branch below takes its connect string, because only ADAPTER picks the
 * adapter wording.
 */
@BindingAdapter(value = ["onboardingTitle", "connectivityType"], requireAll = false)
fun TextView.setOnboardingTitle(
    state: OnboardingState?,
    connectivityType: VehicleConnectivityType?
) {
    // A null state means there is nothing to show yet, so the current text is kept rather than
    // cleared.
    if (state == null) return

    // This when has no else branch, so each new OnboardingState subtype must be given a title here
    // before the code builds.
    text = when (state) {
        is OnboardingState.NoCarInactiveService ->
            context.getString(R.string.start_screen_title_no_car_connected)

        is OnboardingState.SelectedCarActiveService ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_title_driverlog_adapter_selected_car_active_service)
            else
                context.getString(R.string.start_screen_title_driverlog_connect_selected_car_active_service)

        is OnboardingState.SelectedCarSubUser ->
            context.getString(R.string.start_screen_title_subuser)

        is OnboardingState.SelectedCarServiceUnavailable ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_title_driverlog_adapter_service_not_available)
            else
                context.getString(R.string.start_screen_title_driverlog_connect_service_not_available)

        is OnboardingState.SelectedCarActivePendingService ->
            context.getString(R.string.start_screen_title_selected_car_active_service_pending)

        is OnboardingState.SelectedCarInactiveService ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_title_driverlog_adapter_selected_car_inactive_service)
            else
                context.getString(R.string.start_screen_title_driverlog_connect_selected_car_inactive_service)

        is OnboardingState.SelectedCarInactiveServicePurchased ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_title_driverlog_adapter_selected_car_inactive_service_purchased)
            else
                context.getString(R.string.start_screen_title_driverlog_connect_selected_car_inactive_service_purchased)

        is OnboardingState.SelectedCarInactivePendingService ->
            context.getString(R.string.start_screen_title_selected_car_inactive_service_pending)

        is OnboardingState.SelectedCarAdapterServiceInactive ->
            context.getString(R.string.start_screen_title_adapter_service_inactive)

        is OnboardingState.SelectedCarAdapterServicePending ->
            context.getString(R.string.start_screen_title_adapter_service_pending)

        is OnboardingState.SelectedCarAdapterServiceUnavailable ->
            context.getString(R.string.start_screen_title_adapter_service_not_available)

        is OnboardingState.Error ->
            context.getString(R.string.start_screen_title_service_check_error)
    }
}

/**
 * Follows the title's branching; carModel is used only as a format argument for the adapter
 * active-service and sub-user strings, so SelectedCarSubUser with a null carModel formats its
 * string with an empty name.
 */
@BindingAdapter(value = ["onboardingSubtitle", "connectivityType", "carModel"], requireAll = false)
fun TextView.setOnboardingSubtitle(
    state: OnboardingState?,
    connectivityType: VehicleConnectivityType?,
    carModel: String?
) {
    if (state == null) return

    val vehicleName = carModel ?: EMPTY_STRING

    text = when (state) {
        is OnboardingState.NoCarInactiveService ->
            context.getString(R.string.start_screen_subtitle_no_car_connected)

        is OnboardingState.SelectedCarActiveService ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(
                    R.string.start_screen_subtitle_driverlog_adapter_selected_car_active_service,
                    vehicleName
                )
            else
                context.getString(R.string.start_screen_subtitle_driverlog_connect_selected_car_active_service)

        is OnboardingState.SelectedCarSubUser ->
            context.getString(R.string.start_screen_subtitle_subuser, vehicleName)

        is OnboardingState.SelectedCarInactiveService ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_subtitle_driverlog_adapter_selected_car_inactive_service)
            else
                context.getString(R.string.start_screen_subtitle_driverlog_connect_selected_car_inactive_service)

        is OnboardingState.SelectedCarServiceUnavailable ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_subtitle_adapter_service_not_available)
            else
                context.getString(R.string.start_screen_subtitle_driverlog_connect_service_not_available)

        is OnboardingState.SelectedCarActivePendingService ->
            context.getString(R.string.start_screen_subtitle_selected_car_active_service_pending)

        is OnboardingState.SelectedCarInactiveServicePurchased ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(R.string.start_screen_subtitle_driverlog_adapter_selected_car_inactive_service_purchased)
            else
                context.getString(R.string.start_screen_subtitle_driverlog_connect_selected_car_inactive_service_purchased)

        is OnboardingState.SelectedCarInactivePendingService ->
            context.getString(R.string.start_screen_subtitle_selected_car_inactive_service_pending)

        is OnboardingState.SelectedCarAdapterServiceInactive ->
            context.getString(R.string.start_screen_subtitle_adapter_service_inactive)

        is OnboardingState.SelectedCarAdapterServicePending ->
            context.getString(R.string.start_screen_subtitle_adapter_service_pending)

        is OnboardingState.SelectedCarAdapterServiceUnavailable ->
            context.getString(R.string.start_screen_subtitle_adapter_service_not_available)

        is OnboardingState.Error ->
            context.getString(R.string.start_screen_subtitle_service_check_error)
    }
}

/**
 * Unlike title and subtitle, the inactive-service hint needs both a known connectivity type and
 * hasTrips set to true; otherwise the hint is null.
 */
@BindingAdapter(
    value = ["onboardingActionHint", "carModel", "connectivityType", "hasTrips"],
    requireAll = false
)
fun TextView.setOnboardingActionHint(
    state: OnboardingState?,
    carModel: String?,
    connectivityType: VehicleConnectivityType?,
    hasTrips: Boolean?
) {
    if (state == null) return

    val vehicleName = carModel ?: EMPTY_STRING

    // Nullable on purpose: states with no hint map to null, and that null drives the visibility
    // below.
    val actionHint = when (state) {
        is OnboardingState.NoCarInactiveService ->
            context.getString(R.string.start_screen_hint_no_car_connected)

        is OnboardingState.SelectedCarActiveService ->
            if (connectivityType == VehicleConnectivityType.ADAPTER)
                context.getString(
                    R.string.start_screen_hint_driverlog_adapter_selected_car_active_service,
                    vehicleName
                )
            else
                context.getString(
                    R.string.start_screen_hint_driverlog_connect_selected_car_active_service,
                    vehicleName
                )

        is OnboardingState.SelectedCarSubUser ->
            context.getString(R.string.start_screen_hint_subuser)

        is OnboardingState.SelectedCarInactiveService, is OnboardingState.SelectedCarInactiveServicePurchased ->
            if (connectivityType == VehicleConnectivityType.ADAPTER && hasTrips == true)
                // Shared by both inactive states. For example, CONNECT with hasTrips true gives
                // the connect string, while a null type, or hasTrips false or null, gives null
                // instead of a fallback.
                context.getString(R.string.start_screen_hint_driverlog_adapter_selected_car_inactive_service)
            else if (connectivityType == VehicleConnectivityType.CONNECT && hasTrips == true)
                context.getString(R.string.start_screen_hint_driverlog_connect_selected_car_inactive_service)
            else null

        is OnboardingState.SelectedCarAdapterServiceInactive ->
            context.getString(R.string.start_screen_hint_adapter_service_inactive)

        is OnboardingState.SelectedCarAdapterServicePending ->
            context.getString(R.string.start_screen_hint_adapter_service_pending)

        is OnboardingState.SelectedCarAdapterServiceUnavailable ->
            context.getString(R.string.start_screen_hint_adapter_service_not_available)

        is OnboardingState.SelectedCarActivePendingService,
        is OnboardingState.SelectedCarInactivePendingService,
        is OnboardingState.SelectedCarServiceUnavailable,
        is OnboardingState.Error -> null
    }

    text = actionHint
    // Visibility is read back from the text just set, so each state that maps to null above ends
    // with setVisibility(false).
    setVisibility(text.isNullOrEmpty().not())
}

@BindingAdapter("onboardingPrimaryButton")
fun Button.setOnboardingPrimaryButton(state: OnboardingState?) {
    if (state == null) return
    // Called for every non-null state, so a button that was hidden is shown again once any state
    // arrives.
    setVisibility(true)
    // Only the two pending states disable the button; their labels below say the service is
    // activating or deactivating, so the button shows progress and cannot be pressed.
    isEnabled = state.run {
        when (this) {
            is OnboardingState.SelectedCarActivePendingService -> false
            is OnboardingState.SelectedCarInactivePendingService -> false
            is OnboardingState.NoCarInactiveService,
            is OnboardingState.SelectedCarActiveService,
            is OnboardingState.SelectedCarInactiveService,
            is OnboardingState.SelectedCarInactiveServicePurchased,
            is OnboardingState.SelectedCarSubUser,
            is OnboardingState.SelectedCarServiceUnavailable,
            is OnboardingState.SelectedCarAdapterServiceInactive,
            is OnboardingState.SelectedCarAdapterServicePending,
            is OnboardingState.SelectedCarAdapterServiceUnavailable,
            is OnboardingState.Error -> true
        }
    }
    // Several states share a label: both unavailable-service states and the sub-user state show
    // support, the two adapter-service states show the open adapter app label, and Error shows
    // retry.
    text = state.run {
        when (this) {
            is OnboardingState.NoCarInactiveService ->
                context.getString(R.string.start_screen_button_title_connect_vehicle)

            is OnboardingState.SelectedCarActiveService ->
                context.getString(R.string.start_screen_button_title_go_to_driverlog_application)

            is OnboardingState.SelectedCarInactiveService ->
                context.getString(R.string.start_screen_button_title_order_service)

            is OnboardingState.SelectedCarActivePendingService ->
                context.getString(R.string.start_screen_button_title_service_is_activating)

            is OnboardingState.SelectedCarInactivePendingService ->
                context.getString(R.string.start_screen_button_title_service_is_deactivating)

            is OnboardingState.SelectedCarInactiveServicePurchased ->
                context.getString(R.string.start_screen_button_title_activate_service)

            is OnboardingState.SelectedCarSubUser,
            is OnboardingState.SelectedCarServiceUnavailable,
            is OnboardingState.SelectedCarAdapterServiceUnavailable ->
                context.getString(R.string.start_screen_button_title_support)

            is OnboardingState.SelectedCarAdapterServiceInactive,
            is OnboardingState.SelectedCarAdapterServicePending ->
                context.getString(R.string.start_screen_button_title_open_adapter_app)

            is OnboardingState.Error ->
                context.getString(R.string.retry)
        }
    }
}

/**
 * Two attribute names with the default requireAll of true, so this runs only when a layout sets
 * both; a null hasTrips value still counts the same as false.
 */
@BindingAdapter("onboardingSecondaryButton", "hasTrips")
fun Button.setOnboardingSecondaryButton(
    state: OnboardingState?,
    hasTrips: Boolean?
) {
    if (state == null) return
    text = state.run {
        // Branch order matters: the export checks run before the broader inactive check.
        // SelectedCarInactiveService with hasTrips true shows export; with false or null it falls
        // through to change vehicle.
        when {
            this is OnboardingState.SelectedCarInactiveService
                    && hasTrips == true
            -> {
                context.getString(R.string.start_screen_button_title_export_driverlog)
            }
            (this is OnboardingState.SelectedCarInactiveServicePurchased)
                    && hasTrips == true
            -> {
                context.getString(R.string.start_screen_button_title_export_driverlog)
            }

            this is OnboardingState.SelectedCarInactiveService ||
            this is OnboardingState.SelectedCarInactiveServicePurchased ||
            this is OnboardingState.SelectedCarActivePendingService ||
            this is OnboardingState.SelectedCarInactivePendingService ||
            this is OnboardingState.SelectedCarServiceUnavailable ->
                context.getString(R.string.start_screen_button_title_change_vehicle)

            else -> {
                // Every other state, such as NoCarInactiveService or Error, gets no secondary
                // label.
                null
            }
        }
    }
    // The button is made visible only when one of the branches above produced a label.
    setVisibility(text.isNullOrEmpty().not())
}

@BindingAdapter("connectivityType", "error", requireAll = true)
fun ConstraintLayout.setAdapterInformation(
    connectivityType: VehicleConnectivityType?,
    isError: Boolean?
) {
    // Shown only for ADAPTER vehicles with no error; a null isError counts as no error, while a
    // null connectivity type makes it not visible.
    setVisibility(connectivityType == VehicleConnectivityType.ADAPTER && isError != true)
}

// Shows the adapter information message with its two highlighted phrases in bold.
fun TextView.setAdapterInformationMessage() {
    // A SpannableString is needed so that style spans can be attached before it is assigned to the
    // view.
    val spannableString =
        SpannableString(context.getString(R.string.start_screen_message_adapter_information))
    val boldPartFirst = context.getString(R.string.start_screen_adapter_information_bold_one)
    val boldPartSecond = context.getString(R.string.start_screen_adapter_information_bold_two)
    val startIndexFirst =
        spannableString.indexOf(boldPartFirst)
    // When indexOf returns -1 this end index is meaningless, so the range checks below decide
    // whether a span is applied.
    val endIndexFirst = startIndexFirst + boldPartFirst.length
    val startIndexSecond =
        spannableString.indexOf(boldPartSecond)
    val endIndexSecond = startIndexSecond + boldPartSecond.length

    // If a bold phrase is missing from the message, for example because a translation words it
    // differently, indexOf gives -1, no span is set and that part stays plain.
    if (startIndexFirst in 0..spannableString.length && endIndexFirst in startIndexFirst..spannableString.length) {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexFirst,
            endIndexFirst,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Same guard for the second phrase; both spans can coexist because each covers its own range
    // of the message.
    if (startIndexSecond in 0 until spannableString.length && endIndexSecond in startIndexSecond..spannableString.length) {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexSecond,
            endIndexSecond,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Assigning the Spannable itself keeps the bold spans on the displayed text.
    text = spannableString
}

@BindingAdapter("onboardingErrorImage")
fun ImageView.setOnboardingErrorImage(networkError: Boolean?) {
    // A null flag leaves the current image unchanged; true shows the no-connection icon and false
    // shows the server-error icon.
    networkError?.apply {
        setImageResource(
            if (this) R.drawable.dfb_ic_no_internet_connection
            else R.drawable.dfb_ic_internal_server_error
        )
    }
}

@BindingAdapter("vehicleImage")
fun ImageView.setVehicleImage(vehicleImage: LogbookVehicleImage?) {
    when (vehicleImage) {
        is LogbookVehicleImage.Image -> {
            // Image carries raw bytes, which are wrapped in a stream so Drawable.createFromStream
            // can decode them.
            val imageStream = ByteArrayInputStream(vehicleImage.image)
            // If the bytes cannot be decoded this yields null, and the view is cleared just as it
            // is for None.
            val image = Drawable.createFromStream(imageStream, null)
            setImageDrawable(image)
        }
        is LogbookVehicleImage.PlaceHolder -> {
            setImageResource(R.drawable.placeholder_bdd)
        }
        is LogbookVehicleImage.None -> {
            // None clears the image, whereas a null vehicleImage below leaves whatever image is
            // already shown.
            setImageDrawable(null)
        }
        null -> Unit
    }
}
