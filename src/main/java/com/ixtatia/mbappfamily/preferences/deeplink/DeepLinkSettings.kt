/*
 * Contract for holding the current deep link and clearing it.
 */
package com.ixtatia.mbappfamily.preferences.deeplink

import com.ixtatia.mbcommonkit.preferences.Preference

interface DeepLinkSettings {
    val currentDeepLink: Preference<String>
    fun clearDeepLinkSettings()
}
