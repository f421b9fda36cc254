/*
 * Exposes the registration id held in a push registration token through a suspend extension.
 */
package com.ixtatia.ris.driverlog.android.fw_network_logbook.datasource

import com.ixtatia.ris.driverlog.android.fw_network_logbook.model.push.ApiPushRegistrationToken

internal suspend fun ApiPushRegistrationToken.pushRegistrationId() =
    registrationId
