/*
 * A marker interface with no members; ListDisplayState.Individual wraps any implementation of it.
 */
package com.ixtatia.ris.driverlog.android.entities.general.list

interface IndividualListState
