/*
 * Declares a push token source that extends PushTokenProvider and fetches the current token
 * asynchronously, wrapped in an AppResult.
 */
package com.ixtatia.ris.driverlog.android.interactor.datasource.notifications

import com.ixtatia.mbappfamily.push.controller.PushTokenProvider
import com.ixtatia.ris.driverlog.android.entities.general.entitity.AppResult

interface PushNotificationDatasource : PushTokenProvider {

    suspend fun obtainPushToken(): AppResult<String>
}
