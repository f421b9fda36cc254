/*
 * Declares mutable user settings (push registration id, onboarding and coachmark flags, analytics,
 * POI options and in-app rating state), each paired with a string key and a default constant in
 * the companion, so an implementation can back every property with a key-value store. The two
 * default methods touch only the three coachmark flags: one marks a single coachmark as shown by
 * its key, the other sets all three at once.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.sharedpref

interface UserSettingsPersistence {

    var notificationRegistrationId: String?

    var preLoginOnboardingShown: Boolean

    /* Onboarding screens shown */
    // Todo Coachmark.
    var todoCoachmarkShown: Boolean
    // Archive Coachmark.
    var archiveCoachmarkShown: Boolean
    // POI Details Coachmark.
    var poiDetailsCoachmarkShown: Boolean

    var analyticstrackingEnabled: Boolean

    var poiBusinessAutosave: Boolean
    var poiCommuteMapping: Boolean

    var hasSeenInAppRatingAfterInstallation: Boolean
    var lastInAppRatingTimeStamp: Long

    /**
     * Matches the key against the three coachmark constants and sets that flag to true; any other
     * key, for example KEY_ANALYTICS_TRACKING_ENABLED, matches no branch and changes nothing.
     */
    fun setOnboardingShown(onboardingKey: String) {
        when (onboardingKey) {
            KEY_TODO_COACHMARK_SHOWN -> todoCoachmarkShown = true
            KEY_ARCHIVE_COACHMARK_SHOWN -> archiveCoachmarkShown = true
            KEY_POI_DETAILS_COACHMARK_SHOWN -> poiDetailsCoachmarkShown = true
        }
    }

    /**
     * Writes the inverse of showAgain into all three coachmark flags: true sets them to false so
     * every coachmark counts as not shown again, false marks all three as shown.
     */
    fun setShowCoachmarkTutorial(showAgain: Boolean) {
        todoCoachmarkShown = !showAgain
        archiveCoachmarkShown = !showAgain
        poiDetailsCoachmarkShown = !showAgain
    }

    companion object {

        const val KEY_NOTIFICATION_REGISTRATION_ID = "key.notification_registration_id"
        const val KEY_PRE_LOGIN_ONBOARDING_SHOWN = "key.pre_login_onboarding_shown"

        /* Onboarding screens shown */
        // Todo Coachmark.
        const val KEY_TODO_COACHMARK_SHOWN = "key.todo_coachmark_showed"
        // Archive Coachmark.
        const val KEY_ARCHIVE_COACHMARK_SHOWN = "key.archive_coachmark_showed"
        // POI Details Coachmark.
        const val KEY_POI_DETAILS_COACHMARK_SHOWN = "key.poi_details_coachmark_showed"

        const val KEY_ANALYTICS_TRACKING_ENABLED = "key.analytics_tracking_enabled"

        const val KEY_POI_BUSINESS_AUTOSAVE = "key.poi_business_autosave"
        const val KEY_POI_COMMUTE_MAPPING = "key.poi_commute_mapping"

        const val KEY_HAS_SEEN_IN_APP_RATING_AFTER_INSTALLATION =
            "key.has_seen_in_app_rating_after_installation"
        /**
         * The key ends in a _v2 suffix, so it names a stored entry distinct from a key without
         * that suffix.
         */
        const val KEY_LAST_IN_APP_RATING_TIMESTAMP =
            "key.last_in_app_rating_time_stamp_v2"

        // Values.
        val DEFAULT_NOTIFICATION_REGISTRATION_ID = null
        const val DEFAULT_PRE_LOGIN_ONBOARDING_SHOWN = false

        /* Onboarding screens shown */
        // Default values of onboarding screens are false
        const val DEFAULT_ONBOARDING_SHOWN = false

        const val DEFAULT_ANALYTICS_TRACKING_ENABLED = false

        const val DEFAULT_POI_BUSINESS_AUTOSAVE = false
        /**
         * This is the only default in the companion whose value is true; the remaining defaults
         * are false, zero or null.
         */
        const val DEFAULT_POI_COMMUTE_MAPPING = true

        const val DEFAULT_HAS_SEEN_IN_APP_RATING_AFTER_INSTALLATION = false
        const val DEFAULT_LAST_IN_APP_RATING_TIMESTAMP: Long = 0
    }
}
