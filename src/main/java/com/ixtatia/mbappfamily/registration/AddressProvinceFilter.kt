package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileView

/**
 * Matches profile views bound to the address province field.
 */
object AddressProvinceFilter : (ProfileView) -> Boolean {
    /**
     * Matches on the field's type alone, so any AddressProvince-bound view passes.
     */
    override fun invoke(view: ProfileView): Boolean {
        return view.associatedField() is ProfileField.AddressProvince
    }
}
