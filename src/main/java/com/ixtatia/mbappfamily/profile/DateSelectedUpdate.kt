package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.profile.fields.ProfileField

/**
 * Picks the views that a newly selected date changes: the birthday's.
 */
object DateSelectedUpdate : (ProfileField) -> Boolean {
    override fun invoke(field: ProfileField): Boolean = field is ProfileField.Birthday
}
