/*
 * Holds the list of selectable local profiles and the current choice, filling the list at
 * construction and selecting the first entry. Each item calls back into onProfileSelected, which
 * records the id, enables Next and marks only the matching item selected. onNextClicked then emits
 * the vehicle id and selected id as a one-shot event for the activity.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.LineDividerDecorator
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item.LocalProfileItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.utils.extensions.getColor

/**
 * Select a local profile; the first one is selected automatically.
 */
internal class LocalProfilesViewModel(app: Application, private val finOrVin: String, private val occupiedProfiles: Int, private val maxProfiles: Int, private val localProfiles: List<LocalProfileParcelable>): AndroidViewModel(app), LocalProfileItem.LocalProfileEvents{

    val showInvitationEvent = MutableLiveEvent<ShowInvitationEvent>()
    val items = MutableLiveArrayList<LocalProfileItem>()
    val nextEnabled = MutableLiveData<Boolean>()
    var selectedId = ""

    init {
        createLocalProfileItems()
    }

    val decorator: RecyclerView.ItemDecoration
    get() = LineDividerDecorator(getColor(R.color.mb_divider_color))

    private fun createLocalProfileItems() {
        // Next stays disabled unless autoSelectItem finds at least one profile; with an empty list
        // it remains false.
        nextEnabled.value = false
        val newItems = localProfiles.map { LocalProfileItem(it.name, it.id, this) }.toMutableList()
        // The list is replaced in place and observers are told once by dispatchChange, after
        // autoSelectItem has already set each item's selection state.
        items.value.clear()
        items.value.addAll(newItems)
        autoSelectItem()
        items.dispatchChange()
    }

    fun onNextClicked(){
        showInvitationEvent.sendEvent(ShowInvitationEvent(finOrVin, selectedId))
    }

    override fun onProfileSelected(id: String) {
        selectProfile(id)
    }

    private fun selectProfile(id: String){
        selectedId = id
        nextEnabled.value = true
        updateSelection(id)
    }

    private fun updateSelection(itemId: String){
        items.value.forEach {
            it.updateSelection(it.id.equals(itemId))
        }
    }

    private fun autoSelectItem(){
        items.value.firstOrNull()?.let {
            selectProfile(it.id)
        }
    }

}
