package com.ixtatia.mbappfamily.vehicleselection.autosync.interactor

import com.ixtatia.mbcarkit.business.model.vehicleusers.ProfileSyncStatus
import com.ixtatia.mbnetworkkit.rest.error.RequestError
import com.ixtatia.mbnetworkkit.rest.error.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/**
 * The automatic synchronisation of the user profiles of one vehicle.
 */
interface UserManagementAutoSyncInteractor {

    /** The state of the synchronisation now. */
    fun fetchCurrentSyncState(): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>>

    /** Switches the synchronisation on or off; answers the state it is in then. */
    fun changeAutoSyncState(enabled: Boolean): FutureTask<ProfileSyncStatus, ResponseError<out RequestError>>
}
