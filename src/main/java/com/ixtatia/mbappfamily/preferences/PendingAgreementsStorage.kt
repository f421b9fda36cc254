package com.ixtatia.mbappfamily.preferences

import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences

/** The agreements still awaiting the user, as [com.ixtatia.mbappfamily.app.MBAppFamily.pendingAgreementsStorage] keeps them. */
typealias PendingAgreementsStorage = PendingAgreementsPreferences
