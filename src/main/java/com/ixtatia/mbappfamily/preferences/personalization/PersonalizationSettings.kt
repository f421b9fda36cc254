/*
 * Exposes the personalization options that callers read and write as preferences.
 */
package com.ixtatia.mbappfamily.preferences.personalization

import com.ixtatia.mbcommonkit.preferences.Preference

interface PersonalizationSettings {

    val normalizedProfileControlEnabled: Preference<Boolean>
}
