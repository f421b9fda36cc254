/*
 * Turns each navigation request from the app's logic into an Android action. That action is one
 * of: starting an activity, showing or dismissing a dialog on the host activity's
 * supportFragmentManager, finishing an activity with a result code, or moving inside a navigation
 * graph. The public navigateTo receives a Screen, narrows it by its top-level type and hands it to
 * a private overload, which then picks one branch per concrete subtype. All work runs against the
 * single FragmentActivity given to the constructor, while the NavHostController and ScopeHandler
 * are optional and the parts that need them do nothing when they are null. Two branches also
 * switch the user session scope besides navigating.
 */
package com.ixtatia.ris.driverlog.android.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.ixtatia.ris.driverlog.android.R
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.NavigationHandler
import com.ixtatia.ris.driverlog.android.entities.general.entitity.navigation.Screen
import com.ixtatia.ris.driverlog.android.entities.general.extension.checkAllMatched
import com.ixtatia.ris.driverlog.android.entities.general.scope.ScopeAction
import com.ixtatia.ris.driverlog.android.interactor.ScopeHandler
import com.ixtatia.ris.driverlog.android.ui_archive.ArchiveFilterBottomSheetDialog
import com.ixtatia.ris.driverlog.android.ui_archive_details.ArchiveDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_common.activity.AppFamilyInteractor
import com.ixtatia.ris.driverlog.android.ui_common.dialog.CoachmarkTutorialDialog
import com.ixtatia.ris.driverlog.android.ui_common.dialog.ProgressDialogFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.TextAlertDialogFragment
import com.ixtatia.ris.driverlog.android.ui_common.dialog.entity.DialogData
import com.ixtatia.ris.driverlog.android.ui_export.ExportDialogFragment
import com.ixtatia.ris.driverlog.android.ui_login.LoginActivity
import com.ixtatia.ris.driverlog.android.ui_login.preloginonboarding.PreLoginOnboardingActivity
import com.ixtatia.ris.driverlog.android.ui_navigation.menu.MenuActivity
import com.ixtatia.ris.driverlog.android.ui_poi_details.PoiDetailsActivity
import com.ixtatia.ris.driverlog.android.ui_settings.export.ExportActivity
import com.ixtatia.ris.driverlog.android.ui_settings.tripattributes.TripAttributesActivity
import com.ixtatia.ris.driverlog.android.ui_settings.tripdelete.DeleteDriverlogDataActivity

/**
 * Class responsible for handling navigation events across the Driverlog android application.
 *
 * Each [Screen] type is dispatched to its own [navigateTo] overload, which starts the
 * matching activity, shows or dismisses a dialog, or navigates via the [NavHostController].
 */
class NavigationComponentsHandler(
    private val activity: FragmentActivity,
    private val navHostController: NavHostController?,
    private val scopeHandler: ScopeHandler? = null,
) : NavigationHandler {

    /**
     * Entry point required by NavigationHandler. The branches look recursive but are not: after
     * each is-check Kotlin smart-casts screen to the narrower type, so overload resolution picks
     * the more specific private navigateTo. For example, a Screen.Poi.Create lands in
     * navigateTo(Screen.Poi). A new top-level Screen subtype needs both a branch here and its own
     * private overload. Without that overload the call would resolve back to this method and
     * recurse until the stack overflows.
     */
    override fun navigateTo(screen: Screen) {
        // The when is read as an expression through checkAllMatched and has no else branch, so the
        // compiler demands a branch for every Screen subtype; a missing one fails the build
        // instead of being ignored at runtime. The private overloads below use the same pattern
        // for their own subtypes.
        when (screen) {
            is Screen.Splash -> navigateTo(screen)
            is Screen.PreLoginOnboarding -> navigateTo(screen)
            is Screen.Login -> navigateTo(screen)
            is Screen.Menu -> navigateTo(screen)
            is Screen.Todo -> navigateTo(screen)
            is Screen.Archive -> navigateTo(screen)
            is Screen.Poi -> navigateTo(screen)
            is Screen.PoiDetails -> navigateTo(screen)
            is Screen.Export -> navigateTo(screen)
            is Screen.ArchiveDetails -> navigateTo(screen)
            is Screen.Progress -> navigateTo(screen)
            is Screen.Settings -> navigateTo(screen)
            is Screen.CoachmarkTutorial -> navigateTo(screen)
        }.checkAllMatched
    }

    /**
     * Splash only chooses between the login activity and the pre-login onboarding activity;
     * neither branch touches the navigation graph or the session scope.
     */
    private fun navigateTo(screen: Screen.Splash) {
        when (screen) {
            is Screen.Splash.Login -> {
                LoginActivity.start(activity = activity)
            }
            is Screen.Splash.PreLoginOnboarding -> {
                PreLoginOnboardingActivity.start(activity = activity)
            }
        }
    }

    private fun navigateTo(screen: Screen.PreLoginOnboarding) {
        when (screen) {
            is Screen.PreLoginOnboarding.DigitalKey -> {
                // Moves inside the onboarding navigation graph from the welcome fragment to the
                // digital key fragment; when no NavHostController was supplied, the safe call
                // turns this into a no-op.
                navHostController?.navigate(R.id.action_welcomeFragment_to_digitalKeyFragment)
            }
            is Screen.PreLoginOnboarding.Login -> {
                LoginActivity.start(activity = activity)
            }
        }.checkAllMatched
    }

    private fun navigateTo(screen: Screen.Login) {
        when (screen) {
            is Screen.Login.Main -> {
                // Opens the menu with the destination carried by the screen, then starts the user
                // session scope. The scope switch happens only when a ScopeHandler was supplied.
                // With the default null, the menu still opens but no session is started.
                MenuActivity.start(activity = activity, screen.targetDestination)
                scopeHandler?.switchScope(ScopeAction.StartUserSession)
            }
        }.checkAllMatched
    }

    private fun navigateTo(screen: Screen.Menu) {
        when (screen) {
            is Screen.Menu.Login -> {
                LoginActivity.start(activity = activity)
                // Mirror of the login route: going back to login ends the user session scope,
                // again only when a ScopeHandler is present, and only after the activity start
                // call has returned.
                scopeHandler?.switchScope(ScopeAction.FinishUserSession)
            }
            is Screen.Menu.Settings.TripAttributes -> {
                // Each settings entry opens its own activity; the trip attributes and export
                // routes forward the type value carried by the screen to the started activity.
                TripAttributesActivity.start(
                    activity = activity,
                    tripAttributeType = screen.tripAttributeType,
                )
            }
            is Screen.Menu.Settings.DriverlogDataDelete -> {
                DeleteDriverlogDataActivity.start(activity = activity)
            }
            is Screen.Menu.Settings.Export -> {
                ExportActivity.start(activity = activity, exportCarType = screen.exportCarType)
            }
        }.checkAllMatched
    }

    /**
     * Archive list actions: opening a trip and merging trips both start ArchiveDetailsActivity for
     * a result, while the filter and the tutorial are shown as dialogs on the activity's fragment
     * manager.
     */
    private fun navigateTo(screen: Screen.Archive) {
        when (screen) {
            is Screen.Archive.ArchiveDetails -> {
                // The request code comes from the screen rather than being fixed here, so whoever
                // builds the screen also decides which code the returned result is matched
                // against.
                ArchiveDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                    trip = screen.trip,
                )
            }
            is Screen.Archive.Filter -> {
                // The filter dialog data is built from the activity as context plus the filter
                // state carried by the screen.
                ArchiveFilterBottomSheetDialog.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeCustom.FilterTrips(
                        context = activity,
                        filterTripData = screen.filterTripData,
                    ),
                )
            }
            is Screen.Archive.CoachmarkTutorial -> {
                CoachmarkTutorialDialog.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeCustom.CoachmarkTutorial,
                )
            }
            is Screen.Archive.TripMerge -> {
                // Same activity and request-code handling as ArchiveDetails, but the data goes in
                // as mergedTrip instead of trip, so the details activity receives a merged trip
                // rather than a single one.
                ArchiveDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                    mergedTrip = screen.mergedTrip,
                )
            }
        }.checkAllMatched
    }

    private fun navigateTo(screen: Screen.Todo) {
        when (screen) {
            is Screen.Todo.ArchiveDetails -> {
                ArchiveDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                    trip = screen.trip,
                )
            }
            is Screen.Todo.CoachmarkTutorial -> {
                CoachmarkTutorialDialog.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeCustom.CoachmarkTutorial,
                )
            }
            is Screen.Todo.InAppRating -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.InAppRatingQuestion(context = activity),
                )
            }
            is Screen.Todo.TripMerge -> {
                ArchiveDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                    mergedTrip = screen.mergedTrip,
                )
            }
        }.checkAllMatched
    }

    /**
     * Update and Create both open PoiDetailsActivity for a result with the screen's request code;
     * only Update hands over an existing poi, so Create starts the details screen without one.
     */
    private fun navigateTo(screen: Screen.Poi) {
        when (screen) {
            is Screen.Poi.Update -> {
                PoiDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                    poi = screen.poi,
                )
            }
            is Screen.Poi.Create -> {
                PoiDetailsActivity.startForResult(
                    activity = activity,
                    requestCode = screen.requestCode,
                )
            }
            is Screen.Poi.Delete -> {
                // The delete confirmation is built with the number of selected POI ids; a screen
                // with poiIdCount 3 produces dialog data holding 3.
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoisDelete(
                        context = activity,
                        poiIdCount = screen.poiIdCount,
                    ),
                )
            }
        }.checkAllMatched
    }

    /**
     * Covers every request from the POI details flow: alerts for permission, deletion and
     * validation errors, moves inside its navigation graph, a tutorial, and finishing the details
     * activity with a result code.
     */
    private fun navigateTo(screen: Screen.PoiDetails) {
        when (screen) {
            is Screen.PoiDetails.PermissionDialog -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.LocationPermission(context = activity),
                )
            }
            is Screen.PoiDetails.SearchLocation -> {
                // The screen carries its own navigation directions, and toNavAction converts them
                // into a form NavHostController.navigate accepts, so the target is decided by
                // whoever built the screen, not here.
                navHostController?.navigate(screen.navDirectionEntity.toNavAction())
            }
            is Screen.PoiDetails.Delete -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiDelete(context = activity),
                )
            }
            is Screen.PoiDetails.Map -> {
                navHostController?.navigate(screen.navDirectionEntity.toNavAction())
            }
            is Screen.PoiDetails.ForResult.LocationSelected -> {
                // Although grouped under ForResult, a selected location is passed on inside the
                // navigation graph instead of finishing the activity, unlike the Created, Edited
                // and Deleted cases below.
                navHostController?.navigate(screen.navDirectionEntity.toNavAction())
            }
            is Screen.PoiDetails.Error.AddressNotComplete -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiAddressNotComplete(context = activity),
                )
            }
            is Screen.PoiDetails.Error.SameName -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiErrorSameName(context = activity),
                )
            }
            is Screen.PoiDetails.Error.SameAddress -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiErrorSameAddress(context = activity),
                )
            }
            is Screen.PoiDetails.Error.NumberHomeAddresses -> {
                // Validation errors that need detail pass it into the dialog data: here the count
                // of home addresses, and for FirstWork the address together with the existing id.
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiNumberHomeAddresses(
                        context = activity,
                        numberHomeAddresses = screen.numberHomeAddresses,
                    ),
                )
            }
            is Screen.PoiDetails.Error.FirstWork -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.PoiErrorFirstWork(
                        context = activity,
                        address = screen.address,
                        existingId = screen.existingId,
                    ),
                )
            }
            is Screen.PoiDetails.ForResult.Created -> {
                // Created, Edited and Deleted all end the details activity through the same call
                // and differ only in the result code the screen carries.
                PoiDetailsActivity.finish(activity = activity, resultCode = screen.resultCode)
            }
            is Screen.PoiDetails.ForResult.Edited -> {
                PoiDetailsActivity.finish(activity = activity, resultCode = screen.resultCode)
            }
            is Screen.PoiDetails.ForResult.Deleted -> {
                PoiDetailsActivity.finish(activity = activity, resultCode = screen.resultCode)
            }
            is Screen.PoiDetails.CoachmarkTutorial -> {
                CoachmarkTutorialDialog.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeCustom.CoachmarkTutorial,
                )
            }
        }.checkAllMatched
    }

    /**
     * Export flow: the export dialog opens with a start date, end date and car type from the
     * screen. It is closed through the same fragment manager. Text alerts cover file deletion and
     * the don't-ask-again write permission case.
     */
    private fun navigateTo(screen: Screen.Export) {
        when (screen) {
            is Screen.Export.ExportDialog.Show -> {
                ExportDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeCustom.Export(
                        context = activity,
                        startDate = screen.startDate,
                        endDate = screen.endDate,
                        exportCarType = screen.exportCarType,
                    ),
                )
            }
            is Screen.Export.ExportDialog.Close -> {
                // Close passes the same supportFragmentManager that Show uses, so both calls work
                // on one fragment manager.
                ExportDialogFragment.dismiss(fragmentManager = activity.supportFragmentManager)
            }
            is Screen.Export.Delete -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.ExportFileDelete(
                        context = activity,
                        count = screen.count,
                    ),
                )
            }
            is Screen.Export.DoNotAskForWritePermissionAgainDialog -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.ExportDoNotAskForWritePermissionAgain(context = activity),
                )
            }
        }.checkAllMatched
    }

    /**
     * Archive details requests: alerts for saving a POI and for merge errors, moves inside its
     * graph for the map and location search, and three ways of finishing the activity with a
     * result.
     */
    private fun navigateTo(screen: Screen.ArchiveDetails) {
        when (screen) {
            is Screen.ArchiveDetails.SavePOI -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.SavePOI(context = activity),
                )
            }
            is Screen.ArchiveDetails.Map -> {
                navHostController?.navigate(screen.navDirectionEntity.toNavAction())
            }
            is Screen.ArchiveDetails.ForResult.Deleted -> {
                // Deleted finishes with only a result code; Updated also hands back the edited
                // trip and Merged the merged trip, so the activity that started this one for a
                // result receives data matching the outcome.
                ArchiveDetailsActivity.finish(
                    activity = activity,
                    resultCode = screen.resultCode,
                )
            }
            is Screen.ArchiveDetails.ForResult.Updated -> {
                ArchiveDetailsActivity.finish(
                    activity = activity,
                    resultCode = screen.resultCode,
                    trip = screen.trip,
                )
            }
            is Screen.ArchiveDetails.ForResult.Merged -> {
                ArchiveDetailsActivity.finish(
                    activity = activity,
                    resultCode = screen.resultCode,
                    mergedTrip = screen.mergedTrip,
                )
            }
            is Screen.ArchiveDetails.SearchLocation -> {
                navHostController?.navigate(screen.navDirectionEntity.toNavAction())
            }
            is Screen.ArchiveDetails.MergeError -> {
                // The merge error type from the screen goes into the dialog data, so one dialog
                // kind serves every merge error type the screen can carry.
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.ArchiveDetailsMergeError(
                        context = activity,
                        type = screen.mergeErrorType,
                    ),
                )
            }
        }.checkAllMatched
    }

    /**
     * The progress dialog is shown and hidden through the activity's fragment manager and carries
     * no other state from this class.
     */
    private fun navigateTo(screen: Screen.Progress) {
        when (screen) {
            is Screen.Progress.Show -> {
                // Show wraps the screen's dimWindow flag in a TypeProgress, so the caller chooses
                // that setting on each show.
                ProgressDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    type = DialogData.TypeProgress(dimWindow = screen.dimWindow),
                )
            }
            is Screen.Progress.Hide -> {
                ProgressDialogFragment.hide(fragmentManager = activity.supportFragmentManager)
            }
        }.checkAllMatched
    }

    /**
     * Settings covers moving between the trip attribute list and detail fragments, the trip
     * attribute delete prompt, the delete-all-data confirmation and success alerts, and the return
     * to the menu.
     */
    private fun navigateTo(screen: Screen.Settings) {
        when (screen) {
            is Screen.Settings.TripAttributes.Delete -> {
                // Context is passed positionally here, followed by how many trip attributes are to
                // be deleted and their type.
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.TripAttributesDelete(
                        activity,
                        tripAttributeCount = screen.tripAttributeCount,
                        tripAttributeType = screen.tripAttributeType,
                    ),
                )
            }
            is Screen.Settings.TripAttributes.Detail.Add -> {
                // Add and Update use the same action id from the list to the details fragment, and
                // this method passes no data from the screen along with it.
                navHostController?.navigate(R.id.action_tripAttributesListFragment_to_tripAttributesDetailsFragment)
            }
            is Screen.Settings.TripAttributes.Detail.Update -> {
                navHostController?.navigate(R.id.action_tripAttributesListFragment_to_tripAttributesDetailsFragment)
            }
            is Screen.Settings.TripAttributes.Detail.Close -> {
                // Closing the detail is done with a forward navigate action to the list fragment,
                // not with a pop of the back stack.
                navHostController?.navigate(R.id.action_tripAttributesDetailsFragment_to_tripAttributesListFragment)
            }
            is Screen.Settings.DeleteDriverlogData.DeleteDialog -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.DriverlogDataDelete(context = activity),
                )
            }
            is Screen.Settings.DeleteDriverlogData.DeleteSuccess -> {
                TextAlertDialogFragment.show(
                    fragmentManager = activity.supportFragmentManager,
                    dialogData = DialogData.TypeText.DriverlogDataDeleteSuccess(context = activity),
                )
            }
            is Screen.Settings.DeleteDriverlogData.Menu -> {
                // Starts MenuActivity with only the activity, unlike the login route, which also
                // passes a target destination.
                MenuActivity.start(activity = activity)
            }
        }.checkAllMatched
    }

    /**
     * Both branches dismiss the coachmark tutorial dialog through the activity's
     * supportFragmentManager.
     */
    private fun navigateTo(screen: Screen.CoachmarkTutorial) {
        when (screen) {
            is Screen.CoachmarkTutorial.Close -> {
                CoachmarkTutorialDialog.dismiss(fragmentManager = activity.supportFragmentManager)
            }
            is Screen.CoachmarkTutorial.ShowLegal -> {
                // The dialog is dismissed first. openLegal is then called only if the activity
                // implements AppFamilyInteractor. For any other activity the safe cast yields
                // null, so only the dismissal happens.
                CoachmarkTutorialDialog.dismiss(fragmentManager = activity.supportFragmentManager)
                (activity as? AppFamilyInteractor)?.openLegal()
            }
        }.checkAllMatched
    }
}
