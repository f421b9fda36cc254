package com.ixtatia.ris.driverlog.android.fw_network_logbook.utils.authenticator

import com.ixtatia.ris.driverlog.android.fw_network_base.utils.authenticator.OkHttpAuthenticatorProvider

/**
 * Provides the token authenticator
 */
interface LogbookAuthenticatorProvider : OkHttpAuthenticatorProvider
