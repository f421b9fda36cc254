package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileView

/**
 * Matches profile views bound to the address city field.
 */
object AddressCityFilter : (ProfileView) -> Boolean {
    /**
     * Matches on the field's type alone, so any AddressCity-bound view passes.
     */
    override fun invoke(view: ProfileView): Boolean {
        return view.associatedField() is ProfileField.AddressCity
    }
}
