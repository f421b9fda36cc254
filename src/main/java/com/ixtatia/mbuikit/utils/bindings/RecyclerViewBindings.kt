/*
 * Connects item lists to a RecyclerView from layout attributes. Each binding function asks
 * getAdapter for an adapter of one class. getAdapter first installs a LinearLayoutManager if the
 * view has none. It then reuses the attached adapter when that adapter is of the class, or else
 * builds one with the given factory and attaches it. The list is then handed to that adapter's
 * fillAdapter.
 */
package com.ixtatia.mbuikit.utils.bindings

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MBListAdapter
import com.ixtatia.mbuikit.components.recyclerview.MBLiveRecyclerAdapter
import com.ixtatia.mbuikit.components.recyclerview.MBObservableRecyclerAdapter
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList

@BindingAdapter("items")
fun <T : MBBaseRecyclerItem> RecyclerView.setItems(
    items: ObservableArrayList<T>
) {
    val adapter = getAdapter(MBObservableRecyclerAdapter::class.java) { MBObservableRecyclerAdapter<T>() } as MBObservableRecyclerAdapter<T>
    adapter.fillAdapter(items)
}

@BindingAdapter("liveItems")
fun <T : MBBaseRecyclerItem> RecyclerView.setItems(
    items: MutableLiveArrayList<T>
) {
    // Only items.value, the list the container holds, is passed to the adapter, not the live
    // container itself.
    val adapter = getAdapter(MBLiveRecyclerAdapter::class.java) { MBLiveRecyclerAdapter<T>() } as MBLiveRecyclerAdapter<T>
    adapter.fillAdapter(items.value)
}

@BindingAdapter("listItems")
fun <T : MBBaseRecyclerItem> RecyclerView.setListItems(
    items: MutableLiveArrayList<T>
) {
    val adapter = getAdapter(MBListAdapter::class.java) { MBListAdapter<T>() } as MBListAdapter<T>
    adapter.fillAdapter(items.value)
}

private fun <T : RecyclerView.Adapter<*>> RecyclerView.getAdapter(
        adapterClass: Class<T>,
        creator: () -> T
): T {
    if (this.layoutManager == null) {
        this.layoutManager = LinearLayoutManager(this.context)
    }

    val adapter = this.adapter
    // A subclass of the requested class counts as a match; an adapter of any other class is
    // dropped and replaced by the factory's result.
    return if (adapter == null || !adapterClass.isAssignableFrom(adapter::class.java)) {
        creator().apply {
            this@getAdapter.adapter = this
        }
    } else {
        adapter as T
    }
}
