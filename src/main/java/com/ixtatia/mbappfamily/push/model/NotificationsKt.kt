package com.ixtatia.mbappfamily.push.model

import com.ixtatia.mbappfamily.app.MBAppFamily

/**
 * True while the user has pushes switched on in the app's settings.
 */
fun areNotificationsEnabledOnAppSettings(): Boolean = MBAppFamily.pushesEnabledPreference().get()
