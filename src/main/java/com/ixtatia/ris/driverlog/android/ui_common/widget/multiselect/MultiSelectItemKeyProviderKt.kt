/*
 * Selectability assumed when a key's view holder cannot be consulted.
 */
@file:JvmName("MultiSelectItemKeyProviderKt")

package com.ixtatia.ris.driverlog.android.ui_common.widget.multiselect

internal const val DEFAULT_IS_SELECTABLE: Boolean = true
