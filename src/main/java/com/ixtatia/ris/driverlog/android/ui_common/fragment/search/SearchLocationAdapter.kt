/*
 * Renders location auto-suggest items as clickable rows, each with a title and a subtitle. The
 * list adapter diffs submitted lists with SearchLocationDiff. Its view holders get their binding
 * from the layout that is returned as the view type. Each row is bound to the shared
 * SearchLocationInteraction, which receives the tapped item after the keyboard has been hidden.
 */
package com.ixtatia.ris.driverlog.android.ui_common.fragment.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.ris.driverlog.android.entities.poi.LocationAutoSuggestItem
import com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationInteraction
import com.ixtatia.ris.driverlog.android.ui_common.R
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemLocationSearchResultBinding
import com.ixtatia.ris.driverlog.android.ui_common.utils.extension.removeHtmlTags

class SearchLocationAdapter(private val interactions: SearchLocationInteraction) : ListAdapter<LocationAutoSuggestItem, SearchLocationAdapter.SearchLocationViewHolder>(
    SearchLocationDiff
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLocationViewHolder {
        // The view type is a layout resource id, so the inflated binding is always for
        // item_location_search_result, which is what lets the cast below hold.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return SearchLocationViewHolder(binding as ItemLocationSearchResultBinding)
    }

    override fun onBindViewHolder(holder: SearchLocationViewHolder, position: Int) {
        holder.bind(getItem(position), interactions)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_location_search_result
    }

    class SearchLocationViewHolder(private val binding: ItemLocationSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocationAutoSuggestItem, interactions: SearchLocationInteraction) = with(binding) {
            locationSearchTitle.text = item.title
            // The subtitle uses the first non-null of vicinity, completion and title, passed
            // through removeHtmlTags, while the title line shows the title as it is.
            locationSearchSubtitle.text = (item.vicinity ?: item.completion ?: item.title).removeHtmlTags()
            root.setOnClickListener {
                it.hideKeyboard()
                interactions.onSearchResultClicked(item)
            }
        }
    }
}
