/*
 * Marker type shared by Trip and TripDate, so one list holds both.
 */
package com.ixtatia.ris.driverlog.android.entities

interface TripListItem
