package com.ixtatia.ris.driverlog.android.fw_repositories.datasource

import android.content.Context
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.NotificationPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.OnboardingPersistence
import com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref.UserSettingsPersistence
import com.ixtatia.ris.driverlog.android.ui_common.utils.BaseSharedPreferences

class SharedPreferencesDataSourceImpl(context: Context) : BaseSharedPreferences(context),
    NotificationPersistence, UserSettingsPersistence, OnboardingPersistence {

    /**
     * Every property below lives in this one preferences file, so renaming it would make all
     * stored values read back as their defaults.
     */
    override val preferencesFileName = "DriverlogAppPreferences"

    override var analyticstrackingEnabled by BooleanPrefDelegate(
        "key.analytics_tracking_enabled",
        false
    )

    override var lastNotificationId by IntPrefDelegate("key.last_notification_id", 0)

    override var poiBusinessAutosave by BooleanPrefDelegate(
        "key.poi_business_autosave",
        false
    )

    override var poiCommuteMapping by BooleanPrefDelegate(
        "key.poi_commute_mapping",
        true
    )

    /**
     * The delegate looks values up by the key string, not by the property name, so the coachmark
     * keys ending in "showed" must stay as they are for existing stored values to be found.
     */
    override var todoCoachmarkShown by BooleanPrefDelegate(
        "key.todo_coachmark_showed",
        false
    )

    override var archiveCoachmarkShown by BooleanPrefDelegate(
        "key.archive_coachmark_showed",
        false
    )

    override var poiDetailsCoachmarkShown by BooleanPrefDelegate(
        "key.poi_details_coachmark_showed",
        false
    )

    override var onboardingCompleted by BooleanPrefDelegate(
        "key.onboarding_completed",
        false
    )

    /**
     * The default comes from UserSettingsPersistence rather than a literal, so callers can compare
     * against that same constant to tell whether a registration id was ever saved.
     */
    override var notificationRegistrationId by StringPrefDelegate(
        "key.notification_registration_id",
        UserSettingsPersistence.DEFAULT_NOTIFICATION_REGISTRATION_ID
    )

    /**
     * Holds a Long timestamp with 0L as the default, so callers can read 0 as "no rating prompt
     * recorded yet".
     */
    override var lastInAppRatingTimeStamp by LongPrefDelegate("key.last_in_app_rating_time_stamp_v2", 0L)

    override var hasSeenInAppRatingAfterInstallation by BooleanPrefDelegate(
        "key.has_seen_in_app_rating_after_installation",
        false
    )

    override var preLoginOnboardingShown by BooleanPrefDelegate(
        "key.pre_login_onboarding_shown",
        false
    )

}
