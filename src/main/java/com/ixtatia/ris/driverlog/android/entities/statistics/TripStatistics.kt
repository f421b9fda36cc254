/*
 * Marker interface with no members, which TripStatisticsData implements in these files.
 */
package com.ixtatia.ris.driverlog.android.entities.statistics

interface TripStatistics
