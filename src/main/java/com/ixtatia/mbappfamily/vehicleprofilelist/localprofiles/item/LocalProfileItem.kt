/*
 * Binds one local profile, by name and id, to the item_local_profile layout under the item binding
 * variable. Taps are forwarded to an optional listener as the profile id.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * Recycler view item for one local profile entry.
 *
 */
class LocalProfileItem(
    val name: String,
    val id: String,
    private val events: LocalProfileEvents?,
) : MBBaseRecyclerItem() {

    /**
     * Observable so the bound layout redraws when updateSelection changes it; every item starts
     * unselected.
     */
    val isSelected = ObservableBoolean(false)

    override fun getLayoutRes(): Int {
        return R.layout.item_local_profile
    }

    override fun getModelId(): Int {
        return BR.item
    }

    /**
     * Does nothing when no events listener was given.
     */
    fun onItemClicked() {
        events?.onProfileSelected(id)
    }

    fun updateSelection(selected: Boolean) {
        isSelected.set(selected)
    }

    interface LocalProfileEvents {

        fun onProfileSelected(id: String)
    }
}
