/*
 * Wraps one merge failure reason code as a serializable value.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

import java.io.Serializable

data class MergeError(
    val failureReasonCode: String,
) : Serializable
