package com.ixtatia.ris.driverlog.android.presentation.menu

private const val DEFAULT_UNOPENED_EXPORT_FILE_COUNT = 0

/**
 * Number of retries for the license plate request.
 */
private const val LICENSE_PLATE_REQUEST_RETRY_COUNT = 3
