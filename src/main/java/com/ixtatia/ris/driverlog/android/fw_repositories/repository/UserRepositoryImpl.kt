/*
 * Manages user settings, onboarding flags, consent checks and the in-app rating schedule by
 * combining the user API with local preference stores. Settings that are fetched or edited are
 * mirrored into UserSettingsPersistence, so getCachedUserSettings can rebuild them without the
 * network. Every settings object handed out gets its tutorial flags filled in from the same store.
 * Completing onboarding also stores a VehicleOnboardingState for the selected vehicle. Most other
 * methods perform one local write or provider call and then return a success result.
 */
package com.ixtatia.ris.driverlog.android.fw_repositories.repository

import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.TutorialSettings
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.general.entitity.toSuccessResult
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings
import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleOnboardingState
import com.ixtatia.ris.driverlog.android.interactor.datasource.cache.VehicleOnboardingStateCache
import com.ixtatia.ris.driverlog.android.interactor.datasource.crashlytics.CrashlyticsProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.LogbookTokenDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.UserApiDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.network.VehicleSDKDatasource
import com.ixtatia.ris.driverlog.android.interactor.datasource.notifications.PushNotificationProvider
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.tracking.BaseTrackingProvider
import com.ixtatia.ris.driverlog.android.interactor.repository.UserRepository
import com.ixtatia.ris.driverlog.android.ui_common.utils.helper.TimeHelper

/**
 * Once the rating prompt has been shown, at least this many months must pass before
 * shouldShowRatingDialog returns true again.
 */
private const val IN_APP_RATING_MONTHS_BETWEEN_TO_SHOW_AGAIN = 4
/**
 * Days that must pass after the timestamp stored on the first shouldShowRatingDialog call before
 * the prompt is shown for the first time.
 */
private const val IN_APP_RATING_DAYS_AFTER_FIRST_CATEGORIZATION = 7

class UserRepositoryImpl(
    private val userApiDatasource: UserApiDatasource,
    private val logbookTokenDatasource: LogbookTokenDatasource,
    private val vehicleSDKDatasource: VehicleSDKDatasource,
    private val trackingProvider: BaseTrackingProvider,
    private val crashlyticsProvider: CrashlyticsProvider,
    private val pushNotificationProvider: PushNotificationProvider,
    private val userSettingsPersistence: UserSettingsPersistence,
    private val onboardingPersistence: OnboardingPersistence,
    private val vehicleOnboardingStateCache: VehicleOnboardingStateCache
) :
    UserRepository {

    /**
     * Inside map, the fetched settings are first written to local persistence and then returned as
     * a copy with the tutorial flags merged in, so the caller and the local copy agree on the two
     * POI flags.
     */
    override suspend fun getUserSettings() =
        userApiDatasource.getUserSettings().map {
            saveUserSettingsLocally(it)
            setCoachmarkTutorialSettings(it)
        }

    /**
     * Builds the result only from local persistence: the two POI flags plus the tutorial flags. It
     * therefore always returns Success and shows the last locally saved values, which need not
     * match the server.
     */
    override fun getCachedUserSettings(): AppResult<UserSettings> {
        val cachedSettings = setCoachmarkTutorialSettings(
            userSettings = UserSettings(
                userSettingsPersistence.poiBusinessAutosave,
                userSettingsPersistence.poiCommuteMapping
            )
        )
        return AppResult.Success(cachedSettings)
    }

    /**
     * The local write happens before the network call, so the local copy holds the new values
     * whatever the API returns. The API result is passed back to the caller unchanged.
     */
    override suspend fun editUserSettings(userSettings: UserSettings): AppResult<Unit> {
        saveUserSettingsLocally(userSettings)
        return userApiDatasource.editUserSettings(userSettings)
    }

    /**
     * The other flag is read from persistence, so only the autosave value changes. The value
     * returned comes from getCachedUserSettings, that is from local state, not from the server
     * response.
     */
    override suspend fun editPoiBusinessAutosave(poiBusinessAutosave: Boolean) =
        UserSettings(poiBusinessAutosave, userSettingsPersistence.poiCommuteMapping)
            .also {
                userSettingsPersistence.poiBusinessAutosave = poiBusinessAutosave
                editUserSettings(it)
            }.let { getCachedUserSettings() }

    /**
     * Follows the same pattern as editPoiBusinessAutosave for the commute mapping flag: it keeps
     * the stored autosave flag, persists and sends both flags, and then returns the cached
     * settings.
     */
    override suspend fun editPoiCommuteMapping(poiCommuteMapping: Boolean) =
        UserSettings(userSettingsPersistence.poiBusinessAutosave, poiCommuteMapping)
            .also {
                userSettingsPersistence.poiCommuteMapping = poiCommuteMapping
                editUserSettings(it)
            }.let { getCachedUserSettings() }

    override suspend fun editOnboardingShowed(onboardingKey: String): AppResult<Unit> {
        userSettingsPersistence.setOnboardingShown(onboardingKey)
        return AppResult.Success(Unit)
    }

    override suspend fun isOnboardingCompleted(): AppResult<Boolean> =
        AppResult.Success(onboardingPersistence.onboardingCompleted)

    /**
     * Storing true also records the selected vehicle with the current time in milliseconds and a
     * false flag. If no vehicle is selected, only the onboarding flag is written. Storing false
     * writes no vehicle state and removes none.
     */
    override suspend fun setOnboardingCompleted(onboardingCompleted: Boolean): AppResult<Unit> {
        onboardingPersistence.onboardingCompleted = onboardingCompleted
        if (onboardingCompleted) {
            // cache last date if onboarding had been completed
            vehicleSDKDatasource.getSelectedVehicleFinOrVin()?.let {
                vehicleOnboardingStateCache.insertState(
                    VehicleOnboardingState(
                        it,
                        System.currentTimeMillis(),
                        false
                    )
                )
            }
        }
        return AppResult.Success(Unit)
    }

    override suspend fun setShowCoachmarkTutorial(showAgain: Boolean): AppResult<Unit> {
        userSettingsPersistence.setShowCoachmarkTutorial(showAgain)
        return AppResult.Success(Unit)
    }

    /**
     * Returns a data-class copy whose tutorialSettings holds the three coachmark-shown flags from
     * persistence. The input object is left as it is, and any tutorialSettings it carried is
     * replaced.
     */
    private fun setCoachmarkTutorialSettings(userSettings: UserSettings) =
        userSettings.copy(
            tutorialSettings = TutorialSettings(
                userSettingsPersistence.todoCoachmarkShown,
                userSettingsPersistence.archiveCoachmarkShown,
                userSettingsPersistence.poiDetailsCoachmarkShown
            )
        )

    /**
     * Saves the User Settings locally, especially implicitly on every [getUserSettings] call,
     * but also on every [editUserSettings].
     * Note that the function is not suspend, and that it only saves the POI autosave and commute mapping items,
     * so the tutorial settings are not included.
     */
    private fun saveUserSettingsLocally(userSettings: UserSettings) {
        userSettingsPersistence.poiBusinessAutosave = userSettings.poiBusinessAutosave
        userSettingsPersistence.poiCommuteMapping = userSettings.poiCommuteMapping
    }

    override suspend fun getExportFilePathData(): AppResult<ExportFilePathData> {
        // The CIAM id decides the outcome: null or empty gives a default error. The FIN/VIN may be
        // null and is passed on as it is, so a user without a selected vehicle still receives path
        // data.
        val ciamId = logbookTokenDatasource.getCiamId()
        val finOrVin = vehicleSDKDatasource.getSelectedVehicleFinOrVin()
        return if (ciamId.isNullOrEmpty()) {
            AppResult.Error()
        } else {
            AppResult.Success(ExportFilePathData(ciamId, finOrVin))
        }
    }

    override suspend fun setTrackingEnabled(enabled: Boolean): AppResult<Unit> {
        // The tracking, notification and analytics-event methods below all return Success after
        // the provider call; only an exception thrown by the provider would stop that.
        trackingProvider.enableTracking(enabled)
        return Unit.toSuccessResult()
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean): AppResult<Unit>  {
        pushNotificationProvider.enablePushNotifications(enabled)
        return Unit.toSuccessResult()
    }

    /**
     * Each provider receives the user unchanged and decides for itself.
     */
    override suspend fun checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(user: User): AppResult<Unit> {
        // The three checks run in this order, and success is returned after them whatever each
        // provider decided.
        trackingProvider.checkIfTrackingAllowed(user)
        crashlyticsProvider.checkIfCrashReportingAllowed(user)
        pushNotificationProvider.checkIfPushNotificationsAllowed(user)
        return Unit.toSuccessResult()
    }

    override suspend fun trackAnalyticsEvent(trackingEvent: TrackingEvent): AppResult<Unit> {
        trackingProvider.report(trackingEvent)
        return Unit.toSuccessResult()
    }

    override suspend fun shouldShowRatingDialog(currentTimeStamp: Long): AppResult<Boolean> {
        val lastInAppRatingTimeStamp = userSettingsPersistence.lastInAppRatingTimeStamp
        var shouldShowRatingDialog = false
        // A stored 0 means no timestamp has been saved yet. The first call only starts the clock
        // and never shows the prompt.
        if (lastInAppRatingTimeStamp == 0L) {
            // Initial case when no rating popup has been shown yet. Persist the time stamp and don't show the popup.
            userSettingsPersistence.lastInAppRatingTimeStamp = currentTimeStamp
        } else if (userSettingsPersistence.hasSeenInAppRatingAfterInstallation) {
            // Rating popup has already been shown but not within last 4 months
            val elapsedMonthsFromLastInAppRatingPopUpShownOn = TimeHelper.numberOfMonthBetween(lastInAppRatingTimeStamp, currentTimeStamp)
            // The timestamp advances only when the dialog is shown, so the four-month window
            // counts from the last showing and not from the last check.
            shouldShowRatingDialog = elapsedMonthsFromLastInAppRatingPopUpShownOn >= IN_APP_RATING_MONTHS_BETWEEN_TO_SHOW_AGAIN
            if (shouldShowRatingDialog) {
                userSettingsPersistence.lastInAppRatingTimeStamp = currentTimeStamp
            }
        } else {
            // Rating popup has not been shown yet. Show it if at least 1 week has passed since first time app start
            val elapsedDaysFromLastInAppRatingPopUpShownOn = TimeHelper.numberOfDaysBetween(lastInAppRatingTimeStamp, currentTimeStamp)
            // Example: the first call on day 0 stores t0. A call on day 6 gives 6 < 7 and returns
            // false with nothing changed. A call on day 7 returns true, sets
            // hasSeenInAppRatingAfterInstallation and stores day 7, so later calls move to the
            // monthly branch.
            shouldShowRatingDialog = elapsedDaysFromLastInAppRatingPopUpShownOn >= IN_APP_RATING_DAYS_AFTER_FIRST_CATEGORIZATION
            if (shouldShowRatingDialog) {
                userSettingsPersistence.hasSeenInAppRatingAfterInstallation = true
                userSettingsPersistence.lastInAppRatingTimeStamp = currentTimeStamp
            }
        }
        return shouldShowRatingDialog.toSuccessResult()
    }

    override suspend fun getUserAccountName(): AppResult<String> {
        // The account name comes from the vehicle SDK datasource, not from the user API, and its
        // result is returned unchanged.
        return vehicleSDKDatasource.getUserAccountName()
    }

    override suspend fun getPreLoginOnboardingShown(): AppResult<Boolean> {
        return userSettingsPersistence.preLoginOnboardingShown.toSuccessResult()
    }

    /**
     * The method takes no argument, so it can only switch the pre-login onboarding flag on.
     */
    override suspend fun setPreLoginOnboardingShown(): AppResult<Unit> {
        userSettingsPersistence.preLoginOnboardingShown = true
        return Unit.toSuccessResult()
    }
}
