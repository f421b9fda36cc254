/*
 * Extends the shared IndividualListState with one archive-only case, NoFilteredTrips.
 */
package com.ixtatia.ris.driverlog.android.entities.archive

import com.ixtatia.ris.driverlog.android.entities.general.list.IndividualListState

sealed class ArchiveIndividualDisplayState : IndividualListState {
    object NoFilteredTrips : ArchiveIndividualDisplayState()
}
