/*
 * Declares per-user preferences and consent: tracking and analytics permission, onboarding flags,
 * account name and UserSettings editing. All members but one suspend and return AppResult.
 * getCachedUserSettings does not suspend, so it can be read synchronously.
 */
package com.ixtatia.ris.driverlog.android.interactor.repository

import com.ixtatia.mbcommonkit.tracking.TrackingEvent
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.ris.driverlog.android.entities.export.ExportFilePathData
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings

interface UserRepository {
    /**
     * Takes the User from the ingress kit and reports only success or failure, with no data.
     */
    suspend fun checkIfUserAllowedForAnalyticsCrashlyticsAndPushNotifications(user: User): AppResult<Unit>
    suspend fun setTrackingEnabled(enabled: Boolean): AppResult<Unit>
    suspend fun trackAnalyticsEvent(trackingEvent: TrackingEvent): AppResult<Unit>
    suspend fun getPreLoginOnboardingShown(): AppResult<Boolean>
    /**
     * Takes no argument, so the pre-login onboarding can only be marked as shown, never reset.
     */
    suspend fun setPreLoginOnboardingShown(): AppResult<Unit>
    suspend fun isOnboardingCompleted(): AppResult<Boolean>
    suspend fun setOnboardingCompleted(onboardingCompleted: Boolean): AppResult<Unit>
    suspend fun getUserAccountName(): AppResult<String>
    suspend fun getUserSettings(): AppResult<UserSettings>
    suspend fun setNotificationsEnabled(enabled: Boolean): AppResult<Unit>
    /**
     * The result is nullable, so a successful read can still carry no settings; getUserSettings
     * always returns non-null UserSettings on success.
     */
    fun getCachedUserSettings(): AppResult<UserSettings?>
    suspend fun getExportFilePathData(): AppResult<ExportFilePathData>
    /**
     * Gives back the resulting UserSettings; editPoiBusinessAutosave does the same, so callers
     * need not reload the settings.
     */
    suspend fun editPoiCommuteMapping(poiCommuteMapping: Boolean): AppResult<UserSettings>
    suspend fun editPoiBusinessAutosave(poiBusinessAutosave: Boolean): AppResult<UserSettings>
    /**
     * The caller passes the current time as a Long timestamp, so the decision depends on that
     * value rather than on a clock read inside this contract.
     */
    suspend fun shouldShowRatingDialog(currentTimeStamp: Long): AppResult<Boolean>
    suspend fun setShowCoachmarkTutorial(showAgain: Boolean): AppResult<Unit>
    suspend fun editOnboardingShowed(onboardingKey: String): AppResult<Unit>
    suspend fun editUserSettings(userSettings: UserSettings): AppResult<Unit>
}
