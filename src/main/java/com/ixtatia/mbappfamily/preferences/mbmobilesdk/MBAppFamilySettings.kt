package com.ixtatia.mbappfamily.preferences.mbmobilesdk

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbingresskit.common.authentication.AuthenticationType

/**
 * Common interface that all MBAppFamily should implement to receive an access to the settings of
 * those common to all MBAppFamily apps.
 */
interface MBAppFamilySettings {

    /**
     * A device id used by the MB SDK.
     */
    val mobileSdkDeviceId: Preference<String>

    /**
     * Current [Endpoint] for the MB SDK.
     */
    val endPoint: Preference<Endpoint>

    /**
     * Current [AuthenticationType] for MB SDK.
     */
    val authenticationType: Preference<AuthenticationType>
}
