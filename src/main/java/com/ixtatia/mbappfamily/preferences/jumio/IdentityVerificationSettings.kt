/*
 * Contract exposing two Boolean preferences for identity verification, plus a clearing operation.
 */
package com.ixtatia.mbappfamily.preferences.jumio

import com.ixtatia.mbcommonkit.preferences.Preference

interface IdentityVerificationSettings {
    val pendingApproval: Preference<Boolean>
    val jumioTermsAccepted: Preference<Boolean>
    fun clearJumioSettings()
}
