/*
 * Converts the reason behind a failed app result into the reason a pagination error state carries.
 */
@file:JvmName("PaginationStateKt")

package com.ixtatia.ris.driverlog.android.entities.general.entitity

/**
 * Only NoConnection becomes Network; every other reason becomes Api.
 */
fun AppResult.Error.Reason.mapToPaginationErrorReason(): PaginationState.Error.Reason =
    when (this) {
        is AppResult.Error.Reason.NoConnection -> PaginationState.Error.Reason.Network
        else -> PaginationState.Error.Reason.Api
    }
