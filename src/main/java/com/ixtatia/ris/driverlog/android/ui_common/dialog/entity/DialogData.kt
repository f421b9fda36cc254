/*
 * Describes every dialog the app can show as a serializable value in three branches: text dialogs
 * with a title, message and up to three button labels, custom dialogs that also carry a payload,
 * and a progress dialog with a single flag. Each text and custom subclass takes a Context only as
 * a constructor parameter, resolves its strings there and keeps plain strings, so the object holds
 * no Context. requestCode maps every concrete subtype to a DialogRequestCode constant, and a
 * companion constant holds a shared key string.
 */
package com.ixtatia.ris.driverlog.android.ui_common.dialog.entity

import android.content.Context
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.archive.MergeErrorType
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.interactor.utils.DialogRequestCode
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.getString
import java.io.Serializable

/**
 * The class is sealed, so the when expressions in requestCode can list every subtype, and each
 * subtype that takes a Context does not store it.
 */
sealed class DialogData : Serializable {

    /**
     * Computed on every access with nested when expressions over the sealed branches, each wrapped
     * in checkAllMatched. A new subclass needs its own branch here, or the expression no longer
     * covers every case. Every TypeProgress gets PROGRESS, whatever its dimWindow value.
     */
    val requestCode: Int get() = when (this) {
        is TypeText -> when (this) {
            is TypeText.LocationPermission -> DialogRequestCode.LOCATION_PERMISSION
            is TypeText.SavePOI -> DialogRequestCode.SAVE_POI
            is TypeText.PoiAddressNotComplete -> DialogRequestCode.POI_ADDRESS_NOT_COMPLETE
            is TypeText.PoiNumberHomeAddresses -> DialogRequestCode.POI_NUMBER_HOME_ADDRESSES
            is TypeText.PoiErrorSameName -> DialogRequestCode.POI_SAME_NAME
            is TypeText.PoiErrorFirstWork -> DialogRequestCode.POI_FIRST_WORK
            is TypeText.PoiErrorSameAddress -> DialogRequestCode.POI_SAME_ADDRESS
            is TypeText.PoiDelete -> DialogRequestCode.POI_DELETE
            is TypeText.PoisDelete -> DialogRequestCode.POIS_DELETE
            is TypeText.TripAttributesDelete -> DialogRequestCode.DELETE_TRIP_ATTRIBUTES
            is TypeText.DriverlogDataDelete -> DialogRequestCode.DELETE_DRIVERLOG_DATA
            is TypeText.ExportFileDelete -> DialogRequestCode.EXPORT_FILE_DELETE
            is TypeText.InAppRatingQuestion -> DialogRequestCode.IN_APP_RATING_QUESTION
            is TypeText.ArchiveDetailsMergeError -> DialogRequestCode.ARCHIVE_DETAILS_ERROR_MERGE
            is TypeText.DriverlogDataDeleteSuccess -> DialogRequestCode.DELETE_DRIVERLOG_DATA_SUCCESS
            is TypeText.ExportDoNotAskForWritePermissionAgain -> DialogRequestCode.EXPORT_DO_NOT_ASK_FOR_WRITE_PERMISSION_AGAIN
        }.checkAllMatched

        is TypeCustom -> when (this) {
            is TypeCustom.Export -> DialogRequestCode.EXPORT_FILE
            is TypeCustom.FilterTrips -> DialogRequestCode.FILTER_TRIPS
            is TypeCustom.CoachmarkTutorial -> DialogRequestCode.ONBOARDING_TUTORIAL
        }.checkAllMatched

        is TypeProgress -> DialogRequestCode.PROGRESS
    }.checkAllMatched

    /**
     * Title and message are always non-null. A button text left null means no label was supplied
     * for that button, and the two flags default to false.
     */
    sealed class TypeText(
        val title: String,
        val message: String,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val neutralButtonText: String? = null,
        val buttonsStacked: Boolean = false,
        val negativeButtonAlsoPrimary: Boolean = false,
    ) : DialogData() {
        /**
         * Two-button yes/no dialog built only from fixed string resources.
         */
        class LocationPermission(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.permission_location_title),
                message = context.getString(R.string.permission_location_message),
                positiveButtonText = context.getString(R.string.yes),
                negativeButtonText = context.getString(R.string.no)
            )

        class SavePOI(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.trip_details_save_business_poi_hint_title),
                message = context.getString(R.string.trip_details_save_business_poi_hint_message),
                positiveButtonText = context.getString(R.string.yes),
                negativeButtonText = context.getString(R.string.no)
            )

        class PoiDelete(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.poi_delete_hint_title_singular),
                message = context.getString(R.string.poi_delete_hint_message_singular),
                positiveButtonText = context.getString(R.string.delete),
                negativeButtonText = context.getString(R.string.cancel)
            )

        /**
         * The count only picks the plural form and is not passed as a format argument, so for
         * example 1 selects the singular title and message.
         */
        class PoisDelete(
            context: Context,
            poiIdCount: Int
        ) :
            TypeText(
                title = context.resources.getQuantityString(R.plurals.poi_delete_title, poiIdCount),
                message = context.resources.getQuantityString(R.plurals.poi_delete_message, poiIdCount),
                positiveButtonText = context.getString(R.string.delete),
                negativeButtonText = context.getString(R.string.cancel)
            )

        /**
         * Error dialog that shows only a neutral OK button, with no positive or negative label.
         */
        class PoiAddressNotComplete(context: Context) :
            TypeText(
                title = context.getString(R.string.error_alert_title),
                message = context.getString(R.string.trip_details_incomplete_trip_bubble_hint_message),
                neutralButtonText = context.getString(R.string.ok)
            )

        /**
         * numberHomeAddresses is passed twice: once to pick the plural form and once as the format
         * argument. For 3, the plural form for 3 is chosen and its placeholder is filled with 3.
         */
        class PoiNumberHomeAddresses(
            context: Context,
            numberHomeAddresses: Int
        ) :
            TypeText(
                title = context.getString(R.string.error_alert_title),
                message = context.resources.getQuantityString(R.plurals.poi_details_create_poi_too_many_home_addresses_error, numberHomeAddresses, numberHomeAddresses),
                positiveButtonText = context.getString(R.string.yes),
                negativeButtonText = context.getString(R.string.cancel)
            )

        /**
         * Same neutral-only error layout as PoiAddressNotComplete, with a duplicate-name message.
         */
        class PoiErrorSameName(context: Context) :
            TypeText(
                title = context.getString(R.string.error_alert_title),
                message = context.getString(R.string.poi_details_create_poi_name_duplication_error),
                neutralButtonText = context.getString(R.string.ok)
            )

        /**
         * existingId is kept as a public property, unlike context and address, so it travels with
         * the dialog data and can be read after the user answers.
         */
        class PoiErrorFirstWork(
            context: Context,
            address: String?,
            val existingId: Int?,
        ) :
            TypeText(
                title = context.getString(R.string.error_alert_title),
                message = if (address == null) {
                    // With no address, a separate message resource without a placeholder is used.
                    context.getString(R.string.poi_details_create_poi_work_address_replacement_hint_message_without_address)
                } else {
                    // The address is inserted as the format argument of the message resource.
                    context.getString(R.string.poi_details_create_poi_work_address_replacement_hint_message, address)
                },
                positiveButtonText = context.getString(R.string.yes),
                negativeButtonText = context.getString(R.string.no)
            )

        /**
         * Neutral-only error dialog for a duplicated geolocation.
         */
        class PoiErrorSameAddress(context: Context) :
            TypeText(
                title = context.getString(R.string.error_alert_title),
                message = context.getString(R.string.poi_details_create_poi_geolocation_duplication_error),
                neutralButtonText = context.getString(R.string.ok)
            )

        /**
         * Both title and message depend on two inputs: the attribute type picks the plural
         * resource, then tripAttributeCount picks the form. For CONTACT with a count of 2, the
         * contact delete plurals are read in the form for 2. The count is not passed as a format
         * argument.
         */
        class TripAttributesDelete(
            context: Context,
            tripAttributeCount: Int,
            tripAttributeType: TripAttributeType
        ) :
            TypeText(
                title = context.resources.getQuantityString(
                    when (tripAttributeType) {
                        // Each TripAttributeType needs an entry in both when expressions, one for
                        // the title and one for the message.
                        TripAttributeType.DRIVER -> R.plurals.trip_attribute_driver_delete_title
                        TripAttributeType.CONTACT -> R.plurals.trip_attribute_contact_delete_title
                        TripAttributeType.PURPOSE -> R.plurals.trip_attribute_purpose_delete_title
                    }.checkAllMatched,
                    tripAttributeCount
                ),
                message = context.resources.getQuantityString(
                    when (tripAttributeType) {
                        TripAttributeType.DRIVER -> R.plurals.trip_attribute_driver_delete_message
                        TripAttributeType.CONTACT -> R.plurals.trip_attribute_contact_delete_message
                        TripAttributeType.PURPOSE -> R.plurals.trip_attribute_purpose_delete_message
                    }.checkAllMatched,
                    tripAttributeCount
                ),
                positiveButtonText = context.getString(R.string.delete),
                negativeButtonText = context.getString(R.string.cancel)
            )

        /**
         * Confirmation before deleting; its success counterpart is DriverlogDataDeleteSuccess,
         * which has its own request code.
         */
        class DriverlogDataDelete(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.trip_delete_archive_dialog_title),
                message = context.getString(R.string.trip_delete_archive_dialog_message),
                positiveButtonText = context.getString(R.string.delete),
                negativeButtonText = context.getString(R.string.cancel)
            )

        class DriverlogDataDeleteSuccess(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.trip_delete_archive_success_title),
                message = context.getString(R.string.trip_delete_archive_success_message),
                neutralButtonText = context.getString(R.string.ok)
            )

        /**
         * The count picks the plural form of title and message but is not inserted into the text.
         */
        class ExportFileDelete(
            context: Context,
            count: Int
        ) :
            TypeText(
                title = context.resources.getQuantityString(R.plurals.export_download_delete_title, count),
                message = context.resources.getQuantityString(R.plurals.export_download_delete_message, count),
                positiveButtonText = context.getString(R.string.delete),
                negativeButtonText = context.getString(R.string.cancel)
            )

        /**
         * The only text dialog that sets all three button labels and both flags: buttons are
         * stacked and the negative button is marked primary as well.
         */
        class InAppRatingQuestion(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.in_app_feedback_request_dialogue_title),
                message = context.getString(R.string.in_app_feedback_request_dialogue_message),
                positiveButtonText = context.getString(R.string.yes),
                negativeButtonText = context.getString(R.string.no),
                neutralButtonText = context.getString(R.string.cancel),
                buttonsStacked = true,
                negativeButtonAlsoPrimary = true
            )

        /**
         * The message comes from the module's getString extension applied to the MergeErrorType
         * rather than to a string resource id. Only an OK button is offered.
         */
        class ArchiveDetailsMergeError(
            context: Context,
            type: MergeErrorType
        ) :
            TypeText(
                title = context.getString(R.string.merge_trips_error_dialogue_title),
                message = context.getString(type),
                neutralButtonText = context.getString(R.string.ok)
            )

        /**
         * The positive button uses its own label resource instead of the shared yes or delete
         * strings.
         */
        class ExportDoNotAskForWritePermissionAgain(
            context: Context
        ) :
            TypeText(
                title = context.getString(R.string.permission_export_denied_and_dont_asked_again_title),
                message = context.getString(R.string.permission_export_denied_and_dont_asked_again_message),
                positiveButtonText = context.getString(R.string.permission_export_denied_and_dont_asked_again_button),
                negativeButtonText = context.getString(R.string.cancel)
            )
    }

    /**
     * Every text here is optional, because the custom branches supply some labels and leave the
     * others null. Subclasses add their payload as public properties.
     */
    sealed class TypeCustom(
        val title: String? = null,
        val message: String? = null,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val neutralButtonText: String? = null,
    ) : DialogData() {
        /**
         * A singleton with no texts and no payload; it maps to ONBOARDING_TUTORIAL.
         */
        object CoachmarkTutorial : TypeCustom()
        /**
         * Only a title and a neutral cancel label are resolved. The nullable date strings and the
         * car type are stored as given, with no check or formatting.
         */
        class Export(
            context: Context,
            val startDate: String?,
            val endDate: String?,
            val exportCarType: ExportCarType
        ) : TypeCustom(
            title = context.getString(R.string.export_popup_hint_title),
            neutralButtonText = context.getString(R.string.cancel)
        )

        /**
         * Sets only a title; the filter data is stored unchanged as the payload.
         */
        class FilterTrips(
            context: Context,
            val filterTripData: FilterTripData
        ) : TypeCustom(
            title = context.getString(R.string.archive_filter_screen_title)
        )
    }

    /**
     * Carries no text, only whether the window is dimmed, and every instance maps to the same
     * PROGRESS request code.
     */
    class TypeProgress(
        val dimWindow: Boolean
    ) : DialogData()

    companion object {
        /**
         * Shared key string exposed as a compile-time constant for code that stores or reads a
         * DialogData by key.
         */
        const val KEY_DIALOG_DATA: String = "key.dialog_data"
    }
}
