package com.ixtatia.mbappfamily.preferences

import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences

/**
 * Where the agreements accepted before the login wait for it: the pending agreements preferences.
 */
typealias PendingAgreementsStorage = PendingAgreementsPreferences
