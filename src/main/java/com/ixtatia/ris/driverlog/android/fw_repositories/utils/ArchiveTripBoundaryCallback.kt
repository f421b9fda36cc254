package com.ixtatia.ris.driverlog.android.fw_repositories.utils

/**
 * Requested start position for archive loading, held fixed at zero.
 */
private const val ARCHIVE_FIXED_REQUESTED_START_POSITION = 0
