/*
 * Declares a class with no state or members of its own.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

class EmptyFilterData
