package com.ixtatia.mbappfamily.utils.extensions

import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.utils.isNougat

/**
 * Posts the current value as the new one to trigger result changes manually.
 */
fun <T> MutableLiveData<T>.dispatch() = postValue(value)

/**
 * Posts the given HTML String while using [Html.fromHtml] which ensures downwards compatibility to older API's.
 */
@Suppress("DEPRECATION")
fun MutableLiveData<CharSequence>.postFromHtml(htmlContent: String) {
    // The legacy mode on Nougat and later keeps the output the same as the old single-argument
    // overload.
    val htmlAsText =
        if (isNougat()) Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(htmlContent)
    // postValue may be called off the main thread, and several posts made before it runs deliver
    // only the last value.
    postValue(htmlAsText)
}

/**
 * Creates a new [MediatorLiveData] which updates the live data object with the size of the given list.
 */
fun listSizeMediatorOf(source: LiveData<out List<*>>) = MediatorLiveData<Int>().apply {
    addSource(source) {
        // Sources only update the mediator while it has active observers.
        value = it.size
    }
}

/**
 * Creates a new Mediator which will set the value depending on whether the given list is not empty.
 */
fun listNotEmptyMediatorOf(source: LiveData<out List<*>>) = MediatorLiveData<Boolean>().apply {
    addSource(source) {
        // A null list counts as empty and gives false.
        value = !it.isNullOrEmpty()
    }
}

/**
 * Observe several LiveData<Boolean> objects and set the mediator live data value to true, if any of the sources has
 * the value true.
 */
fun anyTrueMediatorOf(vararg sources: LiveData<Boolean>) = MediatorLiveData<Boolean>().apply {
    sources.forEach {
        addSource(it) {
            // Recomputed over all sources on every change, so a source with no value yet counts as
            // false.
            value = sources.any {
                it.value == true
            }
        }
    }
}
