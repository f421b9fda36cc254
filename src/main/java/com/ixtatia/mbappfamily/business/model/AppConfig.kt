/*
 * Wraps the force-update settings that RemoteConfigService fetches.
 */
package com.ixtatia.mbappfamily.business.model

data class AppConfig(val forceUpdate: ForceUpdate)
