package com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation

import com.ixtatia.ris.driverlog.android.entities.Trip
import com.ixtatia.ris.driverlog.android.entities.archive.FilterTripData
import com.ixtatia.ris.driverlog.android.entities.archive.MergeErrorType
import com.ixtatia.ris.driverlog.android.entities.export.ExportCarType
import com.ixtatia.ris.driverlog.android.entities.navigation.NavDirectionEntity
import com.ixtatia.ris.driverlog.android.entities.navigation.NavigationFragmentTargetDestination
import com.ixtatia.ris.driverlog.android.entities.settings.tripattributes.TripAttributeType
import com.ixtatia.ris.driverlog.android.entities.trip.MergedTrip

/**
 * Because Screen is sealed, a when expression over it must cover every subclass, so adding a
 * subclass makes such code handle it before it compiles.
 */
sealed class Screen {

    sealed class Splash : Screen() {
        object PreLoginOnboarding : Splash()
        object Login : Splash()
    }

    sealed class PreLoginOnboarding : Screen() {
        object DigitalKey : PreLoginOnboarding()
        object Login : PreLoginOnboarding()
    }

    sealed class Login : Screen() {
        /**
         * The only Login destination, and it must be built with a target destination.
         */
        class Main(val targetDestination: NavigationFragmentTargetDestination) : Login()
    }

    sealed class Menu : Screen() {
        object Login : Menu()
        sealed class Settings : Menu() {
            class TripAttributes(val tripAttributeType: TripAttributeType) : Settings()
            object DriverlogDataDelete : Settings()
            class Export(val exportCarType: ExportCarType) : Settings()
        }
    }

    sealed class Todo : Screen(), Request {
        override val requestCode: Int = ScreenRequestCode.TODO

        object CoachmarkTutorial : Todo()
        /**
         * This differs from Archive.ArchiveDetails only by its parent, so a request made from it
         * carries 40 instead of 30.
         */
        class ArchiveDetails(val trip: Trip) : Todo()
        object InAppRating : Todo()
        class TripMerge(val mergedTrip: MergedTrip) : Todo()
    }

    sealed class Archive : Screen(), Request {
        override val requestCode: Int = ScreenRequestCode.ARCHIVE

        object CoachmarkTutorial : Archive()
        class ArchiveDetails(val trip: Trip) : Archive()
        class Filter(val filterTripData: FilterTripData) : Archive()
        class TripMerge(val mergedTrip: MergedTrip) : Archive()
    }

    sealed class ArchiveDetails : Screen() {
        class Map(val navDirectionEntity: NavDirectionEntity) : ArchiveDetails()
        object SavePOI : ArchiveDetails()
        class MergeError(val mergeErrorType: MergeErrorType) : Screen.ArchiveDetails()
        class SearchLocation(val navDirectionEntity: NavDirectionEntity) : ArchiveDetails()

        /**
         * Unlike the Request branches, each ForResult subclass overrides resultCode itself, so
         * every outcome has its own code.
         */
        sealed class ForResult : ArchiveDetails(), Result {
            object Deleted : ForResult() {
                override val resultCode: Int = ScreenResultCode.TRIP_DETAILS_DELETE
            }

            /**
             * trip is nullable, so an update result may come without a trip attached.
             */
            class Updated(val trip: Trip?) : ForResult() {
                override val resultCode: Int = ScreenResultCode.TRIP_DETAILS_UPDATE
            }

            class Merged(val mergedTrip: MergedTrip) : ForResult() {
                override val resultCode: Int = ScreenResultCode.TRIP_DETAILS_MERGE
            }
        }
    }

    /**
     * Every Poi subclass reports requestCode 50.
     */
    sealed class Poi : Screen(), Request {
        override val requestCode: Int = ScreenRequestCode.POI

        object Create : Poi()
        /**
         * The entity type is fully qualified because the nested sealed class Poi hides the
         * imported name inside this scope.
         */
        class Update(val poi: com.ixtatia.ris.driverlog.android.entities.poi.Poi) : Poi()
        class Delete(val poiIdCount: Int) : Poi()
    }

    sealed class PoiDetails : Screen() {
        /**
         * These results use four POI codes, each set by its own subclass.
         */
        sealed class ForResult : PoiDetails(), Result {
            class LocationSelected(val navDirectionEntity: NavDirectionEntity) : ForResult() {
                override val resultCode: Int = ScreenResultCode.POI_SEARCH_LOCATION_SELECTED
            }

            object Edited : ForResult() {
                override val resultCode = ScreenResultCode.POI_DETAILS_EDITED
            }

            object Created : ForResult() {
                override val resultCode = ScreenResultCode.POI_DETAILS_CREATED
            }

            object Deleted : ForResult() {
                override val resultCode = ScreenResultCode.POI_DETAILS_DELETED
            }
        }

        object PermissionDialog : PoiDetails()

        sealed class Error : PoiDetails() {
            object AddressNotComplete : Error()
            object SameName : Error()
            object SameAddress : Error()
            /**
             * Carries the count as data, so the error shown can depend on the number of home
             * addresses.
             */
            class NumberHomeAddresses(val numberHomeAddresses: Int) : Error()
            /**
             * Both values are nullable, so this error may be raised with no address or existing id
             * known.
             */
            class FirstWork(val address: String?, val existingId: Int?) : Error()
        }

        /**
         * Screen.PoiDetails here names the same enclosing class that the plain PoiDetails names on
         * nearby lines.
         */
        class Map(val navDirectionEntity: NavDirectionEntity) : Screen.PoiDetails()
        class SearchLocation(val navDirectionEntity: NavDirectionEntity) : Screen.PoiDetails()

        object CoachmarkTutorial : PoiDetails()
        object Delete : PoiDetails()
    }

    sealed class Export : Screen() {
        class Delete(val count: Int) : Export()
        sealed class ExportDialog : Export() {
            object Close : ExportDialog()
            /**
             * The date bounds are plain nullable strings, so either end of the range may be left
             * unset.
             */
            class Show(
                val startDate: String?,
                val endDate: String?,
                val exportCarType: ExportCarType
            ) : ExportDialog()
        }
        object DoNotAskForWritePermissionAgainDialog : Export()
    }

    sealed class Progress : Screen() {
        /**
         * dimWindow defaults to true, so Show() dims the window and only Show(false) leaves it
         * undimmed.
         */
        class Show(val dimWindow: Boolean = true) : Progress()
        object Hide : Progress()
    }

    sealed class Settings : Screen() {
        //Delete Driverlog data
        sealed class DeleteDriverlogData : Screen.Settings() {
            object Menu : DeleteDriverlogData()
            object DeleteDialog : DeleteDriverlogData()
            object DeleteSuccess : DeleteDriverlogData()
        }

        //Trip Attributes
        sealed class TripAttributes : Screen.Settings() {
            class Delete(
                val tripAttributeCount: Int,
                val tripAttributeType: TripAttributeType
            ) : TripAttributes()

            /**
             * Close, Add and Update are singletons, so they carry no data about the attribute
             * involved.
             */
            sealed class Detail : TripAttributes() {
                object Close : Detail()
                object Add : Detail()
                object Update : Detail()
            }
        }
    }

    sealed class CoachmarkTutorial : Screen() {
        object Close: CoachmarkTutorial()
        object ShowLegal: CoachmarkTutorial()
    }
}
