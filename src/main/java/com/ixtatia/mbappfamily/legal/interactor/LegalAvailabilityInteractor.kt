/*
 * Declares the Soe and Natcon visibility checks for legal entries.
 */
package com.ixtatia.mbappfamily.legal.interactor

interface LegalAvailabilityInteractor {
    fun isSoeVisible(): Boolean

    fun isNatconVisible(): Boolean
}
