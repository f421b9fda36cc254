/*
 * Fetches and saves the user's settings remotely. Editing sends a UserSettings object and returns
 * Unit on success.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.network

import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult
import com.ixtatia.ris.driverlog.android.entities.user.UserSettings

interface UserApiDatasource {
    suspend fun getUserSettings(): AppResult<UserSettings>
    suspend fun editUserSettings(userSettings: UserSettings): AppResult<Unit>
}
