/*
 * Declares one argument-less operation, openLegal, for implementers to supply.
 */
package com.ixtatia.ris.driverlog.android.ui_common.activity

interface AppFamilyInteractor {
    fun openLegal()
}
