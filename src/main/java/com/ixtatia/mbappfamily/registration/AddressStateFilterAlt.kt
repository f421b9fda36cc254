package com.ixtatia.mbappfamily.registration

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileView

/**
 * Matches profile views bound to the address state field.
 */
object AddressStateFilterAlt : (ProfileView) -> Boolean {
    /**
     * Same check as AddressStateFilter: true only for AddressState-bound views.
     */
    override fun invoke(view: ProfileView): Boolean {
        return view.associatedField() is ProfileField.AddressState
    }
}
