package com.ixtatia.ris.driverlog.android.fw_repositories.repository

/**
 * Gap in months before the rating prompt may reappear.
 */
private const val IN_APP_RATING_MONTHS_BETWEEN_TO_SHOW_AGAIN = 4
/**
 * Days after the first categorization before prompting.
 */
private const val IN_APP_RATING_DAYS_AFTER_FIRST_CATEGORIZATION = 7
